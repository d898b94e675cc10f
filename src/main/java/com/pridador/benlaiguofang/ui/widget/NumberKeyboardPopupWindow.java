/*
 * Bottom popup keypad for entering a number of limited length. The typed digits live in the
 * digitnum buffer: every key press edits that buffer, then the EditText is rewritten from it with
 * the cursor at the end, so the buffer is the source of truth. Callers seed it with
 * initInputLable, pass their own listener for the OK key to the constructor, and read the result
 * with getTextValue. Releasing a touch above the keypad area closes the popup.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.util.StringUtils;

/**
 * 数字添加删除PopWindow
 */
@SuppressLint("ViewConstructor")
public class NumberKeyboardPopupWindow extends PopupWindow {

    private Context context = null;
    private View keyboardView;
    /**
     * 当期最多输入多少位
     */
    private int length = 6;
    private EditText digitkeypad_edittext;
    /**
     * Digits typed so far; initInputLable replaces it with a new buffer.
     */
    private StringBuffer digitnum = new StringBuffer();
    private Button digitkeypad_1;
    private Button digitkeypad_2;
    private Button digitkeypad_3;
    private Button digitkeypad_4;
    private Button digitkeypad_5;
    private Button digitkeypad_6;
    private Button digitkeypad_7;
    private Button digitkeypad_8;
    private Button digitkeypad_9;
    private Button digitkeypad_0;
    private ImageView digitkeypad_c;
    private ImageView digitkeypad_reduce;
    private ImageView digitkeypad_add;
    private Button digitkeypad_ok;

    public NumberKeyboardPopupWindow(Context context, View.OnClickListener click) {
        super(context);
        this.context = context;
        // setup must run first, since it is what finds the OK button that receives the caller's
        // listener.
        setup();
        digitkeypad_ok.setOnClickListener(click);
    }

    /**
     * 获取输入的值
     */
    public String getTextValue() {
        return digitkeypad_edittext.getText().toString();
    }

    /**
     * 初始控件
     */
    public View setup() {
        // Inflated without a parent; the popup window hosts it.
        keyboardView = LayoutInflater.from(context).inflate(R.layout.popupnumberkeyboard, null);
        setContentView(keyboardView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes focus and key events, such as Back, go to it rather than
        // the window beneath.
        setFocusable(true);
        // 动画效果
        setAnimationStyle(R.style.popwin_anim_style);
        // Translucent black backdrop around the keypad.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        setBackgroundDrawable(dw);
        keyboardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The full-width content holds space above keyboard_linear; an UP whose y, in the
                // content's coordinates, lies above that view's top dismisses. Returning true
                // consumes every touch on the content.
                int height = keyboardView.findViewById(R.id.keyboard_linear).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        digitkeypad_reduce = keyboardView.findViewById(R.id.digitkeypad_reduce);
        digitkeypad_add = keyboardView.findViewById(R.id.digitkeypad_add);
        digitkeypad_1 = keyboardView.findViewById(R.id.digitkeypad_1);
        digitkeypad_2 = keyboardView.findViewById(R.id.digitkeypad_2);
        digitkeypad_3 = keyboardView.findViewById(R.id.digitkeypad_3);
        digitkeypad_4 = keyboardView.findViewById(R.id.digitkeypad_4);
        digitkeypad_5 = keyboardView.findViewById(R.id.digitkeypad_5);
        digitkeypad_6 = keyboardView.findViewById(R.id.digitkeypad_6);
        digitkeypad_7 = keyboardView.findViewById(R.id.digitkeypad_7);
        digitkeypad_8 = keyboardView.findViewById(R.id.digitkeypad_8);
        digitkeypad_9 = keyboardView.findViewById(R.id.digitkeypad_9);
        digitkeypad_0 = keyboardView.findViewById(R.id.digitkeypad_0);
        digitkeypad_c = keyboardView.findViewById(R.id.digitkeypad_c);
        digitkeypad_ok = keyboardView.findViewById(R.id.digitkeypad_ok);
        digitkeypad_edittext = keyboardView.findViewById(R.id.digitpadedittext);
        // One listener serves every key except OK, dispatching on the view id.
        DigitPasswordKeypadOnClickListener digitlistener = new DigitPasswordKeypadOnClickListener();
        digitkeypad_reduce.setOnClickListener(digitlistener);
        digitkeypad_add.setOnClickListener(digitlistener);
        digitkeypad_1.setOnClickListener(digitlistener);
        digitkeypad_2.setOnClickListener(digitlistener);
        digitkeypad_3.setOnClickListener(digitlistener);
        digitkeypad_4.setOnClickListener(digitlistener);
        digitkeypad_5.setOnClickListener(digitlistener);
        digitkeypad_6.setOnClickListener(digitlistener);
        digitkeypad_7.setOnClickListener(digitlistener);
        digitkeypad_8.setOnClickListener(digitlistener);
        digitkeypad_9.setOnClickListener(digitlistener);
        digitkeypad_0.setOnClickListener(digitlistener);
        digitkeypad_c.setOnClickListener(digitlistener);

        return keyboardView;
    }

    /**
     * 初始化输入框
     */
    public void initInputLable(String num, int length) {
        // num must not be null. The trimmed text becomes the buffer and length the new digit
        // limit; a seed longer than the limit is kept, but digit keys can no longer extend it.
        String temp = num.trim();
        digitnum = new StringBuffer(temp);
        this.length = length;
        digitkeypad_edittext.setText(digitnum);
        digitkeypad_edittext.setSelection(digitnum.length());
    }

    /**
     * PopWindow点击事件
     */
    private class DigitPasswordKeypadOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.digitkeypad_1 || id == R.id.digitkeypad_2 || id == R.id.digitkeypad_3
                    || id == R.id.digitkeypad_4 || id == R.id.digitkeypad_5 || id == R.id.digitkeypad_6
                    || id == R.id.digitkeypad_7 || id == R.id.digitkeypad_8 || id == R.id.digitkeypad_9) {

                // Digit keys append their label only while the buffer is shorter than the limit;
                // with the default 6, a seventh digit is ignored.
                if (digitnum.length() < length) {
                    Button temp = (Button) v;
                    digitnum.append(temp.getText());
                }

            } else if (id == R.id.digitkeypad_0) {

                if (digitnum.length() < length) {
                    if (digitnum.length() >= 0) {
                        Button temp = (Button) v;
                        digitnum.append(temp.getText());
                    }
                }

            } else if (id == R.id.digitkeypad_c) {

                // Deletes the last character; nothing happens when the buffer is empty.
                if (digitnum.length() > 0) {
                    digitnum.deleteCharAt(digitnum.length() - 1);

                }

            } else if (id == R.id.digitkeypad_reduce) {
                if (StringUtils.isNotEmpty(digitnum)) {
                    // Minus parses the buffer as a long and writes back one less unless that goes
                    // negative: "10" becomes "9", "0" stays. The round trip drops leading zeros,
                    // so "007" becomes "6".
                    long temp = Long.parseLong(digitnum.toString());
                    temp = temp - 1;
                    if (temp >= 0) {
                        digitnum.replace(0, digitnum.length(), String.valueOf(temp));
                    }
                }
            } else if (id == R.id.digitkeypad_add) {
                if (StringUtils.isNotEmpty(digitnum)) {
                    long temp = Long.parseLong(digitnum.toString());
                    temp = temp + 1;
                    // Plus applies only if the result still fits the limit: with limit 2, "98"
                    // becomes "99", but "99" stays because "100" has three digits. Both keys do
                    // nothing on an empty buffer.
                    if (String.valueOf(temp).length() <= length) {
                        digitnum.replace(0, digitnum.length(), String.valueOf(temp));
                    }
                }
            }

            // Runs after every key, ignored presses included, so the field always mirrors the
            // buffer with the cursor at its end.
            digitkeypad_edittext.setText(digitnum);
            digitkeypad_edittext.setSelection(digitnum != null ? digitnum.length() : 0);

        }
    }

}
