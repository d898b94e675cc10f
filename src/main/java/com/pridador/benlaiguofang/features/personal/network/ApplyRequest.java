/*
 * Selects one of four account or area endpoints from the constructor's request code and offers one
 * parameter setter per endpoint. Each setter starts from getBaseRequestParams, adds its own keys
 * and stores the result with setRequestParams, so the caller should pair the code with the
 * matching setter.
 */
package com.pridador.benlaiguofang.features.personal.network;

import android.content.Context;

import com.pridador.benlaiguofang.network.request.CommonRequest;
import com.loopj.android.http.RequestParams;

public class ApplyRequest extends CommonRequest {

    public static final int GET_AREA = 1;

    public static final int COMMIT_APPLY = 2;

    public static final int COMMON_REGISTER = 3;

    public static final int GET_SMS_CODE = 4;

    public ApplyRequest(Context context, int request) {
        super(context);
        String url = null;

        // An unmatched code leaves url null, which is passed to setUrl as is.
        switch (request){
            case GET_AREA:
                url = "https://api.shop.example/IUserHome/AreaInfo";
                break;

            case COMMIT_APPLY:
                url = "https://api.shop.example/IAccount/RegisterApply";
                break;

            case COMMON_REGISTER:
                url = "https://api.shop.example/IAccount/RegisterLogic";
                break;

            case GET_SMS_CODE:
                url = "https://api.shop.example/IAccount/GetRegisterSMSCode";
                break;
        }

        setUrl(url);

    }

    public void setAreaRequestParams(String isFromShopping, String type) {
        // Each setter builds a fresh object from getBaseRequestParams, so keys added by an earlier
        // setter are not in it.
        RequestParams params = getBaseRequestParams();
        params.put("isFromShopping", isFromShopping);
        params.put("type", type);
        setRequestParams(params);
    }

    public void setApplyInfoParams(String type, String name, String phone, String areaSysNo, String address, String shopName, String describe) {
        RequestParams params = getBaseRequestParams();
        params.put("type", type);
        params.put("name", name);
        params.put("phone", phone);
        params.put("areaSysNo", areaSysNo);
        params.put("address", address);
        params.put("shopName", shopName);
        params.put("describe", describe);
        setRequestParams(params);
    }

    /**
     * The key strings differ from setApplyInfoParams: this method uses Name, AreaSysNo and Adress,
     * while that one uses name, areaSysNo and address. Renaming one set to match the other changes
     * what its endpoint receives.
     */
    public void setRegisterParams(String customerID, String pwd, String name, String areaSysNo, String address, String SMSCode, String salesManSysNo){
        RequestParams params = getBaseRequestParams();
        params.put("customerID", customerID);
        params.put("pwd", pwd);
        params.put("Name", name);
        params.put("AreaSysNo", areaSysNo);
        params.put("Adress", address);
        params.put("SMSCode", SMSCode);
        params.put("salesManSysNo", salesManSysNo);
        setRequestParams(params);
    }

    public void setSMSCodeParams(String cellphone){
        RequestParams params = getBaseRequestParams();
        params.put("cellphone", cellphone);
        setRequestParams(params);
    }
}
