package com.pridador.benlaiguofang.features.siteselection.model;

/**
 * One row of the city list: a city with the name of its area. first marks the first city of an
 * area, the row that shows the area header.
 */
public class CityListBean {
    private boolean first;
    private String areaName;
    private String cityName;
    private int cityNo;

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getCityNo() {
        return cityNo;
    }

    public void setCityNo(int cityNo) {
        this.cityNo = cityNo;
    }
}
