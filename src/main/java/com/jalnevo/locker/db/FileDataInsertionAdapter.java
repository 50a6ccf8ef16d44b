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
    public void bind(SupportSQLiteStatement fileDat, Object data) {
        FileData dat = (FileData) data;
        Objects.requireNonNull(dat);
        // id is bound as 0 so nullif() turns it into NULL and SQLite assigns a new row id
        fileDat.bindLong(1, 0);
        // Indexes 2 to 4 follow createQuery()'s column order: fileName, fileExt, fileOldPath.
        if (dat.getFileName() == null) {
            fileDat.bindNull(2);
        } else {
            fileDat.bindString(2, dat.getFileName());
        }

        if (dat.getFileExt() == null) {
            fileDat.bindNull(3);
        } else {
            fileDat.bindString(3, dat.getFileExt());
        }

        if (dat.getFileOldPath() == null) {
            fileDat.bindNull(4);
        } else {
            fileDat.bindString(4, dat.getFileOldPath());
        }

    }

    FileDataInsertionAdapter(FileDataDao fileDataDao, RoomDatabase library) {
        super(library);
    }

    @Override
    public String createQuery() {
        // Since id is always bound as 0 and becomes NULL, no key conflict arises, so every call
        // adds a new row instead of replacing one.
        return "INSERT OR REPLACE INTO `file_data`(`id`,`fileName`,`fileExt`,`fileOldPath`) VALUES (nullif(?, 0),?,?,?)";
    }
}
