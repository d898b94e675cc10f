/*
 * Quantity stepper for the cart: it inflates its own row, keeps the count as text in a TextView
 * starting at 1, lets the minus area lower it to no less than 1 and the plus area raise it without
 * limit, and reports the value to the listener only when the number itself is tapped.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;

public class NumberBox extends LinearLayout {
    private TextView etNum;
    private ImageView ivSub, ivAdd;
    private LinearLayout llSub, llAdd;
    private OnNumChangedListener listener;

    public NumberBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's views directly to this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.cart_numberbox, this);
        etNum = (TextView) this.findViewById(R.id.edit);
        ivAdd = (ImageView) this.findViewById(R.id.jia);
        ivSub = (ImageView) this.findViewById(R.id.jian);
        llSub = (LinearLayout) this.findViewById(R.id.ll_jian);
        llAdd = (LinearLayout) this.findViewById(R.id.ll_jia);
        etNum.setText(1 + "");// 设置初始值1
        etNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set before the number is tapped, and the text must parse as
                // an int.
                listener.onNumChanged(Integer.parseInt(etNum.getText().toString()));
            }
        });
        llSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = getNum();
                // Example: at 2 a tap gives 1; the next tap at 1 changes nothing and disables the
                // minus area instead.
                if (num <= 1) {
                    llSub.setEnabled(false);
                    llAdd.setEnabled(true);
                } else {
                    llSub.setEnabled(true);
                    llAdd.setEnabled(true);
                    num--;
                    etNum.setText(num + "");
                }
            }
        });
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = getNum();
                num++;
                etNum.setText(num + "");
                // Any increase lifts the count above 1, so minus is enabled again.
                llSub.setEnabled(true);
            }
        });
    }

    public int getNum() {
        String num = etNum.getText().toString().trim();
        //主要是判断num是否为"",因为要用Integer转间,所以必须判断是否为"".
        if (!num.equals("")) {
            return Integer.parseInt(num);
        }
        // Empty text is written back as "0", so later parses of the text cannot fail on "".
        etNum.setText("0");// 防止为"",无法转int出错
        return 0;
    }

    public void setNum(int num) {
        // Neither the enabled state of minus and plus nor the listener is updated here.
        etNum.setText(num + "");
        this.invalidate();
        this.requestLayout();
    }

    public interface OnNumChangedListener {
        void onNumChanged(int num);
    }

    public void setOnNumChangedListener(OnNumChangedListener listener) {
        this.listener = listener;
    }
}
