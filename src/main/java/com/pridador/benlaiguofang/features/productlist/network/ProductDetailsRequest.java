package com.pridador.benlaiguofang.features.productlist.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

/**
 * The details of one product. IsPromotions=1 asks for the promotion data (flash sale, gifts,
 * price levels) as well.
 */
public class ProductDetailsRequest extends CommonRequest {
    public ProductDetailsRequest(Context context) {
        super(context);
        this.setUrl("https://api.shop.example/IProduct/ProductDetailShowNew");
    }

    public void setRequestParams(int productSysNo, int isPromotions) {
        RequestParams params = getBaseRequestParams();
        params.add("productSysNo", productSysNo + "");
        params.add("IsPromotions", isPromotions + "");
        this.setRequestParams(params);
    }
}
