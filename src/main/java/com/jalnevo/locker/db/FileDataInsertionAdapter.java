package com.jalnevo.locker.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Objects;

/**
 * Binds a FileData to the placeholders of the INSERT statement returned by createQuery().
 */
class FileDataInsertionAdapter extends EntityInsertionAdapter {

    @Override
    public void bind(SupportSQLiteStatement statement, Object data) {
        FileData fileData = (FileData) data;
        Objects.requireNonNull(fileData);
        // id is bound as 0 so nullif() turns it into NULL and SQLite assigns a new row id
        statement.bindLong(1, 0);
        // Indexes 2 to 4 follow createQuery()'s column order: fileName, fileExt, fileOldPath.
        if (fileData.getFileName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fileData.getFileName());
        }

        if (fileData.getFileExt() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, fileData.getFileExt());
        }

        if (fileData.getFileOldPath() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, fileData.getFileOldPath());
        }

    }

    FileDataInsertionAdapter(FileDataDao fileDataDao, RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Since id is always bound as 0 and becomes NULL, no key conflict arises, so every call
        // adds a new row instead of replacing one.
        return "INSERT OR REPLACE INTO `file_data`(`id`,`fileName`,`fileExt`,`fileOldPath`) VALUES (nullif(?, 0),?,?,?)";
    }
}
