/*
 * Holds sharing settings: the WeChat share app ID and a cache path name for sharing.
 */
package com.pridador.benlaiguofang.app;

/**
 * app内变量key
 */

public class ShareConst {

    //微信分享配置
    //微信分享的appid
    public static final String WX_SHARE_APPID = "YOUR_WECHAT_SHARE_APP_ID";
    public static final String CACHE_PATH_SHARE = "share";

}
