/*
 * Concrete Room database behind AppDatabase. It tells Room which four tables to watch for changes,
 * builds the SQLite open helper wired to DatabaseCallback at schema version 2, empties every table
 * on request and hands out one lazily made SimpleOperationDao. Package-level accessors let
 * DatabaseCallback store the opened database and start change tracking.
 */
package com.jalnevo.calculator.my_database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalnevo.calculator.my_database.dao.SimpleOperationDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    private volatile SimpleOperationDao _simpleOperationDao;

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>();
        final Map<String, Set<String>> _viewTables = Collections.emptyMap();
        // Only writes to the tables named here notify observers, so a table added to the schema
        // must be added here too.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, new String[]{"HouseAds","SimpleOperationEntity","ScientificOperationEntity","CustomPreset"});
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        // Room compares these two hashes with the identity hash stored in room_master_table;
        // DatabaseCallback writes the first one when it creates the tables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new DatabaseCallback(this, 2), "2a037cfd78319d80ad02c962a1c98526", "61f1dc2fe8ec070ec5faa072ca931bc0");
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // The deletes do blocking disk work, so Room rejects this call on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction, so either every table is emptied or none is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `HouseAds`");
            _db.execSQL("DELETE FROM `SimpleOperationEntity`");
            _db.execSQL("DELETE FROM `ScientificOperationEntity`");
            _db.execSQL("DELETE FROM `CustomPreset`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint writes the changes into the main
            // file and VACUUM then shrinks it; VACUUM cannot run inside a transaction, hence the
            // inTransaction check.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SimpleOperationDao simpleOperationDao() {
        // Double-checked locking: the volatile field allows a fast unlocked read, and the recheck
        // under the lock stops two threads from each building a DAO.
        if (_simpleOperationDao != null) {
            return _simpleOperationDao;
        } else {
            synchronized(this) {
                if(_simpleOperationDao == null) {
                    _simpleOperationDao = new SimpleOperationDao(this);
                }
                return _simpleOperationDao;
            }
        }
    }

    // The open delegate is not a RoomDatabase subclass, so it reaches these protected members through here.
    List<RoomDatabase.Callback> callbacks() {
        return mCallbacks;
    }

    void setDatabase(SupportSQLiteDatabase db) {
        mDatabase = db;
    }

    void initInvalidationTracker(SupportSQLiteDatabase db) {
        internalInitInvalidationTracker(db);
    }
}
