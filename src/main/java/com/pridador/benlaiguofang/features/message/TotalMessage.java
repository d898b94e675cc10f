/*
 * Response shape for the message home screen: BaseResponse fields plus data wrapping a list of
 * HomeMsg rows, one per message type. Both data and the list stay null until their setters are
 * called.
 */
package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

/**
 * 消息首页：各类型消息的类型、未读数量和最新内容
 */
public class TotalMessage extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<HomeMsg> homeMsg;

        public List<HomeMsg> getHomeMsg() {
            return homeMsg;
        }

        public void setHomeMsg(List<HomeMsg> homeMsg) {
            this.homeMsg = homeMsg;
        }
    }
}
