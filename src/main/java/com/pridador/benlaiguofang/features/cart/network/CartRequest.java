/*
 * Builds the HTTP requests for cart operations. The constructor maps one of the type codes to an
 * endpoint URL, and then one setter fills the request parameters on top of the base parameters
 * from CommonRequest. The caller creates the request with a type, calls the setter that matches
 * it, and then sends it. ADD_CART_NEW and UPDATE_CART share one endpoint and are told apart only
 * by the type parameter their setters add.
 */
package com.pridador.benlaiguofang.features.cart.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

/**
 * 购物车操作相关网络请求
 */
public class CartRequest extends CommonRequest {

    /**
     * Request type codes accepted by the constructor; each picks the endpoint the request goes to.
     */
    public static final int GET_CART_LIST = 1;
    public static final int GET_CART_COUNT = 2;
    public static final int ADD_CART_NEW = 3;
    public static final int UPDATE_CART = 4;
    public static final int DELETE_CARTS = 5;
    public static final int CHECK_VALIDATE = 6;
    public static final int SELECT_CART = 7;
    public static final int SELECT_GIFT = 8;

    public CartRequest( Context context, int type ) {
        super(context);
        String url = null;
        switch (type) {
            case GET_CART_LIST:
                url = "https://api.shop.example/ICart/GetPromotionCart";
                break;
            case GET_CART_COUNT:
                url = "https://api.shop.example/ICart/GetPromotionCartCount";
                break;
            case ADD_CART_NEW:
            // Falls through on purpose, so adding and updating post to the same URL.
            case UPDATE_CART:
                url = "https://api.shop.example/ICart/AddShoppingCartNew";
                break;
            case DELETE_CARTS:
                url = "https://api.shop.example/ICart/DeleteCarts";
                break;
            case CHECK_VALIDATE:
                url = "https://api.shop.example/IShopping/PromotionsCheckValidateForAPP";
                break;
            case SELECT_CART:
                url = "https://api.shop.example/ICart/SetSelectProduct";
                break;
            case SELECT_GIFT:
                url = "https://api.shop.example/ICart/SetSelectGift";
                break;

            // An unknown code leaves url null, and that null is passed to setUrl unchanged.
            default:
                break;
        }
        setUrl(url);
    }

    /**
     * 删除
     * @param productSysNo
     */
    public void setDeleteParams(String productSysNo){
        // Each setter starts from the base parameters so the common fields go with every cart
        // call.
        RequestParams params = getBaseRequestParams();
        params.add("productSysNo", productSysNo);
        params.add("IsPromotions", "1");

        setRequestParams(params);
    }

    /**
     * 获取数据
     */
    public void setRequestParams(){
        // Sends only the base parameters, with nothing specific to the endpoint.
        setRequestParams(getBaseRequestParams());
    }

    /**
     * 按订单再次加入购物车
     * @param productId
     * @param soSysNo
     */
    public void setAddCartAgain (String productId, String soSysNo) {
        RequestParams params = getBaseRequestParams();
        params.add("productSysNo", productId);
        params.add("type", "add");
        params.add("soSysNo", soSysNo);
        // Unlike setAddParams, this also names the source order (soSysNo) and always sends old as
        // "0".
        params.add("old", "0");

        setRequestParams(params);
    }

    /**
     * 添加
     * @param productSysNo
     */
    public void setAddParams(String productSysNo){
        RequestParams params = getBaseRequestParams();
        // Callers may pack a quantity into this value: RecommendAdapter passes productSysNo + ","
        // + minLimitedQty, so product 1001 with a minimum of 2 sends "1001,2".
        params.add("productSysNo", productSysNo);
        params.add("type", "add");

        setRequestParams(params);
    }

    /**
     * 更新数量
     * @param productSysNo
     */
    public void setUpdateParams(String productSysNo) {
        RequestParams params = getBaseRequestParams();
        params.add("productSysNo", productSysNo);
        params.add("type", "update");
        params.add("IsPromotions","1");

        setRequestParams(params);
    }

    public void setCheckValidateParams(String cartProduct) {
        RequestParams params = getBaseRequestParams();
        params.add("cartProduct", cartProduct);
        setRequestParams(params);
    }

    public void setSelectCart(String productId) {
        RequestParams params = getBaseRequestParams();
        // These last two setters use put, which replaces any value already stored under the key,
        // while the ones above use add, which appends a further value for the key.
        params.put("productId", productId);
        setRequestParams(params);
    }

    /**
     * The parameter names keep their capitalised server spelling, and each argument is sent as
     * given, without any checks.
     */
    public void setSelectGift(String PromotionSysNo, String type, String ceng, String GiftNoNum, String ProductSysNo) {
        RequestParams params = getBaseRequestParams();
        params.put("PromotionSysNo", PromotionSysNo);
        params.put("type", type);
        params.put("Ceng", ceng);
        params.put("GiftNoNum", GiftNoNum);
        params.put("ProductSysNo", ProductSysNo);
        setRequestParams(params);
    }
}
