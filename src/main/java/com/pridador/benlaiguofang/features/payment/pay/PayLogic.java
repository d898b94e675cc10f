/*
 * Starts the payment network calls and turns their replies into events for the screens. Each
 * public method shows the page loading dialog and configures a request, either its own request
 * class or a plain CommonRequest with an inline URL. It then selects GET and passes a JsonHandler
 * that names the bean class to parse into. Only onRightResult and onFinalFailure dismiss the
 * dialog, and each posts an event: a success event carrying the parsed bean, or a failure event
 * carrying server error info or null. The onSuccess and onFailure overrides only add logging on
 * top of the base handler.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import android.content.Context;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.pridador.benlaiguofang.util.Logger;
import com.pridador.benlaiguofang.util.StringUtils;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

/**
 * Relies on the inherited mContext and showPageLoadingDialog, which are not declared in this
 * class.
 */
public class PayLogic extends BaseLogic {
    public PayLogic(Context context) {
        super(context);
    }

    /**
     * Requests the payment details for the order given by soid and answers with a PayInfoEvent;
     * PayInfoRequest builds the parameters from soid.
     */
    public void getPayInfo(String soid) {
        // Shown before the request is sent and dismissed only in onRightResult or onFinalFailure,
        // so any new exit added to the handler must dismiss it too.
        showPageLoadingDialog();
        PayInfoRequest request = new PayInfoRequest(mContext);
        request.setRequestParams(soid);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.request(new JsonHandler<PayInfoBean>() {
            @Override
            public Class<PayInfoBean> getResponseClass() {
                // Tells the handler which bean type to build from the reply; it must match the
                // handler's type argument, which is also the type onRightResult receives.
                return PayInfoBean.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                // Keeps the base handler's processing of the reply; the override only adds a debug
                // log of the raw body decoded to a string.
                super.onSuccess(statusCode, headers, responseBytes);
                Logger.d("PayInfoBean", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(PayInfoBean payBean, String msgCode, String msgContent) {
                dismissPageLoadingDialog();
                Logger.d("PayInfoBean", "onRightResult" + msgCode);
                // The success flag is true and the error info is taken from the bean itself;
                // setResponse then attaches the parsed bean so subscribers can read the payment
                // data.
                PayInfoEvent event = new PayInfoEvent(true, payBean.getErrorInfo());
                event.setResponse(payBean);
                postEvent(event);

            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                super.onFailure(statusCode, headers, responseBytes, error);
                // Logs the URI of the failed request; no event is posted here, that is left to
                // onFinalFailure.
                Logger.d("PayInfoBean onFailure", "onFailure" + "\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType type, String reason, BaseResponse response) {
                dismissPageLoadingDialog();
                // Only an ABNORMAL_RESULT failure reads the response, forwarding its error info to
                // subscribers; every other failure type posts a failure event with null error info
                // and leaves the response untouched.
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new PayInfoEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new PayInfoEvent(false, null));
                }
            }
        });
    }

    /**
     * Same flow as getPayInfo, but PayWechatRequest adds PayOpt 1 alongside soid, and the reply is
     * parsed as PayWechatBean and posted as PayWechatEvent.
     */
    public void getPayWechat(String soid) {
        showPageLoadingDialog();
        PayWechatRequest request = new PayWechatRequest(mContext);
        request.setRequestParams(soid);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.request(new JsonHandler<PayWechatBean>() {
            @Override
            public Class<PayWechatBean> getResponseClass() {
                return PayWechatBean.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                Logger.d("PayInfoBean", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(PayWechatBean payWechatBean, String msgCode, String msgContent) {
                dismissPageLoadingDialog();
                Logger.d("PayInfoBean", "onRightResult" + msgCode);
                // As in getPayInfo, success carries the bean's own error info and the full
                // PayWechatBean, whose nested data holds the order id, countdown and signing
                // fields.
                PayWechatEvent event = new PayWechatEvent(true, payWechatBean.getErrorInfo());
                event.setResponse(payWechatBean);
                postEvent(event);

            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                super.onFailure(statusCode, headers, responseBytes, error);
                Logger.d("PayInfoBean onFailure", "onFailure" + "\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType type, String reason, BaseResponse response) {
                dismissPageLoadingDialog();
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new PayWechatEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new PayWechatEvent(false, null));
                }
            }
        });
    }

    /**
     * Same flow for PayAliMiniRequest with soid; the reply is parsed as PayAliMiniBean and posted
     * as PayAliMiniEvent.
     */
    public void getAliMiniPay(String soid) {
        showPageLoadingDialog();
        PayAliMiniRequest request = new PayAliMiniRequest(mContext);
        request.setRequestParams(soid);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.request(new JsonHandler<PayAliMiniBean>() {
            @Override
            public Class<PayAliMiniBean> getResponseClass() {
                return PayAliMiniBean.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                Logger.d("PayAliMiniBean", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(PayAliMiniBean payWechatBean, String msgCode, String msgContent) {
                dismissPageLoadingDialog();
                Logger.d("PayAliMiniBean", "onRightResult" + msgCode);
                PayAliMiniEvent event = new PayAliMiniEvent(true, payWechatBean.getErrorInfo());
                event.setResponse(payWechatBean);
                postEvent(event);

            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                super.onFailure(statusCode, headers, responseBytes, error);
                Logger.d("PayAliMiniBean onFailure", "onFailure" + "\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType type, String reason, BaseResponse response) {
                dismissPageLoadingDialog();
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new PayAliMiniEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new PayAliMiniEvent(false, null));
                }
            }
        });
    }

    /**
     * Variant of getAliMiniPay with no order id. It builds a plain CommonRequest with the URL set
     * inline and sends the base parameters plus PayOpt 5. It then parses and posts exactly as
     * getAliMiniPay does, so subscribers to PayAliMiniEvent receive both kinds of reply alike.
     */
    public void getAliMiniPayWithoutSoid() {
        showPageLoadingDialog();
        CommonRequest request = new CommonRequest(mContext);
        // Same endpoint that PayPersonalRequest targets; here the PayOpt value is fixed rather
        // than passed in by the caller.
        request.setUrl("https://api.shop.example/IPayment/PaymentAccountBalance");
        // Starts from the shared base parameters, so whatever getBaseRequestParams supplies is
        // sent alongside PayOpt.
        RequestParams params = request.getBaseRequestParams();
        // The value is added as a string, while PayPersonalRequest puts its PayOpt as an int.
        params.add("PayOpt", "5");
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.setRequestParams(params);
        request.request(new JsonHandler<PayAliMiniBean>() {
            @Override
            public Class<PayAliMiniBean> getResponseClass() {
                return PayAliMiniBean.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                Logger.d("PayAliMiniBean", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(PayAliMiniBean payWechatBean, String msgCode, String msgContent) {
                dismissPageLoadingDialog();
                Logger.d("PayAliMiniBean", "onRightResult" + msgCode);
                PayAliMiniEvent event = new PayAliMiniEvent(true, payWechatBean.getErrorInfo());
                event.setResponse(payWechatBean);
                postEvent(event);

            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                super.onFailure(statusCode, headers, responseBytes, error);
                Logger.d("PayAliMiniBean onFailure", "onFailure" + "\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType type, String reason, BaseResponse response) {
                dismissPageLoadingDialog();
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new PayAliMiniEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new PayAliMiniEvent(false, null));
                }
            }
        });
    }

    /**
     * Same flow for PayAliRequest with soid; the reply is parsed as PayAliBean and posted as
     * PayAliEvent, the same event type getPayPersonal posts for any payOpt other than 1.
     */
    public void getAliPay(String soid) {
        showPageLoadingDialog();
        PayAliRequest request = new PayAliRequest(mContext);
        request.setRequestParams(soid);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.request(new JsonHandler<PayAliBean>() {
            @Override
            public Class<PayAliBean> getResponseClass() {
                return PayAliBean.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                Logger.d("PayAliBean", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(PayAliBean payAliBean, String msgCode, String msgContent) {
                dismissPageLoadingDialog();
                Logger.d("PayAliBean", "onRightResult" + msgCode);
                PayAliEvent event = new PayAliEvent(true, payAliBean.getErrorInfo());
                event.setResponse(payAliBean);
                postEvent(event);

            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                super.onFailure(statusCode, headers, responseBytes, error);
                Logger.d("PayAliBean onFailure", "onFailure" + "\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType type, String reason, BaseResponse response) {
                dismissPageLoadingDialog();
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new PayAliEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new PayAliEvent(false, null));
                }
            }
        });
    }

    /**
     * Loads the list of selectable payment options and posts it as PayPersonalOptsEvent; the
     * PayPersonalOpts bean holds one entry per option with its type, title and selection flag.
     */
    public void getPayPersonalOpts() {
        showPageLoadingDialog();
        PayPersonalOptsRequest request = new PayPersonalOptsRequest(mContext);
        // The no-argument overload sends only the base parameters; no order id is involved.
        request.setRequestParams();
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        request.request(new JsonHandler<PayPersonalOpts>() {
            @Override
            public Class<PayPersonalOpts> getResponseClass() {
                return PayPersonalOpts.class;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                super.onSuccess(statusCode, headers, responseBytes);
                Logger.d("PayPersonalOpts", StringUtils.byteArrayToString(responseBytes));
            }

            @Override
            public void onRightResult(PayPersonalOpts payPersonalOpts, String msgCode, String msgContent) {
                dismissPageLoadingDialog();
                Logger.d("PayPersonalOpts", "onRightResult" + msgCode);
                PayPersonalOptsEvent event = new PayPersonalOptsEvent(true, payPersonalOpts.getErrorInfo());
                event.setResponse(payPersonalOpts);
                postEvent(event);

            }


            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                super.onFailure(statusCode, headers, responseBytes, error);
                Logger.d("PayPersonalOpts onFailure", "onFailure" + "\n" + getRequestURI());
            }

            @Override
            public void onFinalFailure(FailureType type, String reason, BaseResponse response) {
                dismissPageLoadingDialog();
                if (type == FailureType.ABNORMAL_RESULT) {
                    postEvent(new PayPersonalOptsEvent(false, response.getErrorInfo()));
                } else {
                    postEvent(new PayPersonalOptsEvent(false, null));
                }
            }
        });
    }

    /**
     * Sends payOpt through PayPersonalRequest and picks the parser by its value: the request is
     * identical for every payOpt, and only the handler differs.
     */
    public void getPayPersonal(int payOpt) {
        showPageLoadingDialog();
        PayPersonalRequest request = new PayPersonalRequest(mContext);
        request.setRequestParams(payOpt);
        request.setRequestMethod(RequestManager.RequestMethod.GET);
        // Example: payOpt 1, the same value PayWechatRequest sends, parses the reply as
        // PayWechatBean and posts PayPersonalEvent. With payOpt 2 or any other value, control
        // falls to the else branch, which parses PayAliBean.
        if (payOpt == 1) {
            request.request(new JsonHandler<PayWechatBean>() {
                @Override
                public Class<PayWechatBean> getResponseClass() {
                    return PayWechatBean.class;
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                    super.onSuccess(statusCode, headers, responseBytes);
                    Logger.d("PayInfoBean", StringUtils.byteArrayToString(responseBytes));
                }

                @Override
                public void onRightResult(PayWechatBean payWechatBean, String msgCode, String msgContent) {
                    dismissPageLoadingDialog();
                    Logger.d("PayInfoBean", "onRightResult" + msgCode);
                    // This branch posts PayPersonalEvent rather than PayWechatEvent, so its
                    // subscribers are separate from those of getPayWechat even though the bean
                    // type is the same.
                    PayPersonalEvent event = new PayPersonalEvent(true, payWechatBean.getErrorInfo());
                    event.setResponse(payWechatBean);
                    postEvent(event);

                }


                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                    super.onFailure(statusCode, headers, responseBytes, error);
                    Logger.d("PayInfoBean onFailure", "onFailure" + "\n" + getRequestURI());
                }

                @Override
                public void onFinalFailure(FailureType type, String reason, BaseResponse response) {
                    dismissPageLoadingDialog();
                    if (type == FailureType.ABNORMAL_RESULT) {
                        postEvent(new PayPersonalEvent(false, response.getErrorInfo()));
                    } else {
                        postEvent(new PayPersonalEvent(false, null));
                    }
                }
            });
        } else {
            // Every payOpt other than 1, including 0 and negative values, lands here.
            request.request(new JsonHandler<PayAliBean>() {
                @Override
                public Class<PayAliBean> getResponseClass() {
                    return PayAliBean.class;
                }

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
                    super.onSuccess(statusCode, headers, responseBytes);
                    Logger.d("PayAliBean", StringUtils.byteArrayToString(responseBytes));
                }

                @Override
                public void onRightResult(PayAliBean payAliBean, String msgCode, String msgContent) {
                    dismissPageLoadingDialog();
                    Logger.d("PayAliBean", "onRightResult" + msgCode);
                    // Posts PayAliEvent, the same type getAliPay posts, so a subscriber cannot
                    // tell from the event type which of the two calls produced it.
                    PayAliEvent event = new PayAliEvent(true, payAliBean.getErrorInfo());
                    event.setResponse(payAliBean);
                    postEvent(event);

                }


                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
                    super.onFailure(statusCode, headers, responseBytes, error);
                    Logger.d("PayAliBean onFailure", "onFailure" + "\n" + getRequestURI());
                }

                @Override
                public void onFinalFailure(FailureType type, String reason, BaseResponse response) {
                    dismissPageLoadingDialog();
                    if (type == FailureType.ABNORMAL_RESULT) {
                        postEvent(new PayAliEvent(false, response.getErrorInfo()));
                    } else {
                        postEvent(new PayAliEvent(false, null));
                    }
                }
            });
        }
    }

}
