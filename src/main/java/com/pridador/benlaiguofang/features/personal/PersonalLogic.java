/*
 * Loads the personal-centre user data and delivers it as a PersonalEvent. getPersonalInfo shows a
 * loading dialog, sends a GET PersonalRequest with no extra parameters, and lets a JsonHandler
 * parse the reply into PersonalBeanResponse. On a usable result the dialog closes and a success
 * event carrying the response is posted. On a final failure the dialog closes, the request URI is
 * logged, and a failed event is posted.
 */
package com.pridador.benlaiguofang.features.personal;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.personal.model.PersonalBeanResponse;
import com.pridador.benlaiguofang.features.personal.model.PersonalEvent;
import com.pridador.benlaiguofang.features.personal.network.PersonalRequest;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;

/**
 * 个人中心业务处理类
 *
 */
public class PersonalLogic extends BaseLogic {

    public PersonalLogic(Context context) {
        super(context);
    }

    /**
     * 获取个人中心用户数据
     */
    public void getPersonalInfo() {
        // Both result callbacks below dismiss this dialog, so any new result callback should
        // dismiss it too.
        showPageLoadingDialog();
        PersonalRequest request = new PersonalRequest(mContext);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams();
        request.request(new JsonHandler<PersonalBeanResponse>() {

            @Override
            public Class<PersonalBeanResponse> getResponseClass() {
                return PersonalBeanResponse.class;
            }

            @Override
            public void onRightResult(PersonalBeanResponse response, String stateCode, String responseInfo) {
                dismissPageLoadingDialog();
                Logger.d("xiezhen", "onRightResult:" + stateCode);
                // The success event carries the response's error info as well as the full
                // response.
                PersonalEvent event = new PersonalEvent(true, response.getErrorInfo());
                event.setResponse(response);
                postEvent(event);
            }


            @Override
            public void onFinalFailure(FailureType failureType, String responseInfo, BaseResponse response) {
                dismissPageLoadingDialog();
                Logger.d("onFinalFailure", "onFailure:\n" + getRequestURI());
                // Only ABNORMAL_RESULT reads the error info from response. Every other failure
                // type posts the event with a null message.
                if (failureType == FailureType.ABNORMAL_RESULT) {
                    postEvent(new PersonalEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new PersonalEvent(false, null));
                }
            }
        });
    }

}
