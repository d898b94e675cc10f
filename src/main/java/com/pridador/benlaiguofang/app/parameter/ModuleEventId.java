/*
 * Holds fixed string event ids as public constants, grouped into static nested classes by screen:
 * home, store, personal center, product details, product list, search and cart. It has no logic or
 * state, and callers read the constants directly. The same value can appear in several groups. For
 * example, ADD_CART is "add_cart" in Store, ProductDetails and ProductList, so the string alone
 * does not tell which screen produced it. Cart declares no ids.
 */
package com.pridador.benlaiguofang.app.parameter;

/**
 * 模块事件Id
 *
 */
public class ModuleEventId {

    /**
     * 首页
     */
    public static class Home {

        /**
         * 首页配置页
         */
        public static final String CONFIGURE_PAGE = "home_configure";

        /**
         * 首页广告点击
         */
        public static final String BANNER_CLICK = "home_banner";

    }

    /**
     * 门店
     */
    public static class Store {

        /**
         * 门店列表页分类
         */
        public static final String C1 = "category_1";
        /**
         * Shares the category comment above C1, and its value is "category_2" where C1 has
         * "category_1".
         */
        public static final String C2 = "category_2";

        /**
         * 门店列表页热卖点击事件
         */
        public static final String HOTSALE = "hot_sale";

        /**
         * 门店列表页产地点选
         */
        public static final String MADEIN = "made_in";

        /**
         * 添加商品到购物车
         */
        public static final String ADD_CART = "add_cart";

    }

    /**
     * 个人中心
     */
    public static class Personals {

        /**
         * 个人中心-我的订单点击
         */
        public static final String ORDER_CLICK = "order";

        /**
         * 个人中心-优惠券点击
         */
        public static final String COUPON_CLICK = "coupon";

    }

    /**
     * 商品详情
     */
    public static class ProductDetails {

        /**
         * 添加商品到购物车
         */
        public static final String ADD_CART = "add_cart";

        /**
         * 商品详情页面
         */
        public static final String SKU = "goods";
    }

    /**
     * 商品列表
     */
    public static class ProductList {

        /**
         * 商品列表页排序类型
         */
        public static final String SORT_TYPE = "sort_type";

        /**
         * 添加商品到购物车
         */
        public static final String ADD_CART = "add_cart";
    }

    /**
     * 搜索
     */
    public static class Search {

        /**
         * 搜索
         */
        public static final String SEARCH = "search";

        /**
         * 搜索历史
         */
        public static final String SEARCH_HISTORY = "search_history";

        /**
         * 推荐词
         */
        public static final String RECOMMEND = "recommend";
    }

    /**
     * 购物车
     */
    public static class Cart {

    }
}
