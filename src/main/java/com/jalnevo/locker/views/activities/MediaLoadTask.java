/*
 * Rebuilds MediaGalleryActivity's poster list on a background thread from the files in
 * PathConstants.FILES_DIR, then shows it in the activity's poster slider. onPreExecute empties the
 * activity's mediaItems and mediaPaths on the UI thread. doInBackground fills both lists in step,
 * with one FileData and one poster for each accepted file. onPostExecute then reverses both lists,
 * hands the posters to the slider and scrolls to the file whose name matches the activity's
 * fileName. Both lists belong to the activity and are written from the worker thread, so they are
 * cleared before the background step and read after it.
 */
package com.jalnevo.locker.views.activities;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.jalnevo.j.media.PathConstants;
import com.jalnevo.locker.db.FileData;
import com.jalnevo.locker.models.posters.RemoteAudio;
import com.jalnevo.locker.models.posters.RemoteImage;
import com.jalnevo.locker.models.posters.RemoteVideo;
import com.jalnevo.locker.models.posters.VideoPoster;

import java.io.File;
import java.util.Collections;
import java.util.List;

class MediaLoadTask extends AsyncTask<Void, Void, Void> {
    final MediaGalleryActivity activity;
    /**
     * Set in doInBackground to the FileData whose name equals activity.fileName. It stays null
     * when no name matches, and when several match, the last one wins.
     */
    FileData selectedItem;

    MediaLoadTask(MediaGalleryActivity activity) {
        this.activity = activity;
    }

    protected void onPreExecute() {
        super.onPreExecute();
        // Clearing here, before the worker starts, keeps a rerun of the task from appending to the
        // previous results.
        this.activity.mediaItems.clear();
        this.activity.mediaPaths.clear();
    }

    protected Void doInBackground(Void... voids) {
        File folder = new File(PathConstants.FILES_DIR);
        // listFiles returns null for a path that is not a directory or on an I/O error, hence the
        // checks before the array is used.
        if (folder.exists() && folder.listFiles() != null && folder.listFiles().length > 0) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Only names ending in .jpg or .mp4 pass this test; every other file in the
                    // folder is skipped.
                    if (files[i].getName().endsWith(".jpg") || files[i].getName().endsWith(".mp4")) {
                        // The second argument is the extension with its dot, cut at the last dot
                        // of the absolute path; for /x/a.b.jpg it is .jpg.
                        FileData fileData = new FileData(files[i].getName(), files[i].getAbsolutePath().substring(files[i].getAbsolutePath().lastIndexOf(".")), "");
                        List list;
                        VideoPoster poster;
                        // mediaType, compared without case, picks the poster kind: audio gives
                        // RemoteAudio, video gives RemoteVideo and pic gives RemoteImage.
                        if (this.activity.mediaType.equalsIgnoreCase("audio")) {
                            list = this.activity.mediaPaths;
                            poster = new RemoteAudio(Uri.fromFile(new File(PathConstants.FILES_DIR + fileData.getFileName())));
                            list.add(poster);
                        } else if (!this.activity.mediaType.equalsIgnoreCase("video")) {
                            List imageList;
                            RemoteImage remoteImage;
                            if (this.activity.mediaType.equalsIgnoreCase("pic")) {
                                imageList = this.activity.mediaPaths;
                                remoteImage = new RemoteImage(files[i].getPath());
                                imageList.add(remoteImage);
                            } else if (!(files[i].getName().endsWith(".jpg") || files[i].getName().endsWith(".png"))) {
                                if (files[i].getName().endsWith(".mp4") || files[i].getName().endsWith(".3gp")) {
                                    list = this.activity.mediaPaths;
                                    poster = new RemoteVideo(Uri.fromFile(new File(PathConstants.FILES_DIR + fileData.getFileName())));
                                } else {
                                    list = this.activity.mediaPaths;
                                    poster = new RemoteAudio(Uri.fromFile(new File(PathConstants.FILES_DIR + fileData.getFileName())));
                                }
                                list.add(poster);
                            } else {
                                imageList = this.activity.mediaPaths;
                                remoteImage = new RemoteImage(files[i].getPath());
                                imageList.add(remoteImage);
                            }
                        } else {
                            list = this.activity.mediaPaths;
                            poster = new RemoteVideo(Uri.fromFile(new File(PathConstants.FILES_DIR + fileData.getFileName())));
                            list.add(poster);
                        }
                        if (fileData.getFileName().equals(this.activity.fileName)) {
                            this.selectedItem = fileData;
                        }
                        // mediaItems gets exactly one entry for each poster added, in the same
                        // order, so an index into one list matches the other.
                        this.activity.mediaItems.add(fileData);
                    }
                }
            }
        }
        return null;
    }

    protected void onPostExecute(Void result) {
        // With no results, the empty view is shown and delete/share are
        // disabled.
        if (this.activity.mediaPaths.size() <= 0) {
            this.activity.binding.noMediaText.setVisibility(View.VISIBLE);
            this.activity.binding.posterSlider.setVisibility(View.GONE);
            this.activity.toolbarBinding.deleteButton.setEnabled(false);
            this.activity.toolbarBinding.shareButton.setEnabled(false);
            return;
        }
        this.activity.binding.noMediaText.setVisibility(View.GONE);
        this.activity.binding.posterSlider.setVisibility(View.VISIBLE);
        // Both lists are reversed together so they stay index-aligned; the posters then appear in
        // the reverse of the listFiles order.
        Collections.reverse(this.activity.mediaPaths);
        Collections.reverse(this.activity.mediaItems);
        // If the slider has not finished its setup, setPosters only queues these posters.
        this.activity.binding.posterSlider.setPosters(this.activity.mediaPaths);
        // When no file matched, selectedItem is null and indexOf gives -1, which is passed to
        // scrollTo unchanged.
        this.activity.binding.posterSlider.scrollTo(this.activity.mediaItems.indexOf(this.selectedItem));
        this.activity.toolbarBinding.deleteButton.setEnabled(true);
        this.activity.toolbarBinding.shareButton.setEnabled(true);
    }
}
