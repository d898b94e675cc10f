/*
 * Holds the site list answer as nested beans: data wraps the area list and the hot list, each area
 * wraps its cities, and each city or hot city is a name with a city number. Every class here is
 * Serializable, so a parsed response can be passed whole, for example as an Intent extra. Any
 * field left unset stays null, or 0 for cityNo.
 */
package com.pridador.benlaiguofang.features.siteselection.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The delivery sites to choose from: data.list groups the cities by area, data.hotlist holds the
 * hot cities shown above them.
 */
public class SiteListBeanResponse extends BaseResponse implements Serializable {

    /**
     * Null until set, so every reader must check data before reaching its lists.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private List<ListBean> list;
        private List<HotListBean> hotlist;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public List<HotListBean> getHotlist() {
            return hotlist;
        }

        public void setHotlist(List<HotListBean> hotlist) {
            this.hotlist = hotlist;
        }

        /**
         * One area (省/区域) with its cities.
         */
        public static class ListBean implements Serializable {
            private String areaName;
            /**
             * The cities of this area. The field is null when not set, so an area can have no city
             * list at all.
             */
            private List<CityBean> city;

            public String getAreaName() {
                return areaName;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public List<CityBean> getCity() {
                return city;
            }

            public void setCity(List<CityBean> city) {
                this.city = city;
            }

            public static class CityBean implements Serializable {
                private String cityName;
                private int cityNo;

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
        }

        /**
         * A separate class from CityBean, so a hot city cannot be passed where a CityBean is
         * expected, even though the two have the same fields.
         */
        public static class HotListBean implements Serializable {
            private String cityName;
            private int cityNo;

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
    }
}
