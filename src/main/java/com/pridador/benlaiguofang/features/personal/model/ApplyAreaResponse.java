/*
 * Three nested levels of selectable areas: data holds a list of provinces, each province a list of
 * cities, and each city a list of districts. Only a district carries a sysno next to its name,
 * while provinces and cities have a name alone, so the number to submit is always read at the
 * district level. None of the lists is initialised here, so each one stays null until its setter
 * runs and a walk down the tree needs a null check at every level.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

/**
 * 申请/注册可选区域：省、市、区三级
 */
public class ApplyAreaResponse extends BaseResponse {

    /**
     * Null until setData runs, so reach areaInfo only after checking it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Provinces in the order they were set; the list is held as given, not copied.
         */
        private List<AreaInfoBean> areaInfo;

        public List<AreaInfoBean> getAreaInfo() {
            return areaInfo;
        }

        public void setAreaInfo(List<AreaInfoBean> areaInfo) {
            this.areaInfo = areaInfo;
        }

        /**
         * 省
         */
        public static class AreaInfoBean {
            private String provinceName;
            /**
             * Cities of this province; may be null, in which case the province has nothing below
             * it to choose.
             */
            private List<CitysBean> citys;

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public List<CitysBean> getCitys() {
                return citys;
            }

            public void setCitys(List<CitysBean> citys) {
                this.citys = citys;
            }

            /**
             * 市
             */
            public static class CitysBean {
                private String cityName;
                /**
                 * Districts of this city; only here can a selection end in a sysno.
                 */
                private List<DistrictsBean> districts;

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public List<DistrictsBean> getDistricts() {
                    return districts;
                }

                public void setDistricts(List<DistrictsBean> districts) {
                    this.districts = districts;
                }

                /**
                 * 区，sysno 为提交申请时的区域编号
                 */
                public static class DistrictsBean {
                    private String districtname;
                    /**
                     * Held as a String, so the number passes on exactly as received, leading zeros
                     * included.
                     */
                    private String sysno;

                    public String getDistrictname() {
                        return districtname;
                    }

                    public void setDistrictname(String districtname) {
                        this.districtname = districtname;
                    }

                    public String getSysno() {
                        return sysno;
                    }

                    public void setSysno(String sysno) {
                        this.sysno = sysno;
                    }
                }
            }
        }
    }
}
