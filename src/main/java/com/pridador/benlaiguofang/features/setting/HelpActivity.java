/*
 * A screen that lists help topics. During data setup it starts a help request. When a HelpEvent
 * arrives, it either rebuilds the list with one tappable row per topic or shows a retry dialog.
 * Each row opens its topic in PrivacyWebViewActivity.
 */
package com.pridador.benlaiguofang.features.setting;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.webview.PrivacyWebViewActivity;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivityNew;
import com.pridador.benlaiguofang.ui.dialog.DialogWarning;

import org.greenrobot.eventbus.Subscribe;

public class HelpActivity extends TitleBarActivityNew {

    @Bind(R.id.help_layout)
    LinearLayout helpLayout;

    private SettingLogic logic;

    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("使用帮助");
    }

    @Override
    protected void initData() {
        super.initData();
        // logic is kept in a field because the retry dialog below calls getHelp on it again.
        logic = new SettingLogic(this);
        logic.getHelp();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_help;
    }

    @Subscribe
    public void onEventMainThread(HelpEvent event) {
        if (event.isSuccess()) {
            // Clearing first stops rows from piling up when a later success event arrives, for
            // example after a retry.
            helpLayout.removeAllViews();
            for (final HelpResponse.DataBean dataBean : event.getResponse().getData()) {
                // The row is inflated without a parent, so it is attached only by the addView call
                // at the end of the loop.
                View itemView = getLayoutInflater().inflate(R.layout.item_help, null);
                ViewHolder holder = new ViewHolder(itemView);
                // dataBean is final for each iteration, so each row's listener opens its own
                // topic's URL and title rather than the last one's.
                holder.helpItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(HelpActivity.this,PrivacyWebViewActivity.class);
                        intent.putExtra("webview_url",dataBean.getMenuUrl());
                        intent.putExtra("webview_title",dataBean.getMenuTitle());
                        startActivity(intent);
                    }
                });
                holder.helpItemName.setText(dataBean.getMenuName());
                helpLayout.addView(itemView);
            }
        } else {
            DialogWarning.getInstance().showOneButtonWarnDialog(this, "请求网络数据失败，点击确认重试", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This dismisses the warning and then repeats the same request; the next
                    // HelpEvent comes back through this handler.
                    DialogWarning.getInstance().dismissDialog();
                    logic.getHelp();
                }
            });
        }
    }

    class ViewHolder {
        @Bind(R.id.help_item_name)
        TextView helpItemName;
        @Bind(R.id.help_item_layout)
        RelativeLayout helpItemLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
