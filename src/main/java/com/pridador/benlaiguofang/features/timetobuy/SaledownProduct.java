/*
 * Holds one product entry of a sale-down list response, as plain fields with a getter and setter
 * each and no logic of its own. Values arrive as ints, strings, untyped Objects and nested lists.
 * Two small nested classes carry the param object and the promotion entries, while tag and rebate
 * entries reuse types from the store model. Nothing is validated or derived, so every flag, price
 * and time is exactly what was set.
 */
package com.pridador.benlaiguofang.features.timetobuy;

import com.pridador.benlaiguofang.features.store.model.Rebate;
import com.pridador.benlaiguofang.features.store.model.StoreBeanResponse;

import java.util.List;

public class SaledownProduct {
    /**
     * Primitive ints such as this id and the flag fields below read 0 whenever no value has been
     * set, so 0 cannot be told apart from an absent value.
     */
    private int productSysNo;
    /**
     * Typed Object, like currentPrice, splitOrder, isPreSale, CDPrice, startTime, endTime,
     * OrderNum, _status, discount and quantity. Their getters give no static type, so a caller
     * must check for null and the runtime type before casting.
     */
    private Object saleRuleSysNo;
    private Object currentPrice;
    private String imageUrl;
    private String briefName;
    private String briefNameNotPromotionWord;
    private String productName;
    private String promotionWord;
    /**
     * isNationWide and the other flag-like fields are ints, not booleans, so any number can be
     * stored, and nothing here limits them to two values.
     */
    private int isNationWide;
    private Object splitOrder;
    private Object isPreSale;
    /**
     * Flags with a leading capital, such as IsCanDelivery, IsInventory and IsCart, keep that
     * spelling in the field while their accessors use getIs and setIs names. Their setters assign
     * without this because the parameter starts lower-case and so does not shadow the field.
     */
    private int IsCanDelivery;
    private int type;
    private int IsInventory;
    /**
     * A quantity held as text; parsing it as a number fails on null or non-numeric text.
     */
    private String onlineQty;
    private ParamBean param;
    /**
     * Held as text, not a boolean, so testing it means comparing strings.
     */
    private String hasOrigPrice;
    /**
     * Prices, like origPrice, avgPrice, basicPriceWP and avgBasicPriceWP, are strings, so they
     * stay exactly as received and are never rounded or formatted here.
     */
    private String price;
    private Object CDPrice;
    private String origPrice;
    private Object startTime;
    private Object endTime;
    private int showInList;
    private int ApplyRangeType;
    private Object OrderNum;
    private Object _status;
    /**
     * A time kept as text, whereas startTime and endTime are untyped Objects; no parsing happens
     * here.
     */
    private String OnlineDateTime;
    private String frontUnit;
    private String SaleUnit;
    private String avgPrice;
    private String avgUnit;
    private int tagimagetype;
    private String productMode;
    private int showAvgPrice;
    /**
     * UnitType is a number while Unit, SaleUnit, frontUnit and avgUnit are text, and nothing here
     * derives one from another.
     */
    private int UnitType;
    private String Unit;
    private int IsCart;
    private int isDetails;
    private int IsShowCurPrice;
    /**
     * The saleDown fields mix types: saleDownLimit, saleDownIsAddCart and saleDownStatus are ints,
     * while saleDownPre and saleDownStatusName are text. The status and its name are stored
     * separately, and nothing keeps them in step.
     */
    private String saleDownPre;
    private int saleDownLimit;
    private int saleDownIsAddCart;
    private int saleDownStatus;
    private String saleDownStatusName;
    private Object discount;
    private Object quantity;
    private int isSeletted;
    private String basicPriceWP;
    private String avgBasicPriceWP;
    /**
     * Stored apart from the avgBasicPriceWP text, like showAvgPrice and IsShowCurPrice next to
     * their prices; nothing here ties one to the other.
     */
    private int IsShowAvgBasicPriceWP;
    private int IsRebate;
    /**
     * Reuses the tag type nested in StoreBeanResponse, so a change to that class also changes how
     * these products hold their tags.
     */
    private List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> WPTags;
    private List<PromotionListBean> PromotionList;
    /**
     * Rebate entries use the store model's Rebate type. IsRebate above is a separate int, and
     * nothing keeps it in step with whether this list is empty.
     */
    private List<Rebate> RebateList;

    /**
     * A category id held as a String, unlike the int productSysNo, so comparing it with an int id
     * needs a conversion.
     */
    private String IC1SysNo;
    private String IC1Name;

    public int getIsSeletted() {
        return isSeletted;
    }

    public void setIsSeletted(int isSeletted) {
        this.isSeletted = isSeletted;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this product.
     * The same holds for getPromotionList and getRebateList.
     */
    public List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> getWPTags() {
        return WPTags;
    }

    public void setWPTags(List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> WPTags) {
        this.WPTags = WPTags;
    }

    public int getIsShowCurPrice() {
        return IsShowCurPrice;
    }

    public void setIsShowCurPrice(int isShowCurPrice) {
        IsShowCurPrice = isShowCurPrice;
    }

    public Object getDiscount() {
        return discount;
    }

    public void setDiscount(Object discount) {
        this.discount = discount;
    }

    public Object getQuantity() {
        return quantity;
    }

    public void setQuantity(Object quantity) {
        this.quantity = quantity;
    }

    public int getProductSysNo() {
        return productSysNo;
    }

    public void setProductSysNo(int productSysNo) {
        this.productSysNo = productSysNo;
    }

    public Object getSaleRuleSysNo() {
        return saleRuleSysNo;
    }

    public void setSaleRuleSysNo(Object saleRuleSysNo) {
        this.saleRuleSysNo = saleRuleSysNo;
    }

    public Object getCurrentPrice() {
        return currentPrice;
    }

    public void setCurrentPrice(Object currentPrice) {
        this.currentPrice = currentPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBriefName() {
        return briefName;
    }

    public void setBriefName(String briefName) {
        this.briefName = briefName;
    }

    public String getBriefNameNotPromotionWord() {
        return briefNameNotPromotionWord;
    }

    public void setBriefNameNotPromotionWord(String briefNameNotPromotionWord) {
        this.briefNameNotPromotionWord = briefNameNotPromotionWord;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPromotionWord() {
        return promotionWord;
    }

    public void setPromotionWord(String promotionWord) {
        this.promotionWord = promotionWord;
    }

    public int getIsNationWide() {
        return isNationWide;
    }

    public void setIsNationWide(int isNationWide) {
        this.isNationWide = isNationWide;
    }

    public Object getSplitOrder() {
        return splitOrder;
    }

    public void setSplitOrder(Object splitOrder) {
        this.splitOrder = splitOrder;
    }

    public Object getIsPreSale() {
        return isPreSale;
    }

    public void setIsPreSale(Object isPreSale) {
        this.isPreSale = isPreSale;
    }

    public int getIsCanDelivery() {
        return IsCanDelivery;
    }

    public void setIsCanDelivery(int isCanDelivery) {
        IsCanDelivery = isCanDelivery;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsInventory() {
        return IsInventory;
    }

    public void setIsInventory(int isInventory) {
        IsInventory = isInventory;
    }

    public String getOnlineQty() {
        return onlineQty;
    }

    public void setOnlineQty(String onlineQty) {
        this.onlineQty = onlineQty;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public String getHasOrigPrice() {
        return hasOrigPrice;
    }

    public void setHasOrigPrice(String hasOrigPrice) {
        this.hasOrigPrice = hasOrigPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Object getCDPrice() {
        return CDPrice;
    }

    public void setCDPrice(Object CDPrice) {
        this.CDPrice = CDPrice;
    }

    public String getOrigPrice() {
        return origPrice;
    }

    public void setOrigPrice(String origPrice) {
        this.origPrice = origPrice;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public int getShowInList() {
        return showInList;
    }

    public void setShowInList(int showInList) {
        this.showInList = showInList;
    }

    public int getApplyRangeType() {
        return ApplyRangeType;
    }

    public void setApplyRangeType(int applyRangeType) {
        ApplyRangeType = applyRangeType;
    }

    public Object getOrderNum() {
        return OrderNum;
    }

    public void setOrderNum(Object orderNum) {
        OrderNum = orderNum;
    }

    public Object get_status() {
        return _status;
    }

    public void set_status(Object _status) {
        this._status = _status;
    }

    public String getOnlineDateTime() {
        return OnlineDateTime;
    }

    public void setOnlineDateTime(String onlineDateTime) {
        OnlineDateTime = onlineDateTime;
    }

    public String getFrontUnit() {
        return frontUnit;
    }

    public void setFrontUnit(String frontUnit) {
        this.frontUnit = frontUnit;
    }

    public String getSaleUnit() {
        return SaleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        SaleUnit = saleUnit;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getAvgUnit() {
        return avgUnit;
    }

    public void setAvgUnit(String avgUnit) {
        this.avgUnit = avgUnit;
    }

    public int getTagimagetype() {
        return tagimagetype;
    }

    public void setTagimagetype(int tagimagetype) {
        this.tagimagetype = tagimagetype;
    }

    public String getProductMode() {
        return productMode;
    }

    public void setProductMode(String productMode) {
        this.productMode = productMode;
    }

    public int getShowAvgPrice() {
        return showAvgPrice;
    }

    public void setShowAvgPrice(int showAvgPrice) {
        this.showAvgPrice = showAvgPrice;
    }

    public int getUnitType() {
        return UnitType;
    }

    public void setUnitType(int unitType) {
        UnitType = unitType;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getIsCart() {
        return IsCart;
    }

    public void setIsCart(int isCart) {
        IsCart = isCart;
    }

    public int getIsDetails() {
        return isDetails;
    }

    public void setIsDetails(int isDetails) {
        this.isDetails = isDetails;
    }

    public int getIsRebate() {
        return IsRebate;
    }

    /**
     * The parameter has the same name as the field, so this. is required; without it the
     * assignment would set the parameter to itself and leave the field unchanged. The later
     * setters with capitalised parameters depend on this in the same way.
     */
    public void setIsRebate(int IsRebate) {
        this.IsRebate = IsRebate;
    }

    public String getBasicPriceWP() {
        return basicPriceWP;
    }

    public void setBasicPriceWP(String basicPriceWP) {
        this.basicPriceWP = basicPriceWP;
    }

    public String getAvgBasicPriceWP() {
        return avgBasicPriceWP;
    }

    public void setAvgBasicPriceWP(String avgBasicPriceWP) {
        this.avgBasicPriceWP = avgBasicPriceWP;
    }

    public int getIsShowAvgBasicPriceWP() {
        return IsShowAvgBasicPriceWP;
    }

    public void setIsShowAvgBasicPriceWP(int IsShowAvgBasicPriceWP) {
        this.IsShowAvgBasicPriceWP = IsShowAvgBasicPriceWP;
    }

    public String getSaleDownPre() {
        return saleDownPre;
    }

    public void setSaleDownPre(String saleDownPre) {
        this.saleDownPre = saleDownPre;
    }

    public int getSaleDownLimit() {
        return saleDownLimit;
    }

    public void setSaleDownLimit(int saleDownLimit) {
        this.saleDownLimit = saleDownLimit;
    }

    public int getSaleDownIsAddCart() {
        return saleDownIsAddCart;
    }

    public void setSaleDownIsAddCart(int saleDownIsAddCart) {
        this.saleDownIsAddCart = saleDownIsAddCart;
    }

    public int getSaleDownStatus() {
        return saleDownStatus;
    }

    public void setSaleDownStatus(int saleDownStatus) {
        this.saleDownStatus = saleDownStatus;
    }

    public String getSaleDownStatusName() {
        return saleDownStatusName;
    }

    public void setSaleDownStatusName(String saleDownStatusName) {
        this.saleDownStatusName = saleDownStatusName;
    }

    public List<PromotionListBean> getPromotionList() {
        return PromotionList;
    }

    public void setPromotionList(List<PromotionListBean> PromotionList) {
        this.PromotionList = PromotionList;
    }

    public List<Rebate> getRebateList() {
        return RebateList;
    }

    public void setRebateList(List<Rebate> RebateList) {
        this.RebateList = RebateList;
    }

    public String getIC1SysNo() {
        return IC1SysNo;
    }

    public void setIC1SysNo(String IC1SysNo) {
        this.IC1SysNo = IC1SysNo;
    }

    public String getIC1Name() {
        return IC1Name;
    }

    public void setIC1Name(String IC1Name) {
        this.IC1Name = IC1Name;
    }

    /**
     * Wraps a single url string in its own object. getParam returns null when no such object was
     * set, and getParam().getUrl() would then throw a NullPointerException.
     */
    public static class ParamBean {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Pairs a promotion id with a type number, using the same PromotionSysNo name as SaledownTitle
     * and SpikeLogic's request parameter. Both are ints, so either reads 0 until set.
     */
    public static class PromotionListBean {
        private int PromotionSysNo;
        private int PromotionType;

        public int getPromotionSysNo() {
            return PromotionSysNo;
        }

        public void setPromotionSysNo(int PromotionSysNo) {
            this.PromotionSysNo = PromotionSysNo;
        }

        public int getPromotionType() {
            return PromotionType;
        }

        public void setPromotionType(int PromotionType) {
            this.PromotionType = PromotionType;
        }
    }
}
