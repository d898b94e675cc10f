package com.pridador.benlaiguofang.database.dbmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A user name entered at login or registration. The id is the Base64 form of the name, so the same
 * name keeps one row whose time is refreshed; the newest time is the last user.
 */
@DatabaseTable(tableName = "user_info")
public class DBUserInfo {
    @DatabaseField(id = true)
    private String id;
    @DatabaseField
    private String name;
    // 保存时间(毫秒)
    @DatabaseField
    private long time;
    // 登录类型: 1 普通登录, 2 自动登录(注册后也记为2, 登录页只回填2的用户名)
    @DatabaseField
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
