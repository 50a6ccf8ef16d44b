package com.jalnevo.locker.db;

import androidx.room.b0.c_2;
import androidx.room.b0.g_2;
import androidx.room.q;
import androidx.room.t;

import b.n.a.b_2;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the single file_data table for the version given to the constructor.
 */
class DatabaseOpenDelegate extends t {

    final Database_Impl database;
    DatabaseOpenDelegate(Database_Impl database, int version ){
        super(version);
        this.database = database;
    }

    @Override
    public void a(b_2 db) {
        // Column names and types here must match the map built in g(), or the check there throws.
        db.r("CREATE TABLE IF NOT EXISTS `file_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fileName` TEXT, `fileExt` TEXT, `fileOldPath` TEXT)");
        db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is a constant, so OR REPLACE keeps one row. The hash must equal the one
        // passed in Database_Impl.f.
        db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"87b0a52ff8d9827b284e9e4066793c44\")");

    }

    @Override
    public void b(b_2 db) {
        // Removes every stored file_data row along with the table.
        db.r("DROP TABLE IF EXISTS `file_data`");
    }

    @Override
    protected void c(b_2 db) {
        if (this.database.g != null) {
            int size = this.database.g.size();

            for(int i = 0; i < size; ++i) {
                ((q)this.database.g.get(i)).a(db);
            }
        }

    }

    @Override
    public void d(b_2 db) {
        // The database fields are set before the registered b(db) hooks run, so those hooks see
        // them already assigned.
        this.database.a = db;
        this.database.m(db);
        if (this.database.g != null) {
            int size = this.database.g.size();

            for(int i = 0; i < size; ++i) {
                ((q)this.database.g.get(i)).b(db);
            }
        }


    }

    @Override
    protected void g(b_2 db) {
        // This mirrors the CREATE TABLE in a(). Any difference from the stored table throws below.
        HashMap<String, c_2> columns = new HashMap(4);
        columns.put("id", new c_2("id", "INTEGER", true, 1));
        columns.put("fileName", new c_2("fileName", "TEXT", false, 0));
        columns.put("fileExt", new c_2("fileExt", "TEXT", false, 0));
        columns.put("fileOldPath", new c_2("fileOldPath", "TEXT", false, 0));
        HashSet foreignKeys = new HashSet(0);
        HashSet indices = new HashSet(0);
        g_2 expected = new g_2("file_data", columns, foreignKeys, indices);
        g_2 found = g_2.a(db, "file_data");
        if (!expected.equals(found)) {
            throw new IllegalStateException("Migration didn't properly handle file_data(com.jalnevo.locker.db.FilesData).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
    }
}
