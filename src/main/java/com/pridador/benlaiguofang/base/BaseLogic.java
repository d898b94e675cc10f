/*
 * Shared helper for screen logic that posts EventBus events, shows and dismisses two kinds of
 * dialog, and shows, hides or toggles the soft keyboard. The constructor builds both dialogs and
 * fetches the InputMethodManager from the given context, so the context must be non-null. The show
 * and dismiss methods rebuild a missing dialog on demand and swallow any exception, only printing
 * its stack trace. Each keyboard action has an overload that either runs at once or waits
 * SOFT_INPUT_SHOWING_DELAY milliseconds.
 */
package com.pridador.benlaiguofang.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pridador.benlaiguofang.ui.dialog.LoadingDialog;
import com.pridador.benlaiguofang.ui.dialog.PageLoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class BaseLogic {

    /**
     * Delay in milliseconds used by all three delayed keyboard overloads, including hide and
     * toggle, not only show.
     */
    public static final int SOFT_INPUT_SHOWING_DELAY = 350;

    protected Context mContext;

    /**
     * Passed to both dialogs, here and whenever they are rebuilt, so they share one cancel
     * behaviour.
     */
    protected boolean finishHostOnCanceled;

    protected Dialog mLoadingDialog;

    protected Dialog mPageLoadingDialog;

    protected InputMethodManager mInputMethodManager;

    public BaseLogic(Context context) {
        this(context, false);
    }

    public BaseLogic(Context context, boolean finishHostOnCanceled) {
        mContext = context;
        this.finishHostOnCanceled = finishHostOnCanceled;
        mLoadingDialog = new LoadingDialog(mContext, finishHostOnCanceled);
        mPageLoadingDialog = new PageLoadingDialog(mContext, finishHostOnCanceled);
        mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void postEvent(Object object) {
        // Posts to the default EventBus, so only subscribers registered there receive the object.
        EventBus.getDefault().post(object);
    }

    @Deprecated
    public void showLoadingDialog() {
        // A dialog set to null is rebuilt with the same flag, and any exception from show is
        // printed and dropped, so the caller never sees a failure.
        try {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(mContext, finishHostOnCanceled);
            }
            mLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void dismissLoadingDialog() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPageLoadingDialog() {
        try {
            if (mPageLoadingDialog == null) {
                mPageLoadingDialog = new PageLoadingDialog(mContext, finishHostOnCanceled);
            }
            mPageLoadingDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissPageLoadingDialog() {
        try {
            if (mPageLoadingDialog != null) {
                mPageLoadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSoftInput(View view) {
        // SHOW_FORCED asks for the keyboard even when the user did not explicitly request it.
        mInputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public void hideSoftInputFromWindow(Activity activity) {
        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            mInputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void toggleSoftInput() {
        mInputMethodManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 显示键盘
     * @param view
     * @param immediately   是否立即显示，否则延迟显示
     */
    public void showSoftInput(final View view, boolean immediately) {
        if (immediately) {
            showSoftInput(view);
        } else {
            // new Handler() binds to the calling thread's Looper, so these delayed overloads must
            // run on a thread that has one, normally the main thread. The view or activity is held
            // until the 350 ms delay ends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSoftInput(view);
                }
            }, SOFT_INPUT_SHOWING_DELAY);
        }
    }

    public void hideSoftInputFromWindow(final Activity activity, boolean immediately) {
        if (immediately) {
            hideSoftInputFromWindow(activity);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSoftInputFromWindow(activity);
                }
            }, SOFT_INPUT_SHOWING_DELAY);
        }
    }

    public void toggleSoftInput(boolean immediately) {
        if (immediately) {
            toggleSoftInput();
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    toggleSoftInput();
                }
            }, SOFT_INPUT_SHOWING_DELAY);
        }
    }

    protected boolean isSoftInputActive() {
        // isActive() with no argument reports whether any view is currently active in the input
        // method, not a specific one.
        return mInputMethodManager.isActive();
    }

}
