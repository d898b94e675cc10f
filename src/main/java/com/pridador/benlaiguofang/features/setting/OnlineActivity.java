/*
 * Shows a web page whose address comes from the customer-info request, and lets that page upload
 * an image picked from the device. initRequests starts the request, and OnOnLineEvent decodes the
 * returned URL, syncs cookies and loads the page with a chrome client attached. When the page asks
 * for a file, the chrome client stores the WebView's callback in mUploadMessage (older platforms)
 * or mUploadMessages (Lollipop and later) and shows a picker dialog. onActivityResult later
 * answers the stored callback with the chosen URI, or with null, and clears it so the page can ask
 * again.
 */
package com.pridador.benlaiguofang.features.setting;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.app.CookieLogic;
import com.pridador.benlaiguofang.features.home.model.OnlineEvent;
import com.pridador.benlaiguofang.features.webview.X5WebView;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineActivity extends BaseActivity {

    @Bind(R.id.webView_online)
    X5WebView mWebView;
    @Bind(R.id.back_webview)
    ImageView back;
    private CookieLogic mCookieLogic;
    private SettingLogic logic;
    public static final int REQ_CAMERA = 9106;
    /**
     * Request code for the gallery chooser; onWebViewFileResult only delivers picks that come back
     * under this code.
     */
    public static final int REQ_CHOOSE = 9107;
    public static final int CROP_PHOTO = 9108;// crop

    private Uri fileUri;
    private File imgFile;
    /**
     * Pending single-URI callback from openFileChooser; it is non-null only while a pick is
     * outstanding and is set back to null once answered.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending Uri[] callback from onShowFileChooser; onActivityResultAboveL answers it and sets it
     * back to null.
     */
    private ValueCallback<Uri[]> mUploadMessages;


    /**
     * Both logic objects are built before the request goes out, so mCookieLogic exists by the time
     * the answer reaches initWebView.
     */
    @Override
    protected void initRequests() {
        logic = new SettingLogic(this);
        mCookieLogic = new CookieLogic(this);
        logic.GetCustomerInfo();
    }

    /**
     * Runs on the main thread because it touches the web view and shows toasts. Success loads the
     * page; a failure with no error info is shown as a network problem; any other failure shows
     * the server's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOnLineEvent(OnlineEvent event) {
        if (event.isSuccess()) {
            String urlStart = null;
            try {
                // The URL arrives percent-encoded; for example "a%3Db%26c" decodes to "a=b&c"
                // before it is loaded.
                urlStart = URLDecoder.decode(event.getResponse().getData().getUrl(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            initWebView(urlStart);
        } else if (event.getErrorInfo() == null) {
            Toast.makeText(mActivity, getString(R.string.request_no_network), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cookies are synced before loadUrl so the first request already carries them, and the chrome
     * client is set first so a file request from the page reaches this activity.
     */
    public void initWebView(String url) {
        mCookieLogic.syncCookiesToWebView(url);
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.loadUrl(url);
    }

    /**
     * 监测SD卡是否存在
     */
    private final boolean checkSDcard() {
        // Only MEDIA_MOUNTED counts as usable; any other state, such as read-only or removed
        // storage, returns false after a toast.
        boolean result = false;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {//sd卡是否存在
            result = true;
        } else {
            Toast.makeText(this, "请插入手机存储卡", Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    private void selectImage() {
        // Without storage, both pending callbacks are answered with null and cleared, so the
        // page's file input is released rather than left waiting.
        if (!checkSDcard()) {
            if (mUploadMessages != null) {
                mUploadMessages.onReceiveValue(null);
                mUploadMessages = null;
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            return;
        }
        // The dialog has a single entry, so which is 0 for the album; any other index does
        // nothing.
        String[] selectPicTypeStr = {"本地相册"};
        new AlertDialog.Builder(this)
                .setItems(selectPicTypeStr, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        switch (which) {
                            case 0:// 手机相册
                                chosePic();
                                break;

                            default:
                                break;
                        }
                    }

                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancel answers only the field the running platform fills, the Uri[] one
                        // from Lollipop on and the single-URI one before.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (mUploadMessages != null) {
                                mUploadMessages.onReceiveValue(null);
                                mUploadMessages = null;
                            }
                        } else {
                            if (mUploadMessage != null) {
                                mUploadMessage.onReceiveValue(null);
                                mUploadMessage = null;
                            }
                        }
                    }
                })
                .show();
    }


    private void chosePic() {
        Intent innerIntent = new Intent(Intent.ACTION_GET_CONTENT); // "android.intent.action.GET_CONTENT"
        innerIntent.setType("image/*");
        innerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        Intent wrapperIntent = Intent.createChooser(innerIntent, null);
        startActivityForResult(wrapperIntent, REQ_CHOOSE);
    }


    /**
     * 回传返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is passed to the upload path, which ignores request codes it does not
        // handle.
        onWebViewFileResult(requestCode, resultCode, data);

    }

    /**
     * A failed or cancelled result answers the pending callback with null; a successful REQ_CHOOSE
     * result hands the picked image to whichever callback is waiting. A successful result under
     * any other code leaves the callbacks untouched.
     */
    private void onWebViewFileResult(int requestCode, int resultCode, Intent data) {
        Uri result = null;

        if (resultCode != RESULT_OK) {
            // With no callback pending, the result has no page request to answer, so it is
            // dropped.
            if (mUploadMessage == null && mUploadMessages == null) {
                return;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (mUploadMessages != null) {
                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
            } else {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }

            return;
        }

        switch (requestCode) {
            case REQ_CHOOSE:
                // A picker result that arrives with no callback pending is dropped.
                if (mUploadMessage == null && mUploadMessages == null) {
                    return;
                }
                result = data == null || resultCode != RESULT_OK ? null : data.getData();

                // The Uri[] callback takes precedence; when it is set, onActivityResultAboveL
                // reads the intent itself and result goes unused.
                if (mUploadMessages != null) {
                    onActivityResultAboveL(requestCode, resultCode, data);
                } else {
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(result);
                        mUploadMessage = null;
                    }
                }

            default:
                break;
        }
    }

    /**
     * Builds the Uri[] answer: clip data items first, then the intent's data string, which
     * replaces them when present. For example, two clip items plus a data string give a
     * one-element array holding the parsed string. The caller must make sure mUploadMessages is
     * non-null.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {

        Uri[] results = null;

        if (resultCode == RESULT_OK) {
            if (data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
        }

        // A null array reaches the page when no URI could be read; the field is then cleared so
        // the next file request starts fresh.
        mUploadMessages.onReceiveValue(results);
        mUploadMessages = null;

    }


    private class MyWebChromeClient extends WebChromeClient {

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {

            // An earlier callback still pending is answered with null before it is replaced, so
            // that request does not hang.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }

            mUploadMessage = valueCallback;

            selectImage();
        }

        /**
         * The capture hint is ignored; this form goes through the two-argument version.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        // For Android >= 5.0
        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // As in openFileChooser, an older pending request is answered with null before the new
            // callback takes its place.
            if (mUploadMessages != null) {
                mUploadMessages.onReceiveValue(null);
            }

            mUploadMessages = filePathCallback;

            selectImage();

            // Returning true claims the request, so filePathCallback must be answered later
            // through onActivityResult or a cancel path.
            return true;
        }
    }


    /**
     * Reached through the binder's debounced listener; finishing the activity returns to the
     * previous screen.
     */
    @OnClick(R.id.back_webview)
    public void OnClick(View v) {
        if (v.getId() == R.id.back_webview) {
            finish();
        }
    }

    @Override
    public int getLayoutResID() {
        // This layout must contain webView_online and back_webview, both required by the binder.
        return R.layout.fragment_online;
    }
}
