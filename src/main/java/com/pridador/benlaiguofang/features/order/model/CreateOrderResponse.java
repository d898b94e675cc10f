/*
 * Response shape for order submission, split into two top-level parts beside the BaseResponse
 * fields. The data part holds an int flag and a list of SoListBean entries, and the dataComplement
 * part holds a single int. Both parts are null until their setters run.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

/**
 * 提交订单的结果：是否跳转支付页、生成的订单号（拆单时多个），以及未满足起送标准的地址数
 */
public class CreateOrderResponse extends BaseResponse {

    private DataBean data;
    /**
     * Sits beside data rather than inside it, so reading its count needs its own null check even
     * when data is present.
     */
    private DataComplementBean dataComplement;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DataComplementBean getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(DataComplementBean dataComplement) {
        this.dataComplement = dataComplement;
    }

    public static class DataBean {
        /**
         * 1 跳转到支付页
         */
        private int IsJumpToPaymentPage;
        /**
         * Holds one SoListBean per order number; a split order yields more than one entry, so code
         * reading it must not assume a single element.
         */
        private List<SoListBean> SoList;

        /**
         * Returns the int flag unchanged; a field never set reads 0, not the 1 named on the field.
         */
        public int getIsJumpToPaymentPage() {
            return IsJumpToPaymentPage;
        }

        public void setIsJumpToPaymentPage(int IsJumpToPaymentPage) {
            this.IsJumpToPaymentPage = IsJumpToPaymentPage;
        }

        public List<SoListBean> getSoList() {
            return SoList;
        }

        public void setSoList(List<SoListBean> SoList) {
            this.SoList = SoList;
        }

        public static class SoListBean {
            private String SOID;

            public String getSOID() {
                return SOID;
            }

            public void setSOID(String SOID) {
                this.SOID = SOID;
            }
        }
    }

    public static class DataComplementBean {
        /**
         * 未满足起送标准的地址数
         */
        private int LessLessDeliverableCount;

        public int getLessLessDeliverableCount() {
            return LessLessDeliverableCount;
        }

        public void setLessLessDeliverableCount(int LessLessDeliverableCount) {
            this.LessLessDeliverableCount = LessLessDeliverableCount;
        }
    }
}
