/*
 * Holds a response whose payload is a title plus a list of item records, and each record carries
 * many text, integer and untyped attributes, one nested ParamBean and a list of PromotionListBean.
 * Data nests top-down: RecommondBean wraps one DataBean, which owns a List of ProductListBean, and
 * each ProductListBean may point at one ParamBean and a promotion list. Every class in the tree
 * only stores and returns values through plain getters and setters, and no method validates,
 * copies or derives anything. All nested types implement Serializable so the whole tree can go
 * through Java serialization, provided the runtime List and Object values it holds are
 * serializable too.
 */
package com.pridador.benlaiguofang.features.cart.recommond;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds three payload fields on top of whatever BaseResponse supplies. No serialVersionUID is
 * declared, so the JVM derives one from each class's shape, and adding, removing or retyping a
 * member makes copies serialized earlier fail to read back.
 */
public class RecommondBean extends BaseResponse implements Serializable {

    /**
     * Null until setData is called, so a caller reading getData().getProductList() must null-check
     * both levels.
     */
    private DataBean data;
    /**
     * Typed Object, so a stored value comes back unchanged with its original runtime type, and
     * callers must check that type before casting.
     */
    private Object dataComplement;
    /**
     * Same untyped treatment as dataComplement; both stay null unless their setter stores a value.
     */
    private Object dataAD;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    /**
     * Static nested, so it can be created without an outer RecommondBean instance and holds no
     * hidden reference to one; the classes nested inside it work the same way.
     */
    public static class DataBean implements Serializable {

        private String title;
        /**
         * Null until set, and no setter swaps null for an empty list, so "no list" and "empty
         * list" stay distinct states.
         */
        private List<ProductListBean> productList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the stored reference itself, so adding or removing items through the result
         * changes this bean's list.
         */
        public List<ProductListBean> getProductList() {
            return productList;
        }

        /**
         * Keeps the caller's list rather than a copy, so later changes the caller makes to that
         * list show through getProductList.
         */
        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * When a setter is never called, int fields read 0 and String, Object and List fields read
         * null, so a 0 cannot be told apart from a value that was never set.
         */
        public static class ProductListBean implements Serializable {

            private int ApplyRangeType;
            /**
             * Typed Object like several fields below, so numeric use needs an instanceof check or
             * conversion first.
             */
            private Object CDPrice;
            private String IC1Name;
            private String IC1SysNo;
            private int IsCanDelivery;
            private int IsInventory;
            private int IsShowCurPrice;
            private String OnlineDateTime;
            private Object OrderNum;
            private String SaleUnit;
            private Object _status;
            /**
             * Price- and unit-related values here are Strings, so any arithmetic on them needs an
             * explicit parse, which throws NumberFormatException on text that is not a number.
             */
            private String avgPrice;
            private String avgUnit;
            private String briefName;
            private String briefNameNotPromotionWord;
            private Object currentPrice;
            private Object discount;
            private Object endTime;
            private String frontUnit;
            private String hasOrigPrice;
            private String imageUrl;
            private int isDetails;
            private int isNationWide;
            private Object isPreSale;
            private String onlineQty;
            private String origPrice;
            /**
             * Single nested ParamBean that stays null unless set, so reading its url needs a null
             * check on this field first.
             */
            private ParamBean param;
            private String price;
            private String productMode;
            private String productName;
            private String productSysNo;
            private String promotionWord;
            private Object quantity;
            private Object saleRuleSysNo;
            private int showAvgPrice;
            private int showInList;
            private Object splitOrder;
            private Object startTime;
            /**
             * type and tagimagetype are plain ints with no range check, so any int, negative ones
             * included, is kept as given.
             */
            private int tagimagetype;
            private int type;

            private int MinLimitedQty;

            public int getMinLimitedQty() {
                return MinLimitedQty;
            }

            /**
             * Assigns without this because the lowercase parameter is a different name from the
             * field MinLimitedQty; setIsShowCurPrice, setIsCanDelivery and setIsInventory rely on
             * the same case difference.
             */
            public void setMinLimitedQty(int minLimitedQty) {
                MinLimitedQty = minLimitedQty;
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

            /**
             * quantity is Object, so an int passed to setQuantity is autoboxed, and setQuantity(5)
             * later returns an Integer holding 5 that callers must unbox or cast.
             */
            public Object getQuantity() {
                return quantity;
            }

            public void setQuantity(Object quantity) {
                this.quantity = quantity;
            }

            public String getProductSysNo() {
                return productSysNo;
            }

            public void setProductSysNo(String productSysNo) {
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

            /**
             * Held as a String rather than a boolean, so any test of its value must use equals,
             * since == on Strings compares references.
             */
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

            /**
             * Here the parameter has exactly the field's name, so this is required; without it the
             * parameter would be assigned to itself and the field would stay at 0.
             */
            public void setApplyRangeType(int ApplyRangeType) {
                this.ApplyRangeType = ApplyRangeType;
            }

            public Object getOrderNum() {
                return OrderNum;
            }

            public void setOrderNum(Object OrderNum) {
                this.OrderNum = OrderNum;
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

            public void setOnlineDateTime(String OnlineDateTime) {
                this.OnlineDateTime = OnlineDateTime;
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

            public void setSaleUnit(String SaleUnit) {
                this.SaleUnit = SaleUnit;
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

            /**
             * The accessors from here to getWPTags serve fields declared further down. Java
             * resolves members regardless of declaration order, so those fields start at 0 or null
             * just like the ones above.
             */
            public int getUnitType() {
                return UnitType;
            }

            public void setUnitType(int UnitType) {
                this.UnitType = UnitType;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public int getIsCart() {
                return IsCart;
            }

            public void setIsCart(int IsCart) {
                this.IsCart = IsCart;
            }

            public int getIsOrderByInv() {
                return IsOrderByInv;
            }

            public void setIsOrderByInv(int IsOrderByInv) {
                this.IsOrderByInv = IsOrderByInv;
            }

            public int getWPSort() {
                return WPSort;
            }

            public void setWPSort(int WPSort) {
                this.WPSort = WPSort;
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

            public int getIsSeletted() {
                return isSeletted;
            }

            public void setIsSeletted(int isSeletted) {
                this.isSeletted = isSeletted;
            }

            public int getConversionUnitType() {
                return ConversionUnitType;
            }

            public void setConversionUnitType(int ConversionUnitType) {
                this.ConversionUnitType = ConversionUnitType;
            }

            /**
             * The only list in this class with a concrete element type, so each element reads as a
             * PromotionListBean, while RebateList and WPTags yield their elements only as Object.
             */
            public List<PromotionListBean> getPromotionList() {
                return PromotionList;
            }

            public void setPromotionList(List<PromotionListBean> PromotionList) {
                this.PromotionList = PromotionList;
            }

            /**
             * List<?> accepts a list of any element type, but through this type callers can read
             * elements only as Object and can add nothing except null.
             */
            public List<?> getRebateList() {
                return RebateList;
            }

            public void setRebateList(List<?> RebateList) {
                this.RebateList = RebateList;
            }

            public List<?> getWPTags() {
                return WPTags;
            }

            public void setWPTags(List<?> WPTags) {
                this.WPTags = WPTags;
            }

            private int UnitType;
            private String Unit;
            private int IsCart;
            private int IsOrderByInv;
            private int WPSort;
            private int IsRebate;
            private String basicPriceWP;
            private String avgBasicPriceWP;
            private int IsShowAvgBasicPriceWP;
            private String saleDownPre;
            private int saleDownLimit;
            private int saleDownIsAddCart;
            private int saleDownStatus;
            private String saleDownStatusName;
            private int isSeletted;
            private int ConversionUnitType;
            /**
             * Stored and returned by reference like productList, so changes made through
             * getPromotionList alter this record's list.
             */
            private List<PromotionListBean> PromotionList;
            private List<?> RebateList;
            private List<?> WPTags;

            /**
             * Static nested holder for one String that stays null unless set; it is serializable
             * so that a ProductListBean holding one can still be serialized.
             */
            public static class ParamBean implements Serializable {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * Both fields are ints that read 0 when never set, so a record whose promotion values
             * were never set looks the same as one explicitly set to 0.
             */
            public static class PromotionListBean implements Serializable {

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
    }
}
