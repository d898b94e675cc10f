/*
 * Holds the data for a user center screen: BaseResponse plus a DataBean with names, rank,
 * per-status order counts, a login block, a payment summary block, a service phone and rebate
 * values. LoginInfoBean and IconPayBean are nested inside DataBean, and every class here
 * implements Serializable, so the whole object can pass through Java serialization together. No
 * method computes anything; each getter returns what its setter stored.
 */
package com.pridador.benlaiguofang.features.personal.model;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.io.Serializable;

/**
 * describe：用户中心Model对象
 */
public class PersonalBeanResponse extends BaseResponse implements Serializable {

    /**
     * Null until set; reading getData().getLoginInfo() or getIconPay() needs a null check at each
     * level.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private LoginInfoBean loginInfo;
        private String nickname;
        private String username;
        private String rankName;
        /**
         * These four counts are ints, so a missing value reads as 0 and looks the same as a real
         * count of zero.
         */
        private int waitPayCount;
        private int originCount;
        private int auditCount;
        private int outStockCount;
        /**
         * Unlike its neighbours this field starts with a capital letter, yet its accessors are
         * still getIsSupportOnlinePay and setIsSupportOnlinePay; the flag is an int, not a
         * boolean.
         */
        private int IsSupportOnlinePay;
        private IconPayBean iconPay;
        private String customerServicePhone;
        /**
         * An int flag; if never set it reads 0, which callers cannot tell apart from an explicit
         * 0.
         */
        private int isShowRebate;
        /**
         * An int, while the balance in IconPayBean is a String, so the two cannot be combined
         * without converting one of them.
         */
        private int currentRebate;

        public int getIsSupportOnlinePay() {
            return IsSupportOnlinePay;
        }

        public void setIsSupportOnlinePay(int isSupportOnlinePay) {
            IsSupportOnlinePay = isSupportOnlinePay;
        }

        public int getIsShowRebate() {
            return isShowRebate;
        }

        public void setIsShowRebate(int isShowRebate) {
            this.isShowRebate = isShowRebate;
        }

        public LoginInfoBean getLoginInfo() {
            return loginInfo;
        }

        public void setLoginInfo(LoginInfoBean loginInfo) {
            this.loginInfo = loginInfo;
        }

        public IconPayBean getIconPay() {
            return iconPay;
        }

        public void setIconPay(IconPayBean iconPay) {
            this.iconPay = iconPay;
        }

        public String getCustomerServicePhone() {
            return customerServicePhone;
        }

        public void setCustomerServicePhone(String customerServicePhone) {
            this.customerServicePhone = customerServicePhone;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }

        public int getWaitPayCount() {
            return waitPayCount;
        }

        public void setWaitPayCount(int waitPayCount) {
            this.waitPayCount = waitPayCount;
        }

        public int getOriginCount() {
            return originCount;
        }

        public void setOriginCount(int originCount) {
            this.originCount = originCount;
        }

        public int getAuditCount() {
            return auditCount;
        }

        public void setAuditCount(int auditCount) {
            this.auditCount = auditCount;
        }

        public int getOutStockCount() {
            return outStockCount;
        }

        public void setOutStockCount(int outStockCount) {
            this.outStockCount = outStockCount;
        }

        public int getCurrentRebate() {
            return currentRebate;
        }

        public void setCurrentRebate(int currentRebate) {
            this.currentRebate = currentRebate;
        }

        /**
         * Every field, including the login state, is a String, so callers compare text rather than
         * test a boolean.
         */
        public static class LoginInfoBean implements Serializable {

            private String customerID;
            private String isLogin;
            private String customerName;

            public String getCustomerID() {
                return customerID;
            }

            public void setCustomerID(String customerID) {
                this.customerID = customerID;
            }

            public String getIsLogin() {
                return isLogin;
            }

            public void setIsLogin(String isLogin) {
                this.isLogin = isLogin;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }
        }

        /**
         * Mixes a String balance with int counters; the counters read 0 when never set, while the
         * balance reads null.
         */
        public static class IconPayBean implements Serializable {

            /**
             * Kept as text, so any sum or comparison means parsing it first, for instance into
             * BigDecimal.
             */
            private String Balance;
            private int Point;
            private int GiftCardCount;
            private int CouponCount;

            public String getBalance() {
                return Balance;
            }

            public void setBalance(String balance) {
                Balance = balance;
            }

            public int getPoint() {
                return Point;
            }

            public void setPoint(int point) {
                Point = point;
            }

            public int getGiftCardCount() {
                return GiftCardCount;
            }

            public void setGiftCardCount(int giftCardCount) {
                GiftCardCount = giftCardCount;
            }

            public int getCouponCount() {
                return CouponCount;
            }

            public void setCouponCount(int couponCount) {
                CouponCount = couponCount;
            }
        }
    }
}
