/*
 * Bare screen that only supplies activity_gift_card as its layout to BaseActivity.
 */
package com.pridador.benlaiguofang.features.personal.activity;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;

public class GiftCardActivity extends BaseActivity {
    @Override
    public int getLayoutResID() {
        return R.layout.activity_gift_card;
    }
}
