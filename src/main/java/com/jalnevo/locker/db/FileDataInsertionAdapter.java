package com.jalnevo.locker.db;

import androidx.room.c_2;
import androidx.room.s;

import b.n.a.j;

import java.util.Objects;

/**
 * Binds a FileData to the placeholders of the INSERT statement returned by b().
 */
class FileDataInsertionAdapter extends c_2 {

    @Override
    public void d(j fileDat, Object data) {
        FileData dat = (FileData) data;
        Objects.requireNonNull(dat);
        // id is bound as 0 so nullif() turns it into NULL and SQLite assigns a new row id
        fileDat.e0(1, 0);
        // Indexes 2 to 4 follow b()'s column order: fileName, fileExt, fileOldPath.
        if (dat.getFileName() == null) {
            fileDat.F(2);
        } else {
            fileDat.s(2, dat.getFileName());
        }

        if (dat.getFileExt() == null) {
            fileDat.F(3);
        } else {
            fileDat.s(3, dat.getFileExt());
        }

        if (dat.getFileOldPath() == null) {
            fileDat.F(4);
        } else {
            fileDat.s(4, dat.getFileOldPath());
        }

    }

    FileDataInsertionAdapter(FileDataDao fileDataDao, s library) {
        super(library);
    }

    @Override
    public String b() {
        // Since id is always bound as 0 and becomes NULL, no key conflict arises, so every call
        // adds a new row instead of replacing one.
        return "INSERT OR REPLACE INTO `file_data`(`id`,`fileName`,`fileExt`,`fileOldPath`) VALUES (nullif(?, 0),?,?,?)";
    }
}
