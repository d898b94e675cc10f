/*
 * Response shape returned after marking messages read: BaseResponse fields plus data holding one
 * int count, which reads 0 when never set, the same nested shape as MessageCount.
 */
package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.network.response.BaseResponse;

/**
 * 设置消息已读的结果：设置后剩余的未读数量
 */
public class MsgRead extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
