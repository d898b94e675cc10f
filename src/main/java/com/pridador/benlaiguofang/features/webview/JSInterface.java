/*
 * Exposed to page JavaScript inside a WebView. Each annotated method logs the call and forwards
 * its arguments unchanged to the matching method of the WebViewActivity given to the constructor.
 * Nothing is parsed here, so JSON strings reach the activity as raw text, and validation and
 * navigation happen there. Per the Android WebView API, these calls arrive on a WebView background
 * thread, so any view work in the activity methods they reach has to move to the main thread.
 */
package com.pridador.benlaiguofang.features.webview;

import android.webkit.JavascriptInterface;

import com.pridador.benlaiguofang.util.Logger;

/**
 * API for JavaScript
 */
public class JSInterface {
    /**
     * Every call made from the page ends up on this activity instance.
     */
    private WebViewActivity mContext;

    public JSInterface(WebViewActivity context){
        this.mContext = context;
    }

    /**
     * Only methods carrying this annotation are visible to page scripts.
     */
    @JavascriptInterface
    public void addToCart(String json) {
        Logger.d("WebView JS addToCart", json);
        mContext.addToCart(json);
    }

    @JavascriptInterface
    public void toProductInfo(String json) {
        Logger.d("WebView JS toProductInfo", json);
        mContext.toProductDetail(json);
    }

    @JavascriptInterface
    public void webviewBack(String json) {
        Logger.d("WebView JS back", json);
        mContext.webviewBack(json);
    }

    /**
     * 去到商品详情
     * @param json
     */
    @JavascriptInterface
    public void goToProductDetail(String json){
        Logger.d("去到商品详情",json);
        mContext.goToProductDetail(json);

    }

    /**
     * 去到商品列表
     * @param code
     * @param categoryCode
     */
    @JavascriptInterface
    public void goToCategoryProductList(String code
            ,String categoryCode
            ,String disCountSource){
        Logger.d("去到商品列表");
        mContext.goToCategoryProductList(code,categoryCode,disCountSource);

    }

    /**
     *  去到专题列表
     *  disCountSource
     *  topicUrl
     */
    @JavascriptInterface
    public void goToSpecialProductList(String discountSource
            ,String topicUrl){
        Logger.d("去到专题列表");
        mContext.goToSpecialProductList(discountSource,topicUrl);
    }

    @JavascriptInterface
    public void goToSearchProductList(String json){
        Logger.d("去到搜索列表");
        mContext.goToSearchProductList(json);

    }
    /**
     * Starts a run of argument-free calls that each jump straight to one screen through the
     * activity.
     */
    @JavascriptInterface
    public void goToHomeVC(){
        Logger.d("去到首页");
        mContext.goToHomeVC();
    }

    @JavascriptInterface
    public void goToCategoryVC(){
        Logger.d("去到商城");
        mContext.goToCategoryVC();
    }

    @JavascriptInterface
    public void goToPersonalCenterVC(){
        Logger.d("去到个人中心");
        mContext.goToPersonalCenterVC();
    }

    @JavascriptInterface
    public void goToProductCartVC(){
        Logger.d("去到购物车");
        mContext.goToProductCartVC();
    }

    @JavascriptInterface
    public void goToPromotionList(String json){
        Logger.d("去到限时抢购列表");
        mContext.goToPromotionList(json);
    }

    @JavascriptInterface
    public void goToOrderList(String json){
        Logger.d("去到订单列表");
        mContext.goToOrderList(json);
    }

    @JavascriptInterface
    public void goToOrderDetail(String json){
        Logger.d("去到订单详情");
        mContext.goToOrderDetail(json);
    }

    @JavascriptInterface
    public void goToReceiveCoupon(){
        Logger.d("去到领券页面");
        mContext.goToReceiveCoupon();
    }

    @JavascriptInterface
    public void goToAddToCart(String product,String num){
        Logger.d("去到加入购物车");
        mContext.goToAddToCart(product,num);
    }

    @JavascriptInterface
    public void goToClosePage(){
        Logger.d("关闭当前页面");
        mContext.goToClosePage();
    }

    /**
     * 去在线客服页面
     */
    @JavascriptInterface
    public void goToCustomerService(){
        Logger.d("去在线客服页面");
        mContext.goToCustomerService();
    }

    @JavascriptInterface
    public void goToMessageCenter(){
        Logger.d("消息中心");
        mContext.goToMessageCenter();
    }

    @JavascriptInterface
    public void goToCouponList(){
        Logger.d("优惠卷页面");
        mContext.goToCouponList();
    }

    @JavascriptInterface
    public void goToCustomerSOStatistics(){
        Logger.d("订单汇总页面");
        mContext.goToCustomerSOStatistics();
    }

    @JavascriptInterface
    public void goToLoginVC(){
        Logger.d("去登录页面");
        mContext.goToLoginVC();
    }

    @JavascriptInterface
    public void goToRegisterVC(){
        Logger.d("去注册页面");
        mContext.goToRegisterVC();
    }
}
