/*
 * Robolectric tests that drive the locker's main screen, MainActivityLocker, by clicking its real
 * views and checking the result. The Vault helpers write hidden files, open the activity and idle
 * the looper. One test moves the view pager through the custom bottom tabs, the
 * BottomNavigationView and the home page's cards. Another follows the one-time TapTargetView
 * tutorial into the floating action menu, its dim view and the exit dialog. The rest open the
 * drawer, fire its share, privacy and change-password rows, start the browser and show the two
 * info dialogs, with the private helpers at the end doing the repeated lookups and waits.
 */
package com.jalnevo.locker;

import static com.jalnevo.locker.Vault.idle;
import static com.jalnevo.locker.Vault.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnevo.calc.ui.CustomImportantDialog;
import com.jalnevo.calculator.views.SimpleCalculatorActivity;
import com.jalnevo.locker.views.activities.MainActivityLocker;
import com.jalnevo.locker.views.fragments.HomeFragment;
import com.tas.privacy.calc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 9 (vault screen), job 20 (open browser), job 21 (info dialogs). */
@RunWith(RobolectricTestRunner.class)
public class VaultScreenTest {

    @Test
    public void pagesSwitchFromBottomBarNavigationViewAndHomeCards() throws Exception {
        // Two hidden files are written before the activity opens, so the count label it shows
        // straight after opening reads exactly "Items (2)". The comparison is exact, so any other
        // file left in the hidden directory makes it fail.
        Vault.file(Vault.hiddenDir(), "a.jpg");
        Vault.file(Vault.hiddenDir(), "b.mp3");
        MainActivityLocker vault = Vault.open(true);
        assertEquals("Items (2)", Vault.count(vault));
        ViewPager pager = vault.findViewById(R.id.viewpage_locker);
        ViewGroup home = vault.findViewById(R.id.home_bottom);
        ViewGroup videos = vault.findViewById(R.id.videos_bottom);
        // The tab colors are read from resources rather than written out: the selected tab's label
        // is blue and every other tab's label is gray.
        int blue = vault.getColor(R.color.colorTextBlue);
        int gray = vault.getColor(R.color.colorTextGray);

        // Each custom tab maps to a fixed pager index: home 0, images 1, videos 2, audio 3. Child
        // 0 of a tab is its ImageView and child 1 its TextView, so reordering them in the layout
        // breaks the casts below.
        videos.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(blue, ((TextView) videos.getChildAt(1)).getCurrentTextColor());
        // getCreatedFromResId reports which drawable resource the icon was inflated from, so
        // active and inactive icons are told apart without comparing pixels.
        assertEquals(R.drawable.ic_video_active, shadowOf(((ImageView) videos.getChildAt(0)).getDrawable()).getCreatedFromResId());
        assertEquals(gray, ((TextView) home.getChildAt(1)).getCurrentTextColor());
        assertEquals(R.drawable.ic_home_inactive, shadowOf(((ImageView) home.getChildAt(0)).getDrawable()).getCreatedFromResId());
        vault.findViewById(R.id.audio_bottom).performClick();
        assertEquals(3, pager.getCurrentItem());
        // The camera button is gone on the audio page and visible on the images page, and the
        // whole fab_menu is gone on home.
        assertEquals(View.GONE, vault.findViewById(R.id.fab_camera).getVisibility());
        vault.findViewById(R.id.images_bottom).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, vault.findViewById(R.id.fab_camera).getVisibility());
        home.performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(View.GONE, vault.findViewById(R.id.fab_menu).getVisibility());
        assertEquals(blue, ((TextView) home.getChildAt(1)).getCurrentTextColor());

        // The BottomNavigationView drives the same pager, with navigation_videos giving index 2
        // and navigation_home index 0, so both bars must keep the same index mapping.
        BottomNavigationView nav = vault.findViewById(R.id.bottom_navigation_bar);
        nav.setSelectedItemId(R.id.navigation_videos);
        assertEquals(2, pager.getCurrentItem());
        nav.setSelectedItemId(R.id.navigation_home);
        assertEquals(0, pager.getCurrentItem());

        // The home fragment is fetched through Vault.page. Its cards move the pager to fixed
        // pages: card_info to 1, card_browser to 2 and card_photos to 3.
        View cards = Vault.page(vault, HomeFragment.class).getView();
        cards.findViewById(R.id.card_info).performClick();
        assertEquals(1, pager.getCurrentItem());
        cards.findViewById(R.id.card_browser).performClick();
        assertEquals(2, pager.getCurrentItem());
        cards.findViewById(R.id.card_photos).performClick();
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void tutorialOnceThenFabMenuWithDimViewAndExitDialog() {
        MainActivityLocker vault = Vault.open(true);
        ViewGroup decor = (ViewGroup) vault.getWindow().getDecorView();
        FloatingActionMenu menu = vault.findViewById(R.id.fab_menu);
        View dim = vault.findViewById(R.id.dim_view);
        // Visiting images and then videos is the path this test takes before the tutorial appears.
        // After two seconds of looper time, exactly one TapTargetView child sits on the decor
        // view.
        vault.findViewById(R.id.images_bottom).performClick();
        vault.findViewById(R.id.videos_bottom).performClick();
        idleFor(2000);
        assertEquals(1, tutorials(decor));

        // The tutorial overlay is taken as the decor view's last child. A down and an up event
        // sharing one timestamp are sent at the abc view's center in screen coordinates. For
        // example, a view at x 100 with width 56 is hit at x 128. The asserts below show this tap
        // opens the menu, shows the dim view and removes the overlay.
        TapTargetView tutorial = (TapTargetView) decor.getChildAt(decor.getChildCount() - 1);
        int[] at = new int[2];
        View abc = vault.findViewById(R.id.abc);
        abc.getLocationOnScreen(at);
        float x = at[0] + abc.getWidth() / 2f, y = at[1] + abc.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        tutorial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        tutorial.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(2000);
        assertTrue(menu.isOpened());
        assertEquals(View.VISIBLE, dim.getVisibility());
        assertEquals(0, tutorials(decor));

        // Each click on abc toggles the menu, and the dim view follows it: closed means GONE, open
        // means VISIBLE. A second of looper time lets the menu settle before each check.
        abc.performClick();
        idleFor(1000);
        assertFalse(menu.isOpened());
        assertEquals(View.GONE, dim.getVisibility());
        abc.performClick();
        idleFor(1000);
        assertTrue(menu.isOpened());
        assertEquals(View.VISIBLE, dim.getVisibility());

        // Back with the menu open closes the menu and its dim view and shows the exit dialog,
        // which holds an AdView in frame_ad_view. The negative button only dismisses it and the
        // activity keeps running.
        vault.onBackPressed();
        idleFor(1000);
        assertFalse(menu.isOpened());
        assertEquals(View.GONE, dim.getVisibility());
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertTrue(exit.findViewById(R.id.frame_ad_view) instanceof com.google.android.gms.ads.AdView);
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertFalse(vault.isFinishing());
        // After the second back press, the positive button of the same dialog object finishes the
        // activity.
        vault.onBackPressed();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(vault.isFinishing());
    }

    @Test
    public void drawerOpensClosesAndItsRowsShareShowPrivacyAndChangePassword() {
        MainActivityLocker vault = Vault.open(true);
        // The DrawerLayout is found by position, as the first child of android.R.id.content, so
        // the layout root has to stay a DrawerLayout.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) vault.findViewById(android.R.id.content)).getChildAt(0);
        View toggle = vault.findViewById(R.id.iv_drawer);
        // iv_drawer toggles the drawer. settle runs after each toggle because the slide is
        // animated and isDrawerOpen only flips once it ends.
        toggle.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        toggle.performClick();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        // Rows are clicked through their label's parent. Share sends an ACTION_SEND wrapped in a
        // chooser, with text starting with shareApp. Privacy opens an https ACTION_VIEW.
        // Change-password starts SimpleCalculatorActivity with isChangePassword true and finishes
        // the vault.
        row(vault, R.id.textView40).performClick();
        Intent chooser = shadowOf(vault).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(vault.getString(R.string.shareApp)));
        row(vault, R.id.textView60).performClick();
        Intent privacy = shadowOf(vault).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().startsWith("https://"));
        row(vault, R.id.textView30).performClick();
        Intent calculator = shadowOf(vault).getNextStartedActivity();
        assertEquals(SimpleCalculatorActivity.class.getName(), calculator.getComponent().getClassName());
        assertTrue(calculator.getBooleanExtra("isChangePassword", false));
        assertTrue(vault.isFinishing());
    }

    @Test
    public void openBrowserButtonStartsTheBrowser() {
        MainActivityLocker vault = Vault.open(true);
        // The data is only checked to start with "http", which accepts both http and https links.
        vault.findViewById(R.id.open_browser).performClick();
        Intent browser = shadowOf(vault).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().startsWith("http"));
    }

    @Test
    public void infoDialogsShowFirstTimeOrAboutTextAndGotItDismisses() {
        MainActivityLocker vault = Vault.open(true);
        // textView20's row shows a CustomImportantDialog with the first-time text and textview2
        // visible. textView50's row shows the about title and text with textview2 gone. tv_got_it
        // dismisses each one, and getLatestDialog picks up each newly shown dialog.
        row(vault, R.id.textView20).performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof CustomImportantDialog && first.isShowing());
        assertEquals(vault.getString(R.string.first_time_text), ((TextView) first.findViewById(R.id.textview)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.textview2).getVisibility());
        first.findViewById(R.id.tv_got_it).performClick();
        assertFalse(first.isShowing());

        row(vault, R.id.textView50).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals(vault.getString(R.string.about_us_title), ((TextView) about.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(vault.getString(R.string.about_us), ((TextView) about.findViewById(R.id.textview)).getText().toString());
        assertEquals(View.GONE, about.findViewById(R.id.textview2).getVisibility());
        about.findViewById(R.id.tv_got_it).performClick();
        assertFalse(about.isShowing());
    }

    /** The drawer row that holds the label with this id. */
    private static View row(MainActivityLocker vault, int labelId) {
        // getParent returns a ViewParent, so the cast fails with ClassCastException if a label's
        // parent is not a View.
        return (View) vault.findViewById(labelId).getParent();
    }

    private static void settle(DrawerLayout drawer) {
        // Fifty rounds of computeScroll, each followed by 20 ms of looper time, give the drawer's
        // drag helper one second of simulated time to finish its settle.
        for (int i = 0; i < 50; i++) {
            drawer.computeScroll();
            idleFor(20);
        }
    }

    private static int tutorials(ViewGroup decor) {
        int n = 0;
        // Only direct children of the decor view are counted, so zero means every tutorial overlay
        // has been removed.
        for (int i = 0; i < decor.getChildCount(); i++) if (decor.getChildAt(i) instanceof TapTargetView) n++;
        return n;
    }
}
