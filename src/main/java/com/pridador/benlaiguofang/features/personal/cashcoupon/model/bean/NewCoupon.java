/*
 * Response model for a coupon query: data holds counts and a list of batches, and each batch holds
 * coupon IDs, coupon detail beans and rule fields. Besides plain accessors, each batch carries
 * client-side selection state: CashCouponMap and selectCouponCount. Neither has a setter taking a
 * value; setCashCouponMap and setSelectCouponCount derive them from other fields. Both must
 * therefore run after those fields are set and before the adapter reads the map or the limit.
 */
package com.pridador.benlaiguofang.features.personal.cashcoupon.model.bean;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class NewCoupon extends BaseResponse implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int total;
        private int ValidCount;
        private int NotValidCount;
        private int UsedCount;
        private List<ValidListBean> ValidList;



        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getValidCount() {
            return ValidCount;
        }

        public void setValidCount(int validCount) {
            ValidCount = validCount;
        }

        public int getNotValidCount() {
            return NotValidCount;
        }

        public void setNotValidCount(int notValidCount) {
            NotValidCount = notValidCount;
        }

        public int getUsedCount() {
            return UsedCount;
        }

        public void setUsedCount(int usedCount) {
            UsedCount = usedCount;
        }

        public List<ValidListBean> getValidList() {
            return ValidList;
        }

        public void setValidList(List<ValidListBean> validList) {
            ValidList = validList;
        }



        /**
         * One coupon batch: the response fields plus the selection map and tick limit that the
         * order coupon adapter works with.
         */
        public static class ValidListBean {

            private int selectCount; //通过判断CashCouponMap里面是true来选定
            /**
             * Coupon ID to ticked flag. It is null until setCashCouponMap runs, and the adapter
             * looks up every child's CashCouponID in it.
             */
            private HashMap<String, Boolean> CashCouponMap;
            /**
             * Most coupons that may be ticked in overlay mode. It stays 0 until
             * setSelectCouponCount runs; at 0 the adapter refuses every tick, because 0 < 0 is
             * false.
             */
            private int selectCouponCount;

            /**
             * The adapter compares this as BatchNo + "" against its batchString, so 1002 matches
             * "1002".
             */
            private int BatchNo;
            private int CashCouponType;
            private String CashCouponTypeName;
            private String ValidForTime;
            private String ValidToTime;
            /**
             * A value of 1 makes the adapter append the product-exclusion note to the range name.
             */
            private int CashCouponBatchRuleType;
            private String CashCouponBatchRuleTypeName;
            private String CashCouponRangeName;
            private int CashCouponCount;
            /**
             * Parsed as a decimal number and divided by MeetAmt in setSelectCouponCount.
             */
            private String ProductBatchRuleAmt;
            /**
             * Shown as the threshold in the group header and used as the divisor for the tick
             * limit.
             */
            private String MeetAmt;
            /**
             * 1 lets several coupons of this batch be ticked, up to selectCouponCount; any other
             * value allows one.
             */
            private int IsCanOverlay;
            private String CashCouponAmt;
            private int IsSpread;
            /**
             * Source of the keys in CashCouponMap.
             */
            private List<String> CashCouponIDList;
            private List<CashCouponJsonModelListBean> CashCouponJsonModelList;

            public int getSelectCouponCount() {
                return selectCouponCount;
            }

            /**
             * Divides and rounds down: "100" over "30" gives 3.33, so 3. A non-numeric string
             * throws NumberFormatException and a null string throws NullPointerException. MeetAmt
             * "0" with a positive dividend gives infinity, which the int cast turns into
             * Integer.MAX_VALUE; "0" over "0" gives NaN, which casts to 0.
             */
            public void setSelectCouponCount() {
                this.selectCouponCount = (int) Math.floor(Double.parseDouble(ProductBatchRuleAmt) / Double.parseDouble(MeetAmt));
            }

            public HashMap<String, Boolean> getCashCouponMap() {
                return CashCouponMap;
            }

            /**
             * Builds a new map each call, so calling it again clears all ticks. Duplicate IDs
             * collapse into one key, and a null CashCouponIDList throws NullPointerException.
             */
            public void setCashCouponMap() {
                this.CashCouponMap = new HashMap<>();

                for (String s : CashCouponIDList) {
                    CashCouponMap.put(s, false);
                }
            }

            public String getMeetAmt() {
                return MeetAmt;
            }

            public void setMeetAmt(String meetAmt) {
                MeetAmt = meetAmt;
            }

            public String getCashCouponAmt() {
                return CashCouponAmt;
            }

            public void setCashCouponAmt(String cashCouponAmt) {
                CashCouponAmt = cashCouponAmt;
            }

            public int getBatchNo() {
                return BatchNo;
            }

            public void setBatchNo(int batchNo) {
                BatchNo = batchNo;
            }

            public int getCashCouponType() {
                return CashCouponType;
            }

            public void setCashCouponType(int cashCouponType) {
                CashCouponType = cashCouponType;
            }

            public String getCashCouponTypeName() {
                return CashCouponTypeName;
            }

            public void setCashCouponTypeName(String cashCouponTypeName) {
                CashCouponTypeName = cashCouponTypeName;
            }

            public String getValidForTime() {
                return ValidForTime;
            }

            public void setValidForTime(String validForTime) {
                ValidForTime = validForTime;
            }

            public String getValidToTime() {
                return ValidToTime;
            }

            public void setValidToTime(String validToTime) {
                ValidToTime = validToTime;
            }

            public int getCashCouponBatchRuleType() {
                return CashCouponBatchRuleType;
            }

            public void setCashCouponBatchRuleType(int cashCouponBatchRuleType) {
                CashCouponBatchRuleType = cashCouponBatchRuleType;
            }

            public String getCashCouponBatchRuleTypeName() {
                return CashCouponBatchRuleTypeName;
            }

            public void setCashCouponBatchRuleTypeName(String cashCouponBatchRuleTypeName) {
                CashCouponBatchRuleTypeName = cashCouponBatchRuleTypeName;
            }

            public String getCashCouponRangeName() {
                return CashCouponRangeName;
            }

            public void setCashCouponRangeName(String cashCouponRangeName) {
                CashCouponRangeName = cashCouponRangeName;
            }

            public int getCashCouponCount() {
                return CashCouponCount;
            }

            public void setCashCouponCount(int cashCouponCount) {
                CashCouponCount = cashCouponCount;
            }

            public String getProductBatchRuleAmt() {
                return ProductBatchRuleAmt;
            }

            public void setProductBatchRuleAmt(String productBatchRuleAmt) {
                ProductBatchRuleAmt = productBatchRuleAmt;
            }

            public int getIsCanOverlay() {
                return IsCanOverlay;
            }

            public void setIsCanOverlay(int isCanOverlay) {
                IsCanOverlay = isCanOverlay;
            }

            public List<String> getCashCouponIDList() {
                return CashCouponIDList;
            }

            public void setCashCouponIDList(List<String> cashCouponIDList) {
                CashCouponIDList = cashCouponIDList;
            }

            public List<CashCouponJsonModelListBean> getCashCouponJsonModelList() {
                return CashCouponJsonModelList;
            }

            public void setCashCouponJsonModelList(List<CashCouponJsonModelListBean> cashCouponJsonModelList) {
                CashCouponJsonModelList = cashCouponJsonModelList;
            }

            public int getSelectCount() {
                return selectCount;
            }

            public void setSelectCount(int selectCount) {
                this.selectCount = selectCount;
            }

            public int getIsSpread() {
                return IsSpread;
            }

            public void setIsSpread(int isSpread) {
                IsSpread = isSpread;
            }

            /**
             * One coupon in a batch. The adapter shows its amount, ID and validity dates, and uses
             * CashCouponID as the key into the batch's CashCouponMap.
             */
            public static class CashCouponJsonModelListBean {

                /**
                 * Must equal an entry of the batch's CashCouponIDList, because the adapter looks
                 * this ID up in the map built from that list.
                 */
                private String CashCouponID;
                private String ValidForTime;
                private String ValidToTime;
                private int IsSelected;
                private String CashCouponAmt;

                public String getCashCouponID() {
                    return CashCouponID;
                }

                public void setCashCouponID(String cashCouponID) {
                    CashCouponID = cashCouponID;
                }

                public String getCashCouponAmt() {
                    return CashCouponAmt;
                }

                public void setCashCouponAmt(String cashCouponAmt) {
                    CashCouponAmt = cashCouponAmt;
                }

                public String getValidForTime() {
                    return ValidForTime;
                }

                public void setValidForTime(String validForTime) {
                    ValidForTime = validForTime;
                }

                public String getValidToTime() {
                    return ValidToTime;
                }

                public void setValidToTime(String validToTime) {
                    ValidToTime = validToTime;
                }

                public int getIsSelected() {
                    return IsSelected;
                }

                public void setIsSelected(int isSelected) {
                    IsSelected = isSelected;
                }
            }
        }
    }
}
