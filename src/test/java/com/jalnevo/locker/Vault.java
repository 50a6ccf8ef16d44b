/*
 * Static helpers shared by the locker tests. open() sets permissions and preferences, builds
 * MainActivityLocker and drains the looper. The file helpers write files whose content is their
 * own name, so moved copies can be checked byte for byte. page, list and names find a fragment and
 * force its RecyclerView to lay out, so the rows it shows can be read.
 */
package com.jalnevo.locker;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnevo.calc.prefs.AppPreferences;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.tas.privacy.calc.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Opens the vault as the calculator does after the PIN, and reads what its pages show. */
final class Vault {
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Vault() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The unlocked vault of a user who has set a question; grants storage when asked. */
    static MainActivityLocker open(boolean storageGranted) {
        Application app = app();
        // Granting before the activity is built means any storage check made during its startup
        // already passes.
        if (storageGranted) shadowOf(app).grantPermissions(STORAGE);
        AppPreferences.getInstance(app).setString("answer_key", "blue");
        MainActivityLocker vault = Robolectric.buildActivity(MainActivityLocker.class,
                new Intent(app, MainActivityLocker.class)).setup().get();
        idle();
        return vault;
    }

    static File hiddenDir() {
        // Under the app's files directory; BrowseMediaTest deletes through
        // PathConstants.FILES_DIR, which names this same place.
        return new File(app().getFilesDir(), ".ABC/files");
    }

    /** A file holding its own name, in dir. */
    static File file(File dir, String name) throws IOException {
        // Creates any missing parent directories; a directory that already exists is left as it
        // is.
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        return file;
    }

    /** A file on the device's storage, outside the vault. */
    static File outside(String name) throws IOException {
        return file(new File(app().getExternalFilesDir(null), "DCIM"), name);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String count(MainActivityLocker vault) {
        return ((TextView) vault.findViewById(R.id.tv_count_items)).getText().toString();
    }

    static <T extends Fragment> T page(MainActivityLocker vault, Class<T> type) {
        for (Fragment f : vault.getSupportFragmentManager().getFragments()) {
            // Returns the first attached fragment of the type, and fails the test when none is
            // attached.
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView list(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rv_images);
        // An explicit measure and layout makes the RecyclerView attach its rows, so getChildCount
        // sees them; only rows that fit 1080×4000 pixels are attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** The names the page's grid shows, in order. */
    static List<String> names(Fragment page) {
        // Each call lays the list out again, so the names reflect adapter changes made since the
        // last read.
        RecyclerView list = list(page);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_image_name)).getText().toString());
        }
        return names;
    }

    static int emptyView(Fragment page) {
        // For example, View.GONE once the page has rows, and View.VISIBLE when it has none.
        return page.getView().findViewById(R.id.empty_home).getVisibility();
    }
}
