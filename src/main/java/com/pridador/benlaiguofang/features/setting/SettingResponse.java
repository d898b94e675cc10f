/*
 * Describes the JSON body of the settings menu call: the base response fields, a typed data part,
 * and two further parts held as untyped Object. DataBean holds four text fields, two int flags and
 * a list of Menus entries, each with a name, URL and title. Every member is a plain getter or
 * setter with no logic, so the class only carries what the parser fills in.
 */
package com.pridador.benlaiguofang.features.setting;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

public class SettingResponse extends BaseResponse {

    /**
     * Stays null unless set, so a body without this part makes getData return null.
     */
    private DataBean data;
    /**
     * Held as Object, so whatever the parser produces here is passed on with no typed shape.
     */
    private Object dataComplement;
    private Object dataAD;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getDataComplement() {
        return dataComplement;
    }

    public void setDataComplement(Object dataComplement) {
        this.dataComplement = dataComplement;
    }

    public Object getDataAD() {
        return dataAD;
    }

    public void setDataAD(Object dataAD) {
        this.dataAD = dataAD;
    }

    public static class DataBean {

        private String AboutPridaDor;
        /**
         * int fields default to 0, so a missing IsLogin or IsShow reads as 0 rather than null.
         */
        private int IsLogin;
        /**
         * Null unless set; each element is a Menus entry.
         */
        private List<Menus> Menus;
        private String Privacy;
        private String Register;
        private int IsShow;
        private String LogoutProtocol;

        public String getLogoutProtocol() {
            return LogoutProtocol;
        }

        public void setLogoutProtocol(String logoutProtocol) {
            LogoutProtocol = logoutProtocol;
        }

        public int getIsShow() {
            return IsShow;
        }

        public void setIsShow(int isShow) {
            IsShow = isShow;
        }

        public String getPrivacy() {
            return Privacy;
        }

        public void setPrivacy(String privacy) {
            Privacy = privacy;
        }

        public String getRegister() {
            return Register;
        }

        public void setRegister(String register) {
            Register = register;
        }

        public int getIsLogin() {
            return IsLogin;
        }

        public void setIsLogin(int isLogin) {
            IsLogin = isLogin;
        }

        public String getAboutPridaDor() {
            return AboutPridaDor;
        }

        public void setAboutPridaDor(String aboutPridaDor) {
            AboutPridaDor = aboutPridaDor;
        }

        public List<Menus> getMenus() {
            return Menus;
        }

        public void setMenus(List<Menus> menus) {
            Menus = menus;
        }

        /**
         * Menus is an inner (non-static) class, so each instance is bound to an enclosing
         * DataBean, and building one by hand needs one, e.g. dataBean.new Menus().
         */
        public class Menus {

            private String MenuName;
            private String MenuUrl;
            private String MenuTitle;

            public String getMenuName() {
                return MenuName;
            }

            public void setMenuName(String menuName) {
                MenuName = menuName;
            }

            public String getMenuUrl() {
                return MenuUrl;
            }

            public void setMenuUrl(String menuUrl) {
                MenuUrl = menuUrl;
            }

            public String getMenuTitle() {
                return MenuTitle;
            }

            public void setMenuTitle(String menuTitle) {
                MenuTitle = menuTitle;
            }
        }
    }
}
