/*
 * Shows a dimmed modal with an animated image while requests run. Cancelling it, for example with
 * the back key, cancels the requests registered for its context through RequestManager. If the
 * constructor flag is set, it also finishes the host activity. Taps outside the dialog do not
 * cancel it.
 */
package com.pridador.benlaiguofang.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;

public class LoadingDialog extends Dialog {

    /**
     * When true, cancelling the dialog also finishes the activity passed as its context.
     */
    private boolean finishHostOnCanceled;

    public LoadingDialog(Context context, boolean finishHostOnCanceled) {
        super(context, R.style.Dialog_Dim2);
        this.finishHostOnCanceled = finishHostOnCanceled;
        init(context);
    }

    private void init(final Context context) {
        View view = View.inflate(context, R.layout.dialog_loading_primary, null);
        setContentView(view);

        // The image's background must be an AnimationDrawable, because the next line casts it. It
        // starts at once, so the animation runs as soon as the dialog shows.
        ImageView iv = ButterKnife.findById(view, R.id.iv_loading);
        ((AnimationDrawable) iv.getBackground()).start();

        setCanceledOnTouchOutside(false);

        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                RequestManager.cancelRequest(context);
                if (finishHostOnCanceled) {
                    // The context is cast to BaseActivity. For any other context type the cast
                    // throws and the empty catch swallows it, so only the request cancellation
                    // takes effect.
                    try {
                        ((BaseActivity) context).finish();
                    } catch (Exception e) {
                    }
                }
            }
        });
    }

}
