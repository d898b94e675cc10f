package com.pridador.benlaiguofang.features.home.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

/**
 * The body of a forced-update answer (error -999), parsed again from its raw JSON: only
 * dataComplement.updateUrl, the address of the new installer, is read.
 */
public class UpdateBean extends BaseResponse {

    private DataComplementBean dataComplement;

    public DataComplementBean getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(DataComplementBean dataComplement) {
        this.dataComplement = dataComplement;
    }

    public static class DataComplementBean {
        private String updateUrl;//更新Url

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }
    }
}
