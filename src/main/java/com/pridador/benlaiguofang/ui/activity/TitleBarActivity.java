package com.pridador.benlaiguofang.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.widget.TitleBar;

/**
 * Screen with a orange title bar (TitleBar) above the layout of getLayoutResID. The bar's back button goes back, its
 * right part calls onTitleBarRightClick, and initTitleBar is called once the views exist, before
 * initData.
 */
public abstract class TitleBarActivity extends BaseActivity {

    protected TitleBar mTitleBar;

    @Override
    protected void initContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        mTitleBar = new TitleBar(this);
        mTitleBar.setActivity(this);
        root.addView(mTitleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View content = getLayoutInflater().inflate(getLayoutResID(), root, false);
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // Also colours the status bar like the title bar.
        mTitleBar.setTitleBarBackgroundResource(R.color.global_orange, true);
        mTitleBar.setBackOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mTitleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBarRightClick();
            }
        });
        initTitleBar();
    }

    /**
     * 设置标题栏(标题、模式等)
     */
    protected abstract void initTitleBar();

    /**
     * 标题栏右侧的点击
     */
    protected void onTitleBarRightClick() {
    }
}
