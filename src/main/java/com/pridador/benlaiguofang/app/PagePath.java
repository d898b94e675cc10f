/*
 * Holds route path strings for the product detail and home pages.
 */
package com.pridador.benlaiguofang.app;

/**
 * 路由、路径管理
 */
public class PagePath {
    //产品详情
    public static final String PRODUCT_DETAIL = "/product/productDetailsActivity";

    public static final String HOME_PAGE = "/product/HomeActivity";

}
