package com.pridador.benlaiguofang.util;

import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

/**
 * 控件设置与读取的工具类
 */
public class LayoutUtils {

    public static void setText(TextView textView, CharSequence text) {
        textView.setText(text);
    }

    public static void setText(TextView textView, int strResId) {
        textView.setText(strResId);
    }

    /**
     * The text as typed, not trimmed.
     */
    public static String getTextViewText(TextView textView) {
        return textView.getText().toString();
    }

    public static boolean isTextViewEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText());
    }

    public static void setTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }

    public static void setTextColorByResID(TextView textView, int colorResId) {
        textView.setTextColor(ResourcesUtils.getColor(colorResId));
    }

    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setBackgroundResource(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Gives the view LinearLayout params of the given size and margins, for a view about to be
     * added to a LinearLayout. The margins are in the order top, left, right, bottom.
     */
    public static void setLinearParams(View view, int width, int height,
                                       int topMargin, int leftMargin, int rightMargin, int bottomMargin) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        view.setLayoutParams(params);
    }

    /**
     * True when the list's last item (a footer counts as an item) is on screen with its bottom
     * edge inside the list, or when the list has no items.
     */
    public static boolean isLastItemVisible(AbsListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null || adapter.isEmpty()) {
            return true;
        }
        if (listView.getLastVisiblePosition() < adapter.getCount() - 1) {
            return false;
        }
        View lastChild = listView.getChildAt(listView.getChildCount() - 1);
        return lastChild != null
                && lastChild.getBottom() <= listView.getHeight() - listView.getPaddingBottom();
    }
}
