/*
 * Holds the payload of a logout application: login state, a list of selectable reasons, a
 * submission status, bounced content text, a logout number, a protocol string and a next-page
 * address. Reason entries implement MultiItemEntity and report their own type field as their view
 * type, with TYPE_1 and TYPE_2 defined for it. The class is plain data, with accessors only.
 */
package com.pridador.benlaiguofang.features.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class LogoutApplyResponse {

    /**
     * IsLogin : 0 未登录，1已登录
     */
    private int IsLogin;

    /**
     * Reasons list, null when unset; each Reason carries its own selection flag in IsSeleted.
     */
    private List<Reason> LogoutReasons;
    //0 未提交，1提交后自弹
    private int Status;
    /**
     * BouncedContent, LogoutProtocol and NextPage are Strings stored without checks and are null
     * when unset.
     */
    private String BouncedContent;
    private int  LogoutSysNo;
    private String  LogoutProtocol;
    private String NextPage; //网页地址

    public int getIsLogin() {
        return IsLogin;
    }

    public void setIsLogin(int IsLogin) {
        this.IsLogin = IsLogin;
    }

    public List<Reason> getLogoutReasons() {
        return LogoutReasons;
    }

    public void setLogoutReasons(List<Reason> logoutReasons) {
        LogoutReasons = logoutReasons;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getBouncedContent() {
        return BouncedContent;
    }

    public void setBouncedContent(String bouncedContent) {
        BouncedContent = bouncedContent;
    }

    public int getLogoutSysNo() {
        return LogoutSysNo;
    }

    public void setLogoutSysNo(int logoutSysNo) {
        LogoutSysNo = logoutSysNo;
    }

    public String getLogoutProtocol() {
        return LogoutProtocol;
    }

    public void setLogoutProtocol(String logoutProtocol) {
        LogoutProtocol = logoutProtocol;
    }

    public String getNextPage() {
        return NextPage;
    }

    public void setNextPage(String nextPage) {
        NextPage = nextPage;
    }

    /**
     * A non-static inner class, so each Reason is tied to an enclosing LogoutApplyResponse and
     * must be created in code as response.new Reason().
     */
    public class Reason implements Serializable, MultiItemEntity {

        /**
         * getItemType returns type unchanged, so type must be TYPE_1 or TYPE_2 to match these
         * constants; an unset type is 0 and matches neither.
         */
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;
        public String getOther() {
            return other;
        }

        public void setOther(String other) {
            this.other = other;
        }

        private String other;
        private int    type;
        private String Key;
        private String Value;
        /**
         * IsSeleted is an int flag that is 0 when unset.
         */
        private int    IsSeleted;

        public String getKey() {
            return Key;
        }

        public void setKey(String Key) {
            this.Key = Key;
        }

        public String getValue() {
            return Value;
        }

        public void setValue(String Value) {
            this.Value = Value;
        }

        public int getIsSeleted() {
            return IsSeleted;
        }

        public void setIsSeleted(int IsSeleted) {
            this.IsSeleted = IsSeleted;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            return type;
        }
    }
}
