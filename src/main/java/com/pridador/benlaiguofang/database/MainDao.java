/*
 * Singleton that exposes one cached DAO per main.db table. Each getter passes its field to
 * initOrFetchDao and stores the result back, so the first call creates the DAO and later calls
 * return the same object.
 */
package com.pridador.benlaiguofang.database;

import com.pridador.benlaiguofang.database.dbmodel.DBLocationCityBean;
import com.pridador.benlaiguofang.database.dbmodel.DBSearchHistory;
import com.pridador.benlaiguofang.database.dbmodel.DBUserInfo;
import com.j256.ormlite.dao.RuntimeExceptionDao;

public class MainDao extends BaseDao {
    private static MainDao sInstance;

    private RuntimeExceptionDao<DBSearchHistory, Integer> mSearchHistoryDao;
    private RuntimeExceptionDao<DBLocationCityBean, Integer> mLocationDao;
    private RuntimeExceptionDao<DBUserInfo, Integer> mUserDao;

    private MainDao() {
    }

    public static MainDao getInstance() {
        if (sInstance == null) {
            sInstance = new MainDao();
        }

        return sInstance;
    }

    @Override
    protected BaseDBHelper getDBHelper() {
        return new MainDBHelper();
    }

    public RuntimeExceptionDao<DBSearchHistory, Integer> getSearchHistoryDao() {
        return mSearchHistoryDao = initOrFetchDao(mSearchHistoryDao, DBSearchHistory.class);
    }

    public RuntimeExceptionDao<DBLocationCityBean, Integer> getLocationDao() {
        return mLocationDao = initOrFetchDao(mLocationDao, DBLocationCityBean.class);
    }

    /**
     * 获取用户信息
     */
    public RuntimeExceptionDao<DBUserInfo, Integer> getUserDao() {
        return mUserDao = initOrFetchDao(mUserDao, DBUserInfo.class);
    }
}
