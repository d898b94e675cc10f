/*
 * Holds one rebate entry: an int type, a name and a value kept as strings, and an int select flag,
 * each with a getter and setter and no checks.
 */
package com.pridador.benlaiguofang.features.store.model;

public class Rebate {

    private int RebateType;
    private String RebateName;
    /**
     * The value is kept as text, so any numeric use needs the caller to parse it.
     */
    private String RebateValue;
    /**
     * This is an int rather than a boolean, and the class gives no meaning to its values.
     */
    private int IsSelect;

    public int getRebateType() {
        return RebateType;
    }

    public void setRebateType(int rebateType) {
        RebateType = rebateType;
    }

    public String getRebateName() {
        return RebateName;
    }

    public void setRebateName(String rebateName) {
        RebateName = rebateName;
    }

    public String getRebateValue() {
        return RebateValue;
    }

    public void setRebateValue(String rebateValue) {
        RebateValue = rebateValue;
    }

    public int getIsSelect() {
        return IsSelect;
    }

    public void setIsSelect(int isSelect) {
        IsSelect = isSelect;
    }
}
