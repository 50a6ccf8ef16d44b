package com.jalnevo.locker.db;

import android.database.Cursor;

import androidx.room.c_2;
import androidx.room.s;
import androidx.room.v;

/**
 * All reads and writes of file_data go through this class, using the database passed in.
 */
public final class FileDataDao {

    private final s database;
    private final c_2 insertionAdapter;

    /**
     * Returns null when no row matches. With duplicate file names the query has no ORDER BY, so
     * which row comes first is not fixed.
     */
    public String getFileOldPath(String path) {

        FileDataDao method = this;
        v method2 = v.f("SELECT fileOldPath from file_data WHERE fileName = ?", 1);
        if (path == null) {
            method2.F(1);
        } else {
            method2.s(1, path);
        }

        s db = method.database;
        Cursor cursor = db.n(method2, null);

        try {
            String result;
            if (cursor.moveToFirst()) {
                result = cursor.getString(0);
            } else {
                result = null;
            }

            return result;
        } finally {
            cursor.close();
            method2.i();
        }

    }

    public FileDataDao(s library) {
        this.database = library;
        this.insertionAdapter = new FileDataInsertionAdapter(this, library);
    }

    public void insert(FileData fileData) {

        // o() runs only if the insert did not throw, while g() runs on every exit.
        this.database.c();

        try {
            this.insertionAdapter.e(fileData);
            this.database.o();

        }

        finally {
            this.database.g();
        }

    }
}
