/*
 * Holds the help menu response. data is the list of topics that HelpActivity turns into rows, in
 * list order, while dataComplement and dataAD are untyped objects kept alongside it.
 */
package com.pridador.benlaiguofang.features.setting;

import com.pridador.benlaiguofang.network.response.BaseResponse;

import java.util.List;

public class HelpResponse extends BaseResponse {


    /**
     * Data	object	        //数据集合对象
     * DataComplement	object  //数据补充集合对象
     * MenuName	string	        //菜单名称
     * MenuUrl	string	        //菜单链接
     */

    private Object dataComplement;
    private Object dataAD;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One help topic. MenuName becomes the row label, and MenuUrl and MenuTitle are passed to the
     * web page screen as its webview_url and webview_title extras.
     */
    public static class DataBean {
        private String MenuName;
        private String MenuUrl;
        private String MenuTitle;

        public String getMenuName() {
            return MenuName;
        }

        public void setMenuName(String MenuName) {
            this.MenuName = MenuName;
        }

        public String getMenuUrl() {
            return MenuUrl;
        }

        public void setMenuUrl(String MenuUrl) {
            this.MenuUrl = MenuUrl;
        }

        public String getMenuTitle() {
            return MenuTitle;
        }

        public void setMenuTitle(String MenuTitle) {
            this.MenuTitle = MenuTitle;
        }
    }
}
