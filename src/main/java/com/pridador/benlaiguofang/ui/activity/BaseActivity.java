package com.pridador.benlaiguofang.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.pridador.benlaiguofang.base.BaseExtra;
import com.pridador.benlaiguofang.features.app.LoginChangeEvent;
import com.pridador.benlaiguofang.ui.widget.LoginButton;
import com.pridador.benlaiguofang.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of every screen. onCreate sets the layout named by getLayoutResID, binds the views with
 * ButterKnife, registers the screen on EventBus, adds the floating login button and then runs
 * initData, initViews and initRequests in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected BaseActivity mActivity;

    /**
     * The draggable login button, added over the content of every screen outside
     * LoginButton.WHILE_LIST; null on those screens.
     */
    private LoginButton mLoginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        initContentView();
        ButterKnife.bind(this);
        // This class subscribes to LoginChangeEvent itself, so every screen can register.
        EventBus.getDefault().register(this);
        initLoginButton();
        initData();
        initViews();
        initRequests();
    }

    /**
     * 布局的资源id
     */
    public abstract int getLayoutResID();

    /**
     * Sets the content view from getLayoutResID. Screens with a title bar wrap the layout.
     */
    protected void initContentView() {
        setContentView(getLayoutResID());
    }

    /**
     * 初始化数据(读取Intent等)，在绑定控件之后调用
     */
    protected void initData() {
    }

    /**
     * 初始化控件
     */
    protected void initViews() {
    }

    /**
     * 发送页面的请求
     */
    protected void initRequests() {
    }

    private void initLoginButton() {
        if (LoginButton.isInWhileList(this)) {
            return;
        }
        mLoginButton = new LoginButton(this);
        addContentView(mLoginButton, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public LoginButton getLoginButton() {
        return mLoginButton;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The button may have been dragged on another screen; its position is shared.
        if (mLoginButton != null) {
            mLoginButton.refreshSelf();
        }
    }

    /**
     * 根据登录状态显示隐藏登录按钮
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginChangeEvent event) {
        if (mLoginButton == null) {
            return;
        }
        if (event.getStatus() == LoginChangeEvent.Status.Login) {
            mLoginButton.dismiss();
        } else {
            mLoginButton.show();
        }
    }

    /**
     * 从跳转的Intent中取出传递的数据
     *
     * @param extraName 数据的key, 一般为BaseExtra.getExtraName()
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseExtra> T getExtraFromJumpIntent(String extraName) {
        return (T) getIntent().getSerializableExtra(extraName);
    }

    public void simpleStartActivity(Class<?> toClass) {
        startActivity(new Intent(this, toClass));
    }

    /**
     * 跳转并传递数据, 数据以BaseExtra.getExtraName()为key
     */
    public <T extends BaseExtra> void simpleStartActivity(Class<?> toClass, T extra) {
        simpleStartActivity(toClass, extra, false);
    }

    /**
     * @param withTransition 是否使用默认的进入动画
     */
    public <T extends BaseExtra> void simpleStartActivity(Class<?> toClass, T extra, boolean withTransition) {
        Intent intent = new Intent(this, toClass);
        if (extra != null) {
            if (BaseExtra.getExtraName() == null) {
                BaseExtra.setExtraName(CommonUtils.autoCreateExtraName());
            }
            intent.putExtra(BaseExtra.getExtraName(), extra);
        }
        startActivity(intent);
        if (withTransition) {
            processDefaultStartTransition();
        }
    }

    /**
     * 默认的进入动画
     */
    public void processDefaultStartTransition() {
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 默认的退出动画
     */
    public void processDefaultFinishTransition() {
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Called when the screen closes. Screens whose work changes the cart override it to have the
     * cart reloaded.
     */
    protected void onCartRefresh() {
    }

    @Override
    public void finish() {
        onCartRefresh();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Some screens unregister themselves before calling super.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
