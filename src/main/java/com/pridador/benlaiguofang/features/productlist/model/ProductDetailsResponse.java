/*
 * Holds one product's detail payload as a tree of plain mutable beans. The outer response adds a
 * DataBean and an untyped dataComplement to whatever BaseResponse declares. DataBean carries the
 * product's identity, price, stock text, sharing text, countdown-sale values, promotion lists,
 * rebates, images and many int flags. Data flows downward only: from DataBean into PriceBean,
 * RecommendBean, TipBean and the image beans, and through the two promotion list beans into
 * AppConditionListBean, its options and their content items. No method computes, checks or
 * converts anything, and each getter returns exactly what its setter last stored. Unset object
 * members read as null and unset int or long members read as 0.
 */
package com.pridador.benlaiguofang.features.productlist.model;

import com.pridador.benlaiguofang.features.store.model.Rebate;
import com.pridador.benlaiguofang.features.store.model.StoreBeanResponse;
import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the tree. All product data sits in data, so callers go through getData() and must handle
 * a null DataBean when nothing was set.
 */
public class ProductDetailsResponse extends BaseResponse implements Serializable {

    private DataBean data;
    /**
     * Declared as Object, so nothing here fixes its runtime type. Callers need an instanceof check
     * before casting, or the cast throws ClassCastException.
     */
    private Object dataComplement;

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
     * Flat record of one product's details. Field declarations are scattered between the
     * accessors, which Java allows in any order. Several fields start with a capital letter
     * (RecommendWords, TimelimitedSales, IsDirected, ShareTitle), while their accessors use
     * ordinary get/set casing. For those members the field name and the name derived from the
     * getter differ in case, so any code that looks members up by name must use the form it
     * actually matches.
     */
    public static class DataBean {

        /**
         * Null when no price block was set. Chains such as getPrice().getPrice() need a null check
         * on the outer call first.
         */
        private PriceBean price;
        private String IC1SysNo;
        private String IC1Name;
        private String imageUrl;
        /**
         * Kept as a String, while GraphicDetailsBean and ProductQualityBean keep their product
         * number as int. Matching them needs a conversion: for example, Integer.parseInt("1024")
         * equals 1024. parseInt throws NumberFormatException on null, empty or non-digit text.
         */
        private String productSysNo;
        private String productName;
        /**
         * A quantity held as text, so any numeric test on it needs parsing first. When never set
         * it is null, not "0".
         */
        private String onlineQty;
        private String promotionWord;
        /**
         * Primitive int flag. When no value is set it reads 0, so an absent flag and an explicit 0
         * can't be told apart. The same holds for every int and long member below.
         */
        private int isNationWide;
        private String remark;
        private String distributeArea;
        /**
         * Kept as a String, while the is-prefixed members beside it are ints. Compare it as text;
         * it can't be tested numerically without parsing.
         */
        private String haveGift;
        private int type;
        private String newDetailUrl;
        private int isUsePoint;
        /**
         * Independent of the String RecommendWords below: setting one leaves the other untouched,
         * and either may be null while the other is filled.
         */
        private RecommendBean recommend;
        private String RecommendWords;  //最新推荐

        /**
         * Null, not an empty list, when never set, so check for null before iterating. Its
         * elements differ from promotionList's only in LastTimeSecond being int instead of long.
         */
        private List<TimelimitedSalesBean> TimelimitedSales;
        private List<PromotionListBean> promotionList;
        /**
         * Through a wildcard list the elements read back only as Object. The compiler lets callers
         * add nothing but null through this reference.
         */
        private List<?> giftList;
        private int isWish;
        /**
         * The review count is a String here, while ScoreCount further down is an int. Arithmetic
         * combining them must parse this one first.
         */
        private String reviewsCount;
        /**
         * The setter stores the caller's list object itself. Later changes to that list, or to the
         * one getImageUrls returns, show up in this bean.
         */
        private List<String> imageUrls;
        private List<AttributesBean> attributes;

        /**
         * Money values in this class are Strings, so comparing them as text misleads. For example,
         * "12.50".equals("12.5") is false, but new BigDecimal("12.50").compareTo(new
         * BigDecimal("12.5")) is 0. Parse before comparing or summing.
         */
        private String cdPrice;

        /**
         * Elements are MultiLeverPriceBean, which is declared directly inside
         * ProductDetailsResponse rather than inside DataBean. Code outside this file names it as
         * ProductDetailsResponse.MultiLeverPriceBean.
         */
        public List<MultiLeverPriceBean> getMultiLeverPrice() {
            return MultiLeverPrice;
        }

        public void setMultiLeverPrice(List<MultiLeverPriceBean> multiLeverPrice) {
            // No this. is needed, because the parameter multiLeverPrice and the field
            // MultiLeverPrice differ in the case of their first letter. Giving the parameter the
            // field's exact name would turn this into a self-assignment and leave the field null.
            // The other setters that assign a capitalised field by bare name follow the same rule.
            MultiLeverPrice = multiLeverPrice;
        }

        private List<MultiLeverPriceBean> MultiLeverPrice;

        public String getRecommendWords() {
            return RecommendWords;
        }

        public void setRecommendWords(String recommendWords) {
            RecommendWords = recommendWords;
        }

        /**
         * Returns the field declared just below it. That field is another price kept as text, with
         * no link to cdPrice or PriceBean.
         */
        public String getApproveSaleDowmPrice() {
            return approveSaleDowmPrice;
        }

        public void setApproveSaleDowmPrice(String approveSaleDowmPrice) {
            this.approveSaleDowmPrice = approveSaleDowmPrice;
        }

        private String approveSaleDowmPrice;

        private String saleDowmTitle;     //倒计时TITLE
        /**
         * Start, end and current times are Strings with no format fixed here. The remaining count
         * below is stored separately and is not recomputed from these times, so the two can
         * disagree if only one side is updated.
         */
        private String saleDowmStartDateTime;     //倒计时开始时间
        private String saleDowmEndDateTime;       //倒计时结束时间
        private String saleDowmCurrentDateTime;   //倒计时当前时间
        /**
         * long here, whereas TimelimitedSalesBean keeps its matching count as int. Copying this
         * value there needs an explicit cast, which wraps values above 2,147,483,647.
         */
        private long saleDowmLastTimeSecond;       //倒计时剩余时间
        /**
         * The int status and the status name below are separate members. Nothing here keeps them
         * consistent, so setting one leaves the other as it was.
         */
        private int saleDowmPromotionsStatus;       //倒计时状态
        private String saleDowmPromotionsStatusName; //倒计时状态名称


        public String getSaleDowmTitle() {
            return saleDowmTitle;
        }

        public void setSaleDowmTitle(String saleDowmTitle) {
            this.saleDowmTitle = saleDowmTitle;
        }

        public String getSaleDowmStartDateTime() {
            return saleDowmStartDateTime;
        }

        public void setSaleDowmStartDateTime(String saleDowmStartDateTime) {
            this.saleDowmStartDateTime = saleDowmStartDateTime;
        }

        public String getSaleDowmEndDateTime() {
            return saleDowmEndDateTime;
        }

        public void setSaleDowmEndDateTime(String saleDowmEndDateTime) {
            this.saleDowmEndDateTime = saleDowmEndDateTime;
        }

        public String getSaleDowmCurrentDateTime() {
            return saleDowmCurrentDateTime;
        }

        public void setSaleDowmCurrentDateTime(String saleDowmCurrentDateTime) {
            this.saleDowmCurrentDateTime = saleDowmCurrentDateTime;
        }

        public long getSaleDowmLastTimeSecond() {
            return saleDowmLastTimeSecond;
        }

        public void setSaleDowmLastTimeSecond(long saleDowmLastTimeSecond) {
            this.saleDowmLastTimeSecond = saleDowmLastTimeSecond;
        }

        public int getSaleDowmPromotionsStatus() {
            return saleDowmPromotionsStatus;
        }

        public void setSaleDowmPromotionsStatus(int saleDowmPromotionsStatus) {
            this.saleDowmPromotionsStatus = saleDowmPromotionsStatus;
        }

        public String getSaleDowmPromotionsStatusName() {
            return saleDowmPromotionsStatusName;
        }

        public void setSaleDowmPromotionsStatusName(String saleDowmPromotionsStatusName) {
            this.saleDowmPromotionsStatusName = saleDowmPromotionsStatusName;
        }

        /**
         * Capitalised field behind getIsDirected and setIsDirected. Its setter relies on the case
         * difference between parameter and field, as described for setMultiLeverPrice.
         */
        private int IsDirected;

        public int getIsDirected() {
            return IsDirected;
        }

        public void setIsDirected(int isDirected) {
            IsDirected = isDirected;
        }


        /**
         * Returns the GraphicDetailsBean list. ProductQuality below has an identical member layout
         * but its own element type, so one list can't be assigned to the other.
         */
        public List<GraphicDetailsBean> getGraphicDetails() {
            return GraphicDetails;
        }

        public void setGraphicDetails(List<GraphicDetailsBean> graphicDetails) {
            GraphicDetails = graphicDetails;
        }

        private List<GraphicDetailsBean> GraphicDetails;

        public List<ProductQualityBean> getProductQuality() {
            return ProductQuality;
        }

        public void setProductQuality(List<ProductQualityBean> productQuality) {
            ProductQuality = productQuality;
        }

        private List<ProductQualityBean> ProductQuality;

        private String ShareTitle;    //分享标题

        public String getShareTitle() {
            return ShareTitle;
        }

        public void setShareTitle(String shareTitle) {
            ShareTitle = shareTitle;
        }

        public String getShareContent() {
            return ShareContent;
        }

        public void setShareContent(String shareContent) {
            ShareContent = shareContent;
        }

        /**
         * Returns the share link as plain text. Nothing here checks that it is a well-formed
         * address, so any parsing or opening of it can fail.
         */
        public String getShareH5() {
            return ShareH5;
        }

        public void setShareH5(String shareH5) {
            ShareH5 = shareH5;
        }

        private String ShareContent; //分享Content

        private String ShareH5;   //分享的H5地址

        /**
         * The element type comes from StoreBeanResponse in the store feature. Any change to that
         * nested WPTagsBean class changes what this getter returns.
         */
        public List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> getWPTags() {
            return WPTags;
        }

        public void setWPTags(List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> WPTags) {
            this.WPTags = WPTags;
        }

        private List<StoreBeanResponse.DataBean.ProductListBean.WPTagsBean> WPTags;//标签集

        /**
         * Nothing here ties this flag to RebateList. The flag can be non-zero while the list is
         * null or empty, and the reverse, so check both before showing rebates.
         */
        public int getIsRebate() {
            return IsRebate;
        }

        public void setIsRebate(int isRebate) {
            IsRebate = isRebate;
        }

        private int IsRebate; //是否返利

        public List<Rebate> getRebateList() {
            return RebateList;
        }

        public void setRebateList(List<Rebate> rebateList) {
            RebateList = rebateList;
        }

        private List<Rebate> RebateList;

        public String getProductSysNo() {
            return productSysNo;
        }

        public void setProductSysNo(String productSysNo) {
            this.productSysNo = productSysNo;
        }

        public String getOnlineQty() {
            return onlineQty;
        }

        public void setOnlineQty(String onlineQty) {
            this.onlineQty = onlineQty;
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

        public String getReviewsCount() {
            return reviewsCount;
        }

        public void setReviewsCount(String reviewsCount) {
            this.reviewsCount = reviewsCount;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDistributeArea() {
            return distributeArea;
        }

        public void setDistributeArea(String distributeArea) {
            this.distributeArea = distributeArea;
        }

        public String getHaveGift() {
            return haveGift;
        }

        public void setHaveGift(String haveGift) {
            this.haveGift = haveGift;
        }

        /**
         * May return null; see the price field.
         */
        public PriceBean getPrice() {
            return price;
        }

        public void setPrice(PriceBean price) {
            this.price = price;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        public void setRecommend(RecommendBean recommend) {
            this.recommend = recommend;
        }

        public int getIsNationWide() {
            return isNationWide;
        }

        public void setIsNationWide(int isNationWide) {
            this.isNationWide = isNationWide;
        }

        /**
         * Typed as Object, like dataComplement. Read it with an instanceof check before casting.
         */
        public Object getAssociate() {
            return associate;
        }

        public void setAssociate(Object associate) {
            this.associate = associate;
        }

        /**
         * Two levels of absence are possible: tip itself may be null, or tip may exist with a null
         * tipContent. Both need handling before showing text.
         */
        public TipBean getTip() {
            return tip;
        }

        public void setTip(TipBean tip) {
            this.tip = tip;
        }

        private Object associate;
        private TipBean tip;
        /**
         * A String in DataBean, while PromotionsContentListBean holds a member of the same name as
         * an int. Code moving values between the two must convert explicitly.
         */
        private String IsCanDelivery;

        public String getIsCanDelivery() {
            return IsCanDelivery;
        }

        public void setIsCanDelivery(String isCanDelivery) {
            this.IsCanDelivery = isCanDelivery;
        }

        public int getIsWish() {
            return isWish;
        }

        public void setIsWish(int isWish) {
            this.isWish = isWish;
        }

        private int ScoreCount;

        public int getScoreCount() {
            return ScoreCount;
        }

        /**
         * Here the parameter has the field's exact name, so this. is required. Without it the line
         * would assign the parameter to itself and ScoreCount would stay 0.
         */
        public void setScoreCount(int ScoreCount) {
            this.ScoreCount = ScoreCount;
        }

        public int getIsSaleRule() {
            return isSaleRule;
        }

        public void setIsSaleRule(int isSaleRule) {
            this.isSaleRule = isSaleRule;
        }

        /**
         * Separate from isPromotionSaleRule further down. Each is set on its own, and a non-zero
         * value in one says nothing about the other.
         */
        private int isSaleRule;

        public String getCdPrice() {
            return cdPrice;
        }

        public void setCdPrice(String cdPrice) {
            this.cdPrice = cdPrice;
        }

        /**
         * These plain start and end times are independent of the saleDowm time members. Both sets
         * are Strings, and neither is derived from the other.
         */
        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getProductModel() {
            return productModel;
        }

        public void setProductModel(String productModel) {
            this.productModel = productModel;
        }

        private String productModel;
        private String startTime;
        private String endTime;

        /**
         * Another int code with no constants or checks here. Any value an int can hold is stored
         * as given, including negatives.
         */
        public int getApplyRangeType() {
            return ApplyRangeType;
        }

        public void setApplyRangeType(int applyRangeType) {
            ApplyRangeType = applyRangeType;
        }

        private int ApplyRangeType;

        public int getIsPromotionSaleRule() {
            return isPromotionSaleRule;
        }

        public void setIsPromotionSaleRule(int isPromotionSaleRule) {
            this.isPromotionSaleRule = isPromotionSaleRule;
        }

        private int isPromotionSaleRule;
        /**
         * The int flag and couponMsg are set independently. Showing the message only when the flag
         * is non-zero is up to the caller.
         */
        private int isUseCoupon;

        public int getIsUseCoupon() {
            return isUseCoupon;
        }

        public void setIsUseCoupon(int isUseCoupon) {
            this.isUseCoupon = isUseCoupon;
        }

        public String getCouponMsg() {
            return couponMsg;
        }

        public void setCouponMsg(String couponMsg) {
            this.couponMsg = couponMsg;
        }

        private String couponMsg;
        /**
         * As with coupons, the int flag and the message text are independent. The message may be
         * null even when the flag is set.
         */
        private int isArrivalDay;
        private String arriavalMsg;
        private int tagimagetype;

        public int getIsArrivalDay() {
            return isArrivalDay;
        }

        public void setIsArrivalDay(int isArrivalDay) {
            this.isArrivalDay = isArrivalDay;
        }

        public String getArriavalMsg() {
            return arriavalMsg;
        }

        public void setArriavalMsg(String arriavalMsg) {
            this.arriavalMsg = arriavalMsg;
        }

        public int getTagimagetype() {
            return tagimagetype;
        }

        public void setTagimagetype(int tagimagetype) {
            this.tagimagetype = tagimagetype;
        }

        public int getIsCart() {
            return isCart;
        }

        public void setIsCart(int isCart) {
            this.isCart = isCart;
        }

        public int getIsDetails() {
            return isDetails;
        }

        public void setIsDetails(int isDetails) {
            this.isDetails = isDetails;
        }

        /**
         * Two further independent int flags, both reading 0 when never set.
         */
        private int isCart;
        private int isDetails;


        public List<?> getGiftList() {
            return giftList;
        }

        public void setGiftList(List<?> giftList) {
            this.giftList = giftList;
        }

        public List<String> getImageUrls() {
            return imageUrls;
        }

        /**
         * Stores the given reference without copying, so passing null clears the list and leaves
         * no empty list in its place.
         */
        public void setImageUrls(List<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            this.attributes = attributes;
        }

        public List<PromotionListBean> getPromotionList() {
            return promotionList;
        }

        public void setPromotionList(List<PromotionListBean> promotionList) {
            this.promotionList = promotionList;
        }

        public String getNewDetailUrl() {
            return newDetailUrl;
        }

        public void setNewDetailUrl(String newDetailUrl) {
            this.newDetailUrl = newDetailUrl;
        }

        public int getIsUsePoint() {
            return isUsePoint;
        }

        public void setIsUsePoint(int isUsePoint) {
            this.isUsePoint = isUsePoint;
        }

        /**
         * A single String, while imageUrls is a List<String>. Splitting it into several entries,
         * if needed, is left to the caller.
         */
        public String getVideoUrls() {
            return videoUrls;
        }

        public void setVideoUrls(String videoUrls) {
            this.videoUrls = videoUrls;
        }

        private String videoUrls;

        public String getIC1SysNo() {
            return IC1SysNo;
        }

        /**
         * Uses this. because the parameter has the field's exact casing.
         */
        public void setIC1SysNo(String IC1SysNo) {
            this.IC1SysNo = IC1SysNo;
        }

        public String getIC1Name() {
            return IC1Name;
        }

        public void setIC1Name(String IC1Name) {
            this.IC1Name = IC1Name;
        }

        public List<TimelimitedSalesBean> getTimelimitedSales() {
            return TimelimitedSales;
        }

        public void setTimelimitedSales(List<TimelimitedSalesBean> timelimitedSales) {
            TimelimitedSales = timelimitedSales;
        }

        /**
         * One image entry. Sort is only stored: no code here orders a list by it, so callers that
         * need that order must sort the list themselves.
         */
        public static class GraphicDetailsBean {

            private int SysNo;
            private int ProductSysNo;
            private int WebsiteSysNo;
            private String ImageName;
            private int Sort;
            private int Type;
            private int Status;
            private String CreateTime;
            /**
             * Width and Height read 0 when unset, so a ratio such as Height divided by Width must
             * guard against a zero Width. Integer division also truncates: 600 / 800 is 0, while
             * 600f / 800 is 0.75.
             */
            private int Width;
            private int Height;

            public int getSysNo() {
                return SysNo;
            }

            public void setSysNo(int SysNo) {
                this.SysNo = SysNo;
            }

            public int getProductSysNo() {
                return ProductSysNo;
            }

            public void setProductSysNo(int ProductSysNo) {
                this.ProductSysNo = ProductSysNo;
            }

            public int getWebsiteSysNo() {
                return WebsiteSysNo;
            }

            public void setWebsiteSysNo(int WebsiteSysNo) {
                this.WebsiteSysNo = WebsiteSysNo;
            }

            public String getImageName() {
                return ImageName;
            }

            public void setImageName(String ImageName) {
                this.ImageName = ImageName;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getWidth() {
                return Width;
            }

            public void setWidth(int Width) {
                this.Width = Width;
            }

            public int getHeight() {
                return Height;
            }

            public void setHeight(int Height) {
                this.Height = Height;
            }
        }

        /**
         * Same members and types as GraphicDetailsBean, one for one, but a distinct class. Code
         * written for one won't accept the other without copying the fields across.
         */
        public static class ProductQualityBean {

            private int SysNo;
            private int ProductSysNo;
            private int WebsiteSysNo;
            private String ImageName;
            private int Sort;
            private int Type;
            private int Status;
            private String CreateTime;
            private int Width;
            private int Height;

            public int getSysNo() {
                return SysNo;
            }

            public void setSysNo(int SysNo) {
                this.SysNo = SysNo;
            }

            public int getProductSysNo() {
                return ProductSysNo;
            }

            public void setProductSysNo(int ProductSysNo) {
                this.ProductSysNo = ProductSysNo;
            }

            public int getWebsiteSysNo() {
                return WebsiteSysNo;
            }

            public void setWebsiteSysNo(int WebsiteSysNo) {
                this.WebsiteSysNo = WebsiteSysNo;
            }

            public String getImageName() {
                return ImageName;
            }

            public void setImageName(String ImageName) {
                this.ImageName = ImageName;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getWidth() {
                return Width;
            }

            public void setWidth(int Width) {
                this.Width = Width;
            }

            public int getHeight() {
                return Height;
            }

            public void setHeight(int Height) {
                this.Height = Height;
            }
        }

        /**
         * All amounts here are Strings, while the show flags are ints. The flags only sit beside
         * the values they name; nothing in this class hides or formats a price based on them.
         */
        public static class PriceBean {

            private String priceName;
            private String price;
            private String basicPriceWP;
            private String avgBasicPriceWP;
            /**
             * The three show flags use different naming: getIsShowAvgBasicPriceWP, getShowAvgPrice
             * and getIsShowCurPrice. Look each up by its own accessor rather than assuming a
             * pattern.
             */
            private int IsShowAvgBasicPriceWP;
            private String Unit;
            /**
             * A String, unlike the int show flags. Test it as text.
             */
            private String hasOrigPrice;
            /**
             * An int code, while Unit, frontUnit, SaleUnit and avgUnit are Strings. Nothing here
             * maps the code to any of those texts.
             */
            private int UnitType;
            private String frontUnit;
            private String SaleUnit;
            private int showAvgPrice;
            private String avgPrice;
            private String avgUnit;
            private int IsShowCurPrice;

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

            public String getPriceName() {
                return priceName;
            }

            public void setPriceName(String priceName) {
                this.priceName = priceName;
            }

            public String getFrontUnit() {
                return frontUnit;
            }

            public void setFrontUnit(String frontUnit) {
                this.frontUnit = frontUnit;
            }

            public int getUnitType() {
                return UnitType;
            }

            public void setUnitType(int UnitType) {
                this.UnitType = UnitType;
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

            public int getShowAvgPrice() {
                return showAvgPrice;
            }

            public void setShowAvgPrice(int showAvgPrice) {
                this.showAvgPrice = showAvgPrice;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String unit) {
                Unit = unit;
            }
        }

        /**
         * Two independent text members. Either may be null while the other is set.
         */
        public static class RecommendBean {

            private String recommendName;
            private String recommendContent;

            public String getRecommendName() {
                return recommendName;
            }

            public void setRecommendName(String recommendName) {
                this.recommendName = recommendName;
            }

            public String getRecommendContent() {
                return recommendContent;
            }

            public void setRecommendContent(String recommendContent) {
                this.recommendContent = recommendContent;
            }
        }

        /**
         * Holds a single text member and nothing else.
         */
        public static class TipBean {
            private String tipContent;

            public String getTipContent() {
                return tipContent;
            }

            public void setTipContent(String tipContent) {
                this.tipContent = tipContent;
            }
        }

        /**
         * Same members as PromotionListBean, except that LastTimeSecond is int here and long
         * there. The two classes are unrelated types, so shared handling code needs an adapter or
         * duplication.
         */
        public static class TimelimitedSalesBean {
            private int PromotionsType;
            private String PromotionTypeName;
            private String PromotionalLanguage;
            private int isLink;
            private int PromotionsStatus;
            private String PromotionsStatusName;
            private String StartDateTime;
            private String EndDateTime;
            private String CurrentDateTime;
            /**
             * An int holds at most 2,147,483,647. Narrowing a long to fit wraps: (int)
             * 3_000_000_000L becomes -1,294,967,296.
             */
            private int LastTimeSecond;
            /**
             * Elements are the outer-level AppConditionListBean, the same type PromotionListBean
             * uses.
             */
            private List<AppConditionListBean> AppConditionList;

            public int getPromotionsType() {
                return PromotionsType;
            }

            public void setPromotionsType(int promotionsType) {
                PromotionsType = promotionsType;
            }

            public String getPromotionTypeName() {
                return PromotionTypeName;
            }

            public void setPromotionTypeName(String promotionTypeName) {
                PromotionTypeName = promotionTypeName;
            }

            public String getPromotionalLanguage() {
                return PromotionalLanguage;
            }

            public void setPromotionalLanguage(String promotionalLanguage) {
                PromotionalLanguage = promotionalLanguage;
            }

            public int getIsLink() {
                return isLink;
            }

            public void setIsLink(int isLink) {
                this.isLink = isLink;
            }

            public int getPromotionsStatus() {
                return PromotionsStatus;
            }

            public void setPromotionsStatus(int promotionsStatus) {
                PromotionsStatus = promotionsStatus;
            }

            public String getPromotionsStatusName() {
                return PromotionsStatusName;
            }

            public void setPromotionsStatusName(String promotionsStatusName) {
                PromotionsStatusName = promotionsStatusName;
            }

            public String getStartDateTime() {
                return StartDateTime;
            }

            public void setStartDateTime(String startDateTime) {
                StartDateTime = startDateTime;
            }

            public String getEndDateTime() {
                return EndDateTime;
            }

            public void setEndDateTime(String endDateTime) {
                EndDateTime = endDateTime;
            }

            public String getCurrentDateTime() {
                return CurrentDateTime;
            }

            public void setCurrentDateTime(String currentDateTime) {
                CurrentDateTime = currentDateTime;
            }

            public int getLastTimeSecond() {
                return LastTimeSecond;
            }

            public void setLastTimeSecond(int lastTimeSecond) {
                LastTimeSecond = lastTimeSecond;
            }

            public List<AppConditionListBean> getAppConditionList() {
                return AppConditionList;
            }

            public void setAppConditionList(List<AppConditionListBean> appConditionList) {
                AppConditionList = appConditionList;
            }
        }

        /**
         * List entry for the general promotion list. Its remaining count is long, matching
         * saleDowmLastTimeSecond in DataBean.
         */
        public static class PromotionListBean {
            private int PromotionsType;
            private String PromotionTypeName;
            private String PromotionalLanguage;
            private int isLink;
            private int PromotionsStatus;
            private String PromotionsStatusName;
            private String StartDateTime;
            private String EndDateTime;
            private String CurrentDateTime;
            private long LastTimeSecond;
            private List<AppConditionListBean> AppConditionList;

            public int getPromotionsType() {
                return PromotionsType;
            }

            public void setPromotionsType(int promotionsType) {
                PromotionsType = promotionsType;
            }

            public String getPromotionTypeName() {
                return PromotionTypeName;
            }

            public void setPromotionTypeName(String promotionTypeName) {
                PromotionTypeName = promotionTypeName;
            }

            public String getPromotionalLanguage() {
                return PromotionalLanguage;
            }

            public void setPromotionalLanguage(String promotionalLanguage) {
                PromotionalLanguage = promotionalLanguage;
            }

            public int getIsLink() {
                return isLink;
            }

            public void setIsLink(int isLink) {
                this.isLink = isLink;
            }

            public int getPromotionsStatus() {
                return PromotionsStatus;
            }

            public void setPromotionsStatus(int promotionsStatus) {
                PromotionsStatus = promotionsStatus;
            }

            public String getPromotionsStatusName() {
                return PromotionsStatusName;
            }

            public void setPromotionsStatusName(String promotionsStatusName) {
                PromotionsStatusName = promotionsStatusName;
            }

            public String getStartDateTime() {
                return StartDateTime;
            }

            public void setStartDateTime(String startDateTime) {
                StartDateTime = startDateTime;
            }

            public String getEndDateTime() {
                return EndDateTime;
            }

            public void setEndDateTime(String endDateTime) {
                EndDateTime = endDateTime;
            }

            public String getCurrentDateTime() {
                return CurrentDateTime;
            }

            public void setCurrentDateTime(String currentDateTime) {
                CurrentDateTime = currentDateTime;
            }

            public long getLastTimeSecond() {
                return LastTimeSecond;
            }

            public void setLastTimeSecond(long lastTimeSecond) {
                LastTimeSecond = lastTimeSecond;
            }

            public List<AppConditionListBean> getAppConditionList() {
                return AppConditionList;
            }

            public void setAppConditionList(List<AppConditionListBean> appConditionList) {
                AppConditionList = appConditionList;
            }
        }

        /**
         * A name and value pair. Nothing prevents two entries with the same attr2Name in the
         * attributes list, so a lookup by name must scan the list and choose which match wins.
         */
        public static class AttributesBean {

            private String attr2Name;

            private String attr2Value;

            public String getAttr2Value() {
                return attr2Value;
            }

            public void setAttr2Value(String attr2Value) {
                this.attr2Value = attr2Value;
            }

            public String getAttr2Name() {
                return attr2Name;
            }

            public void setAttr2Name(String attr2Name) {
                this.attr2Name = attr2Name;
            }
        }


    }

    /**
     * Declared directly inside ProductDetailsResponse, not inside DataBean, though DataBean is
     * what refers to it. All five members are Strings, including FulfilNum, so ordering by it
     * needs parsing: as text, "10".compareTo("9") is negative and puts 10 before 9.
     */
    public static class MultiLeverPriceBean {
        private String Price;
        private String AvgPrice;
        private String SaleUnit;
        private String AvgUnit;
        private String FulfilNum;

        public String getPrice() {
            return Price;
        }

        public void setPrice(String price) {
            Price = price;
        }

        public String getAvgPrice() {
            return AvgPrice;
        }

        public void setAvgPrice(String avgPrice) {
            AvgPrice = avgPrice;
        }

        public String getSaleUnit() {
            return SaleUnit;
        }

        public void setSaleUnit(String saleUnit) {
            SaleUnit = saleUnit;
        }

        public String getAvgUnit() {
            return AvgUnit;
        }

        public void setAvgUnit(String avgUnit) {
            AvgUnit = avgUnit;
        }

        public String getFulfilNum() {
            return FulfilNum;
        }

        public void setFulfilNum(String fulfilNum) {
            FulfilNum = fulfilNum;
        }
    }

    /**
     * Shared by TimelimitedSalesBean and PromotionListBean. Each condition holds options, and each
     * option holds content items, giving a tree reached through AppConditionList, then
     * AppOtionList, then PromotionsContentList. Any level may be null when it was never set.
     */
    public static class AppConditionListBean {

        private int SysNo;
        private String CondititonName;
        private List<AppOtionListBean> AppOtionList;

        public int getSysNo() {
            return SysNo;
        }

        public void setSysNo(int sysNo) {
            SysNo = sysNo;
        }

        public String getCondititonName() {
            return CondititonName;
        }

        public void setCondititonName(String condititonName) {
            CondititonName = condititonName;
        }

        public List<AppOtionListBean> getAppOtionList() {
            return AppOtionList;
        }

        public void setAppOtionList(List<AppOtionListBean> appOtionList) {
            AppOtionList = appOtionList;
        }

        /**
         * One option under a condition. SysNo, OptionName, HitBaseType and its content list are
         * all independent of each other.
         */
        public static class AppOtionListBean {

            private int SysNo;
            private String OptionName;
            /**
             * An int code with no constants here, reading 0 when unset.
             */
            private int HitBaseType;
            private List<PromotionsContentListBean> PromotionsContentList;

            public int getSysNo() {
                return SysNo;
            }

            public void setSysNo(int sysNo) {
                SysNo = sysNo;
            }

            public String getOptionName() {
                return OptionName;
            }

            public void setOptionName(String optionName) {
                OptionName = optionName;
            }

            public int getHitBaseType() {
                return HitBaseType;
            }

            public void setHitBaseType(int hitBaseType) {
                HitBaseType = hitBaseType;
            }

            public List<PromotionsContentListBean> getPromotionsContentList() {
                return PromotionsContentList;
            }

            public void setPromotionsContentList(List<PromotionsContentListBean> promotionsContentList) {
                PromotionsContentList = promotionsContentList;
            }

            /**
             * One item inside an option. ProductName and ProductLink are Object, while
             * BriefNameNotPromotionWord is a String. Turning ProductName into text needs a type
             * check or String.valueOf, and String.valueOf renders a null as the four-letter text
             * "null".
             */
            public static class PromotionsContentListBean {

                private int SysNo;
                /**
                 * Both prices are Strings; parse them before computing any difference between
                 * them.
                 */
                private String ContentPrice;
                private String ContentOldPrice;
                private String ProductBigPSrc;
                private String InventoryDesc;
                /**
                 * The int inventory flag and InventoryDesc are set independently, so the
                 * description may be null whatever the flag holds.
                 */
                private int IsInventory;
                private Object ProductName;
                private String BriefNameNotPromotionWord;
                /**
                 * An int here, while DataBean's IsCanDelivery is a String. Convert explicitly when
                 * comparing the two.
                 */
                private int IsCanDelivery;
                private int Quantity;
                private Object ProductLink;
                /**
                 * Another int flag, reading 0 when unset.
                 */
                private int isRepet;

                public int getIsCanDelivery() {
                    return IsCanDelivery;
                }

                public void setIsCanDelivery(int isCanDelivery) {
                    IsCanDelivery = isCanDelivery;
                }

                public String getBriefNameNotPromotionWord() {
                    return BriefNameNotPromotionWord;
                }

                public void setBriefNameNotPromotionWord(String briefNameNotPromotionWord) {
                    BriefNameNotPromotionWord = briefNameNotPromotionWord;
                }

                public Object getProductName() {
                    return ProductName;
                }

                public void setProductName(Object productName) {
                    ProductName = productName;
                }

                public int getSysNo() {
                    return SysNo;
                }

                public void setSysNo(int sysNo) {
                    SysNo = sysNo;
                }

                public int getIsInventory() {
                    return IsInventory;
                }

                public void setIsInventory(int isInventory) {
                    IsInventory = isInventory;
                }

                public String getInventoryDesc() {
                    return InventoryDesc;
                }

                public void setInventoryDesc(String inventoryDesc) {
                    InventoryDesc = inventoryDesc;
                }

                public String getProductBigPSrc() {
                    return ProductBigPSrc;
                }

                public void setProductBigPSrc(String productBigPSrc) {
                    ProductBigPSrc = productBigPSrc;
                }

                public String getContentPrice() {
                    return ContentPrice;
                }

                public void setContentPrice(String contentPrice) {
                    ContentPrice = contentPrice;
                }

                public String getContentOldPrice() {
                    return ContentOldPrice;
                }

                public void setContentOldPrice(String contentOldPrice) {
                    ContentOldPrice = contentOldPrice;
                }

                public Object getProductLink() {
                    return ProductLink;
                }

                public void setProductLink(Object productLink) {
                    ProductLink = productLink;
                }

                public int getQuantity() {
                    return Quantity;
                }

                public void setQuantity(int quantity) {
                    Quantity = quantity;
                }

                public int getIsRepet() {
                    return isRepet;
                }

                public void setIsRepet(int isRepet) {
                    this.isRepet = isRepet;
                }
            }
        }
    }


}
