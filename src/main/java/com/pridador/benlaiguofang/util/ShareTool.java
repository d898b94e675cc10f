/*
 * Shows a bottom-sheet share dialog and, on a tap, shares a title, text, page link and image to
 * WeChat chat or WeChat Moments through ShareSDK's OnekeyShare. prepareToShare stores the four
 * values and shows the dialog; onClick dismisses it and calls shareWithPlatform. That method fills
 * empty values with defaults, picks a remote or local image, checks that the WeChat client is
 * installed and then shows the share. The dialog, its views and the WeChat API handle are created
 * on first use and kept on the instance, so later prepareToShare calls reuse them. After each
 * dialog or toast is shown, the same object is passed to the GrowingIO VdsAgent.
 */
package com.pridador.benlaiguofang.util;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MainApp;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * 社交分享辅助工具类
 * <br/>
 */

public class ShareTool implements View.OnClickListener {
    /**
     * This id is passed to the WeChat API and registered with it the first time a WeChat share
     * runs on this instance.
     */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private Context mContext;
    /**
     * The dialog is built once in initShareDialog and kept for reuse; onClick dismisses it, so it
     * must exist before any click arrives.
     */
    private Dialog shareDialog;
    private TextView tvWechat, tvWechatFriend, tvQQ, tvSina;
    /**
     * All four values start empty; initShareParams may replace empty ones with defaults, and those
     * defaults then stay in place for later shares from this instance.
     */
    private String
            mTitle = "", // 分享的标题
            mContent = "", // 分享的内容
            imgUrl = "",
            pageUrl = ""; // 分享内容点击后打开的页面地址
    /**
     * The WeChat API handle is created lazily and only for WeChat or Moments shares.
     */
    private IWXAPI wxApi;

    public ShareTool(Context c) {
        mContext = c;
    }

    /**
     * The fields are set before the dialog is shown, so a reused dialog still shares the latest
     * values; a null or empty imgUrl falls back to the local thumbnail, and empty text fields get
     * defaults for WeChat.
     */
    public void prepareToShare(String title, String content, String url, String imgUrl) {
        this.pageUrl = url;
        this.mTitle = title;
        this.imgUrl = imgUrl;
        this.mContent = content;
        initShareDialog();
    }

    /**
     * 分享弹出框
     */

    private void initShareDialog() {
        // Second and later calls only reshow the existing dialog if it is hidden, then return,
        // skipping inflation and listener setup.
        if (shareDialog != null) {
            if (!shareDialog.isShowing()) {
                shareDialog.show();
                if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog(shareDialog);
                }
            }
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_share, null);
        tvWechat = (TextView) view.findViewById(R.id.wechat_share_layout);
        tvWechatFriend = (TextView) view.findViewById(R.id.wechat_friends_share_layout);
        tvQQ = (TextView) view.findViewById(R.id.tencentqq_share_layout);
        tvSina = (TextView) view.findViewById(R.id.sina_share_layout);
        tvWechat.setOnClickListener(this);
        tvWechatFriend.setOnClickListener(this);
        tvQQ.setOnClickListener(this);
        tvSina.setOnClickListener(this);
        // The QQ and Sina entries are hidden, and onClick has no case for them, so only the two
        // WeChat entries lead to a share.
        tvQQ.setVisibility(View.GONE);
        tvSina.setVisibility(View.GONE);
        shareDialog = new Dialog(mContext, R.style.shareDialog);
        shareDialog.setContentView(view);
        shareDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back closes the dialog; returning true marks every key as handled, so no other
                // key reaches the dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    shareDialog.dismiss();
                }
                return true;
            }
        });
        Window dialogWindow = shareDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.Theme_Dialog_MyAnimation);
        // The dialog spans the full screen width at the bottom with a 0.5 dim behind it; the
        // attributes take effect through setAttributes and onWindowAttributesChanged, after all of
        // them are set.
        lp.width = ScreenUtils.getScreenWidth();
        lp.dimAmount = 0.5f;
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setAttributes(lp);
        shareDialog.onWindowAttributesChanged(lp);
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.show();
        if (VdsAgent.isRightClass("android/app/Dialog", "show", "()V", "android/app/Dialog")) {
            VdsAgent.showDialog(shareDialog);
        }
    }

    /**
     * 按渠道区分分享内容
     */
    private void initShareParams(String platformName) {
        // Defaults apply only to WeChat and Moments and only to empty values; because they are
        // written into the fields, an empty title becomes the built-in store name for this share
        // and every later one.
        if (Wechat.NAME.equals(platformName)
                || WechatMoments.NAME.equals(platformName)) {
            if (TextUtils.isEmpty(mContent)) {
                mContent = mContext.getResources().getString(R.string.special_share_content_);
            }

            if (TextUtils.isEmpty(mTitle)) {
                mTitle = "示例商店";
            }

            if (TextUtils.isEmpty(pageUrl)) {
                pageUrl = "http://m.shop.example";
            }
        }
    }

    /**
     * 分享指定平台
     *
     * @param platformName 平台名称
     */
    private void shareWithPlatform(String platformName) {
        initShareParams(platformName);
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // 分享平台名称
        oks.setPlatform(platformName);
        oks.setSilent(true);
        oks.setTitle(mTitle);
        oks.setTitleUrl(pageUrl); // 标题上的链接地址
        oks.setText(mContent); // 分享内容
        if (!TextUtils.isEmpty(imgUrl) && (imgUrl.startsWith("http://") || imgUrl.startsWith("https://"))
                && (imgUrl.contains("jpg") || imgUrl.contains("jpeg") || imgUrl.contains("png"))) {
            oks.setImageUrl(imgUrl);
        } else {
            oks.setImagePath(getLocalShareThumb(mContext));
        }
        if (Wechat.NAME.equals(platformName)
                || WechatMoments.NAME.equals(platformName)) {
            // The WeChat API is created and registered once per ShareTool and then reused for
            // later shares.
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
                wxApi.registerApp(WX_APP_ID);
            }
            // Without the WeChat client, a toast is shown and the method returns before setUrl and
            // oks.show, so nothing is shared.
            if (!wxApi.isWXAppInstalled()) {
                BLToast toast = BLToast.makeText(MainApp.getInstance(), R.string.wx_check_client, Toast.LENGTH_SHORT);
                toast.show();
                // Each VdsAgent branch passes the toast to the GrowingIO agent as the type named
                // in its isRightClass check; at most one branch runs.
                if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) toast);
                } else if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) toast);
                } else if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) (Object) toast);
                } else if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) toast);
                }
                return;
            } else {
                // The link that WeChat opens is set only on this path, after the client check has
                // passed.
                oks.setUrl(pageUrl);
            }

        }
        oks.setComment(mContent); // 分享内容（针对一些平台）
        oks.setSite(mTitle);
        oks.setSiteUrl(pageUrl);

        // Completion and cancel each show a toast built from a ShareSDK string; onError shows
        // nothing.
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                BLToast toast = BLToast.makeText(MainApp.getInstance(), mContext.getString(R.string.ssdk_oks_share_completed), Toast.LENGTH_SHORT);
                toast.show();
                if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) toast);
                } else if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) toast);
                } else if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) (Object) toast);
                } else if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) toast);
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                BLToast toast = BLToast.makeText(MainApp.getInstance(), mContext.getString(R.string.ssdk_oks_share_canceled), Toast.LENGTH_SHORT);
                toast.show();
                if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) toast);
                } else if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) toast);
                } else if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) (Object) toast);
                } else if (VdsAgent.isRightClass("com/pridador/benlaiguofang/util/BLToast", "show", "()V", "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) toast);
                }
            }
        });
        oks.show(mContext);
    }
    /**
     * Returns the path of a PNG copy of the app logo in the "share" disk-cache folder, writing the
     * file only when it does not exist yet. If creating or writing it throws, the exception is
     * printed and swallowed, and the path is still returned.
     */
    public static String getLocalShareThumb(Context context) {

        String shareThumb = FileUtils.getDiskCacheDir("share").getPath() + File.separator +"share.png";
        File file = new File(shareThumb);
        try {
            if (!file.exists()) {
                // If createNewFile returns false, the file is left as it is and nothing is
                // written.
                if (file.createNewFile()) {
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.mipmap.logo);
                    boolean written = false;
                    FileOutputStream outputStream = null;
                    try {
                        outputStream = new FileOutputStream(file);
                        if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                            outputStream.flush();
                            outputStream.close();
                            written = true;
                        }
                    } finally {
                        // A file that was created but not fully written is deleted, so a later
                        // call tries again instead of returning an empty image.
                        if (!written) {
                            file.delete();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shareThumb;

    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to GrowingIO before any other handling.
        VdsAgent.onClick(this, v);
        // The dialog closes before the share begins, for either WeChat button and for any other
        // id.
        shareDialog.dismiss();
        switch (v.getId()) {
            case R.id.wechat_share_layout:
                shareWithPlatform(Wechat.NAME);
                break;
            case R.id.wechat_friends_share_layout:
                shareWithPlatform(WechatMoments.NAME);
                break;
            default:
                break;
        }
    }
}
