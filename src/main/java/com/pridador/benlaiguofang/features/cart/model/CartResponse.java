/*
 * Holds a shopping-cart reply as a tree of plain data beans: CartResponse wraps one DataBean plus
 * an untyped complement, DataBean carries cart totals and several product-group lists, and the
 * nested beans describe hit-base groups, full promotions, gifts, selectable products and
 * promotions a product did not meet. The file has no logic beyond getters and setters, and each
 * getter hands back the stored reference itself, so lists and nested beans read from a bean are
 * shared with the caller rather than copied. Every class here implements Serializable so a whole
 * tree can pass through Java serialization, which also requires the runtime values held in the
 * Object-typed and List-typed fields to be serializable. Fields that are never set keep Java
 * defaults: null for references, 0 for ints and false for booleans.
 */
package com.pridador.benlaiguofang.features.cart.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree: BaseResponse supplies the inherited part and this subclass adds the payload.
 * With no explicit serialVersionUID, Java computes one from the class shape, so adding, removing
 * or retyping a field changes it and older serialized instances stop reading back. If BaseResponse
 * is not itself Serializable, its fields are not written and its no-arg constructor runs on
 * deserialization instead.
 */
public class CartResponse extends BaseResponse implements Serializable{

    /**
     * The main payload; it stays null until setData is called, so callers check getData() before
     * walking into the totals or product lists.
     */
    private DataBean data;
    /**
     * Typed as Object, so any value fits and a reader must test with instanceof before casting;
     * under Java serialization the runtime value must also be Serializable, or writing the
     * response throws NotSerializableException.
     */
    private Object dataComplement;

    /**
     * Returns the same DataBean instance this response holds, so edits made through it show up in
     * the response without any further setter call.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference; the previous DataBean is not merged or copied, and
     * passing null empties the response.
     */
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
     * One hit-base group, the element type of the AppHitBaseList lists in
     * AppSingleProductListBean, AppMutilProductListBean and AppSingleProductListBeanX, and of the
     * second list in AppSingleProductListBean. It pairs scalar descriptors with two child lists:
     * appHitBaseDescList of AppHitBaseDescListBean entries and appSelectPromotions of
     * AppSelectPromotionsBean entries.
     */
    public static class AppHitBaseListBean implements Serializable {

        private String AddPriceBuyDesc;
        private String HitBaseName;
        /**
         * Unlike the String fields beside it, this one is typed Object, so its runtime shape is
         * decided by whatever sets it and readers cast after checking.
         */
        private Object HitBaseWord;
        /**
         * Kept as a String, so any count it carries needs parsing before arithmetic;
         * Integer.parseInt("2") gives 2, while a non-numeric text throws NumberFormatException.
         */
        private String HitTimes;
        /**
         * These int markers default to 0 when never set, so a 0 read back cannot be told apart
         * from a value that was simply absent.
         */
        private int isLink;
        private int isHitBseDesc;
        private int HitBaseType;
        private int HitCeng;
        private int PromotionsSysNo;
        private int PromotionType;
        /**
         * The accessors sit between field declarations; Java allows members in any order, so
         * moving them changes nothing at runtime.
         */
        public int getPromotionsSysNo() {
            return PromotionsSysNo;
        }

        public void setPromotionsSysNo(int promotionsSysNo) {
            this.PromotionsSysNo = promotionsSysNo;
        }

        public int getPromotionType() {
            return PromotionType;
        }
        /**
         * The parameter name differs from the field, so the this qualifier is not needed here for
         * the assignment to reach the field.
         */
        public void setPromotionType(int promotionyType) {
            this.PromotionType = promotionyType;
        }
        /**
         * Declared after the accessors above but still ordinary instance fields; both start null,
         * so loops over them need a null check first.
         */
        private List<AppHitBaseDescListBean> appHitBaseDescList;
        private List<AppSelectPromotionsBean> appSelectPromotions;

       public String getAddPriceBuyDesc() {
            return AddPriceBuyDesc;
        }

        public void setAddPriceBuyDesc(String addPriceBuyDesc) {
            // Assigning without this works because Java identifiers are case-sensitive:
            // AddPriceBuyDesc and addPriceBuyDesc are different names. If the parameter were
            // renamed to match the field exactly, the line would assign the parameter to itself
            // and leave the field unchanged.
            AddPriceBuyDesc = addPriceBuyDesc;
        }
        public String getHitBaseName() {
            return HitBaseName;
        }

        public void setHitBaseName(String HitBaseName) {
            // Here the parameter has exactly the field's name and shadows it, so the this
            // qualifier is what makes the value reach the field; dropping it would silently leave
            // the field untouched.
            this.HitBaseName = HitBaseName;
        }

        public Object getHitBaseWord() {
            return HitBaseWord;
        }

        public void setHitBaseWord(Object HitBaseWord) {
            this.HitBaseWord = HitBaseWord;
        }

        public String getHitTimes() {
            return HitTimes;
        }

        public void setHitTimes(String HitTimes) {
            this.HitTimes = HitTimes;
        }

        public int getIsLink() {
            return isLink;
        }

        public void setIsLink(int isLink) {
            this.isLink = isLink;
        }

        public int getIsHitBseDesc() {
            return isHitBseDesc;
        }

        public void setIsHitBseDesc(int isHitBseDesc) {
            this.isHitBseDesc = isHitBseDesc;
        }

        public int getHitBaseType() {
            return HitBaseType;
        }

        public void setHitBaseType(int HitBaseType) {
            this.HitBaseType = HitBaseType;
        }

        public int getHitCeng() {
            return HitCeng;
        }

        public void setHitCeng(int HitCeng) {
            this.HitCeng = HitCeng;
        }

        /**
         * Returns the stored list reference, not a copy; adding to or removing from the returned
         * list changes this group directly, and the result is null if the list was never set.
         */
        public List<AppHitBaseDescListBean> getAppHitBaseDescList() {
            return appHitBaseDescList;
        }

        public void setAppHitBaseDescList(List<AppHitBaseDescListBean> appHitBaseDescList) {
            this.appHitBaseDescList = appHitBaseDescList;
        }

        public List<AppSelectPromotionsBean> getAppSelectPromotions() {
            return appSelectPromotions;
        }

        public void setAppSelectPromotions(List<AppSelectPromotionsBean> appSelectPromotions) {
            this.appSelectPromotions = appSelectPromotions;
        }


        /**
         * One described entry inside a hit-base group, carrying an id, name, quantity, prices,
         * stock and delivery markers and a picture source. Price and OrgPrice are Strings while
         * CurrentPrice is Object, so each of the three price fields is read differently.
         */
        public static class AppHitBaseDescListBean implements Serializable {
            private int SysNo;
            private String HitBaseName;
            private Object HitBaseInventoryMsg;
            /**
             * Stock-related ints; like the other int markers, they read 0 when unset.
             */
            private int isShowInventory;
            private int IsRepet;
            private int Quantity;
            /**
             * The price is text, so comparisons or sums need parsing first; comparing the Strings
             * directly orders them by characters, not by amount, so "10.00" sorts before "9.00".
             */
            private String Price;
            private Object ProductLink;
            private Object InvertoryDesc;
            /**
             * Selection is stored as an int, not a boolean; the setter accepts any int and nothing
             * here limits it to 0 or 1.
             */
            private int isSelected;
            private String OrgPrice;
            private int isCanDelivery;
            private int isInvertory;
            private String ProductBigSrc;
            private Object CurrentPrice;
            private int isLink;

            public int getSysNo() {
                return SysNo;
            }

            /**
             * The this qualifier is required because the parameter shadows the field of the same
             * name.
             */
            public void setSysNo(int SysNo) {
                this.SysNo = SysNo;
            }

            public String getHitBaseName() {
                return HitBaseName;
            }

            public void setHitBaseName(String HitBaseName) {
                this.HitBaseName = HitBaseName;
            }

            public Object getHitBaseInventoryMsg() {
                return HitBaseInventoryMsg;
            }

            public void setHitBaseInventoryMsg(Object HitBaseInventoryMsg) {
                this.HitBaseInventoryMsg = HitBaseInventoryMsg;
            }

            public int getIsShowInventory() {
                return isShowInventory;
            }

            public void setIsShowInventory(int isShowInventory) {
                this.isShowInventory = isShowInventory;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int Quantity) {
                this.Quantity = Quantity;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public Object getProductLink() {
                return ProductLink;
            }

            /**
             * The capitalised field and the lower-case parameter are distinct names, so a plain
             * assignment reaches the field.
             */
            public void setProductLink(Object productLink) {
                ProductLink = productLink;
            }

            public int getIsLink() {
                return isLink;
            }

            public void setIsLink(int isLink) {
                this.isLink = isLink;
            }

            public String getOrgPrice() {
                return OrgPrice;
            }

            public void setOrgPrice(String orgPrice) {
                OrgPrice = orgPrice;
            }

            /**
             * Typed Object, unlike Price and OrgPrice in this class, so callers cannot treat it as
             * text without a check.
             */
            public Object getCurrentPrice() {
                return CurrentPrice;
            }

            public void setCurrentPrice(Object currentPrice) {
                CurrentPrice = currentPrice;
            }

            public int getIsCanDelivery() {
                return isCanDelivery;
            }

            public void setIsCanDelivery(int isCanDelivery) {
                this.isCanDelivery = isCanDelivery;
            }

            public int getIsInvertory() {
                return isInvertory;
            }

            public void setIsInvertory(int isInvertory) {
                this.isInvertory = isInvertory;
            }

            public Object getInvertoryDesc() {
                return InvertoryDesc;
            }

            public void setInvertoryDesc(Object InvertoryDesc) {
                this.InvertoryDesc = InvertoryDesc;
            }

            public String getProductBigSrc() {
                return ProductBigSrc;
            }

            public void setProductBigSrc(String ProductBigSrc) {
                this.ProductBigSrc = ProductBigSrc;
            }

            public int getIsRepet() {
                return IsRepet;
            }

            public void setIsRepet(int isRepet) {
                IsRepet = isRepet;
            }

            public int getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }


        }

        /**
         * A selectable promotion inside a hit-base group: an id, a type name and a list of
         * products. Its nested AppSelectProductBean shares its simple name with the one inside
         * AppFullPromotionListBean.AppSelectPromotionBean, but they are separate classes, so
         * imports and qualified names decide which one a caller gets.
         */
        public static class AppSelectPromotionsBean implements Serializable {

            private int SysNo;
            private String PromotionTypeName;
            /**
             * Starts null; a caller iterating it must handle both null and an empty list.
             */
            private List<AppSelectProductBean> appSelectProduct;
            public int getSysNo() {
                return SysNo;
            }

            public void setSysNo(int sysNo) {
                SysNo = sysNo;
            }

            public String getPromotionTypeName() {
                return PromotionTypeName;
            }

            public void setPromotionTypeName(String promotionTypeName) {
                PromotionTypeName = promotionTypeName;
            }

            public List<AppSelectProductBean> getAppSelectProduct() {
                return appSelectProduct;
            }

            public void setAppSelectProduct(List<AppSelectProductBean> appSelectProduct) {
                this.appSelectProduct = appSelectProduct;
            }

            /**
             * One product offered by a selectable promotion. In this class ProductBigSrc and
             * InvertoryDesc are Strings, whereas in the same-named class under
             * AppFullPromotionListBean ProductBigSrc is Object, so code copying between the two
             * must convert that field.
             */
            public static class AppSelectProductBean implements Serializable {

                private int SysNo;
                private String ProductName;
                private int Quantity;
                /**
                 * Price is a String but OrgPrice and CurrentPrice below are Object, so each price
                 * needs its own handling when formatting or comparing.
                 */
                private String Price;
                private Object ProductLink;
                private int isLink;
                private Object OrgPrice;
                private Object CurrentPrice;
                private int isCanDelivery;
                private int isInvertory;
                private String InvertoryDesc;
                private String ProductBigSrc;
                private int IsRepet;
                private int isSelected;
                /**
                 * Status is an int code and StatusName is Object; nothing in the bean keeps the
                 * two in step.
                 */
                private int Status;
                private Object StatusName;
                private int isShowInventory;

                public int getSysNo() {
                    return SysNo;
                }

                /**
                 * Plain assignment works since sysNo and SysNo differ in case.
                 */
                public void setSysNo(int sysNo) {
                    SysNo = sysNo;
                }

                public String getProductName() {
                    return ProductName;
                }

                public void setProductName(String productName) {
                    ProductName = productName;
                }

                public int getQuantity() {
                    return Quantity;
                }

                public void setQuantity(int quantity) {
                    Quantity = quantity;
                }

                public String getPrice() {
                    return Price;
                }

                public void setPrice(String price) {
                    Price = price;
                }

                public Object getProductLink() {
                    return ProductLink;
                }

                public void setProductLink(Object productLink) {
                    ProductLink = productLink;
                }

                public int getIsLink() {
                    return isLink;
                }

                public void setIsLink(int isLink) {
                    this.isLink = isLink;
                }

                public Object getOrgPrice() {
                    return OrgPrice;
                }

                public void setOrgPrice(Object orgPrice) {
                    OrgPrice = orgPrice;
                }

                public Object getCurrentPrice() {
                    return CurrentPrice;
                }

                public void setCurrentPrice(Object currentPrice) {
                    CurrentPrice = currentPrice;
                }

                public int getIsCanDelivery() {
                    return isCanDelivery;
                }

                public void setIsCanDelivery(int isCanDelivery) {
                    this.isCanDelivery = isCanDelivery;
                }

                public int getIsInvertory() {
                    return isInvertory;
                }

                public void setIsInvertory(int isInvertory) {
                    this.isInvertory = isInvertory;
                }

                public String getInvertoryDesc() {
                    return InvertoryDesc;
                }

                public void setInvertoryDesc(String invertoryDesc) {
                    InvertoryDesc = invertoryDesc;
                }

                public int getIsShowInventory() {
                    return isShowInventory;
                }

                public void setIsShowInventory(int isShowInventory) {
                    this.isShowInventory = isShowInventory;
                }
                /**
                 * Accessors declared after the other getters behave the same; source order has no
                 * effect.
                 */
                public int getStatus() {
                    return Status;
                }

                public void setStatus(int status) {
                    Status = status;
                }

                public Object getStatusName() {
                    return StatusName;
                }

                public void setStatusName(Object statusName) {
                    StatusName = statusName;
                }
                public String getProductBigSrc() {
                    return ProductBigSrc;
                }

                public void setProductBigSrc(String productBigSrc) {
                    ProductBigSrc = productBigSrc;
                }

                public int getIsRepet() {
                    return IsRepet;
                }

                public void setIsRepet(int isRepet) {
                    IsRepet = isRepet;
                }

                public int getIsSelected() {
                    return isSelected;
                }

                public void setIsSelected(int isSelected) {
                    this.isSelected = isSelected;
                }
            }
        }
    }

    /**
     * Cart-level summary: counts, amounts, shipping values, rebate figures and the product
     * groupings that make up the cart. None of the totals is computed here, so each is only as
     * consistent with the lists as the code that sets them.
     */
    public static class DataBean implements Serializable {
        /**
         * DisCountAmt	总优惠金额
         * FreeShippingAmount	免费配送差额
         * ShipPrice	本次运费
         * TotalCount	商品总件数
         */

        private String DisCountAmt;
        /**
         * Both are ints and can hold whole numbers only, unlike the String amounts in this class,
         * which keep whatever text they were given.
         */
        private int freeShippingAmount;
        private int shipPrice;
        /**
         * Typed Object, so it may hold text, a number or null depending on what set it.
         */
        private Object FreeAmt;
        /**
         * TotalCount and TotalSelectCount are independent fields; setting the list of products
         * does not update either, and nothing checks that the selected count stays at or below the
         * total.
         */
        private int TotalCount;
        private int TotalSelectCount;
        /**
         * Held as text, like TotalAmt and DisCountAmt, so callers parse it before doing
         * arithmetic.
         */
        private String TotalSelectAmt;
        private Object AreaName;
        /**
         * Four separate product groupings: full promotions, bare ProductBean entries,
         * single-product groups and multi-product groups. They are not cross-linked, so a product
         * can appear in more than one and nothing here de-duplicates them.
         */
        private List<AppFullPromotionListBean> AppFullPromotionList;
        private List<ProductBean> AppPromotionsProductList;
        private List<AppSingleProductListBean> AppSingleProductList;
        private List<AppMutilProductListBean> AppMutilProductList;
        /**
         * Wildcard lists: the setters accept a list of any element type, readers get elements back
         * as Object, and nothing but null can be added through these references.
         */
        private List<?> AppSaleRuleList;
        private List<?> iconList;
        /**
         * The overall amount, kept apart from TotalSelectAmt; no method derives one from the
         * other.
         */
        private String TotalAmt;
        /**
         * Rebate figures stored as plain ints; they default to 0 when never set, which also reads
         * as no rebate to any code comparing against zero.
         */
        private int TotalRebatePointValue;
        private int IsShowNextRebate;
        private int NextRebateGrowthNeed;
        private int TotalNextRebatePointValue;
        /**
         * Element type is the same UnHitsPromotionsObjectBean that ProductBean's un* slots and
         * singleUnHitList hold, so a single instance can be referenced from both places and edits
         * through one reference show in the other.
         */
        private List<UnHitsPromotionsObjectBean> UnHitsPromotionsObject;//未参与的促销

        public int getTotalRebatePointValue() {
            return TotalRebatePointValue;
        }

        public void setTotalRebatePointValue(int totalRebatePointValue) {
            TotalRebatePointValue = totalRebatePointValue;
        }

        /**
         * Returns an int marker rather than a boolean, so readers decide which values mean show.
         */
        public int getIsShowNextRebate() {
            return IsShowNextRebate;
        }

        public void setIsShowNextRebate(int isShowNextRebate) {
            IsShowNextRebate = isShowNextRebate;
        }

        public int getTotalNextRebatePointValue() {
            return TotalNextRebatePointValue;
        }

        public void setTotalNextRebatePointValue(int totalNextRebatePointValue) {
            TotalNextRebatePointValue = totalNextRebatePointValue;
        }

        public int getNextRebateGrowthNeed() {
            return NextRebateGrowthNeed;
        }

        public void setNextRebateGrowthNeed(int nextRebateGrowthNeed) {
            NextRebateGrowthNeed = nextRebateGrowthNeed;
        }

        /**
         * Returns the live list or null; callers iterate only after a null check.
         */
        public List<UnHitsPromotionsObjectBean> getUnHitsPromotionsObject() {
            return UnHitsPromotionsObject;
        }

        public void setUnHitsPromotionsObject(List<UnHitsPromotionsObjectBean> unHitsPromotionsObject) {
            UnHitsPromotionsObject = unHitsPromotionsObject;
        }

        /**
         * Returned as the stored String with no formatting or parsing applied.
         */
        public String getTotalAmt() {
            return TotalAmt;
        }

        public void setTotalAmt(String totalAmt) {
            TotalAmt = totalAmt;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int totalCount) {
            TotalCount = totalCount;
        }

        public String getDisCountAmt() {
            return DisCountAmt;
        }

        public void setDisCountAmt(String disCountAmt) {
            DisCountAmt = disCountAmt;
        }

        public int getTotalSelectCount() {
            return TotalSelectCount;
        }

        public void setTotalSelectCount(int totalSelectCount) {
            TotalSelectCount = totalSelectCount;
        }

        public String getTotalSelectAmt() {
            return TotalSelectAmt;
        }

        public void setTotalSelectAmt(String totalSelectAmt) {
            TotalSelectAmt = totalSelectAmt;
        }

        public Object getAreaName() {
            return AreaName;
        }

        public void setAreaName(Object areaName) {
            AreaName = areaName;
        }

        public Object getFreeAmt() {
            return FreeAmt;
        }

        public void setFreeAmt(Object freeAmt) {
            FreeAmt = freeAmt;
        }

        /**
         * Returns the whole-number shipping value; 0 comes back both when the value is zero and
         * when it was never set.
         */
        public int getShipPrice() {
            return shipPrice;
        }

        public void setShipPrice(int shipPrice) {
            this.shipPrice = shipPrice;
        }

        public int getFreeShippingAmount() {
            return freeShippingAmount;
        }

        public void setFreeShippingAmount(int freeShippingAmount) {
            this.freeShippingAmount = freeShippingAmount;
        }

        public List<AppFullPromotionListBean> getAppFullPromotionList() {
            return AppFullPromotionList;
        }

        public void setAppFullPromotionList(List<AppFullPromotionListBean> appFullPromotionList) {
            AppFullPromotionList = appFullPromotionList;
        }

        public List<ProductBean> getAppPromotionsProductList() {
            return AppPromotionsProductList;
        }

        public void setAppPromotionsProductList(List<ProductBean> appPromotionsProductList) {
            AppPromotionsProductList = appPromotionsProductList;
        }

        public List<AppSingleProductListBean> getAppSingleProductList() {
            return AppSingleProductList;
        }

        public void setAppSingleProductList(List<AppSingleProductListBean> appSingleProductList) {
            AppSingleProductList = appSingleProductList;
        }

        public List<AppMutilProductListBean> getAppMutilProductList() {
            return AppMutilProductList;
        }

        public void setAppMutilProductList(List<AppMutilProductListBean> appMutilProductList) {
            AppMutilProductList = appMutilProductList;
        }

        /**
         * Elements come back untyped, so a reader casts each element after checking its class.
         */
        public List<?> getAppSaleRuleList() {
            return AppSaleRuleList;
        }

        /**
         * Because of the wildcard, a List of any element type is accepted here without a cast.
         */
        public void setAppSaleRuleList(List<?> appSaleRuleList) {
            AppSaleRuleList = appSaleRuleList;
        }

        public List<?> getIconList() {
            return iconList;
        }

        public void setIconList(List<?> iconList) {
            this.iconList = iconList;
        }

        /**
         * One full-promotion entry: type name, wording, amount, gift details and a list of
         * selectable promotions. PromotionAmt is text, so the sample -45 in the note below would
         * need parsing before it could be added to a total.
         */
        public static class AppFullPromotionListBean implements Serializable{
            /**
             * AddPriceBuyDesc :
             * PromotionsTypeName : 优惠
             * PromotionsWord : 减45
             * PromotionAmt : -45
             * GiftName :
             * GiftType : 0
             * PromotionsSysNo : 1553
             * promotionType : 6
             * $type : Pridador.AppServices.Models.App.AppFullPromotionModel, AppServices
             * AppGift : {"ChooseType":0,"$type":"Pridador.AppServices.Models.App.AppGiftModel, AppServices","GiftTypeName":"","SelectGiftNum":1,"SelectGiftAmt":"0.00","GiftType":0,"giftProductList":null}
             * appSelectPromotion : null
             * isGift : 0
             * IsLink : 0
             * HitBaseType : 1
             * HitCeng : 1
             */

            private String AddPriceBuyDesc;
            /**
             * Texts describing the promotion; each starts null, so string operations on them need
             * a null check.
             */
            private String PromotionsTypeName;
            private String PromotionsWord;
            private String PromotionAmt;
            private String GiftName;
            /**
             * GiftType and isGift are independent ints; the AppGift object below also carries its
             * own GiftType, and nothing keeps the two GiftType values equal.
             */
            private int GiftType;
            private int PromotionsSysNo;
            /**
             * This field starts with a lower-case letter, unlike PromotionType in
             * AppHitBaseListBean and UnHitsPromotionsObjectBean, though all three expose it
             * through getPromotionType.
             */
            private int promotionType;
            /**
             * Nested gift details; null when absent, so getAppGift().getGiftProductList() needs a
             * null check at both steps.
             */
            private AppGiftBean AppGift;
            private int isGift;
            private int HitCeng;
            /**
             * A list of AppSelectPromotionBean, unlike AppSingleProductListBean, where a field
             * with the same name is a single Object.
             */
            private List<AppSelectPromotionBean> appSelectPromotion;
            private int IsLink;
            private int HitBaseType;

            public String getAddPriceBuyDesc() {
                return AddPriceBuyDesc;
            }

            public void setAddPriceBuyDesc(String addPriceBuyDesc) {
                AddPriceBuyDesc = addPriceBuyDesc;
            }

            public String getPromotionsTypeName() {
                return PromotionsTypeName;
            }

            public void setPromotionsTypeName(String promotionsTypeName) {
                PromotionsTypeName = promotionsTypeName;
            }

            public String getPromotionsWord() {
                return PromotionsWord;
            }

            public void setPromotionsWord(String promotionsWord) {
                PromotionsWord = promotionsWord;
            }

            public String getPromotionAmt() {
                return PromotionAmt;
            }

            public void setPromotionAmt(String promotionAmt) {
                PromotionAmt = promotionAmt;
            }

            /**
             * Returns this promotion's own GiftType, not the one inside AppGift.
             */
            public int getGiftType() {
                return GiftType;
            }

            public void setGiftType(int giftType) {
                GiftType = giftType;
            }

            public String getGiftName() {
                return GiftName;
            }

            public void setGiftName(String giftName) {
                GiftName = giftName;
            }

            /**
             * Returns the stored AppGiftBean reference, so gift edits made by a caller apply to
             * this promotion directly.
             */
            public AppGiftBean getAppGift() {
                return AppGift;
            }

            public void setAppGift(AppGiftBean appGift) {
                AppGift = appGift;
            }

            public int getIsGift() {
                return isGift;
            }

            public void setIsGift(int isGift) {
                this.isGift = isGift;
            }

            public int getHitCeng() {
                return HitCeng;
            }

            public void setHitCeng(int hitCeng) {
                HitCeng = hitCeng;
            }

            public int getPromotionsSysNo() {
                return PromotionsSysNo;
            }

            public void setPromotionsSysNo(int promotionsSysNo) {
                PromotionsSysNo = promotionsSysNo;
            }

            public int getPromotionType() {
                return promotionType;
            }

            /**
             * The parameter has the field's exact name, so this qualifies the assignment.
             */
            public void setPromotionType(int promotionType) {
                this.promotionType = promotionType;
            }


            public int getHitBaseType() {
                return HitBaseType;
            }

            public void setHitBaseType(int hitBaseType) {
                HitBaseType = hitBaseType;
            }

            public int getIsLink() {
                return IsLink;
            }

            public void setIsLink(int isLink) {
                IsLink = isLink;
            }

            public List<AppSelectPromotionBean> getAppSelectPromotion() {
                return appSelectPromotion;
            }

            public void setAppSelectPromotion(List<AppSelectPromotionBean> appSelectPromotion) {
                this.appSelectPromotion = appSelectPromotion;
            }

            /**
             * Gift options for a full promotion: a choice mode, how many gifts may be picked, the
             * gift amount and the candidate products. GiftTypeName and SelectGiftAmt are Object,
             * so the display text and amount are cast by whoever reads them.
             */
            public static class AppGiftBean implements Serializable{
                /**
                 * ChooseType : 0
                 * $type : Pridador.AppServices.Models.App.AppGiftModel, AppServices
                 * GiftTypeName :
                 * SelectGiftNum : 1
                 * SelectGiftAmt : 0.00
                 * GiftType : 0
                 * giftProductList : null
                 *
                 * "GiftTypeName":"多选一：6选2",
                 */

                private int ChooseType;
                private Object GiftTypeName;
                /**
                 * An int count; with no setter call it reads 0, which is different from the 1
                 * shown in the sample above, so code relying on a count should not assume a
                 * default of 1.
                 */
                private int SelectGiftNum;
                private Object SelectGiftAmt;
                private int GiftType;
                /**
                 * Candidate gift products; null when the list was never set, as in the sample
                 * above, and distinct from an empty list.
                 */
                private List<GiftProductListBean> giftProductList;

                public Object getGiftTypeName() {
                    return GiftTypeName;
                }

                public void setGiftTypeName(Object giftTypeName) {
                    GiftTypeName = giftTypeName;
                }

                public int getChooseType() {
                    return ChooseType;
                }

                public void setChooseType(int chooseType) {
                    ChooseType = chooseType;
                }

                public List<GiftProductListBean> getGiftProductList() {
                    return giftProductList;
                }

                public void setGiftProductList(List<GiftProductListBean> giftProductList) {
                    this.giftProductList = giftProductList;
                }

                public int getSelectGiftNum() {
                    return SelectGiftNum;
                }

                public void setSelectGiftNum(int selectGiftNum) {
                    SelectGiftNum = selectGiftNum;
                }

                public Object getSelectGiftAmt() {
                    return SelectGiftAmt;
                }

                public void setSelectGiftAmt(Object selectGiftAmt) {
                    SelectGiftAmt = selectGiftAmt;
                }

                public int getGiftType() {
                    return GiftType;
                }

                public void setGiftType(int giftType) {
                    GiftType = giftType;
                }

                /**
                 * One candidate gift product, with the same field set as the AppSelectProductBean
                 * classes but its own type; ProductBigSrc is Object here.
                 */
                public static class GiftProductListBean implements Serializable{

                    private int SysNo;
                    private String ProductName;
                    private int Quantity;
                    /**
                     * Price is a String while OrgPrice and CurrentPrice are Object, the same split
                     * as the selectable-product classes.
                     */
                    private String Price;
                    private Object ProductLink;
                    private int isLink;
                    private Object OrgPrice;
                    private Object CurrentPrice;
                    private int isCanDelivery;
                    private int isInvertory;
                    private String InvertoryDesc;
                    private Object ProductBigSrc;
                    private int IsRepet;
                    private int isSelected;
                    private int Status;
                    private Object StatusName;
                    private int isShowInventory;

                    public int getSysNo() {
                        return SysNo;
                    }

                    /**
                     * The this qualifier is needed because the parameter shadows the field.
                     */
                    public void setSysNo(int SysNo) {
                        this.SysNo = SysNo;
                    }

                    public String getProductName() {
                        return ProductName;
                    }

                    public void setProductName(String ProductName) {
                        this.ProductName = ProductName;
                    }

                    public int getQuantity() {
                        return Quantity;
                    }

                    public void setQuantity(int Quantity) {
                        this.Quantity = Quantity;
                    }

                    public String getPrice() {
                        return Price;
                    }

                    public void setPrice(String Price) {
                        this.Price = Price;
                    }

                    public Object getProductLink() {
                        return ProductLink;
                    }

                    public void setProductLink(Object ProductLink) {
                        this.ProductLink = ProductLink;
                    }

                    public int getIsLink() {
                        return isLink;
                    }

                    public void setIsLink(int isLink) {
                        this.isLink = isLink;
                    }

                    public Object getOrgPrice() {
                        return OrgPrice;
                    }

                    public void setOrgPrice(Object OrgPrice) {
                        this.OrgPrice = OrgPrice;
                    }

                    public Object getCurrentPrice() {
                        return CurrentPrice;
                    }

                    public void setCurrentPrice(Object CurrentPrice) {
                        this.CurrentPrice = CurrentPrice;
                    }

                    public int getIsCanDelivery() {
                        return isCanDelivery;
                    }

                    public void setIsCanDelivery(int isCanDelivery) {
                        this.isCanDelivery = isCanDelivery;
                    }

                    public int getIsInvertory() {
                        return isInvertory;
                    }

                    public void setIsInvertory(int isInvertory) {
                        this.isInvertory = isInvertory;
                    }

                    public String getInvertoryDesc() {
                        return InvertoryDesc;
                    }

                    public void setInvertoryDesc(String InvertoryDesc) {
                        this.InvertoryDesc = InvertoryDesc;
                    }

                    public int getIsShowInventory() {
                        return isShowInventory;
                    }

                    public void setIsShowInventory(int isShowInventory) {
                        this.isShowInventory = isShowInventory;
                    }

                    public int getStatus() {
                        return Status;
                    }

                    public void setStatus(int Status) {
                        this.Status = Status;
                    }

                    public Object getStatusName() {
                        return StatusName;
                    }

                    public void setStatusName(Object StatusName) {
                        this.StatusName = StatusName;
                    }

                    public Object getProductBigSrc() {
                        return ProductBigSrc;
                    }

                    public void setProductBigSrc(Object ProductBigSrc) {
                        this.ProductBigSrc = ProductBigSrc;
                    }

                    public int getIsRepet() {
                        return IsRepet;
                    }

                    public void setIsRepet(int IsRepet) {
                        this.IsRepet = IsRepet;
                    }

                    public int getIsSelected() {
                        return isSelected;
                    }

                    public void setIsSelected(int isSelected) {
                        this.isSelected = isSelected;
                    }
                }
            }

            /**
             * Same shape as AppSelectPromotionsBean under AppHitBaseListBean, but a distinct
             * class, so an instance of one cannot be assigned to a field typed as the other
             * without copying field by field.
             */
            public static class AppSelectPromotionBean implements Serializable{

                private int SysNo;
                private String PromotionTypeName;
                /**
                 * Holds this class's own nested AppSelectProductBean, not the same-named class
                 * under AppSelectPromotionsBean.
                 */
                private List<AppSelectProductBean> appSelectProduct;
                public int getSysNo() {
                    return SysNo;
                }

                public void setSysNo(int sysNo) {
                    SysNo = sysNo;
                }

                public String getPromotionTypeName() {
                    return PromotionTypeName;
                }

                public void setPromotionTypeName(String promotionTypeName) {
                    PromotionTypeName = promotionTypeName;
                }

                public List<AppSelectProductBean> getAppSelectProduct() {
                    return appSelectProduct;
                }

                public void setAppSelectProduct(List<AppSelectProductBean> appSelectProduct) {
                    this.appSelectProduct = appSelectProduct;
                }

                /**
                 * A product offered by a full promotion's selectable promotion; here ProductBigSrc
                 * is Object and InvertoryDesc is String.
                 */
                public static class AppSelectProductBean implements Serializable {

                    private int SysNo;
                    private String ProductName;
                    private int Quantity;
                    private String Price;
                    private Object ProductLink;
                    private int isLink;
                    /**
                     * OrgPrice and CurrentPrice are untyped while Price is text, so formatting
                     * code treats the three differently.
                     */
                    private Object OrgPrice;
                    private Object CurrentPrice;
                    private int isCanDelivery;
                    private int isInvertory;
                    private String InvertoryDesc;
                    private Object ProductBigSrc;
                    private int IsRepet;
                    private int isSelected;
                    private int Status;
                    private Object StatusName;
                    private int isShowInventory;

                    public int getSysNo() {
                        return SysNo;
                    }

                    public void setSysNo(int sysNo) {
                        SysNo = sysNo;
                    }

                    public String getProductName() {
                        return ProductName;
                    }

                    public void setProductName(String productName) {
                        ProductName = productName;
                    }

                    public int getQuantity() {
                        return Quantity;
                    }

                    public void setQuantity(int quantity) {
                        Quantity = quantity;
                    }

                    public String getPrice() {
                        return Price;
                    }

                    public void setPrice(String price) {
                        Price = price;
                    }

                    public Object getProductLink() {
                        return ProductLink;
                    }

                    public void setProductLink(Object productLink) {
                        ProductLink = productLink;
                    }

                    public int getIsLink() {
                        return isLink;
                    }

                    public void setIsLink(int isLink) {
                        this.isLink = isLink;
                    }

                    public Object getOrgPrice() {
                        return OrgPrice;
                    }

                    public void setOrgPrice(Object orgPrice) {
                        OrgPrice = orgPrice;
                    }

                    public Object getCurrentPrice() {
                        return CurrentPrice;
                    }

                    public void setCurrentPrice(Object currentPrice) {
                        CurrentPrice = currentPrice;
                    }

                    public int getIsCanDelivery() {
                        return isCanDelivery;
                    }

                    public void setIsCanDelivery(int isCanDelivery) {
                        this.isCanDelivery = isCanDelivery;
                    }

                    public int getIsInvertory() {
                        return isInvertory;
                    }

                    public void setIsInvertory(int isInvertory) {
                        this.isInvertory = isInvertory;
                    }

                    public String getInvertoryDesc() {
                        return InvertoryDesc;
                    }

                    public void setInvertoryDesc(String invertoryDesc) {
                        InvertoryDesc = invertoryDesc;
                    }

                    public int getIsShowInventory() {
                        return isShowInventory;
                    }

                    public void setIsShowInventory(int isShowInventory) {
                        this.isShowInventory = isShowInventory;
                    }
                    public int getStatus() {
                        return Status;
                    }

                    public void setStatus(int status) {
                        Status = status;
                    }

                    public Object getStatusName() {
                        return StatusName;
                    }

                    public void setStatusName(Object statusName) {
                        StatusName = statusName;
                    }
                    /**
                     * Returns Object, so a caller needs a cast or toString before treating it as
                     * an image source.
                     */
                    public Object getProductBigSrc() {
                        return ProductBigSrc;
                    }

                    public void setProductBigSrc(Object productBigSrc) {
                        ProductBigSrc = productBigSrc;
                    }

                    public int getIsRepet() {
                        return IsRepet;
                    }

                    public void setIsRepet(int isRepet) {
                        IsRepet = isRepet;
                    }

                    public int getIsSelected() {
                        return isSelected;
                    }

                    public void setIsSelected(int isSelected) {
                        this.isSelected = isSelected;
                    }


                }
            }


        }

        /**
         * A single cart product, used directly in AppPromotionsProductList and wrapped by
         * AppSingleProductListBean and AppSingleProductListBeanX. Besides product data it has
         * boolean markers and slots for unmet promotions that can be attached to the product.
         */
        public static class ProductBean implements Serializable {

            private int SysNo;
            private String ProductName;
            /**
             * ProductLink is a String here, whereas the gift and selectable-product classes type
             * it as Object.
             */
            private String ProductLink;
            private int Quantity;
            private String Price;
            /**
             * A per-product amount kept as text; summing these across products needs parsing, and
             * nothing here ties them to DataBean's TotalAmt.
             */
            private String TotalAmt;
            private int Status;
            private Object StatusName;
            private int IsCanDelivery;
            private String ProductBigSrc;
            private int isInvertory;
            private String InvertoryDesc;
            private int IsToDayDelivery;
            /**
             * IC1SysNo is a String, unlike the int SysNo above, so comparing it with numeric ids
             * needs a conversion.
             */
            private String IC1SysNo;
            private String IC1Name;
            private int isSaleRule;
            private int isSelected;
            /**
             * Typed Object, while DataBean's AppSaleRuleList is List<?>; readers check the runtime
             * type before iterating.
             */
            private Object saleRuleList;
            private int IsRebate;
            private int RebatePointValue;
            private int IsUseCoupon;

            public int getIsUseCoupon() {
                return IsUseCoupon;
            }

            public void setIsUseCoupon(int isUseCoupon) {
                IsUseCoupon = isUseCoupon;
            }

            /**
             * Follows the JavaBeans boolean pattern, so bean tools see a property named cash
             * backed by the isCash field declared further down.
             */
            public boolean isCash() {
                return isCash;
            }

            public void setCash(boolean cash) {
                isCash = cash;
            }

            /**
             * Declared after its accessors; source order has no effect, and the field starts
             * false.
             */
            private boolean isCash;

            public boolean isDiscount() {
                return isDiscount;
            }

            public void setDiscount(boolean discount) {
                isDiscount = discount;
            }

            private boolean isDiscount;

            /**
             * Exposes the boolean isGift field; this is separate from the int isGift in
             * AppFullPromotionListBean.
             */
            public boolean isGift() {
                return isGift;
            }

            public void setGift(boolean gift) {
                isGift = gift;
            }

            private boolean isGift;

            /**
             * The getter is isIfGiftAll, so the JavaBeans property name is ifGiftAll.
             */
            public boolean isIfGiftAll() {
                return ifGiftAll;
            }

            public void setIfGiftAll(boolean ifGiftAll) {
                this.ifGiftAll = ifGiftAll;
            }

            private boolean ifGiftAll;
            /**
             * Java starts this field at 0, which the trailing note reads as non-single, so a
             * ProductBean that was never passed through setIsSingle counts as non-single.
             */
            private int isSingle;//isSingle==0 表示非单品的商品

            /**
             * Returns the single slot for this kind of unmet promotion; it is null until the
             * matching setter runs.
             */
            public UnHitsPromotionsObjectBean getUnHuanGouBean() {
                return unHuanGouBean;
            }

            public void setUnHuanGouBean(UnHitsPromotionsObjectBean unHuanGouBean) {
                this.unHuanGouBean = unHuanGouBean;
            }

            public UnHitsPromotionsObjectBean getUnCashBean() {
                return unCashBean;
            }

            public void setUnCashBean(UnHitsPromotionsObjectBean unCashBean) {
                this.unCashBean = unCashBean;
            }

            public UnHitsPromotionsObjectBean getUnDiscountBean() {
                return unDiscountBean;
            }

            public void setUnDiscountBean(UnHitsPromotionsObjectBean unDiscountBean) {
                this.unDiscountBean = unDiscountBean;
            }

            public UnHitsPromotionsObjectBean getUnGiftBean() {
                return unGiftBean;
            }

            public void setUnGiftBean(UnHitsPromotionsObjectBean unGiftBean) {
                this.unGiftBean = unGiftBean;
            }

            public UnHitsPromotionsObjectBean getUnAllGiftBean() {
                return unAllGiftBean;
            }

            public void setUnAllGiftBean(UnHitsPromotionsObjectBean unAllGiftBean) {
                this.unAllGiftBean = unAllGiftBean;
            }

            /**
             * Five single slots, one per kind of unmet promotion, each holding at most one
             * UnHitsPromotionsObjectBean; calling a setter again replaces the earlier value
             * instead of adding to it. Several unmet promotions of one kind need the list below.
             */
            private UnHitsPromotionsObjectBean unHuanGouBean;//换购促销未命中促销
            private UnHitsPromotionsObjectBean unCashBean;//优惠促销未命中促销
            private UnHitsPromotionsObjectBean unDiscountBean;//折扣促销未命中促销
            private UnHitsPromotionsObjectBean unGiftBean;//赠品促销未命中促销
            private UnHitsPromotionsObjectBean unAllGiftBean;//满赠未命中促销
            /**
             * The only list-valued unmet-promotion holder on a product; null until set, so
             * additions require creating and setting a list first.
             */
            private List<UnHitsPromotionsObjectBean> singleUnHitList;//单品未命中促销

            /**
             * Returns the stored list itself, so callers can append to it in place once it exists.
             */
            public List<UnHitsPromotionsObjectBean> getSingleUnHitList() {
                return singleUnHitList;
            }

            public void setSingleUnHitList(List<UnHitsPromotionsObjectBean> singleUnHitList) {
                this.singleUnHitList = singleUnHitList;
            }



            public int getSysNo() {
                return SysNo;
            }

            public void setSysNo(int SysNo) {
                this.SysNo = SysNo;
            }

            public String getProductName() {
                return ProductName;
            }

            public void setProductName(String ProductName) {
                this.ProductName = ProductName;
            }

            public String getProductLink() {
                return ProductLink;
            }

            public void setProductLink(String ProductLink) {
                this.ProductLink = ProductLink;
            }

            public int getQuantity() {
                return Quantity;
            }

            public void setQuantity(int Quantity) {
                this.Quantity = Quantity;
            }

            public String getPrice() {
                return Price;
            }

            public void setPrice(String Price) {
                this.Price = Price;
            }

            public String getTotalAmt() {
                return TotalAmt;
            }

            public void setTotalAmt(String TotalAmt) {
                this.TotalAmt = TotalAmt;
            }

            /**
             * Returns the raw int status; StatusName is kept separately and may not match it.
             */
            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public Object getStatusName() {
                return StatusName;
            }

            public void setStatusName(Object StatusName) {
                this.StatusName = StatusName;
            }

            public int getIsCanDelivery() {
                return IsCanDelivery;
            }

            public void setIsCanDelivery(int IsCanDelivery) {
                this.IsCanDelivery = IsCanDelivery;
            }

            public String getProductBigSrc() {
                return ProductBigSrc;
            }

            public void setProductBigSrc(String ProductBigSrc) {
                this.ProductBigSrc = ProductBigSrc;
            }

            public int getIsInvertory() {
                return isInvertory;
            }

            public void setIsInvertory(int isInvertory) {
                this.isInvertory = isInvertory;
            }

            public String getInvertoryDesc() {
                return InvertoryDesc;
            }

            public void setInvertoryDesc(String InvertoryDesc) {
                this.InvertoryDesc = InvertoryDesc;
            }

            public int getIsToDayDelivery() {
                return IsToDayDelivery;
            }

            public void setIsToDayDelivery(int IsToDayDelivery) {
                this.IsToDayDelivery = IsToDayDelivery;
            }

            public int getIsSaleRule() {
                return isSaleRule;
            }

            public void setIsSaleRule(int isSaleRule) {
                this.isSaleRule = isSaleRule;
            }

            public int getIsSingle() {
                return isSingle;
            }

            /**
             * The parameter is named single but writes isSingle, the field the trailing note above
             * describes.
             */
            public void setIsSingle(int single) {
                isSingle = single;
            }

            /**
             * Selection is an int; callers comparing with 1 treat any other value as unselected.
             */
            public int getIsSelected() {
                return isSelected;
            }

            public void setIsSelected(int isSelected) {
                this.isSelected = isSelected;
            }

            public Object getSaleRuleList() {
                return saleRuleList;
            }

            public void setSaleRuleList(Object saleRuleList) {
                this.saleRuleList = saleRuleList;
            }

            public int getIsRebate() {
                return IsRebate;
            }

            public void setIsRebate(int isRebate) {
                IsRebate = isRebate;
            }

            public int getRebatePointValue() {
                return RebatePointValue;
            }

            public void setRebatePointValue(int rebatePointValue) {
                RebatePointValue = rebatePointValue;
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
        }


        /**
         * A single-product group: one ProductBean with its hit-base lists, a link marker and a
         * display marker. It keeps two lists of the same element type, AppHitBaseList and
         * AppHitBaseListBean, which are independent: setting one leaves the other as it was.
         */
        public static class AppSingleProductListBean implements Serializable {
            /**
             * A plain Object here, while the same name in AppFullPromotionListBean is a typed
             * list, so code shared between the two must not assume one shape.
             */
            private Object appSelectPromotion;
            private int isHitBaseList;
            /**
             * The wrapped product; null if never set, so getProduct().getProductName() needs a
             * guard.
             */
            private ProductBean product;

            private List<AppHitBaseListBean> AppHitBaseList;
            /**
             * The field name matches the nested type CartResponse.AppHitBaseListBean; Java keeps
             * variables and types in separate namespaces, so List<AppHitBaseListBean> still refers
             * to the type.
             */
            private List<AppHitBaseListBean> AppHitBaseListBean;
            private int IsLink;

            /**
             * A boolean starting false; nothing in this class sets it, so it is true only after
             * setFirst(true).
             */
            private boolean isFirst;//第一条展示类型

            /**
             * The JavaBeans property for this pair is first, derived from isFirst and setFirst.
             */
            public boolean isFirst() {
                return isFirst;
            }

            public void setFirst(boolean first) {
                isFirst = first;
            }

            /**
             * Returns the second list, AppHitBaseListBean, not AppHitBaseList; picking the wrong
             * getter yields the other, independently set list.
             */
            public List<AppHitBaseListBean> getAppHitBaseListBean() {

                return AppHitBaseListBean;
            }

            /**
             * The parameter shadows the field of the same name, so this is required for the
             * assignment to take effect.
             */
            public void setAppHitBaseListBean(List<AppHitBaseListBean> AppHitBaseListBean) {
                this.AppHitBaseListBean = AppHitBaseListBean;
            }

            public ProductBean getProduct() {
                return product;
            }

            public void setProduct(ProductBean product) {
                this.product = product;
            }

            public int getIsHitBaseList() {
                return isHitBaseList;
            }

            public void setIsHitBaseList(int isHitBaseList) {
                this.isHitBaseList = isHitBaseList;
            }

            public int getIsLink() {
                return IsLink;
            }

            public void setIsLink(int isLink) {
                IsLink = isLink;
            }

            public Object getAppSelectPromotion() {
                return appSelectPromotion;
            }

            public void setAppSelectPromotion(Object appSelectPromotion) {
                this.appSelectPromotion = appSelectPromotion;
            }

            /**
             * Returns AppHitBaseList, the list that AppMutilProductListBean and
             * AppSingleProductListBeanX also carry under this name.
             */
            public List<AppHitBaseListBean> getAppHitBaseList() {
                return AppHitBaseList;
            }

            public void setAppHitBaseList(List<AppHitBaseListBean> appHitBaseList) {
                this.AppHitBaseList = appHitBaseList;
            }
        }


        //品类促销
        public static class AppMutilProductListBean implements Serializable {

            /**
             * A multi-product group: its own hit-base list plus a list of
             * AppSingleProductListBeanX entries, each wrapping one ProductBean.
             */
            private int isHitBaseList;
            private int IsLink;
            private List<AppHitBaseListBean> AppHitBaseList;
            /**
             * Lower-case name and a different element type from DataBean's AppSingleProductList,
             * so the two lists hold different classes despite the similar names.
             */
            private List<AppSingleProductListBeanX> appSingleProductList;

            public int getIsHitBaseList() {
                return isHitBaseList;
            }

            public void setIsHitBaseList(int isHitBaseList) {
                this.isHitBaseList = isHitBaseList;
            }

            public int getIsLink() {
                return IsLink;
            }

            public void setIsLink(int isLink) {
                IsLink = isLink;
            }

            public List<AppHitBaseListBean> getAppHitBaseList() {
                return AppHitBaseList;
            }

            public void setAppHitBaseList(List<AppHitBaseListBean> appHitBaseList) {
                AppHitBaseList = appHitBaseList;
            }

            /**
             * Returns the stored list of X entries; null if unset.
             */
            public List<AppSingleProductListBeanX> getAppSingleProductList() {
                return appSingleProductList;
            }

            public void setAppSingleProductList(List<AppSingleProductListBeanX> appSingleProductList) {
                this.appSingleProductList = appSingleProductList;
            }

            /**
             * Per-product entry inside a multi-product group. It mirrors AppSingleProductListBean
             * but has only one hit-base list and no isFirst marker, so the two classes cannot be
             * swapped without mapping fields.
             */
            public static class AppSingleProductListBeanX implements Serializable {

                /**
                 * The same ProductBean type used elsewhere, so a product object can be shared
                 * between this entry and other lists; edits through one reference show in all of
                 * them.
                 */
                private ProductBean product;
                private int isHitBaseList;
                private List<AppHitBaseListBean> AppHitBaseList;
                private int IsLink;
                /**
                 * Untyped, like the field of the same name in AppSingleProductListBean.
                 */
                private Object appSelectPromotion;

                public ProductBean getProduct() {
                    return product;
                }

                public void setProduct(ProductBean product) {
                    this.product = product;
                }

                public int getIsHitBaseList() {
                    return isHitBaseList;
                }

                public void setIsHitBaseList(int isHitBaseList) {
                    this.isHitBaseList = isHitBaseList;
                }

                public List<AppHitBaseListBean> getAppHitBaseList() {
                    return AppHitBaseList;
                }

                /**
                 * The this qualifier is needed because the parameter has exactly the field's name.
                 */
                public void setAppHitBaseList(List<AppHitBaseListBean> AppHitBaseList) {
                    this.AppHitBaseList = AppHitBaseList;
                }

                public int getIsLink() {
                    return IsLink;
                }

                public void setIsLink(int IsLink) {
                    this.IsLink = IsLink;
                }

                public Object getAppSelectPromotion() {
                    return appSelectPromotion;
                }

                public void setAppSelectPromotion(Object appSelectPromotion) {
                    this.appSelectPromotion = appSelectPromotion;
                }

            }
        }


        /**
         * One promotion a product or cart did not meet, with a message, a range code, an id, a
         * name, an id string and a type code. It is the element type of DataBean's
         * UnHitsPromotionsObject list and of every unmet-promotion slot on ProductBean.
         */
        public static class UnHitsPromotionsObjectBean implements Serializable {

            /**
             * Msg : 杯子看起来很好喝！加价1.8元换购购买好喝
             * RangeType : 1
             * PromotionSysNo : 215432
             * PromotionsName : 加价1.8元换购购买好喝的杯子
             */

            private String Msg;
            /**
             * RangeType and PromotionType are raw ints; nothing in this class limits them to
             * particular values.
             */
            private int RangeType;
            /**
             * An int id, here named PromotionSysNo, whereas AppHitBaseListBean and
             * AppFullPromotionListBean use PromotionsSysNo; code matching promotions across
             * classes pairs these getters by hand.
             */
            private int PromotionSysNo;
            private String PromotionsName;
            /**
             * Held as a single String; the bean does not split or parse it, so callers needing
             * separate ids do that themselves.
             */
            private String PSysNos;
            private int PromotionType;
            public String getPSysNos() {
                return PSysNos;
            }

            /**
             * The this qualifier is required since the parameter has exactly the field's name.
             */
            public void setPSysNos(String PSysNos) {
                this.PSysNos = PSysNos;
            }
            public int getPromotionType() {
                return PromotionType;
            }

            /**
             * The parameter differs from the field by case, so a plain assignment reaches the
             * field.
             */
            public void setPromotionType(int promotionType) {
                PromotionType = promotionType;
            }
            /**
             * Returns the stored message text unchanged; null when it was never set.
             */
            public String getMsg() {
                return Msg;
            }

            public void setMsg(String Msg) {
                this.Msg = Msg;
            }

            public int getRangeType() {
                return RangeType;
            }

            public void setRangeType(int RangeType) {
                this.RangeType = RangeType;
            }

            /**
             * Returns the int id; 0 comes back when the id was never set.
             */
            public int getPromotionSysNo() {
                return PromotionSysNo;
            }

            public void setPromotionSysNo(int PromotionSysNo) {
                this.PromotionSysNo = PromotionSysNo;
            }

            public String getPromotionsName() {
                return PromotionsName;
            }

            /**
             * The this qualifier keeps the parameter from shadowing the field; without it the
             * field would remain null.
             */
            public void setPromotionsName(String PromotionsName) {
                this.PromotionsName = PromotionsName;
            }
        }
    }
}
