/*
 * Holds the filters for a product list: three category numbers, a search query, a madeIn value and
 * a page name. ProductLogic.getProductList passes it to the list request and skips the request
 * when it is null. Fields that a constructor does not take keep their defaults: the four-argument
 * form leaves c1SysNo at 0 and madeIn at -1, and the two-argument form leaves all three category
 * numbers at 0 and madeIn at -1.
 */
package com.pridador.benlaiguofang.features.productlist.model;

import com.pridador.benlaiguofang.base.BaseExtra;

public class ProductListExtra extends BaseExtra {
    private int c1SysNo;
    private int c2SysNo;
    private int c3SysNo;
    private String query = "";// 搜索查询字符串
    /**
     * Stays -1 unless the six-argument constructor or setMadeIn replaces it.
     */
    private int madeIn = -1;
    private String pageName;

    public ProductListExtra() {
    }

    public ProductListExtra(int c1SysNo, int c2SysNo, int c3SysNo, String query, int madeIn, String pageName) {
        this.c1SysNo = c1SysNo;
        this.c2SysNo = c2SysNo;
        this.c3SysNo = c3SysNo;
        // A null query passed here replaces the field's initial value, so callers of getQuery can
        // receive null.
        this.query = query;
        this.madeIn = madeIn;
        this.pageName = pageName;
    }

    public ProductListExtra(int c2SysNo, int c3SysNo, String query, String pageName) {
        this.c2SysNo = c2SysNo;
        this.c3SysNo = c3SysNo;
        this.query = query;
        this.pageName = pageName;
    }

    public ProductListExtra(String query, String pageName) {
        this.query = query;
        this.pageName = pageName;
    }

    public int getC1SysNo() {
        return c1SysNo;
    }

    public void setC1SysNo(int c1SysNo) {
        this.c1SysNo = c1SysNo;
    }

    public int getC2SysNo() {
        return c2SysNo;
    }

    public void setC2SysNo(int c2SysNo) {
        this.c2SysNo = c2SysNo;
    }

    public int getC3SysNo() {
        return c3SysNo;
    }

    public void setC3SysNo(int c3SysNo) {
        this.c3SysNo = c3SysNo;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public int getMadeIn() {
        return madeIn;
    }

    public void setMadeIn(int madeIn) {
        this.madeIn = madeIn;
    }

    /**
     * pageName is left out of the string, and the superclass's toString is appended after the
     * closing brace.
     */
    @Override
    public String toString() {
        return "ProductListExtra{" +
                "c1SysNo=" + c1SysNo +
                ", c2SysNo=" + c2SysNo +
                ", c3SysNo=" + c3SysNo +
                ", query='" + query + '\'' +
                ", madeIn=" + madeIn +
                "} " + super.toString();
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
