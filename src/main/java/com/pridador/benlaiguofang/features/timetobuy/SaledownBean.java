/*
 * Holds a parsed sale-down list response. On top of BaseResponse's fields it carries one data
 * object, whose two lists hold the promotion titles and the products.
 */
package com.pridador.benlaiguofang.features.timetobuy;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

public class SaledownBean extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both lists start as null and stay so unless set, so a missing data object or list has to be
     * checked before iterating.
     */
    public static class DataBean {
        private List<SaledownTitle> title;
        private List<SaledownProduct> productList;

        public List<SaledownTitle> getTitle() {
            return title;
        }

        public void setTitle(List<SaledownTitle> title) {
            this.title = title;
        }

        public List<SaledownProduct> getProductList() {
            return productList;
        }

        public void setProductList(List<SaledownProduct> productList) {
            this.productList = productList;
        }
    }
}
