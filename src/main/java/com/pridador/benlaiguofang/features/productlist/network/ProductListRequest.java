package com.pridador.benlaiguofang.features.productlist.network;

import android.content.Context;

import com.pridador.benlaiguofang.features.productlist.model.ProductListExtra;
import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

/**
 * One page of a category or keyword product list, from the same list endpoint as the store, 30
 * products a page.
 */
public class ProductListRequest extends CommonRequest {
    private static final int PAGE_SIZE = 30;

    public ProductListRequest(Context context) {
        super(context);
        this.setUrl("https://api.shop.example/IProductList/ListNew");
    }

    /**
     * sortType is one of ProductListActivity's sort codes (odd ascending, even descending) and
     * pageNo the page index from 0, sent as offset. A category number of 0 means "not set" and is
     * left out; a null query is sent as "".
     */
    public void setRequestParams(ProductListExtra extra, int sortType, int pageNo) {
        RequestParams params = getBaseRequestParams();
        if (extra.getC1SysNo() != 0) {
            params.add("c1SysNo", extra.getC1SysNo() + "");
        }
        if (extra.getC2SysNo() != 0) {
            params.add("c2SysNo", extra.getC2SysNo() + "");
        }
        if (extra.getC3SysNo() != 0) {
            params.add("c3SysNo", extra.getC3SysNo() + "");
        }
        params.add("query", extra.getQuery() == null ? "" : extra.getQuery());
        params.add("sort", sortType + "");
        params.add("offset", pageNo + "");
        params.add("limit", PAGE_SIZE + "");
        // No price range, no filter, a plain list search, as the store list sends them.
        params.add("extCode", "0");
        params.add("filter", "");
        params.add("sType", "1");
        params.add("madeIn", extra.getMadeIn() + "");
        this.setRequestParams(params);
    }
}
