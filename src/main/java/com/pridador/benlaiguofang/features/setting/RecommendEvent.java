/*
 * Carries only whether setting the recommendation switch succeeded, passed to BaseEvent, and the
 * ErrorInfo given with it.
 */
package com.pridador.benlaiguofang.features.setting;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

/**
 * 设置个性化推荐开关的结果
 */
public class RecommendEvent extends BaseEvent {
    private ErrorInfo errorInfo;

    public RecommendEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }
}
