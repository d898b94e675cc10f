/*
 * Full-page loading overlay: a dimmed dialog holding an animated image and a message view. Neither
 * the back key nor outside taps cancel it. A cancel() call from code still runs the listener,
 * which cancels the context's requests and, when the flag is set, finishes the host activity.
 */
package com.pridador.benlaiguofang.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.util.StringUtils;

public class PageLoadingDialog extends Dialog {

    private boolean finishHostOnCanceled;
    String message;

    public PageLoadingDialog(Context context, boolean finishHostOnCanceled) {
        super(context, R.style.Dialog_Dim2);
        this.finishHostOnCanceled = finishHostOnCanceled;
        init(context);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private void init(final Context context) {
        View view = View.inflate(context, R.layout.dialog_page_loading, null);
        setContentView(view);

        ImageView iv = ButterKnife.findById(view, R.id.iv_page_loading);
        TextView tv = ButterKnife.findById(view, R.id.tv_loading_message);

        tv.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(message)) {
            tv.setText(message);
        }

        ((AnimationDrawable) iv.getBackground()).start();

        setCanceledOnTouchOutside(false);
        // With cancelable false, the back key does not cancel the dialog. The listener below
        // therefore runs only when code calls cancel().
        setCancelable(false);

        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RequestManager.cancelRequest(context);
                // As in LoadingDialog, a context that is not a BaseActivity makes the cast throw.
                // The empty catch then leaves only the request cancellation in effect.
                if (finishHostOnCanceled) {
                    try {
                        ((BaseActivity) context).finish();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

}
