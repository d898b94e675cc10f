package com.pridador.benlaiguofang.database.dbmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The delivery city the user chose, one row per city. The city number is the key, so choosing a
 * city again only refreshes its time; the newest time is the current city.
 */
@DatabaseTable(tableName = "location_city")
public class DBLocationCityBean {
    @DatabaseField(id = true)
    private int cityNo;
    @DatabaseField
    private String cityName;
    // 选择时间(毫秒)
    @DatabaseField
    private long time;

    public int getCityNo() {
        return cityNo;
    }

    public void setCityNo(int cityNo) {
        this.cityNo = cityNo;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
