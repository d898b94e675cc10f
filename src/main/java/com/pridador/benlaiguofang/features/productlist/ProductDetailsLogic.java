/*
 * Loads one product's details and saves product images to external storage. getProductDetails
 * shows the page loading dialog, sends a GET with the id and type, and reports back only through
 * postEvent with a ProductDetailsEvent: either a success event carrying the parsed response, or a
 * failure event. downloadPic fetches raw bytes with a binary handler, writes them out as a PNG
 * file and reports the outcome by toast; it shows no loading dialog and posts no event. Both
 * methods use the context given to the constructor for requests, toasts and the media-scan
 * broadcast.
 */
package com.pridador.benlaiguofang.features.productlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.productlist.model.ProductDetailsEvent;
import com.pridador.benlaiguofang.features.productlist.model.ProductDetailsResponse;
import com.pridador.benlaiguofang.features.productlist.network.ProductDetailsRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.loopj.android.http.BinaryHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;

public class ProductDetailsLogic extends BaseLogic {

    /**
     * Used from the callbacks to build requests, show toasts and send the scan broadcast.
     */
    private Context mContext;

    public ProductDetailsLogic(Context context) {
        super(context);
        this.mContext = context;
    }

    public void getProductDetails(int id,int type) {
        showPageLoadingDialog();
        ProductDetailsRequest request = new ProductDetailsRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams(id,type);
        request.request(new JsonHandler<ProductDetailsResponse>() {
            @Override
            public Class<ProductDetailsResponse> getResponseClass() {
                return ProductDetailsResponse.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The base JsonHandler runs first, and only then is the raw body logged under the
                // devtrace tag.
                super.onSuccess(statusCode, headers, responseBody);
                Logger.d("devtrace", StringUtils.byteArrayToString(responseBody));
            }

            @Override
            public void onRightResult(ProductDetailsResponse response, String Result, String jsonObject) {
                // The loading dialog is closed here and in onFinalFailure, not in onSuccess, so it
                // stays up until a parsed result or a final failure is known.
                dismissPageLoadingDialog();
                Logger.d("onRightResult", Result);
                // The success flag goes together with the response's error info, and the next line
                // also attaches the full response.
                ProductDetailsEvent event = new ProductDetailsEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                super.onFailure(statusCode, headers, responseBody, error);
                Logger.d("devtrace", "onFailure\n" + this.getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse response) {
                dismissPageLoadingDialog();
                // Error info is read from the response only for ABNORMAL_RESULT; every other
                // failure type posts a failure event with null info, so subscribers must accept a
                // null message.
                if (type == FailureType.ABNORMAL_RESULT)
                    postEvent(new ProductDetailsEvent(false, response.getErrorInfo()));
                else
                    postEvent(new ProductDetailsEvent(false, null));
            }
        });
    }

    public void downloadPic(String picUrl){

        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl(picUrl);
        request.request(new BinaryHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                // Images go into a blgf folder at the root of external storage, which is created
                // with any missing parents on first use.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator + "blgf";
                Bitmap b= BitmapFactory.decodeByteArray(binaryData, 0, binaryData.length);
                FileOutputStream fos = null;
                boolean success = false;
                File dir = new File(path);
                if (!dir.exists())
                    dir.mkdirs();
                // The file name is the current time in milliseconds, so a clock value of 123456789
                // gives 123456789.png.
                String tempFileName = System.currentTimeMillis() + ".png";
                File file = new File(dir, tempFileName);
                try {
                    fos = new FileOutputStream(file);
                    // PNG is lossless, so the quality argument of 100 does not change the output;
                    // success becomes true only if compress reports that the bitmap was written.
                    success = b.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    // If flush or close throws, the catch below still closes the stream, and
                    // success keeps whatever compress returned.
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    // Failures are only printed, and the stream is closed quietly so that a second
                    // exception from close cannot escape the callback.
                    e.printStackTrace();
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
                // When success is false, because compress failed or an exception came before it,
                // the possibly partial file is deleted before the failure toast is shown.
                if (success) {
                    Toast.makeText(mContext, "图片保存成功", Toast.LENGTH_LONG).show();
                    // Let the media scanner pick up the saved image
                    Uri data = Uri.fromFile(file);
                    mContext.sendBroadcast
                            (new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
                } else {
                    file.delete();
                    Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                // A failed download shows the same failure toast as a failed write and leaves
                // nothing on disk.
                Toast.makeText(mContext, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
