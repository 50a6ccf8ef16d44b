/*
 * Shows one hidden media file full screen and lets the user play, share, unhide or delete it.
 * onCreate builds filePath from the "file_path" extra under PathConstants.FILES_DIR, picks image,
 * video or audio handling by extension, and sizes the seek bar to the media duration. While audio
 * or video plays, progressUpdater is posted to handler, and every pause, stop or completion
 * removes it again. Delete and unhide both remove the hidden file, return the extra's value under
 * "result" with RESULT_OK, and set exitRequested before finishing, because onStop closes the whole
 * task when that flag is false.
 */
package com.jalnevo.locker.views.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.tas.privacy.calc.R;
import com.jalnevo.AdsManager;
import com.jalnevo.browser.lightning.binding.FullScreenBindingBase;
import com.jalnevo.j.analytics.AnalyticsTracker;
import com.jalnevo.j.media.MediaPathUtils;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.calc.ui.AudioPlayer;
import com.jalnevo.viewmodel.MediaViewModel;

import app.shared.media.util.MediaUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

/**
 * Activity to allow actions on media
 * including playback of video and
 * audio files and also the ability
 * to share and unhide media
 */
public class FullScreenActivity extends AppCompatActivity {
    /**
     * Full path of the hidden file: FILES_DIR with the extra appended. It is null when the extra
     * is absent, and the play, share, delete and unhide handlers then do nothing.
     */
    private String filePath;
    /**
     * The raw "file_path" extra. It is the key for the original-location lookup and the value
     * returned as the result.
     */
    private String fileName;
    FullScreenBindingBase binding;
    Handler handler;
    AudioPlayer audioPlayer;
    /**
     * Media length from MediaUtils, used as the seek bar maximum. It stays 0 for images, for a
     * missing extra, or for a video whose duration lookup throws.
     */
    private long duration;
    private Runnable progressUpdater;
    /**
     * Kept in a field so playAudio can attach the same handler to each new player.
     */
    private android.media.MediaPlayer.OnCompletionListener onAudioCompleted;
    /**
     * Set on every deliberate exit; onStop reads it to decide whether to finish the whole task.
     */
    private boolean exitRequested;

    private MediaViewModel viewModel;

    /**
     * Deletes the hidden media, returns
     * its original path as result and
     * closes the screen
     * @param dialog currently showing dialog
     * @param which  which button was clicked
     */
    public void onDeleteConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (filePath != null) {
            MediaUtils.deleteFile(FullScreenActivity.this, filePath);
            Intent data = new Intent();
            // The result carries the file name as it arrived in the extra, not the full path built
            // from it.
            data.putExtra("result", fileName);
            setResult(RESULT_OK, data);
            // Must be set before finish, so onStop sees a deliberate exit and does not call
            // finishAffinity.
            exitRequested = true;
            AdsManager.getInstance().showInterstitialAd(this);
            AnalyticsTracker.getInstance().logEvent(FullScreenActivity.class.getSimpleName(), "MediaDeleted");
            finish();
        }
    }


    /**
     * Lets user play and pause
     * video and audio playback
     * @param v the {@link View} that was clicked
     */
    public void onPlayVideoClick(View v) {
        if (filePath != null) {
            // Audio toggling is handled entirely by playAudio, which either starts or releases the
            // player.
            if (MediaPathUtils.isAudioFile(filePath)) {
                playAudio(filePath);
            } else if (MediaPathUtils.isVideoFile(filePath)) {
                binding.fullVideo.setVideoPath(filePath);

                // Pausing removes progressUpdater and brings the video surface on top. Starting
                // swaps the thumbnail for the video view, hides the centre play button, shows the
                // seek bar and posts the updater.
                if (binding.fullVideo.isPlaying()) {
                    binding.fullVideo.pause();
                    binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_arrow));
                    binding.fullVideo.setZOrderOnTop(true);
                    handler.removeCallbacks(progressUpdater);
                } else {
                    binding.fullVideo.setVisibility(View.VISIBLE);
                    binding.fullVideo.start();
                    binding.fullImage.setVisibility(View.GONE);
                    binding.playVideoButton.setVisibility(View.GONE);
                    binding.seekbarLayout.setVisibility(View.VISIBLE);
                    binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_black_24dp));
                    handler.post(progressUpdater);
                }
                binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_black_24dp));
            }
        }
    }


    /**
     * Opens dialog showing the path the
     * media will be unhidden to, falling
     * back to the public pictures directory
     * @param v the {@link View} that was clicked
     */

    public void unhideMediaToOriginalDir(View v) {
        String oldPath = viewModel.getOriginalPath(fileName);
        // With no stored original path, it falls back to the public Pictures folder: fileName
        // "a.jpg" becomes the Pictures path followed by "/a.jpg".
        String targetPath = oldPath == null
                ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + fileName
                : oldPath;

        // OK passes targetPath on to unhideMediaTo; Cancel only dismisses. The dialog helper gets
        // the activity wrapped in a WeakReference.
        MediaUtils.showAlertDialog(new WeakReference<>(this),
                "Unhide To",
                targetPath,
                "OK",
                "Cancel",
                false,
                (dialog, which) -> unhideMediaTo(targetPath, dialog, which),
                (dialog, which) -> dialog.dismiss());
    }

    /**
     * initiates sharing intent for media
     * @param v the {@link View} that was clicked
     */
    public void onSharePressed(View v) {
        if (filePath != null) {
            if (MediaPathUtils.isVideoFile(filePath)) {
                MediaUtils.shareVideo(FullScreenActivity.this, filePath);
            } else if (MediaPathUtils.isImageFile(filePath)) {
                MediaUtils.shareImage(FullScreenActivity.this, filePath);
            } else if (MediaPathUtils.isAudioFile(filePath)) {
                String shareFilePath = filePath;
                File file = new File(shareFilePath);
                // From API 24 on, sharing needs a content URI from FileProvider. Its authority is
                // the package name plus ".provider" and must match a provider declared for the
                // app. Older versions share a plain file URI.
                Uri outputFileUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".provider", file)
                        : Uri.fromFile(file);

                androidx.core.app.ShareCompat.IntentBuilder.from(FullScreenActivity.this)
                        .setStream(outputFileUri)
                        .setType("audio/*")
                        .setChooserTitle("Share Audio...")
                        .startChooser();
            }

            // Logged for any non-null path, even when the extension matched none of the three
            // types and nothing was shared.
            AnalyticsTracker.getInstance().logEvent(FullScreenActivity.class.getSimpleName(), "ShareMedia");
        }
    }

    /**
     * Where the selected path would
     * be used to unhide the media
     * @param targetPath     path to unhide media
     * @param dialog currently showing dialog
     * @param which  which button was clicked
     */
    public void unhideMediaTo(String targetPath, DialogInterface dialog, int which) {
        dialog.dismiss();
        String sourceLocation = this.filePath;
        String targetLocation = targetPath;

        InputStream in;
        OutputStream out;
        File targetFile = new File(targetLocation);
        File sourceFile = new File(sourceLocation);
        try {

            in = this.getContentResolver().openInputStream(Uri.fromFile(sourceFile));

            // Missing folders on the target path are created, so a target whose folder no longer
            // exists can still be written.
            if (!targetFile.getParentFile().exists()) {
                targetFile.getParentFile().mkdirs();
            }

            // FileOutputStream replaces any file already at the target path.
            out = new FileOutputStream(targetFile);


            // Copies in 1 KB chunks. read returns -1 at end of file, which the > 0 test also stops
            // on.
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }

            out.close();

            in.close();

        } catch (Exception e) {
            // Any failure, such as a missing source, ends here before the hidden file is deleted,
            // so a failed unhide leaves it in place.
            Toast.makeText(this, "Could not unhide to " + targetLocation, Toast.LENGTH_SHORT).show();
            return;
        }


        Toast.makeText(this, "Unhide Successfully", Toast.LENGTH_SHORT).show();
        AnalyticsTracker.getInstance().logEvent(FullScreenActivity.class.getSimpleName(), "UnhideMedia");
        AdsManager.getInstance().showInterstitialAd(this);

        // The target is scanned so the media store lists the restored file. The second scan
        // reports to UnhiddenFileScanListener.
        MediaScannerConnection.scanFile(this,
                new String[]{targetLocation},
                null, null);

        MediaScannerConnection.scanFile(this,
                new String[]{targetFile.toString()},
                null, new UnhiddenFileScanListener(FullScreenActivity.this));

        // Only after a successful copy is the hidden file removed and its name returned, the same
        // way as in onDeleteConfirmed.
        if (filePath != null) {
            MediaUtils.deleteFile(FullScreenActivity.this, filePath);
            Intent data = new Intent();
            data.putExtra("result", fileName);
            setResult(RESULT_OK, data);
            exitRequested = true;
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen);
        if (getIntent() != null && getIntent().hasExtra("file_path")) {
            fileName = getIntent().getStringExtra("file_path");
            // The extra is appended directly to FILES_DIR with no separator added. The extension
            // of the result picks the branch below.
            filePath = PathConstants.FILES_DIR + getIntent().getStringExtra("file_path");
            if (MediaPathUtils.isAudioFile(filePath)) {
                binding.audioLayout.setVisibility(View.VISIBLE);
                binding.playVideoButton.setVisibility(View.VISIBLE);
                duration = MediaUtils.getMediaDuration(filePath);
            } else if (MediaPathUtils.isVideoFile(filePath)) {
                // asBitmap shows a still frame of the video in fullImage until playback swaps it
                // for the video view.
                Glide.with(this).asBitmap().load(filePath).into(binding.fullImage);
                binding.playVideoButton.setVisibility(View.VISIBLE);
                try {
                    duration = MediaUtils.getMediaDuration(filePath);
                } catch (Exception e) {
                    duration = 0;
                }

            } else if (MediaPathUtils.isImageFile(filePath)) {
                Glide.with(this).load(filePath).into(binding.fullImage);
            }
        }

        viewModel = new ViewModelProvider(this).get(MediaViewModel.class);
        audioPlayer = new AudioPlayer(this);
        // Duration is cast to int for the end-time label and the bar maximum. The play handlers
        // read the bar's progress back as the start position.
        binding.endTimeText.setText(MediaUtils.formatDuration((int) duration));
        binding.playerSeekBar.setMax((int) duration);
        binding.playerSeekBar.setProgress(0);
        // Created in onCreate on the main thread, so progressUpdater runs on the main thread.
        handler = new Handler();
        progressUpdater = new ProgressUpdater(FullScreenActivity.this);

        binding.playVideoButton.setOnClickListener(this::onPlayVideoClick);
        binding.deleteButton.setOnClickListener(new DeleteMediaClickListener(FullScreenActivity.this));
        // Close sets exitRequested like back, delete and unhide, so leaving this way does not
        // trigger finishAffinity.
        binding.closeButton.setOnClickListener(v -> {
            exitRequested = true;
            finish();
        });
        binding.unhideButton.setOnClickListener(this::unhideMediaToOriginalDir);
        binding.shareButton.setOnClickListener(this::onSharePressed);
        binding.playButton.setOnClickListener(v -> {
            if (MediaPathUtils.isAudioFile(filePath)) {
                // Pausing audio releases the player rather than pausing it. Resuming goes through
                // playAudio, which starts a new player at the seek bar's position, so playback
                // picks up where the bar stands.
                if (audioPlayer != null && audioPlayer.isPlaying()) {
                    audioPlayer.release();
                    handler.removeCallbacks(progressUpdater);
                    binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_arrow));
                } else {
                    playAudio(filePath);
                    binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_black_24dp));
                }
            }

            if (MediaPathUtils.isVideoFile(filePath)) {
                if (binding.fullVideo.isPlaying()) {
                    binding.fullVideo.pause();
                    handler.removeCallbacks(progressUpdater);
                    binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_arrow));
                } else {
                    binding.fullImage.setVisibility(View.GONE);
                    binding.fullVideo.setVisibility(View.VISIBLE);
                    binding.playVideoButton.setVisibility(View.GONE);
                    binding.seekbarLayout.setVisibility(View.VISIBLE);
                    binding.fullVideo.start();
                    // Seeking to the bar's progress after start resumes from the bar's position,
                    // including one the user dragged to while paused.
                    binding.fullVideo.seekTo(binding.playerSeekBar.getProgress());
                    handler.post(progressUpdater);
                    binding.playButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_black_24dp));
                }
            }
        });
        // Assigned and attached in one step. On completion the bar and start time return to zero
        // and the centre play button reappears, so the next play starts from the beginning.
        audioPlayer.getPlayer().setOnCompletionListener(onAudioCompleted = mp -> {
            binding.playVideoButton.setVisibility(View.VISIBLE);
            binding.playerSeekBar.setProgress(0);
            binding.startTimeText.setText("00:00");
            handler.removeCallbacks(progressUpdater);
        });

        binding.playerSeekBar.setOnSeekBarChangeListener(new SeekBarListener(FullScreenActivity.this));

        AdsManager.getInstance().showBannerAd(this, binding.adView);
        AdsManager.getInstance().showInterstitialAd(this);

        AnalyticsTracker.getInstance().logEvent(FullScreenActivity.class.getSimpleName(), "ActivityOpened");
    }


    private void playAudio(String path) {
        try {
            if (audioPlayer != null) {
                // Starting hides the centre button, shows the seek bar and plays from the bar's
                // current progress. If audio is already playing, the player is released and
                // progress updates stop.
                if (!audioPlayer.isPlaying()) {
                    binding.playVideoButton.setVisibility(View.GONE);
                    binding.seekbarLayout.setVisibility(View.VISIBLE);
                    audioPlayer.play(path, binding.playerSeekBar.getProgress());
                    // play() makes a new MediaPlayer, which needs the completion listener again.
                    audioPlayer.getPlayer().setOnCompletionListener(onAudioCompleted);
                    handler.post(progressUpdater);
                } else {
                    audioPlayer.release();
                    handler.removeCallbacks(progressUpdater);
                }
            }
        } catch (Exception e) {
            // Failures are only logged; visibility changes made before the failing call are not
            // undone.
            Log.e(FullScreenActivity.class.getSimpleName(), "playAudio: " + e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super, so the onStop that follows does not treat back as leaving the app.
        exitRequested = true;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        // Playback stops whenever the screen leaves view.
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.release();
        }
        if (binding.fullVideo.isPlaying()) {
            binding.fullVideo.stopPlayback();
        }

        // Leaving any other way, such as switching apps, finishes this activity and every one
        // below it in the task.
        if (!exitRequested) {
            finishAffinity();
        }
        // Removing callbacks keeps progressUpdater from running after the screen stops.
        if (handler != null) {
            handler.removeCallbacks(progressUpdater);
        }

        super.onStop();
    }
}
