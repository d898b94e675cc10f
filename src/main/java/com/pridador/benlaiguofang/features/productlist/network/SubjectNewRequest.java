package com.pridador.benlaiguofang.features.productlist.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

/**
 * One page of a subject (专题) product list: the products of the app page AppSpecificPageID,
 * entry SysNo.
 */
public class SubjectNewRequest extends CommonRequest {
    public SubjectNewRequest(Context context) {
        super(context);
        this.setUrl("https://api.shop.example/IHome/GetAppSubjectNew");
    }

    /**
     * offset is the number of products already shown, limit the page size.
     */
    public void setRequestParams(int appSpecificPageId, int sysNo, int offset, int limit) {
        RequestParams params = getBaseRequestParams();
        params.add("AppSpecificPageID", appSpecificPageId + "");
        params.add("SysNo", sysNo + "");
        params.add("offset", offset + "");
        params.add("limit", limit + "");
        this.setRequestParams(params);
    }
}
