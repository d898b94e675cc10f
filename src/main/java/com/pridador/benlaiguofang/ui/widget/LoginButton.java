/*
 * Floating, draggable login shortcut drawn as a translucent image. Its position lives in the
 * static x and y, shared by every instance, so a button created on another screen reappears where
 * the last one was left, and layout() is overridden so those coordinates, not the parent's rules,
 * decide where it sits. A drag moves it through refreshSelf inside clamped bounds. On release the
 * Y is kept away from the top and bottom edges, and a ValueAnimator slides it to the nearer side,
 * partly off screen. A tap opens the login screen, first asking for privacy consent if none is
 * stored. On whitelisted screens, show, dismiss and the public refreshSelf do nothing.
 */
package com.pridador.benlaiguofang.ui.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.features.authentication.ForgetPwdActivity;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.launch.ForegroundAdvertiseActivity;
import com.pridador.benlaiguofang.features.launch.LauncherActivity;
import com.pridador.benlaiguofang.features.personal.activity.RegisterActivity;
import com.pridador.benlaiguofang.features.personal.activity.SupplierApplyActivity;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.features.webview.PrivacyWebViewActivity;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.ListUtils;
import com.pridador.benlaiguofang.util.PreferencesUtils;
import com.pridador.benlaiguofang.util.SPUtils;
import com.pridador.benlaiguofang.util.ScreenUtils;

import java.util.List;

/**
 * 应用： 设置登录按钮自由拖拽 使用方法：在所有的Activity的布局线性根容器中添加 例如： <LoginButton
 * android:id="@+id/login_button" android:layout_width="wrap_content"
 * android:layout_height="wrap_content" app:layout_constraintEnd_toEndOf="parent"
 * android:layout_gravity="right" app:layout_constraintBottom_toBottomOf="parent" >
 * </LoginButton>
 * <p>
 * 需要在哪个Activity单独隐藏时可以使用 mLoginButton = findViewById(R.id.login_button);
 * mLoginButton.dismiss(); 显示时使用 mLoginButton.show();
 */
public class LoginButton extends AppCompatImageView {
    /**
     * 左右边距的裁剪率
     */
    public static final float X_CLIP_RATE = 0.15F;
    /**
     * 初始化Y坐标的比比率
     */
    public static final float INIT_Y_RATE = 0.4F;
    /**
     * 透明度
     */
    public static final float ALPHA_RATE = 0.79F;
    /**
     * 登陆按钮白名单
     */
    public static final Class<?>[] WHILE_LIST = new Class[]{LauncherActivity.class, LoginActivity.class,
            SupplierApplyActivity.class, RegisterActivity.class, ForegroundAdvertiseActivity.class,
            ForgetPwdActivity.class, PrivacyWebViewActivity.class};
    /**
     * 动画的执行时间
     */
    public static final int ANIM_DURATION = 260;
    /**
     * 当前x，y轴的位置静态变量
     */
    private static int x, y;
    /**
     * Screen metrics are read once, when the class is initialized, and shared by every instance;
     * all drag bounds below derive from them.
     */
    public static final int SCREEN_WIDTH = ScreenUtils.getScreenWidth();
    public static final int SCREEN_HEIGHT = ScreenUtils.getScreenHeight();
    public static final int STATUS_BAR_HEIGHT = ScreenUtils.getStatusBarHeight();
    /**
     * 与相应边界的距离
     */
    public static final int Y_GAP = ScreenUtils.dpToPx(55f);
    /**
     * 当前view的宽高
     */
    private int mWidth, mHeight;
    /**
     * 拖动的最大X坐标
     */
    private int mLeftMax;
    /**
     * 手指点击的坐标,手指移动的偏移量
     */
    private int mStartX, mStartY, diffX, diffY;
    /**
     * 存放左、上、右、下的边界
     */
    private int mLeftBound, mTopBound, mRightBound, mBottomBound;
    /**
     * 是否正在移动或者动画
     */
    private boolean isMoving, isAnimating;
    /**
     * 滑动阈值
     */
    private int mTouchSlop;
    /**
     * activity
     */
    private BaseActivity mActivity;

    public LoginButton(Context context) {
        super(context);
        init(context);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 初始化
     */
    private void init(Context context) {
        // The context must be a BaseActivity, or this cast throws ClassCastException; the activity
        // is later used for taps, the privacy dialog and whitelist checks.
        mActivity = (BaseActivity) context;
        setImageResource(R.mipmap.global_login_button_2x);
        setAlpha(ALPHA_RATE);
        // Starts invisible so it is not seen at the parent's default spot before the delayed setup
        // places it.
        setVisibility(INVISIBLE);
        // The delay gives the view time to be measured, since initData derives every bound from
        // the measured width and height.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
                refreshSelf();
                //已经登陆的话
                setVisibility(MemoryData.isLogin() ? GONE : VISIBLE);
            }
        }, 200);
    }

    /**
     * 初始化一些数值
     */
    private void initData() {
        mTouchSlop = ViewConfiguration.get(MainApp.getInstance()).getScaledTouchSlop();
        this.mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // Example: a 200 px wide view on a 1080 px screen clips 30 px, giving mLeftBound -30,
        // mRightBound 1110 and mLeftMax 1080 - 170 = 910, so at either docked side 30 px of the
        // button hang off screen.
        mLeftBound = -(int) (X_CLIP_RATE * mWidth);
        mRightBound = SCREEN_WIDTH + (int) (X_CLIP_RATE * mWidth);
        mTopBound = 0;
        // During a drag the bottom edge is kept above the screen height minus the status bar
        // height.
        mBottomBound = SCREEN_HEIGHT - STATUS_BAR_HEIGHT;
        this.mLeftMax = SCREEN_WIDTH - (int) (mWidth * (1 - X_CLIP_RATE));
        //初始化坐标
        if (x == 0 && y == 0) {
            x = mLeftMax;
            y = (int) (INIT_Y_RATE * SCREEN_HEIGHT);
        }
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        // While dragging or animating, the passed coordinates are applied, except a call with left
        // and top both zero, which is ignored so the button cannot land on the parent's origin
        // mid-gesture. When idle, every layout pass, the parent's included, is redirected to the
        // stored x and y, so refreshSelf's clamped values take effect only during a drag or
        // animation.
        if (isMoving || isAnimating) {
            if (l == 0 && t == 0) {
                return;
            }
            super.layout(l, t, r, b);
        } else {
            super.layout(x, y, x + getMeasuredWidth(), y + getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed by returning true, so MOVE and UP keep arriving after DOWN; raw
        // screen coordinates are used because the view itself moves under the finger.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //获取相对屏幕的坐标，以屏幕左上角为原点
                mStartX = (int) event.getRawX();
                mStartY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are measured from the DOWN point and added to the stored x and y, which
                // stay fixed during the drag, so each MOVE places the button at its start position
                // plus total finger travel.
                diffX = (int) (event.getRawX() - mStartX);
                diffY = (int) (event.getRawY() - mStartY);
                // Drag mode starts once either horizontal or vertical travel exceeds the touch
                // slop. Until then the gesture still ends as a tap.
                if (Math.abs(diffX) > mTouchSlop || Math.abs(diffY) > mTouchSlop) {
                    isMoving = true;
                }
                //如果滑动了，就设置新坐标
                if (isMoving) {
                    refreshSelf(x + diffX, y + diffY);
                }
                break;
            case MotionEvent.ACTION_UP:
                //保存y坐标
                if (isMoving) {
                    // Example: with Y_GAP 165 px, a 200 px tall view and a 2340 px screen, y is
                    // kept within 165..1975, so a drop with top 40 becomes 165. The corrected y is
                    // applied through the animator's layout calls.
                    y = getTop();
                    //修正Y坐标
                    if (y < Y_GAP) {
                        y = Y_GAP;
                    } else if (y + mHeight > SCREEN_HEIGHT - Y_GAP) {
                        y = SCREEN_HEIGHT - Y_GAP - mHeight;
                    }
                    //坐标大于一半，自动滚向右，否则向左
                    if (getLeft() + mWidth / 2 > SCREEN_WIDTH / 2) {
                        createValueAnimator(true).start();
                        x = mLeftMax;
                    } else {
                        createValueAnimator(false).start();
                        x = mLeftBound;
                    }
                } else {
                    // A release that never crossed the slop counts as a tap.
                    if (!SPUtils.isAgreePrivacy(mActivity)) {
                        showPrivacyDialog();
                    } else {
                        //没有移动，视为点击
                        mActivity.simpleStartActivity(LoginActivity.class);
                    }

                }
                // Resets drag state for the next gesture; isAnimating stays set until the animator
                // reaches its end value.
                isMoving = false;
                //清零，为下次做准备
                diffX = diffY = 0;
                break;
            default:
                break;
        }
        return true;
    }

    private void showPrivacyDialog() {
        // The first listener only closes the dialog; the second also records consent, so later
        // taps go straight to the login screen.
        DialogWarning.getInstance().showAllowPrivacyPolicyWarnDialog(mActivity, new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
            }
        }, new OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWarning.getInstance().dismissDialog();
                SPUtils.setAgreePrivacy(mActivity);
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
            }
        });
    }

    /**
     * 按保存的坐标刷新位置（白名单内的界面除外）
     */
    public void refreshSelf() {
        // On whitelisted screens the button is not positioned at all.
        if (!isInWhileList(mActivity)) {
            refreshSelf(x, y);
        }
    }

    /**
     * Clamps by shifting the rectangle, never shrinking it: left 1000 with width 200 against
     * mRightBound 1110 becomes 910..1110. The bottom check runs last, so it wins if the view is
     * taller than the allowed vertical span.
     */
    private void refreshSelf(int left, int top) {
        int right = left + this.mWidth;
        int bottom = top + this.mHeight;
        if (left < mLeftBound) {
            left = mLeftBound;
            right = left + this.mWidth;
        }
        if (right > mRightBound) {
            right = mRightBound;
            left = right - this.mWidth;
        }
        if (top < mTopBound) {
            top = mTopBound;
            bottom = top + mHeight;
        }
        if (bottom > mBottomBound) {
            bottom = mBottomBound;
            top = bottom - mHeight;
        }
        layout(left, top, right, bottom);
        invalidate();
        //刷新
    }

    /**
     * 创建滚动动画
     *
     * @return ValueAnimator
     */
    private ValueAnimator createValueAnimator(boolean rightOrLeft) {
        int destX = rightOrLeft ? mLeftMax : mLeftBound;
        // Animates left from the current position to a docked X, calling refreshSelf with the
        // stored y on each update.
        ValueAnimator animator = ValueAnimator.ofInt(getLeft(), destX);
        animator.setDuration(ANIM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int x = (int) animation.getAnimatedValue();
                // isAnimating is cleared before the last refreshSelf, so that final layout takes
                // the idle branch and uses the stored x and y.
                if (x == destX) {
                    isAnimating = false;
                }
                refreshSelf(x, y);
            }
        });
        // Set before start so layout honors the intermediate positions from the first update on.
        isAnimating = true;
        return animator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public static boolean isInWhileList(Activity activity) {
        List<Class<?>> clsList = ListUtils.arrayToList(WHILE_LIST);
        // The site selection screen also counts while the is_first_launch preference is true, or
        // absent, since it defaults to true.
        if (PreferencesUtils.getBoolean("is_first_launch", true)) {
            //白名单增加位置选择界面
            clsList.add(SiteSelectionActivity.class);
        }
        // Matches the activity's exact class, so subclasses of listed activities are not matched.
        return clsList.contains(activity.getClass());
    }

    /**
     * 显示登陆按钮
     */
    public void show() {
        if (isInWhileList(mActivity)) {
            return;
        }
        //已经登陆，不显示
        if (MemoryData.isLogin()) {
            setVisibility(GONE);
            return;
        }
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
    }

    /**
     * 隐藏登陆按钮
     */
    public void dismiss() {
        // On whitelisted screens a dismiss request is ignored, as show is.
        if (isInWhileList(mActivity)) {
            return;
        }
        if (getVisibility() == GONE) {
            return;
        }
        setVisibility(GONE);
    }
}
