/*
 * Keeps the network response it is given. When intercept() is called, it rechecks the login state
 * from the locally stored cookies through CookieLogic; intercept itself never reads the stored
 * response.
 */
package com.pridador.benlaiguofang.features.app;

import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.network.response.BaseResponse;

/**
 * 拦截响应结果的逻辑
 */
public class ResponseInterceptLogic extends BaseLogic {

    private BaseResponse baseResponse;

    public ResponseInterceptLogic(BaseResponse baseResponse) {
        super(MainApp.getInstance());
        this.baseResponse = baseResponse;
    }

    public void intercept() {
        // 根据本地Cookies验证登录状态
        CookieLogic logic = new CookieLogic(MainApp.getInstance());
        logic.verifyLoginStatus();

    }
}
