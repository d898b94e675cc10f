/*
 * Result object for choosing a gift or add-on item; unlike the other order events here, it carries
 * a CartResponse rather than a PlaceOrderResponse. The constructor fixes the success flag and
 * errorInfo, and setResponse attaches the cart later, leaving getResponse null until then.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.features.cart.model.CartResponse;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 选择赠品/换购商品的结果，带回刷新后的购物车
 */
public class SelectGiftEvent extends BaseEvent {
    private ErrorInfo errorInfo;
    private CartResponse response;

    public SelectGiftEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public CartResponse getResponse() {
        return response;
    }

    public void setResponse(CartResponse response) {
        this.response = response;
    }
}
