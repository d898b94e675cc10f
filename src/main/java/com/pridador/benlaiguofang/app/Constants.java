/*
 * Gathers app-wide values in static fields: image sizes for preloaded pages, paging and timing
 * numbers, string keys, integer type codes and two class lists for statistics. Final primitive or
 * string fields with literal values are compile-time constants that get copied into callers when
 * compiled, so reading them does not initialize this class; reading the non-final APP_ROOT_NAME or
 * the class arrays does.
 */
package com.pridador.benlaiguofang.app;

import com.pridador.benlaiguofang.features.home.HomeActivity;
import com.pridador.benlaiguofang.features.store.FragmentStore;

/**
 * app内变量key
 */

public class Constants {
    /**
     * Not final, so its value is read at run time and any code can reassign it.
     */
    public static String APP_ROOT_NAME = "GuoFang";

    //    预加载页面图片尺寸
    public static final int MODEL_1_WIDTH = 410;
    public static final int MODEL_1_HEIGHT = 642;
    public static final int MODEL_2_WIDTH = 640;
    public static final int MODEL_2_HEIGHT = 304;
    /**
     * These three are floats, so a ratio such as MODEL_3_HEIGHT / MODEL_3_WIDTH1 works out as 726f
     * / 747f ≈ 0.972 instead of the integer 0.
     */
    public static final float MODEL_3_WIDTH1 = 747f;
    public static final float MODEL_3_WIDTH2 = 489f;
    public static final float MODEL_3_HEIGHT = 726f;
    public static final int MODEL_4_WIDTH = 318;
    public static final int MODEL_4_HEIGHT = 134;
    public static final int MODEL_5_WIDTH = 160;
    public static final int MODEL_5_HEIGHT = 198;


    public static final int PAGE_SIZE = 30;
    public static final long COUNT_DOWN_NUMBER = 4;
    public static final int DEFAULT_ADS_SIZE = 5;
    public static final long BACK_DELAY_TIME = 3000;
    //是否是第一次打开app
    public static final String PREFERENCE_IS_FIRST_LAUNCH = "is_first_launch";
    /**
     * Field names and string values differ here; for example CITY_CODE holds "DeliverySysNo" and
     * USER holds "CustomerSysNo", so search by the string when matching stored or sent data.
     */
    public static final String GUID = "userGuid";
    public static final String WEBSITESYSNO = "WebSiteSysNo";
    public static final String CUSTOMERID = "CustomerID";
    public static final String CITY_CODE = "DeliverySysNo";
    public static final String USER = "CustomerSysNo";
    public static final String LOGIN_FROM = "from";
    //    最多加载三个动画广告广告
    public static final int MAX_ADVERTISE_COUNT = 3;
    public static final String PREFERENCE_APK_ID = "apk_update_id";//apk升级过程中下载apk手机分配的id
    public static final int SESSION_CONTINUE_MILLIS = 30;
    public static final String FILE_PROVIDER = "com.pridador.benlaiguofang.fileprovider";
    public static final String PATH = "/";
    public static final String CITY = "city";
    public static final String PHONE = "PHONE";
    public static final String MY_ORDER_TYPE = "myorder_type";   //全部、待付款、待发货、待收货、待评价
    public static final String MY_ORDER_ISSUPPORTPAY = "issupportpay";
    public static final String EXTRA_PUSH = "push_message";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public final static int MIN_SPLASH_TIME = 2000;
    public final static int TYPE0 = 0;
    public final static int TYPE1 = 1;
    public final static int TYPE2 = 2;
    public final static int TYPE3 = 3;
    public final static int TYPE4 = 4;
    public final static String COUPON_LIST = "coupon_list";//优惠券
    public final static int TYPE6 = 6;
    public final static int TYPE7 = 7;
    public final static int TYPE8 = 8;
    public final static int TYPE9 = 9;
    public final static int TYPE10 = 10;
    public final static int TYPE11 = 11;
    public final static int TYPE12 = 12;
    public final static String SO_STATISTICS = "SOStatistics";
    public final static String ANDROID_SOURCE = "3";
    public final static int MESSAGE_PAGE_SIZE = 20; // 消息中心分页一页条数
    public final static int ORDER_PAGE_SIZE = 20; // 订单列表分页一页条数
    public final static String ORDER_LIST = "order_list";
    public final static String ORDER_DETAIL = "order_detail";
    /**
     * Building these arrays during class initialization loads HomeActivity and FragmentStore, so
     * the first read of a non-constant field here also pulls in those classes.
     */
    public static Class<?>[] STATISTICS_ACTIVITY_WHITE_LIST = {
            HomeActivity.class
    };
    public static Class<?>[] STATISTICS_FRAGMENT_WHITE_LIST = {
            FragmentStore.class
    };
}
