/*
 * Carries a success flag, which goes straight to BaseEvent's constructor, together with an
 * ErrorInfo stored in this event.
 */
package com.pridador.benlaiguofang.features.cart.recommond;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class RecommondCartEvent extends BaseEvent {
    private ErrorInfo errorInfo;

    public RecommondCartEvent(boolean success, ErrorInfo errorInfo) {
        super(success);
        this.errorInfo = errorInfo;
    }
}
