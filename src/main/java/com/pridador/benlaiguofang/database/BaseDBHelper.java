/*
 * Base ORMLite open helper whose database name, version and startup tables come from protected
 * static fields that a subclass must assign before construction. onCreate creates one table per
 * class in sInitTables. Both table helpers log an SQLException rather than throw it, so one failed
 * table does not stop the rest. onUpgrade does nothing at this level.
 */
package com.pridador.benlaiguofang.database;

import android.database.sqlite.SQLiteDatabase;

import com.pridador.benlaiguofang.app.MainApp;
import com.pridador.benlaiguofang.util.Logger;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class BaseDBHelper extends OrmLiteSqliteOpenHelper {
    protected static String sDBName;
    protected static Class<?>[] sInitTables;
    protected static int sDBVersion;

    /**
     * The static fields are read at construction time, so a subclass must set them first, for
     * example in a static initializer.
     */
    protected BaseDBHelper() {
        super(MainApp.getInstance(), sDBName, null, sDBVersion);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
        for (Class c : sInitTables) {
            createTable(connectionSource, c);
        }
    }

    protected void createTable(ConnectionSource connectionSource, Class<?> c) {
        try {
            TableUtils.createTable(connectionSource, c);
        } catch (SQLException e) {
            Logger.e("", e);
        }
    }

    protected void createTableIfNotExists(ConnectionSource connectionSource, Class<?> c) {
        try {
// 建立表数据
            TableUtils.createTableIfNotExists(connectionSource, c);
        } catch (SQLException e) {
            Logger.e("", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }
}
