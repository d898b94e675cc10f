/*
 * Response shape for one type's message list: BaseResponse fields, then data, then the msgCustomer
 * list of entries. Each entry has an int type, string id, title, content and datetime, a link
 * object, and an int flag that decides whether tapping it opens the link. DataBean and
 * MsgCustomerBean are static nested classes, so they can be built without an outer instance.
 */
package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.features.home.model.HomeBeanResponse;
import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

/**
 * 二级列表：某一类型的消息列表
 */
public class MidListMessage extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Stays null until setMsgCustomer runs, so code that iterates it needs a null check.
         */
        private List<MsgCustomerBean> msgCustomer;

        public List<MsgCustomerBean> getMsgCustomer() {
            return msgCustomer;
        }

        public void setMsgCustomer(List<MsgCustomerBean> msgCustomer) {
            this.msgCustomer = msgCustomer;
        }

        /**
         * 一条消息，点击后按url跳转
         */
        public static class MsgCustomerBean {
            /**
             * Int type, matching HomeMsg's int type rather than MessageType's string type.
             */
            private int type;
            private String id;
            /**
             * The link target reuses the type nested in HomeBeanResponse, so changing that class
             * also changes what a message link can hold.
             */
            private HomeBeanResponse.DataBean.ListBean.ValueAppBean url;
            private String title;
            private String content;
            /**
             * Lower-case datetime here, unlike HomeMsg's dateTime; the getter and setter follow
             * this spelling.
             */
            private String datetime;
            /**
             * 1 可点击进入
             */
            private int isStatistics;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public HomeBeanResponse.DataBean.ListBean.ValueAppBean getUrl() {
                return url;
            }

            public void setUrl(HomeBeanResponse.DataBean.ListBean.ValueAppBean url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getDatetime() {
                return datetime;
            }

            public void setDatetime(String datetime) {
                this.datetime = datetime;
            }

            /**
             * Returns the int flag unchanged; a field never set reads 0, which is not the value 1
             * described on the field.
             */
            public int getIsStatistics() {
                return isStatistics;
            }

            public void setIsStatistics(int isStatistics) {
                this.isStatistics = isStatistics;
            }
        }
    }
}
