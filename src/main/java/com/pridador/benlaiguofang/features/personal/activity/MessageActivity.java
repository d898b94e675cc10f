package com.pridador.benlaiguofang.features.personal.activity;

import androidx.fragment.app.FragmentTransaction;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.features.message.MessageFragment;
import com.pridador.benlaiguofang.ui.activity.TitleBarActivity;

public class MessageActivity extends TitleBarActivity {
    @Override
    protected void initTitleBar() {
        mTitleBar.setTitle("消息中心");
    }

    @Override
    protected void initViews() {
        //消息中心
        MessageFragment help = new MessageFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.message_container, help);
        ft.commitAllowingStateLoss();
        ft.hide(help);
        ft.show(help);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_message;
    }
}
