package com.jalnevo.locker.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the single file_data table for the version given to the constructor.
 */
class DatabaseOpenDelegate extends RoomOpenHelper.Delegate {

    final Database_Impl database;
    DatabaseOpenDelegate(Database_Impl database, int version ){
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Column names and types here must match the map built in validateMigration(), or the check there throws.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `fileExt` TEXT, `fileOldPath` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is a constant, so OR REPLACE keeps one row. The hash must equal the one
        // passed in Database_Impl.createOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"87b0a52ff8d9827b284e9e4066793c44\")");

    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Removes every stored file_data row along with the table.
        db.execSQL("DROP TABLE IF EXISTS `file_data`");
    }

    @Override
    protected void onCreate(SupportSQLiteDatabase db) {
        if (this.database.callbacks() != null) {
            int size = this.database.callbacks().size();

            for(int i = 0; i < size; ++i) {
                this.database.callbacks().get(i).onCreate(db);
            }
        }

    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database fields are set before the registered onOpen(db) hooks run, so those hooks see
        // them already assigned.
        this.database.setDatabase(db);
        this.database.initInvalidationTracker(db);
        if (this.database.callbacks() != null) {
            int size = this.database.callbacks().size();

            for(int i = 0; i < size; ++i) {
                this.database.callbacks().get(i).onOpen(db);
            }
        }


    }

    @Override
    protected void validateMigration(SupportSQLiteDatabase db) {
        // This mirrors the CREATE TABLE in createAllTables(). Any difference from the stored table throws below.
        HashMap<String, TableInfo.Column> columns = new HashMap(4);
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        columns.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0));
        columns.put("fileExt", new TableInfo.Column("fileExt", "TEXT", false, 0));
        columns.put("fileOldPath", new TableInfo.Column("fileOldPath", "TEXT", false, 0));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        TableInfo expected = new TableInfo("file_data", columns, foreignKeys, indices);
        TableInfo found = TableInfo.read(db, "file_data");
        if (!expected.equals(found)) {
            throw new IllegalStateException("Migration didn't properly handle file_data(com.jalnevo.locker.db.FilesData).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }
}
