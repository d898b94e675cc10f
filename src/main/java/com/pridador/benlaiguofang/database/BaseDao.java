/*
 * Lazily obtains a database helper from the subclass and hands out DAOs from it, recording each
 * newly created DAO in mDaoList.
 */
package com.pridador.benlaiguofang.database;

import com.j256.ormlite.dao.RuntimeExceptionDao;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDao {
    protected abstract BaseDBHelper getDBHelper();

    protected BaseDBHelper mDBHelper;
    protected List<RuntimeExceptionDao<?, ?>> mDaoList;

    protected void prepare() {
        if (mDBHelper == null) {
            mDBHelper = getDBHelper();
            mDaoList = new ArrayList<RuntimeExceptionDao<?, ?>>();
        }
    }

    /**
     * Returns a non-null dao as it is; otherwise it creates one and adds it to mDaoList, so
     * callers must keep the result or each call adds another entry.
     */
    protected <T, ID> RuntimeExceptionDao<T, ID> initOrFetchDao(RuntimeExceptionDao<T, ID> dao, Class<T> tClass) {
        prepare();

        if (dao == null) {
            dao = mDBHelper.getRuntimeExceptionDao(tClass);
            mDaoList.add(dao);
        }

        return dao;
    }

    /**
     * This is null until the first initOrFetchDao call.
     */
    public List<RuntimeExceptionDao<?, ?>> getDaoList() {
        return mDaoList;
    }
}
