/*
 * Models the home-screen response as plain getter/setter beans with no validation or logic: an
 * update/version block, an advertisement block and a list of sections. Each DataBean section is a
 * MultiItemEntity whose lotType, one of the LOT_TYPE constants, picks its view type in a
 * multi-type adapter, and each section carries ListBean entries. Each ListBean holds display
 * fields, promotion and time fields, an optional HomeSpikeItem product list and a ValueAppBean of
 * target parameters. Any field that is never set keeps the Java default: null for objects and
 * lists, 0 for numbers.
 */
package com.pridador.benlaiguofang.features.home.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class HomeBeanResponse extends BaseResponse implements Serializable {

    /**
     * Stays null when no update block was set, so reading isHaveUpdate through it needs a null
     * check first.
     */
    private DataComplementBean dataComplement;

    /**
     * Advertisement block, held apart from the section list; it is null when unset.
     */
    private DataADBean dataAD;
    /**
     * Sections in the order they were set, since nothing here sorts them by sortnum; the list is
     * null rather than empty when unset.
     */
    private List<DataBean> data;

    public DataComplementBean getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(DataComplementBean dataComplement) {
        this.dataComplement = dataComplement;
    }

    public DataADBean getDataAD() {
        return dataAD;
    }

    public void setDataAD(DataADBean dataAD) {
        this.dataAD = dataAD;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * Version and update details. An isHaveUpdate that was never set stays 0, which under the
     * encoding noted on that field reads as "update needed".
     */
    public static class DataComplementBean {
        /**
         * IsUsual is a String here but an int in DataADBean, so the two cannot be read or compared
         * the same way.
         */
        private String IsUsual;
        private String Describe;
        private String Version;//PC客户端--> 当前客户端版本号
        private int isHaveUpdate;//PC客户端--> 是否需要更新 1 不需要更新 0 需要更新
        private String updateUrl;//PC客户端--> 更新Url

        public int getIsHaveUpdate() {
            return isHaveUpdate;
        }

        public void setIsHaveUpdate(int isHaveUpdate) {
            this.isHaveUpdate = isHaveUpdate;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String version) {
            Version = version;
        }

        public String getIsUsual() {
            return IsUsual;
        }

        public void setIsUsual(String IsUsual) {
            this.IsUsual = IsUsual;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }
    }

    /**
     * Advertisement data. PicUrl may be null or empty, so code that reads the first picture must
     * check the list before indexing it.
     */
    public static class DataADBean {
        private int IsUsual;
        private int WebSiteSysNo;
        private String Describe;
        /**
         * No constants for Type are defined here, and setType stores any int without checking it.
         */
        private int Type;
        private List<String> PicUrl;

        public int getIsUsual() {
            return IsUsual;
        }

        public void setIsUsual(int IsUsual) {
            this.IsUsual = IsUsual;
        }

        public int getWebSiteSysNo() {
            return WebSiteSysNo;
        }

        public void setWebSiteSysNo(int WebSiteSysNo) {
            this.WebSiteSysNo = WebSiteSysNo;
        }

        public String getDescribe() {
            return Describe;
        }

        public void setDescribe(String Describe) {
            this.Describe = Describe;
        }

        public List<String> getPicUrl() {
            return PicUrl;
        }

        public void setPicUrl(List<String> PicUrl) {
            this.PicUrl = PicUrl;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }

    /**
     * One home section. The LOT_TYPE constants skip 5, 7 and 9, and their suffixes do not match
     * their values; for example LOT_TYPE_4 is 6 and LOT_TYPE_5 is 8. Compare against the constants
     * rather than the suffix. lotTypes lists all eleven values in ascending order.
     */
    public static class DataBean implements MultiItemEntity {
        /**
         * 默认类型
         */
        public static final int LOT_TYPE_DEFAULT = 0;

        /**
         * banner
         */
        public static final int LOT_TYPE_VP = 1;

        /**
         * icon
         */
        public static final int LOT_TYPE_1 = 2;

        /**
         * 热销榜,优选
         */
        public static final int LOT_TYPE_2 = 3;

        /**
         * 刷新提示
         */
        public static final int LOT_TYPE_3 = 4;

        /**
         * 商品属性
         */
        public static final int LOT_TYPE_4 = 6;

        /**
         * 轮播通知
         */
        public static final int LOT_TYPE_5 = 8;

        /**
         * 秒杀广告
         */
        public static final int LOT_TYPE_10 = 10;

        /**
         * 秒杀广告
         */
        public static final int LOT_TYPE_11 = 11;

        /**
         * 秒杀
         */
        public static final int LOT_TYPE_12 = 12;

        /**
         * 秒杀
         */
        public static final int LOT_TYPE_13 = 13;

        /**
         * ItemType 列表
         */
        public static final int[] lotTypes = {
                LOT_TYPE_DEFAULT,
                LOT_TYPE_VP,
                LOT_TYPE_1,
                LOT_TYPE_2,
                LOT_TYPE_3,
                LOT_TYPE_4,
                LOT_TYPE_5,
                LOT_TYPE_10,
                LOT_TYPE_11,
                LOT_TYPE_12,
                LOT_TYPE_13
        };

        /**
         * Public and settable, but getItemType never reads it, because the view type comes from
         * lotType. setItemType(3) alone leaves a section whose lotType is 0 reporting
         * LOT_TYPE_DEFAULT.
         */
        public int itemType;

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Returns lotType as it is, with no check that it appears in lotTypes; a section whose
         * lotType was never set reports 0, which is LOT_TYPE_DEFAULT.
         */
        @Override
        public int getItemType() {
            return getLotType();
        }

        private int lotType;
        private int sortnum;
        private int broadcastSpeed;
        /**
         * Entries of this section; null when unset, so iterating it needs a null check.
         */
        private List<ListBean> list;

        public int getLotType() {
            return lotType;
        }

        public void setLotType(int type) {
            this.lotType = type;
        }

        public int getSortnum() {
            return sortnum;
        }

        public void setSortnum(int sortnum) {
            this.sortnum = sortnum;
        }

        public int getBroadcastSpeed() {
            return broadcastSpeed;
        }

        public void setBroadcastSpeed(int broadcastSpeed) {
            this.broadcastSpeed = broadcastSpeed;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry in a section. The same class is used for every section kind, so fields that a
         * section does not carry keep their defaults of null or 0.
         */
        public static class ListBean {

            private int TypeApp;
            private ValueAppBean ValueApp;

            /**
             * Time parts are stored as separate longs (endHour, endMinute, endSecond, and hour,
             * minute, second), not as one duration. Updating them means setting each part, and no
             * method here carries values from one part to the next.
             */
            private long endHour;
            private int PromotionSysNo;
            private int PromotionStatus;
            /**
             * Promotion start and end times are kept as Strings, with no parsing or format check
             * here.
             */
            private String PromotionStartTime;
            private String PromotionEndTime;
            private String PromotionName;
            private long endMinute;
            private long endSecond;
            private String id;
            private String sysNo;
            private String img;
            /**
             * This per-entry type is separate from the section's lotType and from TypeApp.
             */
            private int type;
            private String value;
            private String title;
            /**
             * Product list for the entry; null when unset.
             */
            private List<HomeSpikeItem> productList;
            private long second;
            private long minute;
            private long hour;
            private String position;  // 模块标志  VP   四标   四标专享  午间  晚间  下午

            public long getEndHour() {
                return endHour;
            }

            public void setEndHour(long endHour) {
                this.endHour = endHour;
            }

            public long getEndMinute() {
                return endMinute;
            }

            public void setEndMinute(long endMinute) {
                this.endMinute = endMinute;
            }

            public long getEndSecond() {
                return endSecond;
            }

            public void setEndSecond(long endSecond) {
                this.endSecond = endSecond;
            }

            public long getHour() {
                return hour;
            }

            public void setHour(long hour) {
                this.hour = hour;
            }

            public long getMinute() {
                return minute;
            }

            public void setMinute(long minute) {
                this.minute = minute;
            }

            public long getSecond() {
                return second;
            }

            public void setSecond(long second) {
                this.second = second;
            }

            public int getPromotionSysNo() {
                return PromotionSysNo;
            }

            public void setPromotionSysNo(int PromotionSysNo) {
                this.PromotionSysNo = PromotionSysNo;
            }

            public int getPromotionStatus() {
                return PromotionStatus;
            }

            public void setPromotionStatus(int PromotionStatus) {
                this.PromotionStatus = PromotionStatus;
            }

            public String getPromotionStartTime() {
                return PromotionStartTime;
            }

            public void setPromotionStartTime(String PromotionStartTime) {
                this.PromotionStartTime = PromotionStartTime;
            }

            public String getPromotionEndTime() {
                return PromotionEndTime;
            }

            public void setPromotionEndTime(String PromotionEndTime) {
                this.PromotionEndTime = PromotionEndTime;
            }

            /**
             * A single long declared apart from the hour, minute and second parts; nothing here
             * keeps it consistent with them.
             */
            private long PromotionLastTimeSecond;

            public long getPromotionLastTimeSecond() {
                return PromotionLastTimeSecond;
            }

            public void setPromotionLastTimeSecond(long promotionLastTimeSecond) {
                PromotionLastTimeSecond = promotionLastTimeSecond;
            }

            public String getPromotionName() {
                return PromotionName;
            }

            public void setPromotionName(String PromotionName) {
                this.PromotionName = PromotionName;
            }

            public List<HomeSpikeItem> getProductList() {
                return productList;
            }

            public void setProductList(List<HomeSpikeItem> productList) {
                this.productList = productList;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSysNo() {
                return sysNo;
            }

            public void setSysNo(String sysNo) {
                this.sysNo = sysNo;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTypeApp() {
                return TypeApp;
            }

            public void setTypeApp(int TypeApp) {
                this.TypeApp = TypeApp;
            }

            public ValueAppBean getValueApp() {
                return ValueApp;
            }

            public void setValueApp(ValueAppBean ValueApp) {
                this.ValueApp = ValueApp;
            }

            public String getPosition() {
                return position;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            /**
             * ListBean's own lotType, independent of DataBean.lotType. ListBean does not implement
             * MultiItemEntity, so this value does not pick a view type.
             */
            private int lotType;

            public int getLotType() {
                return lotType;
            }

            public void setLotType(int lotType) {
                this.lotType = lotType;
            }

            /**
             * Because it is Serializable, an instance can go through Java serialization on its
             * own, for example as a Bundle extra, without its enclosing ListBean.
             */
            public static class ValueAppBean implements Serializable {
                private int ASPID;
                private int AppSpecificPageID;
                private int SysNo;
                /**
                 * c1SysNo, c2SysNo and c3SysNo are three independent ints, and each is 0 when
                 * unset.
                 */
                private int c1SysNo;
                private int c2SysNo;
                private int c3SysNo;
                private int extCode;
                /**
                 * limit and offset default to 0, so an explicit 0 cannot be told apart from a
                 * value that was never set.
                 */
                private int limit;
                private String query;
                /**
                 * Typed Object, so sort keeps whatever value was stored without conversion, and
                 * readers must check its runtime type before casting.
                 */
                private Object sort;
                private int offset;
                private int productSysNo;
                private int sType;
                private int madeIn;
                /**
                 * filter, url and query are Strings that stay null when unset.
                 */
                private String filter;
                private String url;
                /**
                 * The accessors below only read and write fields, with no defaulting or
                 * validation.
                 */
                public int getASPID() {
                    return ASPID;
                }
                public void setASPID(int ASPID) {
                    this.ASPID = ASPID;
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

                public Object getSort() {
                    return sort;
                }

                public void setSort(Object sort) {
                    this.sort = sort;
                }

                public int getOffset() {
                    return offset;
                }

                public void setOffset(int offset) {
                    this.offset = offset;
                }

                public int getLimit() {
                    return limit;
                }

                public void setLimit(int limit) {
                    this.limit = limit;
                }

                public int getExtCode() {
                    return extCode;
                }

                public void setExtCode(int extCode) {
                    this.extCode = extCode;
                }


                public String getFilter() {
                    return filter;
                }

                public void setFilter(String filter) {
                    this.filter = filter;
                }

                public int getSType() {
                    return sType;
                }

                public void setSType(int sType) {
                    this.sType = sType;
                }

                public int getMadeIn() {
                    return madeIn;
                }
                public void setMadeIn(int madeIn) {
                    this.madeIn = madeIn;
                }
                public String getUrl() {
                    return url;
                }
                public void setUrl(String url) {
                    this.url = url;
                }

                public int getProductSysNo() {
                    return productSysNo;
                }
                public void setProductSysNo(int productSysNo) {
                    this.productSysNo = productSysNo;
                }

                public int getAppSpecificPageID() {
                    return AppSpecificPageID;
                }

                public void setAppSpecificPageID(int appSpecificPageID) {
                    AppSpecificPageID = appSpecificPageID;
                }

                /**
                 * SysNo here is an int, while ListBean.sysNo is a String, so one must be converted
                 * before the two can be compared.
                 */
                public int getSysNo() {
                    return SysNo;
                }

                public void setSysNo(int sysNo) {
                    SysNo = sysNo;
                }
            }
        }
    }
}
