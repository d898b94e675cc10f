/*
 * Wraps one lazily built AsyncHttpClient shared by every RequestManager and offers per-verb calls
 * tied to a Context, so that requests can later be cancelled by that context. The client is built
 * once with language and gzip headers, a timeout and retry settings. Each getAsyncHttpClient call
 * then attaches a new persistent cookie store backed by the application instance.
 */
package com.pridador.benlaiguofang.network.request;

import android.content.Context;
import android.util.Xml;

import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.util.LocaleUtils;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

public class RequestManager {

    /**
     * 30000 ms, that is 30 seconds, passed to setTimeout.
     */
    private static final int TIME_OUT_MILLS = 30000;
    /**
     * Together with RETRY_INTERVAL, this allows one retry with no delay before it.
     */
    private static final int RETRIES = 1;
    private static final int RETRY_INTERVAL = 0;

    private Context mContext;
    private static AsyncHttpClient sAsyncHttpClient;

    public enum RequestMethod {
        GET, POST, PUT, DELETE
    }

    public RequestManager(Context context) {
        mContext = context;
    }

    public static AsyncHttpClient getAsyncHttpClient() {
        // The field is static, so the first caller creates the client and later callers reuse it.
        if(sAsyncHttpClient == null) {
            sAsyncHttpClient = createAsyncHttpClient();
        }
        // The store persists its cookies, so replacing it on each call still keeps the cookies
        // from earlier responses.
        PersistentCookieStore myCookieStore = new PersistentCookieStore(MainApp.getInstance());
        sAsyncHttpClient.setCookieStore(myCookieStore);
        return sAsyncHttpClient;
    }

    private static AsyncHttpClient createAsyncHttpClient(){
        // The client is built on the scheme registry from HttpsExceptionHandler rather than the
        // library default.
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient(HttpsExceptionHandler.getSchemeRegistry()) {
            // Requests run at once and each keeps its connection in its HttpContext, so each gets
            // its own context over the shared one (which holds the cookie store).
            @Override
            protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest,
                                                           String contentType, ResponseHandlerInterface responseHandler, Context context) {
                return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
            }
        };
        asyncHttpClient.addHeader("Accept-Language", LocaleUtils.getLanguage());
        asyncHttpClient.addHeader("Accept-Encoding", "gzip");
        asyncHttpClient.setTimeout(TIME_OUT_MILLS);
        asyncHttpClient.setMaxRetriesAndTimeout(RETRIES, RETRY_INTERVAL);
        return asyncHttpClient;
    }

    public RequestHandle get(String url, RequestParams params, ResponseHandlerInterface responseHandler){
        RequestHandle requestHandle = getAsyncHttpClient().get(mContext, url, params, responseHandler);
        return requestHandle;

    }

    public RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler){
        // The cast picks the RequestParams overload, because a bare null would be ambiguous with
        // the HttpEntity overload.
        if (params == null) {
            return getAsyncHttpClient().post(mContext, url, (RequestParams) null, responseHandler);
        }
        RequestHandle requestHandle = getAsyncHttpClient().post(mContext, url, params, responseHandler);
        return requestHandle;
    }

    public RequestHandle post(String url, String requestEntityData, ResponseHandlerInterface responseHandler) {
        try {
            // The body is encoded as UTF-8 and sent as application/json; if building the entity or
            // sending throws, the trace is printed and null is returned without the handler being
            // called here.
            StringEntity entity = new StringEntity(requestEntityData, Xml.Encoding.UTF_8.name());
            return getAsyncHttpClient().post(mContext, url, entity, "application/json", responseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public RequestHandle put(String url, RequestParams params, ResponseHandlerInterface responseHandler){
        try {
            // PUT sends params as a form body, as POST does.
            return getAsyncHttpClient().put(mContext, url, params, responseHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public RequestHandle delete(String url, ResponseHandlerInterface responseHandler){
        RequestHandle requestHandle = getAsyncHttpClient().delete(mContext, url, responseHandler);
        return requestHandle;
    }

    /**
     * Cancels only requests started with this context, and interrupts any that are running.
     */
    public static void cancelRequest(Context context) {
        if (sAsyncHttpClient != null) {
            sAsyncHttpClient.cancelRequests(context, true);
        }
    }

    /**
     * The context is not used; every pending and running request on the shared client is
     * cancelled.
     */
    public static void cancelAllRequests(Context context) {
        if (sAsyncHttpClient != null) {
            sAsyncHttpClient.cancelAllRequests(true);
        }
    }

}
