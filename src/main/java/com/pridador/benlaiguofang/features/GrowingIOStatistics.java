/*
 * Builds JSONObject attribute sets for analytics events: page entry by default-page type, search,
 * add to cart, video play, cart settlement and deletion, product click, operation activity, out of
 * stock and order submission. Each static method puts its arguments under fixed keys.
 * JSONException from put, and the runtime exceptions noted below, reach the caller through throws
 * Exception. No method keeps state between calls.
 */
package com.pridador.benlaiguofang.features;

import org.json.JSONObject;

public class GrowingIOStatistics {

    /**
     * 默认页属性
     */
    enum LOT_TYPE {
        TYPE_1,//商品详情
        TYPE_2,//商品列表
        TYPE_3,//专题列表
        TYPE_4,//频道列表
        TYPE_5,//关键字列表
        TYPE_6,//H5页面
        TYPE_7,//首页
        TYPE_8,//商城
        TYPE_9,//个人中心
        TYPE_10,//购物车
        TYPE_11,//限时抢购
        TYPE_12,//限时抢购
        TYPE_13,//订单列表
        TYPE_22,//订单详情
        TYPE_15//领券页面

    }

    /**
     * 通过类型名获取枚举项
     */
    private static LOT_TYPE getTypeItem(String type) {
        // toUpperCase uses the default locale, so "type_7" becomes "TYPE_7". valueOf needs an
        // exact constant name, so "type_14" throws IllegalArgumentException, and a null type
        // throws NullPointerException before that.
        return LOT_TYPE.valueOf(type.toUpperCase());
    }

    /**
     * 增长实现Main方法
     */
    public static void growingIOMain(String position, int lotType, String sysNo, String type) throws Exception {
        // Every constant has a case below, so typeApp is always replaced; an unknown type has
        // already failed in getTypeItem.
        String typeApp = "";

        switch (getTypeItem(type)) {
            case TYPE_1:
                typeApp = "商品详情";
                break;
            case TYPE_2:
                typeApp = "商品列表";
                break;
            case TYPE_3:
                typeApp = "专题列表";
                break;
            case TYPE_4:
                typeApp = "频道列表";
                break;
            case TYPE_5:
                typeApp = "关键字列表";
                break;
            case TYPE_6:
                typeApp = "H5页面";
                break;
            case TYPE_7:
                typeApp = "首页";
                break;
            case TYPE_8:
                typeApp = "商城";
                break;
            case TYPE_9:
                typeApp = "个人中心";
                break;
            case TYPE_10:
                typeApp = "购物车";
                break;
            case TYPE_11:
                typeApp = "限时抢购";
                break;
            // TYPE_11 and TYPE_12 produce the same label.
            case TYPE_12:
                typeApp = "限时抢购";
                break;
            case TYPE_13:
                typeApp = "订单列表";
                break;
            case TYPE_22:
                typeApp = "订单详情";
                break;
            case TYPE_15:
                typeApp = "领券页面";
                break;
        }

        JSONObject object = new JSONObject();
        // lotType is stored as given and has no link to the type string that chose the label.
        object.put("position", position);
        object.put("lotType", lotType);
        object.put("sysNo", sysNo);
        // This key starts with a capital letter, unlike the other keys.
        object.put("TypeApp", typeApp);
    }


    /**
     * 记录搜索的关键字以及存放的页面
     */
    public static void growingIOSearch(String seachType, String searchText) throws Exception {

        JSONObject object = new JSONObject();

        // With Android's JSONObject, a null value removes the key instead of storing null, so a
        // null keyword leaves searchText absent.
        object.put("seachType", seachType);
        object.put("searchText", searchText);
    }

    /**
     * 记录所有加入购物车的事件
     *
     * @param productCount 商品的数量
     * @param promotionSysNo 商品的促销编号
     * @param categoryName 商品的分类名称(有区别无活动)
     * @param productSysNo 商品的商品名称以及编号
     * @param pageName 商品所在的页面编号
     */
    public static void growingIOAddCart(int productCount, String promotionSysNo, String categoryName, String productSysNo, String pageName) throws Exception {

        JSONObject object = new JSONObject();

        // productCount is stored as a number, not a string.
        object.put("productCount", productCount);

        // equals is called on promotionSysNo, so it must not be null; an empty string leaves out
        // the promotionSysNo entry.
        if (!promotionSysNo.equals("")) {
            object.put("promotionSysNo", String.valueOf(promotionSysNo));
        }

        // String.valueOf turns null into the text "null", so categoryName and productSysNo are
        // always present here, unlike pageName, which a null removes.
        object.put("categoryName", String.valueOf(categoryName));
        object.put("productSysNo", String.valueOf(productSysNo));
        object.put("pageName", pageName);
    }

    /**
     * 视频播放事件
     *
     * @param isAutoPlay 是否自动打开
     */
    public static void growingIOVideo(String isAutoPlay) throws Exception {
        JSONObject object = new JSONObject();
        // The flag is kept as a string, not converted to a boolean.
        object.put("isAutoPlay", isAutoPlay);
    }

    /**
     * 购物车结算
     *
     * @param productAmt 预算商品总价(优惠前商品金额)
     * @param isSelect 是否有全选(Y/N为了转化成布尔型)
     * @param productCount 结算商品数(1,2,3,4)
     * @param isStock 是否有库存(Y/N同上)
     * @param categoryName 经验品类名称(比如说服单位分类ID)
     * @param productSysNo 商品的ID、名称
     * @param pageName 所在的页面
     */
    public static void growingIOSettlement(double productAmt, String isSelect, int productCount, String isStock, String categoryName, String productSysNo, String pageName) throws Exception {
        JSONObject object = new JSONObject();
        // put with a double throws JSONException for NaN or infinite amounts.
        object.put("productAmt", productAmt);
        // The Y/N flags are stored as the given strings.
        object.put("isSelect", isSelect);
        object.put("productCount", productCount);
        object.put("isStock", isStock);
        object.put("categoryName", categoryName);
        object.put("productSysNo", productSysNo);
        object.put("pageName", pageName);
    }

    /**
     * 删除购物车
     *
     * @param productCount 删除商品数
     * @param categoryName 经验品类名称(比如说服单位分类ID)
     * @param productSysNo 商品的名称、ID
     * @param pageName 所在的页面
     * @param isStock 是否有库存(Y/N同上)
     */
    public static void growingIODelete(int productCount, String categoryName, String productSysNo, String pageName, String isStock) throws Exception {
        JSONObject object = new JSONObject();
        // No key here is optional, but each null string argument leaves its key out.
        object.put("productCount", productCount);
        object.put("categoryName", categoryName);
        object.put("productSysNo", productSysNo);
        object.put("pageName", pageName);
        object.put("isStock", isStock);

    }

    /**
     * 商品点击事件
     *
     * @param promotionSysNo 活动编号
     * @param isStock 是否有库存(Y/N同上)
     * @param categoryName 经验品类名称(比如说服单位分类ID)
     * @param productSysNo 商品的名称、ID
     * @param pageName 所在的页面
     */
    public static void growingIOProduct(String promotionSysNo, String isStock, String categoryName, String productSysNo, String pageName) throws Exception {
        JSONObject object = new JSONObject();
        // Same empty-string rule as growingIOAddCart, but without String.valueOf, so a null
        // categoryName or productSysNo removes those keys.
        if (!promotionSysNo.equals("")) {
            object.put("promotionSysNo", promotionSysNo);
        }
        object.put("isStock", isStock);
        object.put("categoryName", categoryName);
        object.put( "productSysNo", productSysNo);
        object.put("pageName", pageName);

    }

    /**
     * 运营活动
     */
    public static void growingIOOperation(String operationSysNo, String operationName) throws Exception {
        JSONObject object = new JSONObject();
        object.put("operationSysNo", operationSysNo);
        object.put("operationName", operationName);
    }

    /**
     * 商品缺货事件
     *
     * @param promotionSysNo 活动编号
     * @param isStock 是否有库存(Y/N同上)
     * @param categoryName 经验品类名称(比如说服单位分类ID)
     * @param productSysNo 商品的名称、ID
     * @param pageName 所在的页面
     */
    public static void growingIOOutOfStock(String promotionSysNo, String isStock, String categoryName, String productSysNo, String pageName) throws Exception {
        JSONObject object = new JSONObject();
        // Builds the same keys under the same rules as growingIOProduct.
        if (!promotionSysNo.equals("")) {
            object.put("promotionSysNo", promotionSysNo);
        }
        object.put("isStock", isStock);
        object.put("categoryName", categoryName);
        object.put("productSysNo", productSysNo);
        object.put("pageName", pageName);

    }

    /**
     * 提交订单
     *
     * @param couponTotalDisAmt 使用抵扣券后总折
     * @param pointTotalDisAmt 使用积分折扣
     * @param errorCode 错误码
     * @param message 错误消息
     * @param productTotalDisAmt 优惠后商品价格
     * @param productTotalAmt 优惠前商品金额
     * @param productTotalCount 商品个数
     * @param isOrderSuccess 是否提交成功(Y/N同上)
     * @param pageName 所在页面
     */
    public static void growingIOSubmitOrder(double couponTotalDisAmt, double pointTotalDisAmt, String errorCode, String message, double productTotalDisAmt, double productTotalAmt, int productTotalCount, String isOrderSuccess, String pageName) throws Exception {
        JSONObject object = new JSONObject();
        // The three amounts are doubles, so a NaN or infinite value throws JSONException before
        // any later key is set.
        object.put("couponTotalDisAmt", couponTotalDisAmt);
        object.put("pointTotalDisAmt", pointTotalDisAmt);
        // errorCode and message are strings, and a null for either leaves its key out.
        object.put("errorCode", errorCode);
        object.put("message", message);
        object.put("productTotalDisAmt", productTotalDisAmt);
        object.put("productTotalAmt", productTotalAmt);
        object.put("productTotalCount", productTotalCount);
        object.put("isOrderSuccess", isOrderSuccess);
        object.put("pageName", pageName);
    }

}
