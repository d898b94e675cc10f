package com.pridador.benlaiguofang.features.home.model;

/**
 * One product of a home page flash-sale (秒杀) section. price and basicPriceWP are kept as the
 * server's text; the original price basicPriceWP is shown only when IsShowCurPrice is 1.
 */
public class HomeSpikeItem {
    private String imageUrl;
    private String productName;
    private String price;
    private String SaleUnit;
    private String basicPriceWP;
    private int IsShowCurPrice;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSaleUnit() {
        return SaleUnit;
    }

    public void setSaleUnit(String saleUnit) {
        SaleUnit = saleUnit;
    }

    public String getBasicPriceWP() {
        return basicPriceWP;
    }

    public void setBasicPriceWP(String basicPriceWP) {
        this.basicPriceWP = basicPriceWP;
    }

    public int getIsShowCurPrice() {
        return IsShowCurPrice;
    }

    public void setIsShowCurPrice(int isShowCurPrice) {
        IsShowCurPrice = isShowCurPrice;
    }
}
