/*
 * Holds a cart product-list reply as plain getters and setters with no logic: error and message
 * text, a data block with a title and a list of product rows, and an untyped dataComplement. Each
 * ProductListBean describes one product's identity, naming, prices, units, delivery and stock
 * flags, a ParamBean with a url and a list of promotion references. Every class in the tree
 * implements Serializable, so a reply can be Java-serialized as long as the values in its
 * Object-typed fields are serializable too.
 */
package com.pridador.benlaiguofang.features.cart.model;

import java.io.Serializable;
import java.util.List;

public class CartBean implements Serializable {

    /**
     * Both error and message are plain Strings with no meaning enforced here, so callers decide
     * what counts as failure.
     */
    private String error;
    private String message;
    private DataBean data;
    /**
     * Typed as Object, so callers must check its runtime type before casting; Java serialization
     * of the bean fails with NotSerializableException if the value stored here is not
     * Serializable.
     */
    private Object dataComplement;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored DataBean itself, null until setData runs.
     */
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

    /**
     * Payload of the reply: a title and the product rows, Serializable like its parent so the
     * reply serializes as a whole.
     */
    public static class DataBean implements Serializable {

        private String title;
        /**
         * May be null when never set; the getter hands out the same list instance, so changes made
         * by a caller show up in this bean.
         */
        private List<ProductListBean> productList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product row. Fields typed Object accept any value, int fields read 0 when never set,
         * and all prices stay Strings, so any arithmetic needs parsing first.
         */
        public static class ProductListBean implements Serializable {

            /**
             * Kept as a String, so comparing it with a numeric product number needs String.valueOf
             * or parsing.
             */
            private String productSysNo;
            /**
             * quantity and currentPrice are Object-typed, so this class fixes no numeric form for
             * them.
             */
            private Object quantity;
            private String briefName;
            private Object currentPrice;
            private String imageUrl;
            private String briefNameNotPromotionWord;
            private String productName;
            private String promotionWord;
            private int isNationWide;
            private Object saleRuleSysNo;
            private Object splitOrder;
            private Object isPreSale;
            /**
             * Several fields start with a capital letter while their accessors use
             * getIsCanDelivery-style names; code that matches by field name sees the capitalized
             * form, bean-property code sees the accessor form.
             */
            private int IsCanDelivery;
            private int type;
            private int IsInventory;
            /**
             * Held as a String, so it must be parsed before any numeric check.
             */
            private String onlineQty;
            /**
             * Nested ParamBean whose only field is a url string.
             */
            private ParamBean param;
            /**
             * Held as a String, not a boolean or int, so any test against it compares text.
             */
            private String hasOrigPrice;
            private String price;
            private Object CDPrice;
            private String avgUnit;
            private String origPrice;
            /**
             * startTime and endTime are Object-typed, so no date format is fixed here.
             */
            private Object startTime;
            private Object endTime;
            private int showInList;
            private int ApplyRangeType;
            private Object OrderNum;
            private Object _status;
            private String OnlineDateTime;
            private String frontUnit;
            private String SaleUnit;
            private String avgPrice;
            private Object discount;
            /**
             * An int code stored and returned unchanged; nothing here maps it to an image.
             */
            private int tagimagetype;
            private String productMode;
            private int showAvgPrice;
            private int UnitType;
            private String Unit;
            /**
             * IsCart and isDetails are int flags stored with no range check.
             */
            private int IsCart;
            private int isDetails;
            /**
             * List of promotion references, null until set.
             */
            private List<PromotionListBean> PromotionList;

            /**
             * Returns the untyped discount value as stored, with no conversion.
             */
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

            public void setIsCanDelivery(int IsCanDelivery) {
                this.IsCanDelivery = IsCanDelivery;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * An int like IsCanDelivery; nothing here limits it to 0 or 1.
             */
            public int getIsInventory() {
                return IsInventory;
            }

            public void setIsInventory(int IsInventory) {
                this.IsInventory = IsInventory;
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

            /**
             * price and origPrice are returned as the exact text stored, with no currency or
             * number formatting.
             */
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

            public void setApplyRangeType(int ApplyRangeType) {
                this.ApplyRangeType = ApplyRangeType;
            }

            public Object getOrderNum() {
                return OrderNum;
            }

            public void setOrderNum(Object OrderNum) {
                this.OrderNum = OrderNum;
            }

            /**
             * Accessor names keep the field's leading underscore.
             */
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

            /**
             * An int flag like showInList; no value is interpreted in this class.
             */
            public int getShowAvgPrice() {
                return showAvgPrice;
            }

            public void setShowAvgPrice(int showAvgPrice) {
                this.showAvgPrice = showAvgPrice;
            }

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

            public int getIsDetails() {
                return isDetails;
            }

            public void setIsDetails(int isDetails) {
                this.isDetails = isDetails;
            }

            /**
             * Returns the stored list itself, not a copy.
             */
            public List<PromotionListBean> getPromotionList() {
                return PromotionList;
            }

            public void setPromotionList(List<PromotionListBean> PromotionList) {
                this.PromotionList = PromotionList;
            }

            /**
             * Wrapper with a single url string, Serializable so the product row stays
             * serializable.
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
             * Pairs a promotion number with a promotion type, both ints that read 0 when unset.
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
