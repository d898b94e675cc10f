/*
 * Adds coupon state on top of BaseExtra. Both constructors set isFromShopping, and the second also
 * takes the used cash coupon entries from PlaceOrderResponse.DataBean. The coupon ID list and
 * batch number are filled only through their setters and otherwise stay null and 0.
 */
package com.pridador.benlaiguofang.features.order.model;

import com.pridador.benlaiguofang.base.BaseExtra;

import java.util.List;

public class CouponExtra extends BaseExtra {

    private List<String> CashCouponIDList;
    private int batchNo;
    private String isFromShopping;
    private List<PlaceOrderResponse.DataBean.UsedCashCouponInfosBean> usedCashCouponInfos;

    /**
     * Leaves usedCashCouponInfos null; callers that need it must use the two-argument constructor
     * or call setUsedCashCouponInfos.
     */
    public CouponExtra(String isFromShopping) {

        this.isFromShopping = isFromShopping;
    }

    public CouponExtra(String isFromShopping, List<PlaceOrderResponse.DataBean.UsedCashCouponInfosBean> usedCashCouponInfos) {
        this.isFromShopping = isFromShopping;
        this.usedCashCouponInfos = usedCashCouponInfos;
    }

    public List<String> getCashCouponIDList() {
        return CashCouponIDList;
    }

    public void setCashCouponIDList(List<String> CashCouponIDList) {
        this.CashCouponIDList = CashCouponIDList;
    }

    public int getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(int batchNo) {
        this.batchNo = batchNo;
    }

    public String getIsFromShopping() {
        return isFromShopping;
    }

    public void setIsFromShopping(String isFromShopping) {
        this.isFromShopping = isFromShopping;
    }


    public List<PlaceOrderResponse.DataBean.UsedCashCouponInfosBean> getUsedCashCouponInfos() {
        return usedCashCouponInfos;
    }

    public void setUsedCashCouponInfos(List<PlaceOrderResponse.DataBean.UsedCashCouponInfosBean> usedCashCouponInfos) {
        this.usedCashCouponInfos = usedCashCouponInfos;
    }

    /**
     * Only isFromShopping and usedCashCouponInfos appear in the output. CashCouponIDList and
     * batchNo are left out, so two instances can print identically while differing in those
     * fields.
     */
    @Override
    public String toString() {
        return "CouponExtra{" +
                "isFromShopping='" + isFromShopping + '\'' +
                ", usedCashCouponInfos=" + usedCashCouponInfos +
                '}';
    }
}
