/*
 * Exposes image, video and audio listings for a directory as LiveData, a path lookup by file name,
 * and the recording of a FileData, each as a single call into FileRepository.
 */
package com.jalnevo.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalnevo.locker.db.FileData;
import com.jalnevo.j.storage.FileRepository;

/**
 * All queries take a dir or fileName and go to one repository built once per view model.
 */
public class MediaViewModel extends AndroidViewModel {

    private FileRepository repository;

    public MediaViewModel(Application application) {
        super(application);
        // The repository gets the application context, which outlives any screen this view model
        // serves.
        this.repository = new FileRepository(application.getApplicationContext());
    }

    public LiveData getImageFiles(String dir) {
        return repository.listImageFiles(dir);
    }

    public LiveData getVideoFiles(String dir) {
        return repository.listVideoFiles(dir);
    }

    public LiveData getAudioFiles(String dir) {
        return repository.listAudioFiles(dir);
    }

    public String getOriginalPath(String fileName) {
        return repository.findPath(fileName);
    }

    /**
     * The file is handed to recordDeletedFile; nothing is kept in this class.
     */
    public void saveItem(FileData mediaFile) {
        repository.recordDeletedFile(mediaFile);
    }
}
