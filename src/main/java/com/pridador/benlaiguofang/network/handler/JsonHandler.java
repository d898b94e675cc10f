/*
 * Turns the text body of an async HTTP response into a typed response object with Gson, then sends
 * the outcome either to onRightResult, when isPerfectRight holds, or to onFinalFailure.
 * onFinalFailure receives cancel, transport failure, empty body, parse failure and abnormal
 * result. The String overloads of onSuccess and onFailure re-encode their text and delegate to the
 * byte[] overloads, so each path is handled in one place. onStart captures the request URI, which
 * every log line and callback then reuses. Subclasses supply getResponseClass and the two abstract
 * callbacks. They may override onGetJsonData to see the raw body of results that are not right.
 */
package com.pridador.benlaiguofang.network.handler;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.app.ResponseInterceptLogic;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.ObjectUtils;
import com.pridador.benlaiguofang.util.ResourcesUtils;
import com.pridador.benlaiguofang.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

public abstract class JsonHandler<T extends BaseResponse> extends TextHttpResponseHandler {

    public static final String TAG = "JsonHandler";
    private String mUri;

    @Override
    public void onStart() {
        // The URI is captured once here because later callbacks only read mUri; if a callback ran
        // before onStart, it would log and report a null URI.
        mUri = getRequestURI().toString();
        super.onStart();
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        super.onProgress(bytesWritten, totalSize);
    }

    @Override
    public void onCancel() {
        super.onCancel();
        logShort("onCancel");
        // A cancel is reported as a final failure with no entity, the same way as a transport
        // failure.
        onFinalFailure(FailureType.ON_CANCEL, null);
    }

    @Override
    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
        logShort("onRetry");
    }

    @Override
    public void onFinish() {
        super.onFinish();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          byte[] responseBytes, Throwable throwable) {
        // A throwable is logged as a stack trace; otherwise any body text is appended to the
        // single log line.
        if (throwable != null) {
            logFinalFailure(FailureType.ON_FAILURE, throwable);
        } else {
            String responseString = "";
            if (responseBytes != null) {
                responseString = "\nresponseString: " +
                        StringUtils.byteArrayToString(responseBytes);
            }
            logFinalFailure(FailureType.ON_FAILURE, responseString);
        }
        onFinalFailure(FailureType.ON_FAILURE, null);
        noNetWorkHandling(responseBytes);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers,
                          String responseString, Throwable throwable) {
        // The text is re-encoded with the platform default charset so the byte[] overload does all
        // the work.
        byte[] bytes = responseString == null
                ? null
                : responseString.getBytes();
        onFailure(statusCode, headers, bytes, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
        // A null or zero-length body is reported as EMPTY_RESPONSE and never reaches Gson.
        if (responseBytes == null || responseBytes.length == 0) {
            onEmptyResponse();
            return;
        }

        String responseString = StringUtils.byteArrayToString(responseBytes);

        final T resultEntity = parseResponse(responseString);
        // A null result means parseResponse has already reported the problem through
        // onErrorParsing or onAbnormalResult, so nothing more is done here.
        if(resultEntity == null){
            return;
        }

        // Right results pass through ResponseInterceptLogic before the subclass sees them; other
        // results go to onGetJsonData and then to onAbnormalResult, which runs the interceptor
        // itself.
        if (resultEntity.isPerfectRight()) {
            logShort("onRightResult");
            // the logic that need to be execute between parsing and real handling.
            new ResponseInterceptLogic(resultEntity).intercept();
            onRightResult(resultEntity, responseString, mUri);
        } else {
            onGetJsonData(responseString);
            onAbnormalResult(resultEntity);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        byte[] bytes = responseString == null
                ? null
                : responseString.getBytes();
        onSuccess(statusCode, headers, bytes);
    }

    /**
     * Deserializes into getResponseClass(); if Gson returns null the result is reported as
     * PARSE_EXCEPTION. If Gson throws, the body is parsed again as a plain BaseResponse so that
     * server error fields can still be reported as ABNORMAL_RESULT. If that parse also throws, the
     * first exception is reported as PARSE_EXCEPTION. Every failure path returns null.
     */
    public T parseResponse(String responseString) {
        T resultEntity = null;
        try {
            resultEntity = new Gson().fromJson(responseString, getResponseClass());
            // The exception is built on every call but is passed on only when the result is null.
            JsonSyntaxException syntaxException = new JsonSyntaxException(
                    "Null parsing result." + "\n" + "responseString:" + responseString);
            if(resultEntity == null){
                onErrorParsing(syntaxException);
            }
        } catch (Exception e) {
            Logger.d("由于解析数据失败抛出JsonSyntaxException异常");
            Logger.d(responseString);
            Logger.e(e.toString());
            try {
                BaseResponse baseResponse = new Gson().fromJson(responseString, BaseResponse.class);
                onGetJsonData(responseString);
                onAbnormalResult(baseResponse);
            } catch (Exception exception) {
                Logger.d("抛出Exception异常");
                onErrorParsing(e);
            }
        }
        return resultEntity;
    }

    /**
     * The entity is passed on so that the subclass can read the server's error fields from it.
     */
    public void onAbnormalResult(BaseResponse resultEntity) {
        // the logic that need to be execute between parsing and real handling.
        new ResponseInterceptLogic(resultEntity).intercept();
        String logErrorMsg = resultEntity.getErrorMsg();
        logFinalFailure(FailureType.ABNORMAL_RESULT, logErrorMsg);
        onFinalFailure(FailureType.ABNORMAL_RESULT, resultEntity);
    }

    public void onErrorParsing(final Exception e) {
        logFinalFailure(FailureType.PARSE_EXCEPTION, e);
        onFinalFailure(FailureType.PARSE_EXCEPTION, null);
    }

    public void onEmptyResponse() {
        logFinalFailure(FailureType.EMPTY_RESPONSE);
        onFinalFailure(FailureType.EMPTY_RESPONSE, null);
    }

    public enum FailureType {
        ON_FAILURE, ON_CANCEL, EMPTY_RESPONSE, PARSE_EXCEPTION, ABNORMAL_RESULT
    }

    /**
     * All result should finally turn into this function.
     *
     * @param resultEntity If the responseString is not a json string,
     *                     this param might be null when some abnormal happen.
     * @param failureType  Indicate what happened.
     */
    public abstract void onFinalFailure(FailureType failureType, String uri, BaseResponse resultEntity);

    /**
     * Fills in the URI captured in onStart for the public callback.
     */
    private void onFinalFailure(FailureType failureType, BaseResponse resultEntity) {
        onFinalFailure(failureType, mUri, resultEntity);
    }

    /**
     * Only the first argument is used: a String is appended to the header line, while a Throwable
     * is logged with an empty message and the header is skipped. For example,
     * logFinalFailure(EMPTY_RESPONSE) logs just "onFinalFailure: EMPTY_RESPONSE <uri>".
     */
    private void logFinalFailure(FailureType failureType, Object... result) {
        String logBody = "onFinalFailure: " + failureType.toString() + " " + mUri + "\n";
        if (!ObjectUtils.isEmpty(result)) {
            Object tmp = result[0];
            if (tmp instanceof String) {
                logBody += tmp;
            } else if (tmp instanceof Throwable) {
                Logger.d(TAG, "", (Throwable) tmp);
                return;
            }
        }
        Logger.d(TAG, logBody);
    }

    private void logShort(String log) {
        Logger.d(TAG, log + ": " + mUri);
    }

    private void noNetWorkHandling(byte[] responsebytes) {
        if (responsebytes != null) {
            String errorMsg = StringUtils.byteArrayToString(responsebytes);
            if (ResourcesUtils.getString(R.string.request_no_network).equals(errorMsg)) {

            }
        }
    }

    /**
     * Receives the raw body and the URI along with the parsed entity.
     */
    public abstract void onRightResult(T resultEntity, String responseString, String uri);

    public abstract Class<T> getResponseClass();

    /**
     * Default no-op hook, called with the raw body of a result that is not right, before it is
     * reported as a failure.
     */
    public void onGetJsonData(String responseString) {

    }

}
