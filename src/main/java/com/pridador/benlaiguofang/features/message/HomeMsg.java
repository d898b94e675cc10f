/*
 * Holds one row of the message home screen: an int type, an unread count, and the newest message
 * text with its time as a string; TotalMessage carries a list of these rows.
 */
package com.pridador.benlaiguofang.features.message;

/**
 * 消息首页的一类消息：类型、未读数量、最新一条内容及其时间
 */
public class HomeMsg {
    /**
     * 1 活动消息，3 订单消息
     */
    private int type;
    /**
     * 未读数量
     */
    private int count;
    /**
     * Null until setContent runs, like dateTime below.
     */
    private String content;
    /**
     * Kept as a raw string; nothing here parses or formats it.
     */
    private String dateTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
