/*
 * Decides, when the app returns to the foreground, whether to open ForegroundAdvertiseActivity
 * over the current activity. Every call first triggers MessageLogic.getMsgCount. It then returns
 * without an ad when the MemoryData flag is off, when the current activity's exact class is in
 * ADVERTISE_WHITE_LIST, or when the stored ad content is empty. The constructor context must be a
 * BaseActivity.
 */
package com.pridador.benlaiguofang.features;

import android.content.Context;

import com.pridador.benlaiguofang.app.MemoryData;
import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.launch.ForegroundAdvertiseActivity;
import com.pridador.benlaiguofang.features.launch.LauncherActivity;
import com.pridador.benlaiguofang.features.launch.model.AdMessage;
import com.pridador.benlaiguofang.features.launch.model.ForegroundAdvertiseExtra;
import com.pridador.benlaiguofang.features.message.MessageLogic;
import com.pridador.benlaiguofang.features.siteselection.SiteSelectionActivity;
import com.pridador.benlaiguofang.ui.activity.BaseActivity;
import com.pridador.benlaiguofang.util.StringUtils;

import java.util.Arrays;

/**
 * 软件开启切换后台的广告页面
 */
public class BackgroundLogic extends BaseLogic {

    // 这里填写要排除显示广告页面的
    public static final Class<?>[] ADVERTISE_WHITE_LIST = {
            LauncherActivity.class,
            SiteSelectionActivity.class,
    };

    private BaseActivity mActivity;

    public BackgroundLogic(Context context) {
        super(context);
        // A context that is not a BaseActivity throws ClassCastException here.
        mActivity = (BaseActivity) context;
    }

    /**
     * 切换后台的广告
     */
    public void showBackgroundToForegroundAdvertise() {
        new MessageLogic(mActivity).getMsgCount();

        if (!MemoryData.isAlwaysShowAdvertiseWhileFromBackground()
                || isWhiteList()) {
            return;
        }
        String imgUrl = MemoryData.getAdvertiseWhileFromBackgroundUrl().getContent();
        AdMessage msg = MemoryData.getAdvertiseWhileFromBackgroundUrl();
        if (!StringUtils.isEmpty(imgUrl)) {
            ForegroundAdvertiseExtra extra = new ForegroundAdvertiseExtra(imgUrl, msg);
            mActivity.simpleStartActivity(ForegroundAdvertiseActivity.class, extra);
        }
    }

    /**
     * 判断是否属于白名单，如果是则不显示广告
     */
    private boolean isWhiteList() {
        // Class equality is exact, so a subclass of a listed activity still shows the ad.
        return Arrays.asList(ADVERTISE_WHITE_LIST).contains(mActivity.getClass());
    }
}
