/*
 * Sets main.db, version 2 and three startup tables in a static initializer, which runs before the
 * BaseDBHelper constructor reads them. Any upgrade only ensures the user-info table exists and
 * leaves the other tables as they are.
 */
package com.pridador.benlaiguofang.database;

import android.database.sqlite.SQLiteDatabase;

import com.pridador.benlaiguofang.database.dbmodel.DBLocationCityBean;
import com.pridador.benlaiguofang.database.dbmodel.DBSearchHistory;
import com.pridador.benlaiguofang.database.dbmodel.DBUserInfo;
import com.j256.ormlite.support.ConnectionSource;

public class MainDBHelper extends BaseDBHelper {
    static {
        sDBName = "main.db";
        sDBVersion = 2;
        sInitTables = new Class[]{DBSearchHistory.class, DBLocationCityBean.class, DBUserInfo.class};
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // 建立用户信息表
        createTableIfNotExists(connectionSource, DBUserInfo.class);
    }
}
