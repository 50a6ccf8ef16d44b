/*
 * Binds the main screen. The layout contains one included drawer layout, which gets its own child
 * binding. mapBindings uses both the include table and the id table to fill a 29-slot array,
 * placing the child binding in slot 2. The constructor casts the slots into the base fields,
 * registers the child as contained, and clears the layout tags on the root and the navigation
 * view. invalidateAll, hasPendingBindings and executeBindings each act on this binding's flag and
 * then forward to the drawer binding, so parent and child stay in step.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tas.privacy.calc.R;

public class MainBindingImpl extends AbstractMainBinding {

    /**
     * Describes includes per slot. Entry 1 says the view in slot 1 contains one include of
     * layout_drawer, and its binding goes into slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Ids for the remaining views take slots 3 to 28. Slots 0 and 1 are found by their layout tags
     * and slot 2 by the include, so none of those appear here.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set; invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // The size 29 matches the slot count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.layouts[1] = new String[]{"layout_drawer"};
        sIncludes.indexes[1] = new int[]{2};
        sIncludes.layoutIds[1] = new int[]{R.layout.layout_drawer};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_count_items, 5);
        sViewsWithIds.put(R.id.iv_drawer, 6);
        sViewsWithIds.put(R.id.animation, 7);
        sViewsWithIds.put(R.id.select_image_btn, 8);
        sViewsWithIds.put(R.id.select_video_btn, 9);
        sViewsWithIds.put(R.id.open_browser, 10);
        sViewsWithIds.put(R.id.calculator_btn, 11);
        sViewsWithIds.put(R.id.stored_image, 12);
        sViewsWithIds.put(R.id.stored_video, 13);
        sViewsWithIds.put(R.id.tv_stored_image, 14);
        sViewsWithIds.put(R.id.viewpage_locker, 15);
        sViewsWithIds.put(R.id.ad_frame, 16);
        sViewsWithIds.put(R.id.bottom_navigation_bar, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.home_bottom, 19);
        sViewsWithIds.put(R.id.images_bottom, 20);
        sViewsWithIds.put(R.id.videos_bottom, 21);
        sViewsWithIds.put(R.id.audio_bottom, 22);
        sViewsWithIds.put(R.id.dim_view, 23);
        sViewsWithIds.put(R.id.fab_menu, 24);
        sViewsWithIds.put(R.id.fab_camera, 25);
        sViewsWithIds.put(R.id.fab_gallery, 26);
        sViewsWithIds.put(R.id.fab_folder, 27);
        sViewsWithIds.put(R.id.abc, 28);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passing sIncludes makes mapBindings bind the included drawer layout and store that
        // binding in slot 2, instead of a plain view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 here, not 0 as on the other screens. Slot 0 is the
        // DrawerLayout root (main), slot 1 is the NavigationView (menuNav), and slot 2 is the
        // drawer binding.
        super(bindingComponent, root, 1, (View) bindings[28],
                (FrameLayout) bindings[16], (LottieAnimationView) bindings[7],
                (LinearLayout) bindings[22], (LinearLayout) bindings[18],
                (BottomNavigationView) bindings[17], (Button) bindings[11],
                (View) bindings[23], (FloatingActionButton) bindings[25],
                (FloatingActionButton) bindings[27], (FloatingActionButton) bindings[26],
                (FloatingActionMenu) bindings[24], (LinearLayout) bindings[19],
                (LinearLayout) bindings[20], (ImageView) bindings[6],
                (DrawerMenuBinding) bindings[2], (DrawerLayout) bindings[0],
                (NavigationView) bindings[1], (Button) bindings[10],
                (Button) bindings[8], (Button) bindings[9],
                (ImageView) bindings[12], (VideoView) bindings[13],
                (ConstraintLayout) bindings[3], (TextView) bindings[5],
                (TextView) bindings[14], (TextView) bindings[4],
                (LinearLayout) bindings[21], (ViewPager) bindings[15]);
        // Makes this binding the container of layoutDrawer, so the child's binding pass is driven
        // from executeBindings here.
        setContainedBinding(layoutDrawer);
        // main and menuNav were located through their layout tags, and those tags are cleared once
        // they have been mapped.
        this.main.setTag(null);
        this.menuNav.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2 and then invalidates the drawer binding as well, so both report
            // pending until the next pass.
            mDirtyFlags = 0x2L;
        }
        layoutDrawer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while either this binding's flag or the drawer binding's state is nonzero.
        if (layoutDrawer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the drawer binding's pass after this binding's own flags are cleared, so one rebind
        // of the parent also clears the child.
        executeBindingsOn(layoutDrawer);
    }
}
