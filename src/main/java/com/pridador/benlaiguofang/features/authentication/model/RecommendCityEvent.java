/*
 * Reports the outcome of a city-recommendation request. The success flag goes to BaseEvent, and
 * the error info comes through the constructor; the RecommendCityBean is attached afterwards and
 * stays null until setRecommendCityBean is called.
 */
package com.pridador.benlaiguofang.features.authentication.model;

import com.pridador.benlaiguofang.base.BaseEvent;
import com.pridador.benlaiguofang.network.response.ErrorInfo;

public class RecommendCityEvent extends BaseEvent {



    private ErrorInfo errorInfo; //如果失败，保存错误信息
    private RecommendCityBean recommendCityBean;

    /**
     * Takes only the flag and error, so a success event has no bean until the poster sets one.
     */
    public RecommendCityEvent(boolean isSuccess, ErrorInfo errorInfo) {
        super(isSuccess);
        this.errorInfo = errorInfo;
    }


    public RecommendCityBean getRecommendCityBean() {
        return recommendCityBean;
    }

    public void setRecommendCityBean(RecommendCityBean recommendCityBean) {
        this.recommendCityBean = recommendCityBean;
    }

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

}
