/*
 * Runs the locker's main screen: a four-page pager for home, images, videos and audio, with a
 * bottom bar, a drawer and a floating add menu, plus the flows that pull media into a private
 * folder. Media arrives from the system picker (request 100), the camera (request 150) or a
 * file-picker dialog. Picked files go through importUris and moveFile, and camera output goes
 * through saveBitmap or saveVideoFromUri; each successful import ends in distributeMedia, which
 * sorts the new names by type and pushes them to the page fragments. All of these read the shared
 * PathConstants.FILES_DIR, which onCreate sets, so it must be set before any import runs.
 * deleteAndRescan records each original through the view model, deletes it and rescans it once a
 * copy exists.
 */
package com.jalnevo.locker.views.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;
import com.google.android.gms.ads.AdView;
import com.tas.privacy.calc.R;
import com.jalnevo.AdsManager;
import com.jalnevo.browser.lightning.binding.AbstractMainBinding;
import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.j.analytics.AnalyticsTracker;
import com.jalnevo.calc.ui.CustomImportantDialog;
import com.jalnevo.gallery.adapter.TabPagerAdapter;
import com.jalnevo.j.media.MediaPathUtils;
import com.jalnevo.j.media.PathConstants;
import com.jalnevo.viewmodel.MediaViewModel;
import com.jalnevo.locker.db.FileData;
import com.jalnevo.locker.views.fragments.AudioFragment;
import com.jalnevo.locker.views.fragments.HomeFragment;
import com.jalnevo.locker.views.fragments.ImagesFragment;
import com.jalnevo.locker.views.fragments.VideosFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class MainActivityLocker extends AppCompatActivity implements View.OnClickListener {
    private TabPagerAdapter pagerAdapter;
    private HomeFragment homeFragment;
    private ImagesFragment imagesFragment;
    private VideosFragment videosFragment;
    private AudioFragment audioFragment;
    private TextView selectedLabel;
    private ImageView selectedIcon;
    /**
     * Position of the highlighted bottom item. selectTab compares against it and updates it
     * together with selectedIcon and selectedLabel. It starts at 0 to match navIcons[0] and
     * navLabels[0], which onCreate assigns.
     */
    private int selectedIndex = 0;
    /**
     * Indexed by page: 0 home, 1 images, 2 videos, 3 audio. selectTab reads this array and
     * inactiveIconIds by the same index, so both must stay in the pager order set in onCreate.
     */
    private int[] activeIconIds = {R.drawable.ic_home_active, R.drawable.ic_gallery_active,
            R.drawable.ic_video_active, R.drawable.ic_audio_active};
    private int[] inactiveIconIds = {R.drawable.ic_home_inactive, R.drawable.ic_gallery_inactive,
            R.drawable.ic_video_inactive, R.drawable.ic_audio_inactive};
    public static final int INITIAL_PAGE = 0;
    /**
     * Built once in onCreate and shown again on every back press, so its banner ad is requested
     * only once.
     */
    private AlertDialog exitDialog;
    private MediaViewModel viewModel;

    AbstractMainBinding binding;
    /**
     * Filled in onCreate from each bottom item's first and second child, in the same page order as
     * the icon id arrays.
     */
    ImageView[] navIcons;
    TextView[] navLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_locker);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        ImageView imageView = findViewById(R.id.stored_image);
        VideoView videoView = findViewById(R.id.stored_video);
        TextView storedImageText = findViewById(R.id.tv_stored_image);

        // This static path is read by distributeMedia, saveBitmap, saveVideoFromUri, importUris
        // and updateItemCount. It ends with "/", so distributeMedia can build a file path by
        // appending a bare name to it.
        PathConstants.FILES_DIR = getFilesDir().getAbsolutePath() + "/.ABC/files/";
        File destinationPath = new File(PathConstants.FILES_DIR);
        // The folder is created here so that updateItemCount finds it and reports a count rather
        // than only creating it.
        if (!destinationPath.exists()) destinationPath.mkdirs();


        homeFragment = new HomeFragment();
        videosFragment = new VideosFragment();
        imagesFragment = new ImagesFragment();
        audioFragment = new AudioFragment();

        // The order of addFragment fixes the page indices 0 to 3 that the rest of the class relies
        // on: setCurrentItem calls, the gallery MIME type, the photo-or-video camera choice and
        // the icon arrays.
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(homeFragment, "Page One");
        pagerAdapter.addFragment(imagesFragment, "Page Two");
        pagerAdapter.addFragment(videosFragment, "Page Three");
        pagerAdapter.addFragment(audioFragment, "Page Four");
        // A limit of 4 with four pages keeps every fragment alive while another page is shown, so
        // distributeMedia can update fragments that are off screen.
        binding.viewpageLocker.setOffscreenPageLimit(4);
        binding.viewpageLocker.setAdapter(pagerAdapter);
        // Each bottom item is assumed to hold its icon at child 0 and its label at child 1; a
        // different layout would make these casts fail.
        navIcons = new ImageView[]{
                (ImageView) binding.homeBottom.getChildAt(0),
                (ImageView) binding.imagesBottom.getChildAt(0),
                (ImageView) binding.videosBottom.getChildAt(0),
                (ImageView) binding.audioBottom.getChildAt(0)
        };
        navLabels = new TextView[]{
                (TextView) binding.homeBottom.getChildAt(1),
                (TextView) binding.imagesBottom.getChildAt(1),
                (TextView) binding.videosBottom.getChildAt(1),
                (TextView) binding.audioBottom.getChildAt(1)

        };
        selectedIcon = navIcons[0];
        selectedLabel = navLabels[0];
        binding.bottomNavigationBar.setOnNavigationItemSelectedListener(new BottomNavigationListener(this));
        binding.viewpageLocker.addOnPageChangeListener(new MainPageChangeListener(this));
        binding.fabGallery.setOnClickListener(this);
        binding.fabCamera.setOnClickListener(this);
        binding.fabFolder.setOnClickListener(this);
        binding.homeBottom.setOnClickListener(this);
        binding.imagesBottom.setOnClickListener(this);
        binding.videosBottom.setOnClickListener(this);
        binding.audioBottom.setOnClickListener(this);
        binding.layoutDrawer.setActivity(this);
        binding.ivDrawer.setOnClickListener(this);
        // Opens and closes the add menu together with the dim overlay. onBackPressed and onStop
        // also close both together, so the overlay never stays visible without the menu.
        binding.abc.setOnClickListener(v -> {
            if (binding.fabMenu.isOpened()) {
                binding.dimView.setVisibility(View.GONE);
                binding.fabMenu.close(true);
            } else {
                binding.fabMenu.open(true);
                binding.dimView.setVisibility(View.VISIBLE);
            }

        });
        findViewById(R.id.animation).setOnClickListener(new PremiumClickListener(this));
        findViewById(R.id.select_image_btn).setOnClickListener(new OpenImagesClickListener(this));
        findViewById(R.id.select_video_btn).setOnClickListener(
                new OpenVideosClickListener(this));

        findViewById(R.id.open_browser).setOnClickListener(new BrowserClickListener(this));
        findViewById(R.id.calculator_btn).setOnClickListener(
                new OpenCalculatorClickListener(this));

        // The item count is filled only once storage access is held; otherwise case 133 of
        // onRequestPermissionsResult refreshes it after the user grants access.
        if (!hasStoragePermissions()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 133);
        } else updateItemCount();
        // deleteAndRescan needs this view model, and no import can run before onCreate returns, so
        // creating it here is early enough.
        viewModel = new ViewModelProvider(this).get(MediaViewModel.class);
        if (!AppPreferences.getInstance(this).getBoolean("IsFirstTime")) {
            AppPreferences.getInstance(this).setBoolean("IsFirstTime", true);
        }
        AdsManager.getInstance().showInterstitialAd(this);

        // Posts EmptyRunnable to this thread's looper to run one second after creation.
        new Handler().postDelayed(new EmptyRunnable(this), 1000L);
        AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "ActivityOpened");
        // The exit dialog's view is inflated now so its banner ad can load before the first back
        // press. The ad is requested only if the layout contains frame_ad_view.
        View adDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_exit, null);
        AdView frameAd = adDialogView.findViewById(R.id.frame_ad_view);
        if (frameAd != null)
            AdsManager.getInstance().requestBannerAd(frameAd);

        AlertDialog.Builder exitDialogBuilder = new AlertDialog.Builder(this);
        // create() comes first and setView and setButton are applied to the dialog itself. The
        // cancel button uses a shared listener instance, while the positive button gets a listener
        // that holds this activity.
        exitDialog = exitDialogBuilder.create();

        exitDialog.setView(adDialogView);
        exitDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getText(android.R.string.cancel), ExitDialogCancelListener.instance);
        exitDialog.setButton(DialogInterface.BUTTON_POSITIVE, getText(android.R.string.yes), new ExitDialogClickListener(this));
        // When the stored answer_key equals the key_not_found string, QuestioningActivity is
        // started on top of this activity, which stays in the back stack.
        if (AppPreferences.getInstance(this).getString("answer_key").equalsIgnoreCase(getString(R.string.key_not_found)))
            startActivity(new Intent(this, QuestioningActivity.class));
    }

    /**
     * Copies the content at uri into FILES_DIR under a timestamped name of the form
     * yyyyMMdd_HHmmss.mp4. It then tries to delete the original and passes the copy to
     * distributeMedia. Any exception during the copy returns at once, with no toast and no
     * distribution.
     */
    private void saveVideoFromUri(Uri uri) {
        InputStream inputStream = null;
        String videoFileName;
        File file;
        try {


            inputStream = getContentResolver().openInputStream(uri);

            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            videoFileName = timeStamp + ".mp4";

            OutputStream outputStream = null;
            String path = PathConstants.FILES_DIR;
            file = new File(path, videoFileName);
            if (file.exists()) {
                file.mkdir();
            }

            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len;
            // The loop stops when read returns -1 at end of stream, or 0.
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.close();
            inputStream.close();
        } catch (Exception e) {
            return;
        }
        Toast.makeText(this, "Video Added", Toast.LENGTH_SHORT).show();
        String sourcePath = null;
        // Images.Media.DATA is the shared "_data" column, so it also gives the file path for a
        // video uri.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        // A failed lookup (no cursor, or no path in it) leaves the source in place; the copy is
        // still shown.
        try {
            cursor = getContentResolver().query(uri, projection, null, null, null);
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            sourcePath = cursor.getString(columnIndex);
        } catch (Exception e) {
            sourcePath = null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The original is deleted only when its file path is known; content with no file path
        // stays where it was.
        if (sourcePath != null)
            deleteAndRescan(new File(sourcePath));
        ArrayList<FileData> imported = new ArrayList<>();

        if (videoFileName != null) {
            String savedPath = file.getAbsolutePath();
            String ext = MediaPathUtils.getExtension(new File(savedPath));
            // FileData gets the stored timestamped name rather than the source name, so
            // distributeMedia's check under FILES_DIR finds the copy.
            imported.add(new FileData(videoFileName, ext, ""));
            distributeMedia(imported);

        }


    }

    /**
     * Checks each imported name for a file under FILES_DIR, sorts it into image, video or audio by
     * name, refreshes the item count and hands each list to its page fragment. Lists can be empty,
     * and the fragments still receive them.
     */
    private void distributeMedia(ArrayList<FileData> imported) {
        ArrayList<FileData> images = new ArrayList<>();
        ArrayList<FileData> videos = new ArrayList<>();
        ArrayList<FileData> audios = new ArrayList<>();
        ArrayList<FileData> allFiles = new ArrayList<>();
        for (FileData imp : imported) {
            String filePath = PathConstants.FILES_DIR + imp.getFileName();
            // A name whose copy is missing shows "Not supporting file". A file that exists but
            // matches none of the three types is dropped silently.
            if (new File(filePath).exists()) {
                if (MediaPathUtils.isImageFile(imp.getFileName())){
                    images.add(imp);
                } else if (MediaPathUtils.isVideoFile(imp.getFileName())) {
                    videos.add(imp);
                } else if (MediaPathUtils.isAudioFile(imp.getFileName())) {
                    audios.add(imp);
                }
            } else
                Toast.makeText(this, "Not supporting file " + imp.getFileName(), Toast.LENGTH_SHORT).show();

        }
        // The count is refreshed before the fragment calls, so the label shows the new files even
        // if a fragment update throws.
        updateItemCount();

        // An exception in any fragment call skips all later ones. For example, if updateImages
        // throws, the video and audio pages are not updated.
        try {
            if (homeFragment != null){
                homeFragment.onThirdAction();
                homeFragment.onFourthAction();
                homeFragment.onSecondAction();
            }

            if (imagesFragment != null){
                imagesFragment.updateImages(images);
            }

            if (videosFragment != null){
                videosFragment.updateVideos(videos);
            }

            if (audioFragment != null){
                audioFragment.updateItems(audios);
            }

        }catch (Exception e){



        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into FILES_DIR under a name of the form
     * yyyyMMdd_HHmmss.jpg, then distributes it. Two saves in the same second share a name, and
     * FileOutputStream truncates, so the later one replaces the earlier. An IOException propagates
     * to onActivityResult before distribution, the toast or the ad.
     */
    private void saveBitmap(Bitmap image) throws IOException {

        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = timeStamp + ".jpg";
        String path = PathConstants.FILES_DIR;
        File file = new File(path, imageFileName);
        if (!file.exists()) {
            file.createNewFile();
        }
        // The whole JPEG is compressed in memory first, then written to the file in one call.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] bytes = out.toByteArray();
        FileOutputStream outputStream = new FileOutputStream(file);
        outputStream.write(bytes);
        outputStream.flush();
        outputStream.close();
        String savedPath = file.getAbsolutePath();
        // The text after the last "/" is the same as imageFileName, for example "20XX..._...jpg"
        // becomes just that file name without the folder.
        String savedName = savedPath.substring(savedPath.lastIndexOf("/") + 1);
        ArrayList<FileData> imported = new ArrayList<>();
        imported.add(new FileData(savedName, MediaPathUtils.getExtension(new File(file.getAbsolutePath())), ""));
        distributeMedia(imported);
        Toast.makeText(MainActivityLocker.this, "Successful", Toast.LENGTH_SHORT).show();
        AdsManager.getInstance().showInterstitialAd(this);


    }

    /**
     * Shows the number of entries in FILES_DIR, subfolders included; for example, three stored
     * files give "Items (3)". If the folder is missing it is created and the label is left
     * unchanged. If listFiles returns null, the exception is caught and the label stays as it was.
     */
    private void updateItemCount() {
        String path = PathConstants.FILES_DIR;
        File folder = new File(path);
        try {
            if (!folder.exists()) {
                folder.mkdirs();
            } else {
                int count = folder.listFiles().length;
                String txt = "Items (" + count + ")";
                binding.tvCountItems.setText(txt);
            }

        } catch (Exception e) {


        }
    }

    /**
     * Both read and write access must be granted. If either is missing, the gallery and folder
     * actions in onClick do nothing but log.
     */
    boolean hasStoragePermissions() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * Moves the pager and logs an event named with the index, for example "FragmentOpendIndex_2"
     * for page 2.
     */
    public void openFragment(int index) {
        binding.viewpageLocker.setCurrentItem(index);
        AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "FragmentOpendIndex_" + index);
    }

    /**
     * Maps bar items to pages 0 to 3. Every case returns false, which for the bottom navigation
     * listener means the bar does not mark the tapped item as selected; only the home case sets
     * its icon directly. Unknown ids also return false.
     */
    public boolean selectNavigationItem(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_images:

                binding.viewpageLocker.setCurrentItem(1);

                return false;
            case R.id.navigation_videos:

                binding.viewpageLocker.setCurrentItem(2);

                return false;
            case R.id.navigation_audios:
                binding.viewpageLocker.setCurrentItem(3);

                return false;
            case R.id.navigation_home:
                binding.viewpageLocker.setCurrentItem(0);

                item.setIcon(getResources().getDrawable(R.drawable.ic_home_active));

                return false;
        }
        return false;
    }

    /**
     * Swaps highlight from the current bottom item to the one at index and moves the pager there.
     * For example, with selectedIndex 0 and index 2, the new icon gets activeIconIds[2], the old
     * icon gets inactiveIconIds[0], the labels swap blue and gray, and selectedIndex becomes 2. If
     * index equals selectedIndex, nothing changes.
     */
    static void selectTab(MainActivityLocker activityLocker, ImageView icon, TextView label, int index) {
        if (index != activityLocker.selectedIndex) {
            icon.setImageDrawable(activityLocker.getResources().getDrawable(activityLocker.activeIconIds[index]));
            label.setTextColor(activityLocker.getResources().getColor(R.color.colorTextBlue));
            activityLocker.binding.viewpageLocker.setCurrentItem(index);
            activityLocker.selectedIcon.setImageDrawable(activityLocker.getResources()
                    .getDrawable(activityLocker.inactiveIconIds[activityLocker.selectedIndex]));
            activityLocker.selectedLabel.setTextColor(activityLocker.getResources().getColor(R.color.colorTextGray));
            activityLocker.selectedIcon = icon;
            activityLocker.selectedLabel = label;
            activityLocker.selectedIndex = index;
        }
    }

    // Shows a tap target over the add button that explains how to hide files
    static void showTutorial(MainActivityLocker activityLocker) {
        // Fails at once with NullPointerException for a null activity, before any view lookup.
        Objects.requireNonNull(activityLocker);
        AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "TutorialOpened");
        TapTarget target = TapTarget.forView(activityLocker.findViewById(R.id.abc), "Add Private Files",
                "You can hide your private files by clicking + button");
        target.outerCircleColor(R.color.colorBlueLight);
        target.outerCircleAlpha(0.96F);
        target.targetCircleColor(R.color.white);
        target.titleTextSize(40);
        target.titleTextColor(R.color.white);
        target.descriptionTextSize(25);
        target.descriptionTextColor(R.color.white);
        target.textColor(R.color.white);
        target.textTypeface(Typeface.SANS_SERIF);
        target.dimColor(R.color.black);
        target.drawShadow(true);
        // With cancelable false, tapping outside the target does not dismiss it; dismissal is left
        // to TutorialTargetListener.
        target.cancelable(false);
        target.tintTarget(true);
        target.transparentTarget(false);
        target.icon(activityLocker.getResources().getDrawable(R.drawable.ic_add));
        target.targetRadius(50);
        TutorialTargetListener listener = new TutorialTargetListener(activityLocker);
        // The tap target is added to the decor view at full size, so it covers the whole window
        // rather than only the content area.
        ViewGroup decorView = (ViewGroup) activityLocker.getWindow().getDecorView();
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup content = decorView.findViewById(android.R.id.content);
        decorView.addView(new TapTargetView(activityLocker, decorView, content, target, listener), params);
    }

    /**
     * super.onBackPressed is never called, so back never finishes the activity by itself; leaving
     * goes through the exit dialog's buttons. An open add menu is closed first, and the dialog is
     * still shown on the same press.
     */
    @Override
    public void onBackPressed() {
        if (binding.fabMenu.isOpened()) {
            binding.fabMenu.close(true);
            binding.dimView.setVisibility(View.GONE);
        }
        if (exitDialog != null) {
            exitDialog.show();
            // AlertDialog creates its buttons only when shown, so styling follows show(). A null
            // transformation keeps each label in its written case instead of all caps. Any
            // exception stops the rest of the styling, but the dialog stays shown.
            try {
                exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTransformationMethod(null);
                exitDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, android.R.color.darker_gray));

                exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                exitDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTransformationMethod(null);
                exitDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                exitDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTransformationMethod(null);
            } catch (Exception e) {

            }
        }


    }

    /**
     * Handles the floating menu actions, the four bottom items, the drawer button and the
     * searchEVCopy view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab_camera: {
                // The first tap on any of the three add actions shows the first-time dialog and
                // sets the flag instead of acting. They share one flag, so the user's next tap on
                // any of them performs its action.
                if (!AppPreferences.getInstance(this).getBoolean("isFirstTime")) {
                    AppPreferences.getInstance(this).setBoolean("isFirstTime", true);
                    showFirstTimeDialog();
                } else {
                    openCamera();
                }
                AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "CameraOpened");
                break;
            }

            case R.id.fab_gallery: {
                if (!AppPreferences.getInstance(this).getBoolean("isFirstTime")) {
                    AppPreferences.getInstance(this).setBoolean("isFirstTime", true);
                    showFirstTimeDialog();
                } else if (hasStoragePermissions()) {

                    Intent intent = new Intent();
                    intent.setType(binding.viewpageLocker.getCurrentItem() == 1 ? "image/*" : binding.viewpageLocker.getCurrentItem() == 2 ? "video/*" : binding.viewpageLocker.getCurrentItem() == 3 ? "audio/*" : "*/*");
                    // Multiple selection is allowed, so the result may come back as ClipData
                    // instead of a single data uri.
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select File"), 100);
                }
                AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "GalleryOpened");

                break;
            }
            case R.id.fab_folder: {
                if (!AppPreferences.getInstance(this).getBoolean("isFirstTime")) {
                    AppPreferences.getInstance(this).setBoolean("isFirstTime", true);
                    showFirstTimeDialog();
                } else if (hasStoragePermissions()) {

                    DialogProperties properties = new DialogProperties();
                    properties.selection_mode = DialogConfigs.MULTI_MODE;
                    properties.selection_type = DialogConfigs.FILE_SELECT;
                    // The picker is rooted at the fixed path /sdcard, uses /mnt as its error and
                    // offset directory, and lists only the five extensions below.
                    properties.root = new File("/sdcard");
                    properties.error_dir = new File("/mnt");
                    properties.offset = new File("/mnt");
                    properties.extensions = new String[]{"jpg", "png", "mp3", "mp4", "flv"};

                    FilePickerDialog dialog = new FilePickerDialog(this, properties);

                    dialog.setTitle(R.string.select_media);
                    dialog.show();

                    // FolderPickListener receives the chosen paths; it is attached after show().
                    dialog.setDialogSelectionListener(new FolderPickListener(this));

                }
                AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "FolderOpened");

                break;
            }
            case R.id.home_bottom: {
                binding.viewpageLocker.setCurrentItem(0);
                AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "HomeFragmentOpened");

                break;
            }
            case R.id.images_bottom: {
                binding.viewpageLocker.setCurrentItem(1);
                AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "ImagesFragmentOpened");

                break;
            }
            case R.id.videos_bottom: {
                binding.viewpageLocker.setCurrentItem(2);
                AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "VideoFragmentOpened");

                break;
            }
            case R.id.audio_bottom: {
                AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "AudioFragmentOpened");

                binding.viewpageLocker.setCurrentItem(3);
                break;
            }
            case R.id.iv_drawer: {
                // Toggles the drawer on the start edge.
                if (binding.main.isDrawerOpen(Gravity.START)) {
                    binding.main.closeDrawer(Gravity.START);
                } else {
                    binding.main.openDrawer(Gravity.START);
                }

                break;
            }
                // This case only logs an event; it changes nothing on screen.
                case R.id.searchEVCopy:{
                AnalyticsTracker.getInstance().logEvent(MainActivityLocker.class.getSimpleName(), "BrowserOpened");
                break;
        }
    }
    }

    /**
     * Both dialog helpers close the drawer after showing. This one passes true as the second
     * constructor argument, while showFirstTimeDialog uses the one-argument form.
     */
    public void showInfoDialog() {
        CustomImportantDialog dialog = new CustomImportantDialog(this, true);
        dialog.show();
        binding.main.closeDrawer(Gravity.START);

    }

    public void showFirstTimeDialog() {
        CustomImportantDialog dialog = new CustomImportantDialog(this);
        dialog.show();
        binding.main.closeDrawer(Gravity.START);

    }

    /**
     * Handles three request codes. 100 is the system picker, which imports files by path. 150 is
     * the camera, which saves a photo or a video. 1000 removes a named file from its page and
     * recounts. Any other code or a result other than OK is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<Uri> uriList = new ArrayList<>();

        if (requestCode == 100 && resultCode == RESULT_OK) {

            try {


                // With multiple selection, the uris come in ClipData; otherwise the single uri is
                // in getData.
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();

                    for (int i = 0; i < clipData.getItemCount(); i++) {

                        ClipData.Item item = clipData.getItemAt(i);
                        String itemPath = MediaPathUtils.getPathFromUri(this, item.getUri());
                        // An item whose path cannot be resolved is refused like an unsupported one.
                        if (itemPath != null && (itemPath.contains(".png") || itemPath.contains(".jpg") || itemPath.contains(".mp3") || itemPath.contains(".ogg") || itemPath.contains(".mp4") || itemPath.contains(".3gp") || itemPath.contains(".flv"))) {
                            uriList.add(item.getUri());
                        } else {
                            Toast.makeText(this, "Not supporting file", Toast.LENGTH_SHORT).show();

                        }

                    }
                    // importUris gets every accepted uri in one call and does nothing when none
                    // passed the extension test.
                    importUris(uriList);
                    String message = "onActivityResult: " + uriList;

                } else {
                    String path = null;
                    // A single pick is accepted when its path contains one of .png, .jpg, .mp3,
                    // .wav, .ogg, .mp4, .flv or .3gp. This is a substring test anywhere in the
                    // path, not a check of the ending.
                    if (data.getData().getPath() != null)
                        path = MediaPathUtils.getPathFromUri(this, data.getData());
                    if (path != null && (data.getData().getPath().contains(".png") || MediaPathUtils.getPathFromUri(this, data.getData()).contains(".jpg") || MediaPathUtils.getPathFromUri(this, data.getData()).contains(".png") || MediaPathUtils.getPathFromUri(this, data.getData()).contains(".mp3") ||
                            MediaPathUtils.getPathFromUri(this, data.getData()).contains(".wav") || MediaPathUtils.getPathFromUri
                            (this, data.getData()).contains(".ogg") || MediaPathUtils.getPathFromUri(this, data.getData()).contains(".mp4") ||
                            MediaPathUtils.getPathFromUri(this, data.getData()).contains(".flv") || MediaPathUtils.getPathFromUri(this, data.getData()).contains(".3gp"))) {
                        uriList.add(data.getData());

                        importUris(uriList);
                    } else {
                        Toast.makeText(this, "Not supporting file", Toast.LENGTH_SHORT).show();

                    }

                }
            } catch (Exception e) {

            }
        } else if (requestCode == 150 && resultCode == RESULT_OK) {

            try {
                // Pages 0 and 1 are handled as a photo and the rest as a video, the same split
                // openCamera used to choose the intent. The photo is the Bitmap that
                // ACTION_IMAGE_CAPTURE returns in the "data" extra when no output uri is given.
                if (binding.viewpageLocker.getCurrentItem() < 2) {
                    Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");

                    saveBitmap(imageBitmap);
                } else {

                    saveVideoFromUri(data.getData());


                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            try {
                String message = "onActivityResult: " + data;

                // The "result" extra is taken as a file name. The home page is refreshed, and the
                // name is removed from the page that matches its type. The count is then
                // recomputed in the same "Items (n)" form as updateItemCount.
                String result = data.getExtras().get("result").toString();


                homeFragment.onFirstAction();
                if (MediaPathUtils.isAudioFile(result)) {
                    audioFragment.removeByName(result);
                } else
                    if (MediaPathUtils.isVideoFile(result)) {
                        videosFragment.removeByName(result);
                    } else if (MediaPathUtils.isImageFile(result))
                        {
                            imagesFragment.removeByName(result);
                        }
                int count = new File(PathConstants.FILES_DIR).listFiles().length;
                String txt = "Items (" + count + ")";

                binding.tvCountItems.setText(txt);
                if (binding.fabMenu.isOpened()) {
                    binding.fabMenu.close(true);
                }


            } catch (Exception e) {

            }
        }
    }


    /**
     * Saves a record of the original's name and absolute path through the view model, then deletes
     * the file. A missing file is skipped entirely.
     */
    private void deleteAndRescan(File file) {
        if (file.exists()) {
            String absolutePath = file.getAbsolutePath();
            FileData fileData = new FileData(absolutePath.substring(absolutePath.lastIndexOf("/") + 1), "",
                    "", file.getAbsolutePath());
            // The record is saved before the delete is attempted, so it exists even when the
            // delete fails.
            viewModel.saveItem(fileData);
            if (file.delete()) {

                String name = file.getName();
                // Scanning the deleted path lets the media scanner drop the file's MediaStore
                // entry. Only the second scan reports to DeletedFileScanListener.
                MediaScannerConnection.scanFile(MainActivityLocker.this, new String[]{file.getAbsolutePath()}, null, null);
                MediaScannerConnection.scanFile(MainActivityLocker.this, new String[]{file.toString()}, null, new DeletedFileScanListener(MainActivityLocker.this));
            }
        }
    }

    /**
     * Opens photo capture on pages 0 and 1 and video capture on pages 2 and 3, with result code
     * 150. Without camera access it asks with code 200, and onRequestPermissionsResult calls this
     * method again on grant, so the camera opens without a second tap.
     */
    private void openCamera() {

        boolean permissionStatus = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (permissionStatus) {

            Intent intent = null;
            if ( binding.viewpageLocker.getCurrentItem() < 2) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


            } else
                intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

            startActivityForResult(intent, 150);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 200);
        }

    }

    /**
     * Moves each uri's file into FILES_DIR and then distributes all of them together. An empty
     * list does nothing.
     */
    void importUris(ArrayList<Uri> uris) {

        if (uris.size() > 0) {
            ArrayList<FileData> imported = new ArrayList<>();
            for (int i = 0; i < uris.size(); i++) {
                String absolutePath = MediaPathUtils.getPathFromUri(this, uris.get(i));
                // For a resolved path like /storage/emulated/0/DCIM/a.jpg, originName is "a.jpg"
                // and sourceDir is the part before it, which moveFile needs to end with "/".
                String originName = absolutePath.substring(absolutePath.lastIndexOf("/") + 1);

                String sourceDir = MediaPathUtils.substringBeforeLast(absolutePath, originName);
                String path = PathConstants.FILES_DIR;

                File folder = new File(path);
                if (!folder.exists()) {
                    folder.mkdir();
                }
                // The entry is added before moveFile runs. If the move fails, distributeMedia's
                // existence check shows "Not supporting file" for it.
                imported.add(new FileData(originName, MediaPathUtils.getExtension(new File(absolutePath)), ""));
                moveFile(sourceDir, originName, path);
            }
            distributeMedia(imported);
        }
    }

    /**
     * The source path is built as sourceDir + fileName with no separator added, so sourceDir must already end
     * with "/". The destination gets File.separator added. The source is deleted only after the
     * whole copy finishes without an exception. Any failure is swallowed with no message.
     */
    public void moveFile(String sourceDir, String fileName, String targetDir) {

        try {


            File targetFolder = new File(targetDir);

            // create the destination directory if it does not exist
            if (!targetFolder.exists()) {
                targetFolder.mkdirs();
            }

            InputStream inputStream = new FileInputStream(sourceDir + fileName);
            // FILES_DIR already ends with "/", so the destination holds a doubled slash, which the
            // file system resolves as a single one.
            OutputStream outputStream = new FileOutputStream(targetDir
                    + File.separator + fileName);
            byte[] buffer = new byte[1024];
            int length;
            // copy the file content using the byte buffer.
            while ((length = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, length);
            }

            inputStream.close();
            outputStream.flush();
            outputStream.close();

            // The toast and the deletion of the original run only after both streams are closed
            // without an exception.
            Toast.makeText(MainActivityLocker.this, "Successfull", Toast.LENGTH_SHORT).show();
            deleteAndRescan(new File(sourceDir + fileName));


        } catch (FileNotFoundException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 133:
                // Both storage results must be granted. A denial of either shows a toast and
                // leaves the item count unfilled.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    updateItemCount();
                    AdsManager.getInstance().showInterstitialAd(this);
                } else
                    Toast.makeText(this, "Permissions not granted", Toast.LENGTH_SHORT).show();

                break;
            case 200:
                // A single granted camera result reruns openCamera, which now passes its check and
                // starts capture.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    openCamera();
                else Toast.makeText(this, "permission not granted", Toast.LENGTH_SHORT).show();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Closes an open add menu and its dim overlay when the screen is left, so neither is still
     * showing on return.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (binding.fabMenu.isOpened()) {
            binding.fabMenu.close(true);
            binding.dimView.setVisibility(View.GONE);
        }

    }
}
