/*
 * Builds per-kind lists of the files in a hidden folder and reads and writes the original paths in
 * the locker database. Each list method scans the folder at call time and wraps the finished list
 * in a LiveData that already holds it, so no later change is pushed through it. findPath and
 * recordDeletedFile go straight to FileDataDao on the calling thread.
 */
package com.jalnevo.j.storage;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalnevo.j.media.MediaPathUtils;
import com.jalnevo.locker.db.Database;
import com.jalnevo.locker.db.FileData;
import com.jalnevo.locker.db.FileDataDao;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the hidden files of one kind in a folder, and keeps the original path of each hidden file
 * in the locker database (file_data).
 */
public class FileRepository {

    private final FileDataDao fileDataDao;

    public FileRepository(Context context) {
        // Gets the DAO once from the shared Database instance and uses it for every lookup and
        // insert.
        this.fileDataDao = Database.getInstance(context).fileDataDao();
    }

    public LiveData<ArrayList<FileData>> listImageFiles(String dir) {
        // The scan runs right away on the caller's thread; the LiveData starts with the list and
        // is never updated afterwards.
        return new MutableLiveData<>(listFiles(dir, KIND_IMAGE));
    }

    public LiveData<ArrayList<FileData>> listVideoFiles(String dir) {
        return new MutableLiveData<>(listFiles(dir, KIND_VIDEO));
    }

    public LiveData<ArrayList<FileData>> listAudioFiles(String dir) {
        return new MutableLiveData<>(listFiles(dir, KIND_AUDIO));
    }

    /** The original path recorded for the hidden file of this name, or null when none is. */
    public String findPath(String fileName) {
        return fileDataDao.getFileOldPath(fileName);
    }

    /** Called as an original is deleted: records its name, extension and old path in file_data. */
    public void recordDeletedFile(FileData fileData) {
        fileDataDao.insert(fileData);
    }

    private static final int KIND_IMAGE = 0;
    private static final int KIND_VIDEO = 1;
    private static final int KIND_AUDIO = 2;

    /** The plain files in dir of the given kind, sorted by name; empty when dir is missing. */
    private static ArrayList<FileData> listFiles(String dir, int kind) {
        ArrayList<FileData> result = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        // listFiles returns null for a folder that is missing or not a directory, which is how the
        // empty case arises.
        if (files == null) {
            return result;
        }
        // File order compares whole paths as strings, so in one folder "B.jpg" comes before
        // "a.jpg".
        Arrays.sort(files);
        for (File file : files) {
            String name = file.getName();
            // Any kind value that is not image or video falls through to the audio check.
            boolean matches = kind == KIND_IMAGE ? MediaPathUtils.isImageFile(name)
                    : kind == KIND_VIDEO ? MediaPathUtils.isVideoFile(name)
                    : MediaPathUtils.isAudioFile(name);
            // The isFile check drops subfolders even when their names carry a media extension,
            // such as a folder "x.jpg".
            if (file.isFile() && matches) {
                // The third argument is empty because a folder scan cannot know the file's
                // original path; findPath looks that up by name.
                result.add(new FileData(name, MediaPathUtils.getExtension(file), ""));
            }
        }
        return result;
    }
}
