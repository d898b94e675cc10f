/*
 * Opens from a push notification, turns the JSON in its "push_message" extra into a page jump,
 * then closes itself. The message is parsed into PushMessage, and its mid is reported to the
 * statistics endpoint. Its type, id and url fields are copied into a home-list ListBean so that
 * JumpToUtils can route it the same way as a home-page item. All the work happens in onCreate,
 * before finish.
 */
package com.pridador.benlaiguofang.features.push;

import android.os.Bundle;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.features.home.JumpToUtils;
import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.features.message.MessageLogic;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.util.Logger;
import com.google.gson.Gson;

/**
 * 个推跳转的空白页面
 *
 */
public class PushBlankActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGPushMessage();
        Logger.e("PushBlankActivity onCreate");
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_push;
    }

    private void getGPushMessage() {
        // Runs before the extra is checked, so it happens even when the intent carries no message.
        new MessageLogic(MainApp.getInstance()).setMsgCustomer();
        String message = getIntent().getStringExtra("push_message");
        if (message != null) {
            // Parsing sits outside the try block below, so only the field copying is guarded by
            // it.
            PushMessage pushMessage = new Gson().fromJson(message, PushMessage.class);
            Logger.d("推送消息", "" + message);
            //上传服务器统计
            PushLogic.getInstance().uploadMsgStatistics(pushMessage.getMid());
            HomeBeanResponse.DataBean.ListBean listBean = new HomeBeanResponse.DataBean.ListBean();
            // If getUrl() returns null, copying stops at the first url read: type and id are
            // already set, but setValueApp is never reached, so listBean keeps whatever value bean
            // it started with.
            try {
                listBean.setTypeApp(pushMessage.getType());
                listBean.setId(pushMessage.getId());
                HomeBeanResponse.DataBean.ListBean.ValueAppBean valueApp = new HomeBeanResponse.DataBean.ListBean.ValueAppBean();
                valueApp.setC1SysNo(pushMessage.getUrl().getC1SysNo());
                valueApp.setC2SysNo(pushMessage.getUrl().getC2SysNo());
                valueApp.setC3SysNo(pushMessage.getUrl().getC3SysNo());
                valueApp.setQuery(pushMessage.getUrl().getQuery());
                valueApp.setSort(pushMessage.getUrl().getSort());
                valueApp.setOffset(pushMessage.getUrl().getOffset());
                valueApp.setLimit(pushMessage.getUrl().getLimit());
                valueApp.setExtCode(pushMessage.getUrl().getExtCode());
                valueApp.setFilter(pushMessage.getUrl().getFilter());
                valueApp.setSType(pushMessage.getUrl().getSType());
                valueApp.setMadeIn(pushMessage.getUrl().getMadeIn());
                valueApp.setUrl(pushMessage.getUrl().getUrl());
                valueApp.setProductSysNo(pushMessage.getUrl().getProductSysNo());
                // The url's ASPID field is stored as AppSpecificPageID on the value bean.
                valueApp.setAppSpecificPageID(pushMessage.getUrl().getASPID());
                valueApp.setSysNo(pushMessage.getUrl().getSysNo());
                listBean.setValueApp(valueApp);
            } catch (Exception e) {
                Logger.e("" + e);
            }
            // The page type comes from the push message's type field; its id is the order an
            // order-detail (TYPE_22) push opens.
            JumpToUtils.JUMP_TO type = JumpToUtils.JUMP_TO.getJumpTo(listBean.getTypeApp());
            Logger.e("Type = " + listBean.getTypeApp());
            JumpToUtils.getInstance(PushBlankActivity.this).goNextPage(type, listBean.getValueApp(), listBean.getId());
        }
        // Reached both with and without a message, so the activity does not stay open after
        // onCreate.
        finish();
    }
}
