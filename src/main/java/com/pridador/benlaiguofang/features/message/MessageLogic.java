package com.pridador.benlaiguofang.features.message;

import android.content.Context;
import android.util.Log;

import com.pridador.benlaiguofang.base.BaseLogic;
import com.pridador.benlaiguofang.network.handler.JsonHandler;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.pridador.benlaiguofang.network.request.RequestManager;
import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.loopj.android.http.RequestParams;

/**
 * Des:消息逻辑
 */
public class MessageLogic extends BaseLogic {
    public static final String PUSH = "1";
    public static final String VIP = "2";
    public static final String ORDER = "3";
    /**
     * 第一页
     */
    public static final int OFFSET = 1;
    /**
     * 限定条数
     */
    public static final int LIMIT = 20;

    public MessageLogic(Context context) {
        super(context);
    }

    /**
     * 获取各类型消息的ID、名称、未读数量
     */
    public void getMsgHome() {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IMessage/GetMsgHome");
        request.setRequestParams(request.getBaseRequestParams());
        showPageLoadingDialog();
        request.request(new JsonHandler<TotalMessage>() {
            @Override
            public Class<TotalMessage> getResponseClass() {
                return TotalMessage.class;
            }

            @Override
            public void onRightResult(TotalMessage totalMessage, String info, String content) {
                Log.d("msg_debug", "onRightResult=" + content + "---" + info);
                dismissPageLoadingDialog();
                MsgHomeEvent homeEvent = new MsgHomeEvent(true, totalMessage.getErrorInfo());
                homeEvent.setTotalMessage(totalMessage);
                postEvent(homeEvent);
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType failureType, String content, BaseResponse response) {
                Log.d("msg_debug", "onFinalFailure=" + content);
                dismissPageLoadingDialog();
                if (failureType.equals(JsonHandler.FailureType.ABNORMAL_RESULT)) {
                    MsgHomeEvent homeEvent = new MsgHomeEvent(false, response.getErrorInfo());
                    postEvent(homeEvent);
                } else {
                    MsgHomeEvent homeEvent = new MsgHomeEvent(false, null);
                    postEvent(homeEvent);
                }
            }
        });
    }

    /**
     * 根据消息类型获取消息列表
     */
    public void getMsgList(String type) {
        getMsgList(type, OFFSET, LIMIT, false);
    }

    /**
     * 获取列表
     *
     * @param type     类型
     * @param offset   位移
     * @param limit    限定
     * @param loadMore 加载更多
     */
    public void getMsgList(String type, final int offset, final int limit, final boolean loadMore) {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IMessage/GetMsgCustomer");
        RequestParams params = request.getBaseRequestParams();
        params.put("Type", type);
        params.put("offset", offset);
        params.put("limit", limit);
        request.setRequestParams(params);
        showPageLoadingDialog();
        request.request(new JsonHandler<MidListMessage>() {
            @Override
            public Class<MidListMessage> getResponseClass() {
                return MidListMessage.class;
            }

            @Override
            public void onRightResult(MidListMessage midListMessage, String info, String content) {
                Log.d("msg_debug", "onRightResult=" + content + "---" + info);
                dismissPageLoadingDialog();
                MidListMsgEvent homeEvent = new MidListMsgEvent(true, midListMessage.getErrorInfo());
                homeEvent.setLoadMore(loadMore);
                homeEvent.setMidListMessage(midListMessage);
                postEvent(homeEvent);
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType failureType, String content, BaseResponse response) {
                Log.d("msg_debug", "onFinalFailure=" + content);
                dismissPageLoadingDialog();
                if (failureType.equals(JsonHandler.FailureType.ABNORMAL_RESULT)) {
                    MidListMsgEvent listMsgEvent = new MidListMsgEvent(false, response.getErrorInfo());
                    listMsgEvent.setLoadMore(loadMore);
                    postEvent(listMsgEvent);
                } else {
                    MidListMsgEvent listMsgEvent = new MidListMsgEvent(false, null);
                    listMsgEvent.setLoadMore(loadMore);
                    postEvent(listMsgEvent);
                }
            }
        });
    }

    /**
     * 获取全部消息类型消息的用户未读数量
     */
    public void getMsgCount() {
        getMsgCount("0");
    }

    /**
     * 根据消息类型获取用户未读消息数量
     */
    public void getMsgCount(String type) {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IMessage/GetMsgCustomerCount");
        RequestParams baseRequestParams = request.getBaseRequestParams();
        baseRequestParams.put("Type", type);
        request.setRequestParams(baseRequestParams);
        request.request(new JsonHandler<MessageCount>() {
            @Override
            public Class<MessageCount> getResponseClass() {
                return MessageCount.class;
            }

            @Override
            public void onRightResult(MessageCount messageCount, String info, String content) {
                Log.d("msg_debug", "onRightResult=" + content + "---" + info);
                MessageCountEvent countEvent = new MessageCountEvent(true, messageCount.getErrorInfo());
                countEvent.setMessageCount(messageCount);
                postEvent(countEvent);
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType failureType, String content, BaseResponse response) {
                Log.d("msg_debug", "onFinalFailure=" + content);
                if (failureType.equals(JsonHandler.FailureType.ABNORMAL_RESULT)) {
                    MessageCountEvent countEvent = new MessageCountEvent(false, response.getErrorInfo());
                    postEvent(countEvent);
                } else {
                    MessageCountEvent countEvent = new MessageCountEvent(false, null);
                    postEvent(countEvent);
                }
            }
        });
    }


    /**
     * 将类型为"1"的消息设置为已读
     */
    public void setMsgCustomer() {
        setMsgCustomer("1");
    }

    /**
     * 根据消息类型设置为已读
     */
    public void setMsgCustomer(String type) {
        CommonRequest request = new CommonRequest(mContext, RequestManager.RequestMethod.GET);
        request.setUrl("https://api.shop.example/IMessage/SetMsgCustomer");
        RequestParams baseRequestParams = request.getBaseRequestParams();
        baseRequestParams.put("Type", type);
        request.setRequestParams(baseRequestParams);
        request.request(new JsonHandler<MsgRead>() {
            @Override
            public Class<MsgRead> getResponseClass() {
                return MsgRead.class;
            }

            @Override
            public void onRightResult(MsgRead msgRead, String info, String content) {
                Log.d("msg_debug", "onRightResult=" + content + "---" + info);
                SetMsgReadEvent readEvent = new SetMsgReadEvent(true, msgRead.getErrorInfo());
                readEvent.setMsgRead(msgRead);
                postEvent(readEvent);
            }

            @Override
            public void onFinalFailure(JsonHandler.FailureType failureType, String content, BaseResponse response) {
                Log.d("msg_debug", "onFinalFailure=" + content);
                if (failureType.equals(JsonHandler.FailureType.ABNORMAL_RESULT)) {
                    SetMsgReadEvent readEvent = new SetMsgReadEvent(false, response.getErrorInfo());
                    postEvent(readEvent);
                } else {
                    SetMsgReadEvent readEvent = new SetMsgReadEvent(false, null);
                    postEvent(readEvent);
                }

            }
        });
    }
}
