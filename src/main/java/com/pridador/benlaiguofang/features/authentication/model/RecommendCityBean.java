/*
 * Result of a city-recommendation request: BaseResponse fields plus a data object describing a
 * place by country, province and city, with several integer and string attributes and an untyped
 * dataComplement. RecommendCityEvent carries it to subscribers. Every member is a plain getter or
 * setter with no checks, so unset strings are null and unset ints are 0.
 */
package com.pridador.benlaiguofang.features.authentication.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

public class RecommendCityBean extends BaseResponse implements Serializable {
    private DataBean data;
    /**
     * Typed as Object, so a reader has to check and cast whatever it holds; it is null until set.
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
     * Plain holder for the location fields; no field is validated or derived from another.
     */
    public static class DataBean {
        private String country;
        private String province;
        private String city;
        /**
         * newWebSite, newCity, cityNo and alertType are ints that default to 0, so an absent value
         * cannot be told apart from a real 0.
         */
        private int newWebSite;
        private int newCity;
        private int cityNo;
        private String newRecommendation;
        private int alertType;
        /**
         * Kept exactly as spelled; the getter and setter names follow it.
         */
        private String proprotal;

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public int getNewWebSite() {
            return newWebSite;
        }

        public void setNewWebSite(int newWebSite) {
            this.newWebSite = newWebSite;
        }

        public int getNewCity() {
            return newCity;
        }

        public void setNewCity(int newCity) {
            this.newCity = newCity;
        }

        public int getCityNo() {
            return cityNo;
        }

        public void setCityNo(int cityNo) {
            this.cityNo = cityNo;
        }

        public String getNewRecommendation() {
            return newRecommendation;
        }

        public void setNewRecommendation(String newRecommendation) {
            this.newRecommendation = newRecommendation;
        }

        public int getAlertType() {
            return alertType;
        }

        public void setAlertType(int alertType) {
            this.alertType = alertType;
        }

        public String getProprotal() {
            return proprotal;
        }

        public void setProprotal(String proprotal) {
            this.proprotal = proprotal;
        }
    }
}
