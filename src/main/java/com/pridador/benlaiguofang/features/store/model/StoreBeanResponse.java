/*
 * Holds a store page result as plain data. The outer response carries one DataBean, which holds
 * page-level text and image fields plus a list of ProductListBean entries. Each entry in turn
 * holds lists of rebates, tags and promotions and a single ParamBean. No class here computes
 * anything: each member is a private field behind a getter and setter that return or store it as
 * is. Lists and nested objects are kept by reference, unset references read as null, and unset int
 * fields read as 0.
 */
package com.pridador.benlaiguofang.features.store.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the data payload to what BaseResponse declares; data stays null until setData runs, so
 * a caller must check it before reaching into DataBean.
 */
public class StoreBeanResponse extends BaseResponse implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page-level content: share texts, a header image, an H5Url string, a title and the product
     * list, all stored without validation.
     */
    public static class DataBean {

        private String ShareTitle;
        private String ShareSubTitle;
        private String headerImg;
        private String H5Url;
        private String title;
        /**
         * Null until setProductList runs; a null list and an empty list are distinct states, and
         * getProductList returns whichever was stored, unchanged.
         */
        private List<ProductListBean> productList;

        public String getHeaderImg() {
            return headerImg;
        }

        public void setHeaderImg(String headerImg) {
            this.headerImg = headerImg;
        }

        public String getShareTitle() {
            return ShareTitle;
        }

        public void setShareTitle(String shareTitle) {
            // Assigns without this. because the parameter shareTitle differs from the field
            // ShareTitle only in case, so it does not shadow the field; the same holds for
            // ShareSubTitle and H5Url below.
            ShareTitle = shareTitle;
        }

        public String getShareSubTitle() {
            return ShareSubTitle;
        }

        public void setShareSubTitle(String shareSubTitle) {
            ShareSubTitle = shareSubTitle;
        }

        public String getH5Url() {
            return H5Url;
        }

        public void setH5Url(String h5Url) {
            H5Url = h5Url;
        }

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
            // Stores the caller's list itself, not a copy, so later changes the caller makes to
            // that list show through getProductList.
            this.productList = productList;
        }


        /**
         * One product entry. Yes/no style values are ints, most text and prices are Strings, and
         * several values whose shape is not fixed here are Object, so a reader must check an
         * Object field's runtime type before casting it.
         */
        public static class ProductListBean {

            private String briefNameNotPromotionWord;
            /**
             * Int flags such as IsCanDelivery, IsRebate and IsInventory read 0 when never set, so
             * a reader cannot tell an unset flag from an explicit 0.
             */
            private int IsCanDelivery;
            private int IsRebate;
            private int ApplyRangeType;
            private int tagimagetype;
            private String productName;
            /**
             * CDPrice is Object while origPrice and price are String, so these prices cannot be
             * compared or formatted the same way without converting each first.
             */
            private Object CDPrice;
            private String origPrice;
            /**
             * Unlike WPTagsBean and PromotionListBean, Rebate is neither nested here nor imported,
             * so the name resolves within this package.
             */
            private List<Rebate> RebateList;
            private List<WPTagsBean> WPTags;
            private List<PromotionListBean> PromotionList;
            /**
             * Null until setParam runs, so getParam() must be checked before calling getUrl() on
             * it.
             */
            private ParamBean param;
            /**
             * Held as a String, so any stock comparison has to parse it first, and parsing fails
             * on null or non-numeric text.
             */
            private String onlineQty;
            private int IsInventory;
            private int type;
            /**
             * isPreSale and splitOrder are Object, unlike the int flags, so code comparing them
             * with 0 or 1 must first check their runtime type.
             */
            private Object isPreSale;
            private Object splitOrder;
            private int isNationWide;

            /**
             * startTime and endTime are Object, whereas the effect times in WPTagsBean are
             * Strings, so the two kinds of time cannot be handled by the same code unchanged.
             */
            private Object startTime;
            private Object endTime;
            /**
             * hasOrigPrice is a String rather than an int flag, so a check on it compares text,
             * not numbers.
             */
            private String hasOrigPrice;
            private String price;
            private int showInList;
            /**
             * Prices and their units are stored as separate strings; joining a price to its unit
             * for display is left to the caller.
             */
            private String avgPrice;
            private String avgUnit;
            private String frontUnit;
            private String SaleUnit;
            private String productMode;
            private String Unit;
            private int IsCart;
            private int isDetails;
            /**
             * IC1SysNo is a String while productSysNo is an int, so the two numbers cannot be
             * compared without converting one of them.
             */
            private String IC1SysNo;
            private String IC1Name;
            private String OnlineDateTime;
            private int IsShowCurPrice;
            /**
             * Nothing here ties IsShowAvgBasicPriceWP to avgBasicPriceWP, so a flag of 1 can sit
             * beside a null string.
             */
            private String basicPriceWP;
            private String avgBasicPriceWP;
            private int IsShowAvgBasicPriceWP;
            private int showAvgPrice;
            private int UnitType;
            private int isSeletted;


            /**
             * productSysNo reads 0 when unset, whereas the Object fields around it read null.
             */
            private Object quantity;
            private int productSysNo;
            private Object saleRuleSysNo;
            private Object discount;
            private Object currentPrice;
            private String imageUrl;
            private String briefName;
            private String promotionWord;
            private Object OrderNum;
            private Object _status;

            public int getIsShowCurPrice() {
                return IsShowCurPrice;
            }

            public void setIsShowCurPrice(int isShowCurPrice) {
                IsShowCurPrice = isShowCurPrice;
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

            public void setIsShowAvgBasicPriceWP(int isShowAvgBasicPriceWP) {
                IsShowAvgBasicPriceWP = isShowAvgBasicPriceWP;
            }

            public int getIsSeletted() {
                return isSeletted;
            }

            public void setIsSeletted(int isSeletted) {
                this.isSeletted = isSeletted;
            }

            public List<PromotionListBean> getPromotionList() {
                return PromotionList;
            }

            public List<WPTagsBean> getWPTags() {
                return WPTags;
            }

            /**
             * Needs this. because the parameter WPTags has the same name as the field; without it
             * the parameter would be assigned to itself and the field would stay null.
             */
            public void setWPTags(List<WPTagsBean> WPTags) {
                this.WPTags = WPTags;
            }

            public int getIsRebate() {
                return IsRebate;
            }

            public void setIsRebate(int isRebate) {
                IsRebate = isRebate;
            }

            public List<Rebate> getRebateList() {
                return RebateList;
            }

            /**
             * Keeps the caller's list rather than a copy, as do the other list setters here.
             */
            public void setRebateList(List<Rebate> rebateList) {
                RebateList = rebateList;
            }

            public void setPromotionList(List<PromotionListBean> promotionList) {
                PromotionList = promotionList;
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

            /**
             * The accessor pair keeps the field's leading underscore, so it is named get_status
             * and set_status.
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
             * Wraps a single url string; nothing checks its format or whether it is empty.
             */
            public static class ParamBean{
                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }

            /**
             * One tag entry on a product; its effect window is two strings that nothing here
             * parses or compares, and Sort is only stored, never applied to the order of the
             * WPTags list.
             */
            public static class WPTagsBean {

                private int SysNo;
                private int WebsiteSysNo;
                private int TType;
                private int TID;
                private String TName;
                private String EffectStartTime;
                private String EffectEndTime;
                private int Sort;
                private int WebsiteProductSysNo;

                public int getSysNo() {
                    return SysNo;
                }

                public void setSysNo(int sysNo) {
                    // No this. is needed because sysNo differs from SysNo in case; setTType below
                    // must use this. since its parameter matches the field exactly, or TType would
                    // stay 0.
                    SysNo = sysNo;
                }

                public int getSort() {
                    return Sort;
                }

                public void setSort(int sort) {
                    Sort = sort;
                }

                public int getWebsiteSysNo() {
                    return WebsiteSysNo;
                }

                public void setWebsiteSysNo(int websiteSysNo) {
                    WebsiteSysNo = websiteSysNo;
                }

                public int getTType() {
                    return TType;
                }

                public void setTType(int TType) {
                    this.TType = TType;
                }

                public int getTID() {
                    return TID;
                }

                public void setTID(int TID) {
                    this.TID = TID;
                }

                public String getTName() {
                    return TName;
                }

                public void setTName(String TName) {
                    this.TName = TName;
                }

                public int getWebsiteProductSysNo() {
                    return WebsiteProductSysNo;
                }

                public void setWebsiteProductSysNo(int websiteProductSysNo) {
                    WebsiteProductSysNo = websiteProductSysNo;
                }

                public String getEffectStartTime() {
                    return EffectStartTime;
                }

                public void setEffectStartTime(String effectStartTime) {
                    EffectStartTime = effectStartTime;
                }

                public String getEffectEndTime() {
                    return EffectEndTime;
                }

                public void setEffectEndTime(String effectEndTime) {
                    EffectEndTime = effectEndTime;
                }
            }

            /**
             * Pairs a promotion number with a promotion type; both are ints and read 0 when unset.
             */
            public static class PromotionListBean {

                private int PromotionSysNo;
                private int PromotionType;

                public int getPromotionSysNo() {
                    return PromotionSysNo;
                }

                public void setPromotionSysNo(int promotionSysNo) {
                    PromotionSysNo = promotionSysNo;
                }

                public int getPromotionType() {
                    return PromotionType;
                }

                public void setPromotionType(int promotionType) {
                    PromotionType = promotionType;
                }
            }
        }
    }
}
