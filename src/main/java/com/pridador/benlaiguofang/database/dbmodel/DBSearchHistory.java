package com.pridador.benlaiguofang.database.dbmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * One search word the user searched for. The word is the key, so searching it again only
 * refreshes its time; the history is listed newest first by time.
 */
@DatabaseTable(tableName = "search_history")
public class DBSearchHistory {
    @DatabaseField(id = true)
    private String query;
    // 搜索时间(毫秒)
    @DatabaseField
    private long time;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
