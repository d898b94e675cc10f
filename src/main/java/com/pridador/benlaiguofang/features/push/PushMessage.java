/*
 * Plain holder for one pass-through push message: mid, type and content describe the message, and
 * url carries the parameters of the page it jumps to. The getters and setters only read and write
 * fields, and nothing checks that type and the filled UrlBean fields agree. Code that reads a
 * message must pick the fields its type needs.
 */
package com.pridador.benlaiguofang.features.push;

/**
 * 个推透传消息：消息 id、跳转类型、内容，以及跳转目标（与首页 ValueApp 同形）
 */
public class PushMessage {

    /**
     * 消息 id，用于上传统计
     */
    private int mid;
    /**
     * 跳转类型，见 JumpToUtils.JUMP_TO
     */
    private int type;
    /**
     * A free-form identifier kept as text, unlike the int mid, and null until set.
     */
    private String id;
    /**
     * 通知栏显示的内容
     */
    private String content;
    /**
     * The target parameters are null until set, so a reader must check this field before reading
     * any of them.
     */
    private UrlBean url;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UrlBean getUrl() {
        return url;
    }

    public void setUrl(UrlBean url) {
        this.url = url;
    }

    /**
     * 跳转目标的参数
     */
    public static class UrlBean {
        /**
         * The fields c1SysNo through madeIn have the same names as the parameters
         * ProductListRequest sends. As there, a category number of 0 can mean one that is not set,
         * since int fields start at 0.
         */
        private int c1SysNo;
        private int c2SysNo;
        private int c3SysNo;
        private String query;
        /**
         * Declared as Object, so whatever value type was stored, number or text, is kept as it is.
         * A reader must check its type before using it as a sort code.
         */
        private Object sort;
        private int offset;
        private int limit;
        private int extCode;
        private String filter;
        private int sType;
        private int madeIn;
        /**
         * A link address as text, separate from the outer url field, which holds this whole
         * object.
         */
        private String url;
        /**
         * productSysNo matches the parameter ProductDetailsRequest sends, and SysNo below matches
         * the one SubjectNewRequest sends.
         */
        private int productSysNo;
        private int ASPID;
        private int SysNo;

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

        public int getASPID() {
            return ASPID;
        }

        public void setASPID(int ASPID) {
            this.ASPID = ASPID;
        }

        public int getSysNo() {
            return SysNo;
        }

        public void setSysNo(int SysNo) {
            this.SysNo = SysNo;
        }
    }
}
