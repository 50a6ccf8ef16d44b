package com.jalnevo.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.jalnevo.locker.db.FileData;
import com.jalnevo.j.storage.FileRepository;

/**
 * All queries take a folder_id and go to one repository built once per view model.
 */
public class MediaViewModel extends AndroidViewModel {

    private FileRepository repository;

    public MediaViewModel(Application application) {
        super(application);
        // The application context lives as long as this view model does, unlike an activity
        // context.
        this.repository = new FileRepository(application.getApplicationContext());
    }

    public LiveData getImageFiles(String folder_id) {
        return repository.listImageFiles(folder_id);
    }

    public LiveData getVideoFiles(String folder_id) {
        return repository.listVideoFiles(folder_id);
    }

    public LiveData getAudioFiles(String folder_id) {
        return repository.listAudioFiles(folder_id);
    }

    public String getFolderPath(String folder_id) {
        return repository.findPath(folder_id);
    }

    public void saveItem(FileData mediaFile) {
        repository.deleteFile(mediaFile);
    }
}
