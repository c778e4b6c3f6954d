/*
 * Keeps one DaoSession for the whole process: the first call opens the database and creates it,
 * and later calls return the same object. Because the method is synchronized, two threads calling
 * at once cannot open the database twice.
 */
package com.ixrato.distributor.db;

import android.content.Context;

import com.ixrato.distributor.dao.DaoMaster;
import com.ixrato.distributor.dao.DaoSession;

/**
 * Opens the app's greenDAO database once and hands out its session.
 */
public class DbManager {
    private static final String DB_NAME = "distributor.db";

    private static DaoSession daoSession;

    private DbManager() {
    }

    public static synchronized DaoSession getDaoSession(Context context) {
        if (daoSession == null) {
            // Uses the application context so the cached helper does not keep the calling screen
            // alive.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return daoSession;
    }
}
