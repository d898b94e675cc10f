/*
 * Turns a WeChat pay callback code into an event whose success flag is true only when the code is
 * 0.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.base.BaseEvent;

/**
 * 微信支付回调的结果：code 为微信返回的 errCode（0 成功，-1 错误，-2 用户取消，-5 不支持）
 */
public class WXPayEvent extends BaseEvent {
    private int code;

    public WXPayEvent(int code) {
        super(code == 0);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
