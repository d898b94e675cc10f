/*
 * Holds the payment record list response. On top of BaseResponse it carries a list of DataBean
 * records and two untyped extras, dataComplement and dataAD. Each DataBean is one record:
 * PaymentAdapter shows its title, content and pay time, and uses its JumpSysNo as the order ID to
 * open.
 */
package com.pridador.benlaiguofang.features.payment;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

public class PaymentListBean extends BaseResponse {

    private Object dataComplement;
    private Object dataAD;

    private List<DataBean> data;

    public Object getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(Object dataComplement) {
        this.dataComplement = dataComplement;
    }

    public Object getDataAD() {
        return dataAD;
    }

    public void setDataAD(Object dataAD) {
        this.dataAD = dataAD;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * JumpSysNo is an int, so PaymentAdapter converts it with String.valueOf before passing it on
     * as the order soid.
     */
    public static class DataBean {
        private String Title;
        private String Content;
        private int JumpSysNo;
        private String PayTime;
        private int Type;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public int getJumpSysNo() {
            return JumpSysNo;
        }

        public void setJumpSysNo(int JumpSysNo) {
            this.JumpSysNo = JumpSysNo;
        }

        public String getPayTime() {
            return PayTime;
        }

        public void setPayTime(String PayTime) {
            this.PayTime = PayTime;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
