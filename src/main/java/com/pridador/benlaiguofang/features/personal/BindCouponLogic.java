/*
 * Checks and binds a cash coupon by ID and password, and provides a shake animation for a TextView
 * message. Both network methods build a GET CommonRequest, set a fixed endpoint, add the coupon ID
 * and password to the base request parameters, and parse replies as BindCouponResponse. A check
 * result is posted as a CheckCouponInfoEvent and a bind result as a BindCouponEvent. On final
 * failure the event is marked false and carries error info only for ABNORMAL_RESULT. Only the bind
 * call shows the page loading dialog.
 */
package com.pridador.benlaiguofang.features.personal;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.pridador.benlaiguofang.R;
import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.features.personal.model.BindCouponEvent;
import com.pridador.benlaiguofang.features.personal.model.BindCouponResponse;
import com.pridador.benlaiguofang.features.personal.model.CheckCouponInfoEvent;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.loopj.android.http.RequestParams;

public class BindCouponLogic extends BaseLogic{
    public BindCouponLogic(Context context) {
        super(context);
    }
    public void checkCouponInfo(String couponId,String couponPwd){
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IUserHome/GetCashCouponInfo");
        // The coupon fields are added to the params object returned by getBaseRequestParams, and
        // that object is then attached with setRequestParams.
        RequestParams params = request.getBaseRequestParams();
        params.put("CashCouponID", couponId);
        params.put("CashCouponPWD", couponPwd);
        request.setRequestParams(params);
        request.request(new JsonHandler<BindCouponResponse>() {
            @Override
            public Class<BindCouponResponse> getResponseClass() {
                return BindCouponResponse.class;
            }



            @Override
            public void onRightResult(BindCouponResponse response, String rawResult, String returnMsg) {
                Logger.d("XXX",rawResult);
                // The check and bind endpoints share BindCouponResponse, and the success event
                // carries both the error info and the full response.
                CheckCouponInfoEvent event = new CheckCouponInfoEvent(true, response.getErrorInfo());
                event.setBindCouponResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse errorResponse) {
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new CheckCouponInfoEvent(false, errorResponse.getErrorInfo()));
                } else {
                    //两种情况，一种是网络异常，一种是接口返回数据错误
                    postEvent(new CheckCouponInfoEvent(false, null));
                }
            }
        });
    }

    public void requestBindCoupon(String couponId,String couponPwd){
        // The dialog is dismissed in both onRightResult and onFinalFailure, the two outcomes this
        // handler overrides.
        showPageLoadingDialog();
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IUserHome/BindCashCouponInfo");
        RequestParams params = request.getBaseRequestParams();
        params.put("CashCouponID", couponId);
        params.put("CashCouponPWD", couponPwd);
        request.setRequestParams(params);
        request.request(new JsonHandler<BindCouponResponse>() {
            @Override
            public Class<BindCouponResponse> getResponseClass() {
                return BindCouponResponse.class;
            }

            @Override
            public void onRightResult(BindCouponResponse response, String rawResult, String returnMsg) {
                dismissPageLoadingDialog();
                Logger.d("XXX",rawResult);
                BindCouponEvent event = new BindCouponEvent(true, response.getErrorInfo());
                event.setBindCouponResponse(response);
                postEvent(event);
            }

            @Override
            public void onFinalFailure(FailureType type, String errorMsg, BaseResponse errorResponse) {
                dismissPageLoadingDialog();
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new BindCouponEvent(false, errorResponse.getErrorInfo()));
                } else {
                    //两种情况，一种是网络异常，一种是接口返回数据错误
                    postEvent(new BindCouponEvent(false, null));
                }
            }
        });
    }

    //TextView上限左右摇摆动画
    public void showTvShakeAnim( final  TextView tv, final String tvContent){

        // postDelayed with a 0 ms delay queues the text change and the animation on the view's
        // message queue instead of running them at once, so they happen after the current UI work
        // finishes.
        tv.postDelayed(new Runnable() {
            @Override
            public void run() {
                tv.setText(tvContent);
                Animation shakeAnimation = AnimationUtils.loadAnimation(mContext, R.anim.horizontal_shake);
                // setAttachment-free note: setAnimation attaches the animation to play from the
                // view's next draw, which the setText call above brings about.
                tv.setAnimation(shakeAnimation);
            }
        },0);

    }
}
