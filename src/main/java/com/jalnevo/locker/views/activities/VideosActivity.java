/*
 * Shows videos from FILES_DIR in a grid and imports newly picked ones. onCreate registers a
 * VideosObserver on MediaViewModel's video list, but only when that directory exists. Picked
 * videos return in onActivityResult under request 100. importVideos resolves each URI to a file
 * path and copies it into FILES_DIR through copyFile. Each copied video is added to the adapter
 * only after a successful copy and only while an adapter exists. The adapter is set solely in
 * setupAdapter.
 */
package com.jalnevo.locker.views.activities;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.tas.privacy.calc.R;
import com.jalnevo.browser.lightning.binding.AbstractVideosBinding;
import com.jalnevo.gallery.adapter.VideoAdapter;
import com.jalnevo.j.media.MediaPathUtils;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.viewmodel.MediaViewModel;
import com.jalnevo.locker.db.FileData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class VideosActivity extends AppCompatActivity {

    /**
     * Stays null until setupAdapter runs; importVideos checks this before adding items.
     */
    private VideoAdapter adapter;
    MediaViewModel viewModel;
    AbstractVideosBinding binding;

    /**
     * Builds a new VideoAdapter over the given list on each call, with VideoItemClickListener for
     * item clicks. The adapter is shown in a 3-column grid.
     */
    static void setupAdapter(VideosActivity activity, ArrayList list) {
        activity.adapter = new VideoAdapter(list, activity, new VideoItemClickListener(activity));
        activity.binding.videosList.setLayoutManager(new GridLayoutManager(activity, 3));
        activity.binding.videosList.setAdapter(activity.adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding =  DataBindingUtil.setContentView(this, R.layout.activity_videos);
        viewModel = new ViewModelProvider(this).get(MediaViewModel.class);

        // Without FILES_DIR no observer is registered here, and the adapter stays null.
        if (new File(PathConstants.FILES_DIR).exists()) {
            viewModel.getVideoFiles(PathConstants.FILES_DIR).observe(this, new VideosObserver(this));
        }
        findViewById(R.id.add_new_video_btn).setOnClickListener(new AddVideoClickListener(this));
    }

    /**
     * inputPath is joined to inputFile with no separator, so it must end in one. outputPath gets
     * File.separator added and is created with all missing parents. Data is copied in 1024-byte
     * chunks. Returns whether the copy succeeded; a failure is shown in a toast.
     */
    public boolean copyFile(String inputPath, String inputFile, String outputPath) {

        InputStream in = null;
        OutputStream out = null;
        try {
            File file = new File(outputPath);
            if (!file.exists()) {
                file.mkdirs();
            }

            in = new FileInputStream(inputPath + inputFile);
            out = new FileOutputStream(outputPath + File.separator + inputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            in.close();

            out.flush();
            out.close();
            Toast.makeText(this, "Successfull", Toast.LENGTH_SHORT).show();
            return true;

        } catch (FileNotFoundException e) {
            // Both catch blocks discard the exception, so every failure falls through to the toast
            // and a false return.
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        Toast.makeText(this, "Could not import " + inputFile, Toast.LENGTH_SHORT).show();
        return false;

    }
    /**
     * An empty list does nothing. Each URI gets its own one-item list and its own copy, so one
     * failed copy does not stop the rest.
     */
    void importVideos(ArrayList<Uri> uris) {
        if (uris.size() > 0) {
            for (int i = 0; i < uris.size(); i++) {
                ArrayList<FileData> fileList = new ArrayList<>();
                String filePath = MediaPathUtils.getPathFromUri(this, uris.get(i));
                // The name is what follows the last "/", so "/a/b/clip.mp4" gives "clip.mp4"; a
                // path without "/" is used whole. sourceDir comes from substringBeforeLast on the
                // path and name, and copyFile joins it straight onto filename.
                String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
                String sourceDir = MediaPathUtils.substringBeforeLast(filePath, filename);
                String targetDir = PathConstants.FILES_DIR;
                File targetFolder = new File(targetDir);
                // mkdir creates only the last level; copyFile also calls mkdirs on the same
                // directory.
                if (!targetFolder.exists())
                    targetFolder.mkdir();
                // The extension is read from the source file, before anything is copied.
                fileList.add(new FileData(filename, MediaPathUtils.getExtension(new File(filePath)), ""));
                // Listed only once its copy is in place.
                if (copyFile(sourceDir, filename, targetDir) && this.adapter != null) {
                    adapter.addItems(fileList);
                }

            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ArrayList<Uri> uriArrayList = new ArrayList<>();
            // Multiple selections arrive as ClipData, and each item's URI is collected; a single
            // pick comes through getData.
            if (data.getClipData() != null)
            {
                ClipData clipData = data.getClipData();

                for (int i = 0; i<clipData.getItemCount(); i++)
                {
                    uriArrayList.add(clipData.getItemAt(i).getUri() );
                }
                importVideos(uriArrayList);

                String logMessage = "onActivityResult: " + uriArrayList;
            }
            else
            {
                uriArrayList.add(data.getData());
                importVideos(uriArrayList);
            }
        }
    }

}
