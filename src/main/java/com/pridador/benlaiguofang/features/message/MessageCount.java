/*
 * Response shape for the user's unread total: the inherited BaseResponse fields plus a data object
 * whose single int count reads 0 when never set.
 */
package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.network.response.BaseResponse;

/**
 * 用户未读消息数量
 */
public class MessageCount extends BaseResponse {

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
