/*
 * Shows a modal dialog with a single retry button and forwards each click on it to a callback
 * registered through setOnGlobalTry.
 */
package com.pridador.benlaiguofang.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;

public class GlobalDialog extends Dialog{
    /**
     * Receives each retry click. It must be set before the button can be pressed, because the
     * click handler calls it without a null check.
     */
    private OnGlobalTry onGlobalTry;
    private Button button;

    public GlobalDialog(Context context) {
        super(context, R.style.global_dialog);
        init(context);
    }

    private void init(Context context){

        View view = View.inflate(context, R.layout.global_dialog, null);
        setContentView(view);

        button = (Button) ButterKnife.findById(view, R.id.btn_try_again);

        // Outside taps are ignored, but cancelable is left at the Dialog default, so the back key
        // can still close it.
        setCanceledOnTouchOutside(false);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGlobalTry.onTryAgain();
            }
        });
    }

    public void setOnGlobalTry(OnGlobalTry onGlobalTry){
        this.onGlobalTry = onGlobalTry;
    }

    public interface OnGlobalTry{
        void onTryAgain();
    }
}
