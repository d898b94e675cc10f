/*
 * A title bar that inflates its own layout into itself, binds six child views, and offers setters
 * that return this so calls can be chained. The setters cover the title, right-hand text and
 * image, back icon, background and click listeners. Which of back icon, title, right image and
 * right text show depends on a Mode whose integer is a product of entries in primes: setMode
 * stores it, and each child shows only when its prime divides that integer. The right-hand
 * container mFlRight is toggled separately through setRightVisibility.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.util.LayoutUtils;
import com.pridador.benlaiguofang.util.ResourcesUtils;
import com.pridador.benlaiguofang.util.StatusBarUtils;

public class TitleBar extends RelativeLayout {

    /**
     * Indexes into primes, one per optional child view; both the Mode constants and setMode look
     * up primes through these.
     */
    public static final int NAVI_BACK = 0;
    public static final int TITLE = 1;
    public static final int RIGHT_IMAGE = 2;
    public static final int RIGHT_TEXT = 3;
    /**
     * Each child gets a distinct prime, so a product of primes encodes a set of visible children
     * and a divisibility test checks membership.
     */
    public static int[] primes = {2, 3, 5, 7};
    /**
     * Used only to recolour the status bar in setTitleBarBackgroundResource; stays null until
     * setActivity is called.
     */
    private BaseActivity mActivity;

    @Bind(R.id.rl_titlebar_root)
    RelativeLayout mRlRoot;
    @Bind(R.id.iv_titlebar_navi_back)
    ImageView mIvNaviBack;
    @Bind(R.id.tv_titlebar_title)
    TextView mTvTitle;
    @Bind(R.id.fl_titlebar_right)
    FrameLayout mFlRight;
    @Bind(R.id.iv_titlebar_right)
    ImageView mIvRight;
    @Bind(R.id.tv_titlebar_right)
    TextView mTvRight;

    /**
     * Current layout mode; null only until init applies the default.
     */
    private Mode mMode;

    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // Inflating with this as the parent attaches the layout to this view and returns this, so
        // the bind call below uses this TitleBar as both target and view source and fills the
        // @Bind fields.
        View root = View.inflate(context, R.layout.widget_title_bar, this);
        ButterKnife.bind(root);
        // mMode is still null during construction, so the default NaviBack_Title (2 × 3 = 6) is
        // applied, showing back icon and title; a later call to init keeps a mode already set.
        if (mMode == null) {
            setMode(Mode.getDefault());
        }
    }

    public void setActivity(BaseActivity activity) {
        this.mActivity = activity;
    }

    public TitleBar setTitleColorByResId(int resId) {
        LayoutUtils.setTextColorByResID(mTvTitle, resId);
        return this;
    }

    public TitleBar setTitleColor(int color) {
        LayoutUtils.setTextColor(mTvTitle, color);
        return this;
    }

    /**
     * mActivity is read only when changeStatusBarColor is true, so setActivity has to come before
     * a call that passes true.
     */
    public TitleBar setTitleBarBackgroundResource(int bgResId, boolean changeStatusBarColor) {
        LayoutUtils.setBackgroundResource(mRlRoot, bgResId);
        if (changeStatusBarColor) {
            StatusBarUtils.setColorResource(mActivity, bgResId);
        }
        return this;
    }

    public TitleBar setTitle(int strResId) {
        LayoutUtils.setText(mTvTitle, strResId);
        return this;
    }

    public TitleBar setTitle(CharSequence text) {
        LayoutUtils.setText(mTvTitle, text);
        return this;
    }

    public TitleBar setRightText(int strResId) {
        // Unlike setTitle(int), the id is resolved to a string here and handed to the CharSequence
        // overload.
        setRightText(ResourcesUtils.getString(strResId));
        return this;
    }

    public TitleBar setRightText(CharSequence text) {
        LayoutUtils.setText(mTvRight, text);
        return this;
    }

    public TitleBar setRightTextColorByResId(int resId) {
        LayoutUtils.setTextColorByResID(mTvRight, resId);
        return this;
    }

    public TitleBar setBackImageResource(int resId) {
        LayoutUtils.setImageResource(mIvNaviBack, resId);
        return this;
    }

    public TitleBar setRightImageResource(int resId) {
        LayoutUtils.setImageResource(mIvRight, resId);
        return this;
    }

    /**
     * 返回按钮的监听器
     */
    public TitleBar setBackOnClickListener(View.OnClickListener l) {
        LayoutUtils.setClickListener(mIvNaviBack, l);
        return this;
    }

    /**
     * 右侧文字的监听器
     */
    public TitleBar setBackClickListener(View.OnClickListener l) {
        // Targets only the text view mTvRight, whereas setRightClickListener covers the whole
        // right container mFlRight.
        LayoutUtils.setClickListener(mTvRight, l);
        return this;
    }

    public TitleBar setRightClickListener(View.OnClickListener l) {
        LayoutUtils.setClickListener(mFlRight, l);
        return this;
    }

    /**
     * Each of the four children is re-evaluated against the new mode; mFlRight is left as it is.
     * For NaviBack_Title_RightText (2 × 3 × 7 = 42): 42 % 2, 42 % 3 and 42 % 7 are 0, so back,
     * title and right text show, while 42 % 5 = 2 hides the right image.
     */
    public TitleBar setMode(Mode mode) {
        mMode = mode;
        setVisibility(mIvNaviBack, primes[NAVI_BACK]);
        setVisibility(mTvTitle, primes[TITLE]);
        setVisibility(mIvRight, primes[RIGHT_IMAGE]);
        setVisibility(mTvRight, primes[RIGHT_TEXT]);
        return this;
    }

    /**
     * Shows the view when prime divides the mode's integer and otherwise sets it GONE, which also
     * frees its layout space; mMode must be set first.
     */
    private void setVisibility(View view, int prime) {
        boolean isVisible = mMode.getIntValue() % prime == 0 ? true : false;
        view.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setRightVisibility(boolean isVisible) {
        mFlRight.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Each constant's integer is the product of the primes of the children it shows, so
     * setVisibility can recover that set by divisibility.
     */
    public enum Mode {
        /** 只有标题 */
        Title_Only(primes[TITLE]),
        /** 有返回按钮和标题 */
        NaviBack_Title(primes[NAVI_BACK] * primes[TITLE]),
        /** 有标题和右侧图片 */
        Title_RightImage(primes[TITLE] * primes[RIGHT_IMAGE]),
        /** 有返回按钮、标题和右侧文字*/
        NaviBack_Title_RightText(primes[NAVI_BACK] * primes[TITLE] * primes[RIGHT_TEXT]),
        /** 有返回按钮、标题和右侧图片*/
        NaviBack_Title_RightImage(primes[NAVI_BACK] * primes[TITLE] * primes[RIGHT_IMAGE]);

        /**
         * Used by init when no mode has been set yet.
         */
        public static Mode getDefault() {
            return NaviBack_Title;
        }

        private int mIntValue;

        Mode(int intValue) {
            mIntValue = intValue;
        }

        public int getIntValue() {
            return mIntValue;
        }
    }
}
