/*
 * Holds the details of a coupon batch after binding: identifiers and rule types as ints, names,
 * validity bounds and amounts as Strings, one untyped amount and a list of coupon IDs. Each field
 * has only a plain getter and setter, with no checks and no derived values, so primitive fields
 * read 0 and object fields read null until set.
 */
package com.pridador.benlaiguofang.features.personal.model;

import java.util.List;

/**
 * 绑定优惠券
 */

public class BindCoupon {


    private int BatchNo;
    private int CashCouponType;
    private String CashCouponTypeName;
    /**
     * Both validity bounds are kept as raw text, so comparing or ordering them requires parsing in
     * a format this class does not define.
     */
    private String ValidForTime;
    private String ValidToTime;
    private int CashCouponBatchRuleType;
    private String CashCouponBatchRuleTypeName;
    private String CashCouponRangeName;
    /**
     * Set independently of CashCouponIDList; nothing keeps this count equal to that list's size.
     */
    private int CashCouponCount;
    /**
     * Held as text, unlike the int fields, so arithmetic on the amount means parsing it first, for
     * instance into BigDecimal.
     */
    private String CashCouponAmt;
    /**
     * Declared as Object, so whatever a caller stores is returned unchanged and readers must check
     * its type before casting.
     */
    private Object ProductBatchRuleAmt;
    /**
     * An int rather than a boolean; it also reads 0 if never set, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int IsCanOverlay;
    private String MeetAmt;
    private List<String> CashCouponIDList;

    public String getMeetAmt() {
        return MeetAmt;
    }

    public void setMeetAmt(String meetAmt) {
        MeetAmt = meetAmt;
    }

    public String getCashCouponAmt() {
        return CashCouponAmt;
    }

    public void setCashCouponAmt(String cashCouponAmt) {
        CashCouponAmt = cashCouponAmt;
    }

    public int getBatchNo() {
        return BatchNo;
    }

    public void setBatchNo(int BatchNo) {
        this.BatchNo = BatchNo;
    }

    public int getCashCouponType() {
        return CashCouponType;
    }

    public void setCashCouponType(int CashCouponType) {
        this.CashCouponType = CashCouponType;
    }

    public String getCashCouponTypeName() {
        return CashCouponTypeName;
    }

    public void setCashCouponTypeName(String CashCouponTypeName) {
        this.CashCouponTypeName = CashCouponTypeName;
    }

    public String getValidForTime() {
        return ValidForTime;
    }

    public void setValidForTime(String ValidForTime) {
        this.ValidForTime = ValidForTime;
    }

    public String getValidToTime() {
        return ValidToTime;
    }

    public void setValidToTime(String ValidToTime) {
        this.ValidToTime = ValidToTime;
    }

    public int getCashCouponBatchRuleType() {
        return CashCouponBatchRuleType;
    }

    public void setCashCouponBatchRuleType(int CashCouponBatchRuleType) {
        this.CashCouponBatchRuleType = CashCouponBatchRuleType;
    }

    public String getCashCouponBatchRuleTypeName() {
        return CashCouponBatchRuleTypeName;
    }

    public void setCashCouponBatchRuleTypeName(String CashCouponBatchRuleTypeName) {
        this.CashCouponBatchRuleTypeName = CashCouponBatchRuleTypeName;
    }

    public String getCashCouponRangeName() {
        return CashCouponRangeName;
    }

    public void setCashCouponRangeName(String CashCouponRangeName) {
        this.CashCouponRangeName = CashCouponRangeName;
    }

    public int getCashCouponCount() {
        return CashCouponCount;
    }

    public void setCashCouponCount(int CashCouponCount) {
        this.CashCouponCount = CashCouponCount;
    }

    public Object getProductBatchRuleAmt() {
        return ProductBatchRuleAmt;
    }

    public void setProductBatchRuleAmt(Object ProductBatchRuleAmt) {
        this.ProductBatchRuleAmt = ProductBatchRuleAmt;
    }

    public int getIsCanOverlay() {
        return IsCanOverlay;
    }

    public void setIsCanOverlay(int IsCanOverlay) {
        this.IsCanOverlay = IsCanOverlay;
    }

    public List<String> getCashCouponIDList() {
        return CashCouponIDList;
    }

    public void setCashCouponIDList(List<String> CashCouponIDList) {
        this.CashCouponIDList = CashCouponIDList;
    }
}
