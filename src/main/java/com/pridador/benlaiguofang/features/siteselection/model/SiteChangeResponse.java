/*
 * Holds the server's answer to a site change. It has the base response fields plus a DataBean
 * carrying the site's web-site and delivery numbers, city name, recommendation and first pinyin.
 * Everything is read and written through plain getters and setters.
 */
package com.pridador.benlaiguofang.features.siteselection.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

public class SiteChangeResponse extends BaseResponse implements Serializable {

    private DataBean data;
    /**
     * Typed as Object, so no structure is assumed here; callers must check or cast what they get.
     */
    private Object dataComplement;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(Object dataComplement) {
        this.dataComplement = dataComplement;
    }

    /**
     * Static nested class, so it can be created without an enclosing SiteChangeResponse instance.
     */
    public static class DataBean {

        private int WebSiteSysNo;
        private int DeliverySysNo;
        private String City;
        /**
         * Also typed as Object, so its contents are not interpreted by this class.
         */
        private Object Recommendation;
        /**
         * Held as a String, not a char, so it can be null or empty.
         */
        private String FirstPinYin;

        public int getWebSiteSysNo() {
            return WebSiteSysNo;
        }

        public void setWebSiteSysNo(int WebSiteSysNo) {
            this.WebSiteSysNo = WebSiteSysNo;
        }

        public int getDeliverySysNo() {
            return DeliverySysNo;
        }

        public void setDeliverySysNo(int DeliverySysNo) {
            this.DeliverySysNo = DeliverySysNo;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public Object getRecommendation() {
            return Recommendation;
        }

        public void setRecommendation(Object Recommendation) {
            this.Recommendation = Recommendation;
        }

        public String getFirstPinYin() {
            return FirstPinYin;
        }

        public void setFirstPinYin(String FirstPinYin) {
            this.FirstPinYin = FirstPinYin;
        }
    }
}
