/*
 * A chainable title bar that inflates the widget_title_bar_new layout into itself and binds its
 * six child views. Setters return this and change the title, right-hand text or image, back icon,
 * background or click listeners. Visibility of back icon, title, right image and right text
 * follows a Mode whose integer is a product of primes: setMode records it and each child shows
 * only if its own prime divides that integer. The container mFlRight is shown or hidden on its own
 * by setRightVisibility. The activity from setActivity is used only for the status bar colour.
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

/**
 * 自定义标题栏
 */
public class TitleBarNew extends RelativeLayout {

    /**
     * Positions in primes for each of the four mode-controlled children, shared by setMode and the
     * Mode constants.
     */
    public static final int NAVI_BACK = 0;
    public static final int TITLE = 1;
    public static final int RIGHT_IMAGE = 2;
    public static final int RIGHT_TEXT = 3;
    /**
     * Distinct primes let a product stand for any subset of children without two subsets
     * colliding, since each product factors one way.
     */
    public static int[] primes = {2, 3, 5, 7};
    /**
     * Read only when the background setter is asked to recolour the status bar; null until
     * setActivity.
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
     * Null only until init applies the default mode.
     */
    private TitleBarNew.Mode mMode;

    public TitleBarNew(Context context) {
        super(context);
        init(context);
    }

    public TitleBarNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBarNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void init(Context context) {
        // With this as the parent, inflate attaches the layout here and returns this, so the
        // following bind fills this bar's @Bind fields from its own children.
        View root = View.inflate(context, R.layout.widget_title_bar_new, this);
        ButterKnife.bind(root);
        // During construction no mode exists yet, so NaviBack_Title (2 × 3 = 6) is applied and
        // back icon and title show; calling init again keeps a mode already set.
        if (mMode == null) {
            setMode(Mode.getDefault());
        }
    }

    public void setActivity(BaseActivity activity) {
        this.mActivity = activity;
    }

    public TitleBarNew setTitleColorByResId(int resId) {
        LayoutUtils.setTextColorByResID(mTvTitle, resId);
        return this;
    }

    public TitleBarNew setTitleColor(int color) {
        LayoutUtils.setTextColor(mTvTitle, color);
        return this;
    }

    /**
     * The same resource id colours both the bar and, when changeStatusBarColor is true, the status
     * bar through mActivity, which therefore has to be set beforehand.
     */
    public TitleBarNew setTitleBarBackgroundResource(int bgResId, boolean changeStatusBarColor) {
        LayoutUtils.setBackgroundResource(mRlRoot, bgResId);
        if (changeStatusBarColor) {
            StatusBarUtils.setColorResource(mActivity, bgResId);
        }
        return this;
    }

    public TitleBarNew setTitle(int strResId) {
        LayoutUtils.setText(mTvTitle, strResId);
        return this;
    }

    public TitleBarNew setTitle(CharSequence text) {
        LayoutUtils.setText(mTvTitle, text);
        return this;
    }

    public TitleBarNew setRightText(int strResId) {
        // The id is turned into a string first and passed to the CharSequence overload, unlike
        // setTitle(int), which passes the id on.
        setRightText(ResourcesUtils.getString(strResId));
        return this;
    }

    public TitleBarNew setRightText(CharSequence text) {
        LayoutUtils.setText(mTvRight, text);
        return this;
    }

    public TitleBarNew setRightTextColorByResId(int resId) {
        LayoutUtils.setTextColorByResID(mTvRight, resId);
        return this;
    }

    public TitleBarNew setBackImageResource(int resId) {
        LayoutUtils.setImageResource(mIvNaviBack, resId);
        return this;
    }

    public TitleBarNew setRightImageResource(int resId) {
        LayoutUtils.setImageResource(mIvRight, resId);
        return this;
    }

    /**
     * 返回按钮的监听器
     */
    public TitleBarNew setBackOnClickListener(View.OnClickListener l) {
        LayoutUtils.setClickListener(mIvNaviBack, l);
        return this;
    }

    /**
     * 右侧文字的监听器
     */
    public TitleBarNew setBackClickListener(View.OnClickListener l) {
        // Listens on mTvRight alone; setRightClickListener listens on the surrounding mFlRight
        // instead.
        LayoutUtils.setClickListener(mTvRight, l);
        return this;
    }

    public TitleBarNew setRightClickListener(View.OnClickListener l) {
        LayoutUtils.setClickListener(mFlRight, l);
        return this;
    }

    /**
     * Recomputes visibility of the four children from the new mode while leaving mFlRight alone.
     * For Title_RightImage (3 × 5 = 15): 15 % 3 and 15 % 5 are 0, so title and right image show,
     * while 15 % 2 = 1 and 15 % 7 = 1 hide back icon and right text.
     */
    public TitleBarNew setMode(TitleBarNew.Mode mode) {
        mMode = mode;
        setVisibility(mIvNaviBack, primes[NAVI_BACK]);
        setVisibility(mTvTitle, primes[TITLE]);
        setVisibility(mIvRight, primes[RIGHT_IMAGE]);
        setVisibility(mTvRight, primes[RIGHT_TEXT]);
        return this;
    }

    /**
     * Visible when the mode's integer is divisible by prime, otherwise GONE, so the hidden view
     * takes no space; requires mMode to be non-null.
     */
    private void setVisibility(View view, int prime) {
        boolean isVisible = mMode.getIntValue() % prime == 0 ? true : false;
        view.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setRightVisibility(boolean isVisible) {
        mFlRight.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Each constant carries the product of the primes of the children it shows, which
     * setVisibility decodes by divisibility.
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
         * Applied by init when the bar has no mode yet.
         */
        public static TitleBarNew.Mode getDefault() {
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
