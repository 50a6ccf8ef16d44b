/*
 * Holds the process-wide Room database. It is built lazily from the application context, named
 * after the app_name string, and exposes the SimpleOperationDao used for calculation history.
 */
package com.jalnevo.calculator.my_database;

import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.tas.privacy.calc.R;
import com.jalnevo.App;
import com.jalnevo.calculator.my_database.dao.SimpleOperationDao;

public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    public abstract SimpleOperationDao simpleOperationDao();

    public static AppDatabase getInstance() {
        // Built on the first call and reused afterwards, so every caller shares one database
        // object and file.
        if (instance == null) {
            instance = Room.databaseBuilder(App.appContext, AppDatabase.class, App.appContext.getString(R.string.app_name)).build();
        }
        return instance;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return null;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        return null;
    }
}
