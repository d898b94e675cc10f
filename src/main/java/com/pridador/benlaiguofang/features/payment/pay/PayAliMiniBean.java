package com.pridador.benlaiguofang.features.payment.pay;

import com.google.gson.JsonElement;
import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.LinkedHashMap;

/**
 * Response for the chinaums (payChannel 04) payment requests, posted by getAliMiniPay (an order)
 * and getAliMiniPayWithoutSoid (the account balance). The pay data sits three levels down: data,
 * then PayInfo, then Data, and is handed to the plugin as JSON.
 */
public class PayAliMiniBean extends BaseResponse {

    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        private PayInfoDTO PayInfo;

        public PayInfoDTO getPayInfo() {
            return PayInfo;
        }

        public void setPayInfo(PayInfoDTO PayInfo) {
            this.PayInfo = PayInfo;
        }

        public static class PayInfoDTO {

            private DataDTOX Data;

            public DataDTOX getData() {
                return Data;
            }

            public void setData(DataDTOX Data) {
                this.Data = Data;
            }

            /**
             * The plugin's pay data as the server sends it. Every key is kept with its JSON value
             * untouched, so serialising it again gives the same payData.
             */
            public static class DataDTOX extends LinkedHashMap<String, JsonElement> {
            }
        }
    }
}
