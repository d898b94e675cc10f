/*
 * Builds the request for one of two address endpoints, chosen by a constant passed to the
 * constructor, then fills its parameters through one of two setters that each start from
 * getBaseRequestParams.
 */
package com.pridador.benlaiguofang.features.personal.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class AddressManagerRequest extends CommonRequest {

    public static final int GET_ADDRESS = 1;

    public static final int CHOOSE_ADDRESS = 2;

    public AddressManagerRequest(Context context, int request) {
        super(context);
        String url = null;
        // Any code other than GET_ADDRESS or CHOOSE_ADDRESS leaves url null, and setUrl then
        // receives null.
        switch (request) {
            case GET_ADDRESS:
                url = "https://api.shop.example/IUserHome/Addresses";
                break;

            case CHOOSE_ADDRESS:
                url = "https://api.shop.example/IShopping/SelectAddress";
                break;
        }

        setUrl(url);
    }

    public void setRequestParams(String isFromShopping) {
        RequestParams params = getBaseRequestParams();
        params.put("isFromShopping", isFromShopping);
        // This resolves to the inherited overload taking RequestParams, not to this String method,
        // so there is no recursion.
        setRequestParams(params);
    }

    public void setChooseAddressParams(String sysNo) {
        RequestParams params = getBaseRequestParams();
        params.put("sysNo", sysNo);
        setRequestParams(params);
    }
}
