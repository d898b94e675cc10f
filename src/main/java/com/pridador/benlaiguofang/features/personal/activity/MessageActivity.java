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
        // HomeBaseFragment loads once its view exists and it is visible to the user; no ViewPager
        // hosts it here, and the hide/show below in one transaction reaches no onHiddenChanged.
        help.setUserVisibleHint(true);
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
