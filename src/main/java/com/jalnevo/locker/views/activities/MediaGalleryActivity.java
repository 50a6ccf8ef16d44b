/*
 * Shows media files in a poster slider and lets the user share or delete the item currently shown.
 * It reads the optional "filename" and "type" extras, then starts MediaLoadTask once storage
 * permissions are granted, either at once or after the request with code 401. mediaItems holds
 * FileData and mediaPaths holds the slider's poster paths. Deletion removes the same slider index
 * from both lists, so it relies on their entries lining up. Both toolbar handlers end by syncing
 * the empty text and button enablement with the list size.
 */
package com.jalnevo.locker.views.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.shared.media.util.MediaUtils;
import com.tas.privacy.calc.R;
import com.jalnevo.browser.lightning.binding.GalleryBindingBase;
import com.jalnevo.browser.lightning.binding.MediaBottomBarBindingBase;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.calc.ui.CancelClickListener;
import com.jalnevo.calc.ui.OpenAppSettingsListener;
import com.jalnevo.calc.ui.PermissionType;
import com.jalnevo.calc.ui.PermissionUtils;
import com.jalnevo.locker.db.FileData;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("StaticFieldLeak")
public class MediaGalleryActivity extends AppCompatActivity {


    /**
     * Elements are cast to FileData and indexed by the slider's current position.
     */
    List mediaItems;
    public final static int INITIAL_POSITION = 0;
    /**
     * Passed to posterSlider.setPosters after a deletion.
     */
    List mediaPaths;
    String mediaType = "", fileName;
    GalleryBindingBase binding;
    MediaBottomBarBindingBase toolbarBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be set first, because toolbarBinding is taken from its bottomBar.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_gallery);
        toolbarBinding = binding.bottomBar;
        // Both extras are optional; fileName stays null and mediaType empty when the intent lacks them.
        if (getIntent() != null) {
            Intent intent = getIntent();
            if (intent.hasExtra("filename")) {
                fileName = intent.getStringExtra("filename");
            }
            if (intent.hasExtra("type")) {
                mediaType = intent.getStringExtra("type");
            }
        }

        // Both lists start empty; with no items, the share and delete handlers only take the
        // empty-state branch.
        mediaItems = new ArrayList();
        mediaPaths = new ArrayList();

        binding.closeButton.setOnClickListener(new FinishClickListener(this));

        // Shares the shown item as a video if its extension contains "mp4" or "flv", or as an
        // image if it contains "jpg" or "png". Any other extension shares nothing. The check uses
        // contains, so an extension that merely includes one of these strings also matches.
        toolbarBinding.shareButton.setOnClickListener(view -> {

            if (mediaItems.size() > 0) {
                binding.noMediaText.setVisibility(View.GONE);
                binding.posterSlider.setVisibility(View.VISIBLE);
                // Assumes the slider position is a valid index into mediaItems.
                FileData fileData = (FileData) mediaItems.get(binding.posterSlider.getCurrentPosition());
                if (fileData != null) {
                    if (fileData.getFileExt().contains("mp4") || fileData.getFileExt().contains("flv")) {
                        MediaUtils.shareVideo(MediaGalleryActivity.this, PathConstants.FILES_DIR + fileData.getFileName());
                    }
                    else if (fileData.getFileExt().contains("jpg") || fileData.getFileExt().contains("png")) {
                        MediaUtils.shareImage(this,PathConstants.FILES_DIR + fileData.getFileName());
                    }

                }

            }

            // Runs after every click, whether or not anything was shared, to sync the empty view
            // and button state with the list size.
            if (mediaItems.size() == 0) {
                binding.noMediaText.setVisibility(View.VISIBLE);
                binding.posterSlider.setVisibility(View.GONE);
                toolbarBinding.deleteButton.setEnabled(false);
                toolbarBinding.shareButton.setEnabled(false);
            } else {
                toolbarBinding.deleteButton.setEnabled(true);
                toolbarBinding.shareButton.setEnabled(true);
            }
        });

        toolbarBinding.deleteButton.setOnClickListener(view -> {

            if (mediaItems.size() > 0) {
                binding.noMediaText.setVisibility(View.GONE);
                binding.posterSlider.setVisibility(View.VISIBLE);
                // Both index and fileData are captured before the dialog opens. The confirm action
                // therefore targets the item shown when the button was pressed, even if the slider
                // moves while the dialog is open.
                int index = binding.posterSlider.getCurrentPosition();
                FileData fileData = (FileData) mediaItems.get(binding.posterSlider.getCurrentPosition());

                // Nothing happens until the user confirms; the other button's listener is
                // DismissDialogListener.instance.
                MediaUtils.showAlertDialog(new WeakReference<>(this), "Please Confirm", "Are you sure you want to unlock this media. It will be deleted permanently?", "Yes", "No", false, (dialog, which) -> {
                    // The dialog is dismissed first. The file under FILES_DIR is then deleted, but
                    // only when fileData is non-null. The list entries are removed either way.
                    dialog.dismiss();
                    if (fileData != null) {
                        MediaUtils.deleteFile(MediaGalleryActivity.this, PathConstants.FILES_DIR + fileData.getFileName());
                    }

                    // The same index is removed from both lists to keep them aligned. For example,
                    // deleting index 2 of 5 leaves 4 items, and scrollTo(2) then shows the item
                    // that used to follow it.
                    mediaItems.remove(index);
                    mediaPaths.remove(index);

                    binding.posterSlider.setPosters(mediaPaths);
                    binding.posterSlider.scrollTo(index);
                    Toast.makeText(this, "Media Deleted Successfully", Toast.LENGTH_SHORT).show();
                    // Button enablement is not updated here, because the check below ran when the
                    // dialog opened, before this removal.
                    if(mediaItems.size()==0)
                    {
                        Toast.makeText(this, "All Media Deleted For Current User", Toast.LENGTH_SHORT).show();
                        binding.noMediaText.setVisibility(View.VISIBLE);
                        binding.posterSlider.setVisibility(View.GONE);
                    }
                }, DismissDialogListener.instance);

            }

            // Runs right after the dialog is shown, not after confirmation, so it reflects the
            // list before any deletion.
            if (mediaItems.size() == 0) {
                binding.noMediaText.setVisibility(View.VISIBLE);
                binding.posterSlider.setVisibility(View.GONE);
                toolbarBinding.deleteButton.setEnabled(false);
                toolbarBinding.shareButton.setEnabled(false);
            } else {
                toolbarBinding.deleteButton.setEnabled(true);
                toolbarBinding.shareButton.setEnabled(true);
            }
        });

        // Media is loaded only if storage permissions are already granted; otherwise they are
        // requested under 401, and onRequestPermissionsResult loads it once they are granted.
        if (PermissionUtils.hasPermissions(this, PermissionType.STORAGE_PERMISSIONS)) {
            new MediaLoadTask(this).execute();

        }
        else ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 401);


    }
/**
 * Handles only request 401; super is called for that code alone.
 */
@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean shouldShowRationaleDialog = false;
        if (requestCode == 401) {
            // An empty result array skips everything except the call to super.
            if (grantResults.length > 0) {
                // Only the first result decides the outcome, which is READ_EXTERNAL_STORAGE in
                // onCreate's request. A granted READ with a denied WRITE still loads media.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    for (String permission : permissions) {
                        // Rationale checks exist only on API 23 and above. Below that the flag
                        // stays false, so the settings dialog is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? shouldShowRequestPermissionRationale(permission) : false) {
                            shouldShowRationaleDialog = true;
                            break;
                        }
                    }
                    // User denied without choosing never ask again
                    if (shouldShowRationaleDialog) {
                        PermissionUtils.showPermissionsRationaleDialog(this, PermissionType.STORAGE_PERMISSIONS);

                    } else {
                        // User clicked DENY and NEVER ASK AGAIN
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                        alertBuilder.setTitle("Allow Permissions In Settings");
                        alertBuilder.setMessage("Permissions are permanently denied. You can grant them in app settings.");
                        alertBuilder.setPositiveButton("GOTO SETTINGS", new OpenAppSettingsListener(this));
                        alertBuilder.setNegativeButton("Cancel", CancelClickListener.INSTANCE);
                        alertBuilder.show();

                    }
                } else {
                    // Starts the same load that onCreate starts when permissions are already held.
                    new MediaLoadTask(this).execute();
                }
            }
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
