/*
 * Pair passed when opening a message list, with both strings set only by the constructor and no
 * setters. Type is a String here, unlike HomeMsg's int type, so type 3 is passed as "3".
 */
package com.pridador.benlaiguofang.features.message;

import com.pridador.benlaiguofang.base.BaseExtra;

/**
 * 打开消息列表时携带的消息类型及其名称（作为标题）
 */
public class MessageType extends BaseExtra {
    private String type;
    private String typeName;

    public MessageType(String type, String typeName) {
        this.type = type;
        this.typeName = typeName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }
}
