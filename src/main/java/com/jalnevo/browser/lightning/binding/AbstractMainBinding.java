/*
 * Exposes the main screen's views as final fields: the drawer, the bottom navigation and the pane
 * layouts, the floating action menu and its buttons, the pager and the ad frame. A subclass maps
 * the inflated tree and calls the constructor once. Unlike the other screens, one field,
 * layoutDrawer, is itself a binding for an included layout rather than a plain view. Callers must
 * therefore treat it as a child binding whose invalidation and rebinding go through its parent.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public abstract class AbstractMainBinding extends ViewDataBinding {

    public final View abc;

    public final FrameLayout adFrame;

    public final LinearLayout audioBottom;

    public final BottomNavigationView bottomNavigationBar;

    public final View dimView;

    public final FloatingActionButton fabCamera;

    public final FloatingActionButton fabFolder;

    public final FloatingActionButton fabGallery;

    public final FloatingActionMenu fabMenu;

    public final LinearLayout homeBottom;

    public final LinearLayout imagesBottom;

    public final ImageView ivDrawer;

    /**
     * This is a nested binding, not a view. The concrete subclass registers it as contained and
     * forwards invalidateAll, hasPendingBindings and executeBindings to it.
     */
    public final DrawerMenuBinding layoutDrawer;

    /**
     * The DrawerLayout root of the layout, which the subclass takes from slot 0 of its binding
     * array.
     */
    public final DrawerLayout main;

    public final NavigationView menuNav;

    public final TextView tvCountItems;

    public final LinearLayout videosBottom;

    public final ViewPager viewpageLocker;

    /**
     * Parameters follow a fixed positional order. Several share a type (LinearLayout, Button,
     * FloatingActionButton), so a subclass that swaps two of them still compiles but assigns the
     * wrong view to a field such as homeBottom or fabCamera.
     */
    protected AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View abc, FrameLayout adFrame, LottieAnimationView animation, LinearLayout audioBottom,
            LinearLayout bottomLayout, BottomNavigationView bottomNavigationBar,
            Button calculatorBtn, View dimView, FloatingActionButton fabCamera,
            FloatingActionButton fabFolder, FloatingActionButton fabGallery,
            FloatingActionMenu fabMenu, LinearLayout homeBottom, LinearLayout imagesBottom,
            ImageView ivDrawer, DrawerMenuBinding layoutDrawer, DrawerLayout main,
            NavigationView menuNav, Button openBrowser, Button selectImageBtn,
            Button selectVideoBtn, ImageView storedImage, VideoView storedVideo,
            ConstraintLayout topBar, TextView tvCountItems, TextView tvStoredImage, TextView tvTitle,
            LinearLayout videosBottom, ViewPager viewpageLocker) {
        // The base constructor receives the subclass's local field count, which here accounts for
        // the included drawer binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.abc = abc;
        this.adFrame = adFrame;
        this.audioBottom = audioBottom;
        this.bottomNavigationBar = bottomNavigationBar;
        this.dimView = dimView;
        this.fabCamera = fabCamera;
        this.fabFolder = fabFolder;
        this.fabGallery = fabGallery;
        this.fabMenu = fabMenu;
        this.homeBottom = homeBottom;
        this.imagesBottom = imagesBottom;
        this.ivDrawer = ivDrawer;
        this.layoutDrawer = layoutDrawer;
        this.main = main;
        this.menuNav = menuNav;
        this.tvCountItems = tvCountItems;
        this.videosBottom = videosBottom;
        this.viewpageLocker = viewpageLocker;
    }

}
