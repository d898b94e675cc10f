/*
 * Drives the settings screen: it loads settings on start, lists server-supplied menus that open in
 * a web view, and lets a logged-in user toggle product recommendations or start account
 * cancellation. Requests go through SettingLogic and answers arrive as event-bus events handled by
 * the onEventMainThread overloads. The isLogin and isChecked fields, filled from the settings
 * answer, steer the click handler: without login, the toggle and logout rows send the user to
 * login instead. A later LoginRefreshEvent reloads the settings so these fields catch up.
 */
package com.pridador.benlaiguofang.features.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.authentication.LoginActivity;
import com.pridador.benlaiguofang.features.authentication.model.LoginRefreshEvent;
import com.pridador.benlaiguofang.features.home.model.LogoutApplyEvent;
import com.pridador.benlaiguofang.features.home.model.LogoutApplyResponse;
import com.pridador.benlaiguofang.features.webview.PrivacyWebViewActivity;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivityNew;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;
import com.pridador.benlaiguofang.util.Toaster;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends TitleBarActivityNew implements View.OnClickListener {


    @Bind(R.id.setting_recommend)
    ToggleButton settingRecommend;
    @Bind(R.id.setting_help)
    RelativeLayout settingHelp;
    @Bind(R.id.setting_suggest)
    RelativeLayout settingSuggest;
    @Bind(R.id.setting_rating)
    RelativeLayout settingRating;
    @Bind(R.id.setting_logout_)
    RelativeLayout logout;
    /**
     * Latest settings answer, replaced on each successful SettingEvent.
     */
    private SettingResponse response;
    /**
     * The adapter is built on this list, so it is changed in place with clear and addAll followed
     * by notifyDataSetChanged rather than reassigned.
     */
    private List<SettingResponse.DataBean.Menus> menusList = new ArrayList<>();
    private SettingAdapter adapter;
    @Bind(R.id.setting_rc)
    RecyclerView recyclerView;
    private SettingLogic logic;
    /**
     * Stays false until a settings answer reports a login; gates the recommendation toggle and the
     * logout row.
     */
    private boolean isLogin = false;
    /**
     * Last recommendation state the server confirmed; a failed change resets the toggle to it.
     */
    private boolean isChecked = true;
    /** The recommendation state asked of the server by the latest toggle tap. */
    private boolean requestedChecked = true;
    RelativeLayout settingLogout;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("设置");
    }

    @Override
    protected void initData() {
        super.initData();
        // Settings are requested once here; LoginRefreshEvent repeats the request after a login.
        logic = new SettingLogic(this);
        logic.getSetting();
    }


    @Override
    protected void initViews() {
        super.initViews();
        adapter = new SettingAdapter(R.layout.item_setting, menusList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable with logout_line.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.logout_line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows open PrivacyWebViewActivity with the menu's URL and title as extras;
                // position indexes menusList, which holds the same entries as the adapter's rows.
                Intent intent = new Intent(SettingActivity.this, PrivacyWebViewActivity.class);
                intent.putExtra("webview_url", menusList.get(position).getMenuUrl());
                intent.putExtra("webview_title", menusList.get(position).getMenuTitle());
                startActivity(intent);
            }
        });
    }

    @Subscribe
    public void onEventMainThread(SettingEvent event) {
        if (event.isSuccess()) {
            response = event.getResponse();
            // Logged in: the toggle mirrors getIsShow, where 1 means on and anything else off, and
            // isChecked records it. Logged out: the toggle shows on while isChecked keeps its
            // previous value.
            if (response.getData().getIsLogin() == 1) {
                isLogin = true;
                if (response.getData().getIsShow() == 1) { //开启
                    settingRecommend.setChecked(true);
                    isChecked = true;
                } else {
                    settingRecommend.setChecked(false);
                    isChecked = false;
                }
            } else {
                isLogin = false;
                settingRecommend.setChecked(true);
            }
            // Each answer replaces the menus (a login reloads them).
            menusList.clear();
            menusList.addAll(response.getData().getMenus());
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onEventMainThread(RecommendEvent event) {
        if (event.isSuccess()) {
            // The toggle flipped on the tap; isChecked follows once the server confirms that the
            // state asked for now holds.
            isChecked = requestedChecked;
            settingRecommend.setChecked(isChecked);
        } else {
            // On failure the toggle, which flipped when tapped, is set back to the last confirmed
            // isChecked.
            Toaster.showShortToast("修改设置失败，请重试。");
            settingRecommend.setChecked(isChecked);
        }
    }

    @Subscribe
    public void onEventMainThread(LoginRefreshEvent event) {
        if (event.isSuccess()) {
            // Reloads settings only for a successful refresh whose error code parses to 0, so
            // isLogin and the toggle follow the new session.
            if (Integer.parseInt(event.getErrorInfo().getErrorCode()) == 0) {
                logic.getSetting();
            }
        }
    }

    /**
     * 处理注销申请的结果
     */
    @Subscribe
    public void onEventMainThread(LogoutApplyEvent event) {
        if (event.isSuccess()) {
            // Status -999999 goes straight to the reason screen; 0 offers to withdraw the pending
            // application via cancelLogout; 2 offers to apply again through the same reason
            // screen. Any other status shows nothing.
            if (event.getResponse().getData().getStatus() == -999999) {
                startActivityByIntent(event);
            } else if (event.getResponse().getData().getStatus() == 0) {//申请中
                // Kept final so the dialog's button listener can still use them after this method
                // returns.
                final String content = event.getResponse().getData().getBouncedContent();
                final int sysNo = event.getResponse().getData().getLogoutSysNo();
                DialogWarning.getInstance().showTelDialog(SettingActivity.this, null, content, "暂不撤回",
                        "确认撤回", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                                logic.cancelLogout(sysNo);
                            }
                        });
            } else if (event.getResponse().getData().getStatus() == 2) {//审核不通过
                String content = event.getResponse().getData().getBouncedContent();
                DialogWarning.getInstance().showTelDialog(SettingActivity.this, null, content,
                        "暂不申请", "继续申请", new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                dialog.dismiss();
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DialogWarning.getInstance().dismissDialog();
                                startActivityByIntent(event);
                            }
                        });
            }

        }
    }

    private void startActivityByIntent(LogoutApplyEvent event) {
        List<LogoutApplyResponse.Reason> data = event.getResponse().getData().getLogoutReasons();
        Intent intent = new Intent(SettingActivity.this, LogoutReasonActivity.class);
        Bundle bundle = new Bundle();
        // The cast only succeeds if the list object in the response implements Serializable;
        // otherwise it throws ClassCastException before the screen opens.
        bundle.putSerializable("logoutReasons", (Serializable) data);
        bundle.putString("nextpage", event.getResponse().getData().getNextPage());
        bundle.putString("url", event.getResponse().getData().getLogoutProtocol());
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    @OnClick({R.id.setting_recommend, R.id.setting_help, R.id.setting_suggest, R.id.setting_rating, R.id.setting_logout_, R.id.setting_permission})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting_permission:
                // Opens the system app-details page for this package, for example "package:" plus
                // this app's ID, where the user manages its permissions.
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivity(intent);
                break;
            case R.id.setting_recommend:
                if (isLogin) { //已登录
                    // Asks for the opposite of the confirmed state: isChecked true sends 0,
                    // matching the off value of isShow, and false sends 1; RecommendEvent applies
                    // requestedChecked once the server agrees.
                    requestedChecked = !isChecked;
                    if (isChecked) {
                        logic.getOpenOrCloseRecommend(0);
                    } else {
                        logic.getOpenOrCloseRecommend(1);
                    }
                } else {
                    Toaster.showShortToast("您没有登录，请登录之后关闭商品推荐。");
                    simpleStartActivity(LoginActivity.class);
                    // A logged-out tap cannot turn recommendations off, so the flip from the tap
                    // is undone and the toggle stays on.
                    settingRecommend.setChecked(true);
                }
                break;
            case R.id.setting_help: //帮助
                Intent intent3 = new Intent(SettingActivity.this, HelpActivity.class);
                SettingActivity.this.startActivity(intent3);
                break;
            case R.id.setting_suggest: //建议
                Intent intent2 = new Intent(SettingActivity.this, OnlineActivity.class);
                SettingActivity.this.startActivity(intent2);
                break;
            case R.id.setting_rating: //评分
                // startActivity throws when no app handles market: links; the catch turns that
                // into a toast.
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //加入标记
                    startActivity(intent1);
                } catch (Exception e) {
                    Toaster.showShortToast("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }
                break;
            case R.id.setting_logout_:
                if (isLogin) {
                    // Starts the cancellation flow; its answer arrives as a LogoutApplyEvent.
                    logic.getLogoutApply();
                } else {
                    Intent intent4 = new Intent(SettingActivity.this, LoginActivity.class);
                    SettingActivity.this.startActivity(intent4);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; the adapter shares this list, so clearing it empties the
        // adapter's data too.
        menusList.clear();
    }
}
