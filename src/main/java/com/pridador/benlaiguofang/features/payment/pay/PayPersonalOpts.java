/*
 * Holds the reply parsed by PayLogic.getPayPersonalOpts: besides the BaseResponse fields, a list
 * of payment options plus two untyped extra fields.
 */
package com.pridador.benlaiguofang.features.payment.pay;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

public class PayPersonalOpts extends BaseResponse{

    /**
     * Typed Object, so their content is kept without being interpreted here.
     */
    private Object dataComplement;
    private Object dataAD;
    /**
     * One DataBean per payment option in reply order; stays null until setData is called.
     */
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
     * Each option has an integer PayType, a display title and an integer IsSelect flag; no value
     * is interpreted in this class.
     */
    public static class DataBean {

        private int PayType;
        private String PayTitle;
        private int IsSelect;

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public String getPayTitle() {
            return PayTitle;
        }

        public void setPayTitle(String PayTitle) {
            this.PayTitle = PayTitle;
        }

        public int getIsSelect() {
            return IsSelect;
        }

        public void setIsSelect(int IsSelect) {
            this.IsSelect = IsSelect;
        }
    }
}
