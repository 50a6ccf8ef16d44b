/*
 * Data access for file_data. It has a lookup that maps a file name to its stored old path, and an
 * insert that adds a FileData row inside a transaction through FileDataInsertionAdapter. Both run
 * on the RoomDatabase passed to the constructor, normally Database_Impl.
 */
package com.jalnevo.locker.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class FileDataDao {

    private final RoomDatabase database;
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Matches on fileName even though the parameter is called path. It returns the first row's
     * fileOldPath, or null when no row matches or when the stored column is null.
     */
    public String getFileOldPath(String path) {

        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT fileOldPath from file_data WHERE fileName = ?", 1);
        if (path == null) {
            // In SQL, fileName = NULL matches no row, so a null argument always gives a null
            // result.
            statement.bindNull(1);
        } else {
            statement.bindString(1, path);
        }

        Cursor cursor = this.database.query(statement, null);

        try {
            String result;
            if (cursor.moveToFirst()) {
                result = cursor.getString(0);
            } else {
                result = null;
            }

            return result;
        } finally {
            // The cursor is closed and the statement is released back to Room's pool on every
            // exit, including when getString throws.
            cursor.close();
            statement.release();
        }

    }

    public FileDataDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new FileDataInsertionAdapter(this, database);
    }

    public void insert(FileData fileData) {

        // setTransactionSuccessful() runs only if the insert did not throw, while endTransaction() runs on every exit.
        this.database.beginTransaction();

        try {
            // The id is bound as 0, and nullif turns it into NULL, so every insert gets a new row
            // id. Inserting the same fileName twice therefore leaves two rows, and the lookup
            // returns one of them.
            this.insertionAdapter.insert(fileData);
            this.database.setTransactionSuccessful();

        }

        finally {
            this.database.endTransaction();
        }

    }
}
