/*
 * Shows a web page in a home tab once the privacy policy is accepted. execRequest asks HomeLogic
 * for customer info, and the OnlineEvent result carries a URL, which is decoded, given cookies and
 * loaded into the X5WebView. When the page opens a file input, the chrome client stores the
 * WebView's callback and offers a gallery pick. onActivityResult then answers that callback with
 * the chosen URIs or null and clears it. A single shared instance lives in a static field until it
 * is destroyed.
 */
package com.pridador.benlaiguofang.features.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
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
import com.pridador.benlaiguofang.features.cart.model.PositionEvent;
import com.pridador.benlaiguofang.features.home.fragment.HomeBaseFragment;
import com.pridador.benlaiguofang.features.home.model.OnlineEvent;
import com.pridador.benlaiguofang.features.webview.X5WebView;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.SPUtils;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineFragment extends HomeBaseFragment {

    public static final int REQ_CAMERA = 9106;
    /**
     * Request code for the gallery picker; a successful result that carries any other code is
     * ignored by onWebViewFileResult.
     */
    public static final int REQ_CHOOSE = 9107;
    public static final int CROP_PHOTO = 9108;
    private Uri fileUri;
    @Bind(R.id.webView_online)
    X5WebView mWebView;
    @Bind(R.id.back_webview)
    ImageView back;
    /**
     * Single-URI callback from the openFileChooser path, held until a pick, cancel or failure
     * answers it.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-URI callback from onShowFileChooser; answering it with null tells the page that
     * nothing was chosen.
     */
    private ValueCallback<Uri[]> mUploadMessages;
    private File imgFile;
    /**
     * Instance returned by getFragmentOnline, cleared in onDestroy only while it still points to
     * the destroyed fragment.
     */
    private static OnlineFragment onlineFragment;
    private HomeLogic mLogic;
    private CookieLogic mCookieLogic;

    /**
     * Creates the instance on first call and returns that same one afterwards, until it is
     * destroyed.
     */
    public static OnlineFragment getFragmentOnline() {
        if (onlineFragment == null)
            onlineFragment = new OnlineFragment();
        return onlineFragment;
    }


    @Override
    protected void initRequests() {
        mLogic = new HomeLogic(getActivity());
        mCookieLogic = new CookieLogic(getActivity());
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_online;
    }

    @Override
    protected void execRequest() {
        // Until the privacy policy is accepted, no customer request is sent. Declining returns to
        // position 0; the next visit asks again. Accepting saves the choice, then sends the request.
        if (!SPUtils.isAgreePrivacy(mActivity)) {
            // The first listener runs on decline and the second on acceptance, and both dismiss
            // the shared dialog first.
            DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mActivity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogWarning.getInstance().dismissDialog();
                    // isFirst is set in every branch, including decline, so it does not record
                    // whether a request went out.
                    isFirst = true;
                    EventBus.getDefault().post(new PositionEvent(0));
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogWarning.getInstance().dismissDialog();
                    // The choice is saved before the request, so a later execRequest skips the
                    // dialog.
                    SPUtils.setAgreePrivacy(mActivity);
                    mLogic.GetCustomerInfo();
                    isFirst = true;
                }
            });
        } else {
            mLogic.GetCustomerInfo();
            isFirst = true;
        }
    }


    /**
     * 网络仓储 回调
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnOnLineEvent(OnlineEvent event) {
        // Runs on the main thread because it loads the web view and shows toasts.
        if (event.isSuccess()) {
            String url = null;
            try {
                url = URLDecoder.decode(event.getResponse().getData().getUrl(), "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            initWebView(url);
        } else {
            // A missing error info is treated as a network failure and shows the generic message;
            // otherwise the server's message is shown.
            if (event.getErrorInfo() == null) {
                Toast.makeText(mActivity, getString(R.string.request_no_network), Toast.LENGTH_SHORT).show();
            } else
                Toast.makeText(mActivity, event.getErrorInfo().getErrorMsg(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 初始化webview
     *
     * @param url
     */
    public void initWebView(String url) {
        // Syncing runs before loadUrl, so the cookies it sets for this URL are in place for the
        // first page request.
        mCookieLogic.syncCookiesToWebView(url);
        // This client is what routes the page's file inputs to selectImage.
        mWebView.setWebChromeClient(new MyWebChromeClient());
        mWebView.loadUrl(url);
    }

    private final boolean checkSDcard() {
        // Only the MEDIA_MOUNTED state passes; any other state, read-only included, returns false
        // after the toast.
        boolean flag = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (!flag) {
            Toast.makeText(getActivity(), "请插入手机存储卡", Toast.LENGTH_SHORT).show();
        }
        return flag;
    }

    private void selectImage() {
        // Without storage, both pending callbacks are answered with null at once so the page's
        // file input is not left waiting.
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
        // There is one option, so index 0 is the only one that opens the picker.
        String[] selectPicTypeStr = {"本地相册"};
        new AlertDialog.Builder(getActivity()).setItems(selectPicTypeStr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    chosePic();
                }
            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling answers only the callback that matches the running API level: the
                // array callback from Lollipop on, the single one below it.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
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
        }).show();
    }

    // 选择照片
    private void chosePic() {
        // GET_CONTENT with OPENABLE offers only images that can be opened as streams; the result
        // returns through onActivityResult under REQ_CHOOSE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, null), REQ_CHOOSE);
    }

    private class MyWebChromeClient extends WebChromeClient {
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            // 先结束上一次未完成的选择
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = valueCallback;
            selectImage();
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooser(valueCallback, acceptType);
        }

        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // 先结束上一次未完成的选择
            if (mUploadMessages != null) {
                mUploadMessages.onReceiveValue(null);
            }
            mUploadMessages = filePathCallback;
            selectImage();

            // Returning true tells the WebView that the chooser is handled and the callback will
            // be answered later.
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance's destroy from clearing a newer instance
        // stored by getFragmentOnline.
        if (onlineFragment == this) {
            onlineFragment = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        onWebViewFileResult(requestCode, resultCode, data);

    }

    private void onWebViewFileResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, such as backing out of the picker, answers with null whatever the
        // request code, choosing the callback by API level as the cancel handler does.
        if (resultCode != Activity.RESULT_OK) {

            if (null == mUploadMessage && null == mUploadMessages)
                return;

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                if (mUploadMessages != null) {

                    mUploadMessages.onReceiveValue(null);
                    mUploadMessages = null;
                }
            } else if (mUploadMessage != null) {

                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }

            return;
        }

        // Successful results for other request codes leave any pending callbacks untouched.
        if (requestCode != REQ_CHOOSE)
            return;

        //如果mUploadMessage mUploadMessages均为null 不需要进行下一步
        if (null == mUploadMessage && null == mUploadMessages) {
            return;
        }

        // resultCode is already OK here, so result is the intent's URI, or null when no intent
        // came back.
        Uri result = (data != null && resultCode == Activity.RESULT_OK) ? data.getData() : null;

        // The array callback wins, so if both are set the single-URI one stays pending.
        if (mUploadMessages != null) {

            onActivityResultAboveL(requestCode, resultCode, data);

        } else if (mUploadMessage != null) {

            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        Uri[] results = null;

        if (resultCode == Activity.RESULT_OK && intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();

            // A multiple selection arrives as ClipData; for example, three picked images give a
            // three-element array.
            if (clipData != null) {

                results = new Uri[clipData.getItemCount()];

                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }

            // A data string replaces the clip list, so a result with both yields just that one
            // URI.
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }

        }

        // results may be null (no intent) or empty (no clip items), and clearing the field
        // afterwards lets the next chooser start fresh.
        mUploadMessages.onReceiveValue(results);
        mUploadMessages = null;

    }

    @OnClick({R.id.back_webview})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.back_webview:
                // Goes back to position 0, the same event that is posted when the privacy policy
                // is declined.
                EventBus.getDefault().post(new PositionEvent(0));
                break;
            default:
                break;
        }
    }
}
