/*
 * Keeps MainActivityLocker's tab bar and floating buttons in step with the ViewPager page. On each
 * selection it first marks the tab through selectTab, using the icon and label at the same index.
 * It then configures the buttons for pages 0 to 3: page 0 hides fabMenu, dimView and abc, while
 * pages 1 to 3 show them and set the gallery button's label and icon for images, videos or audio.
 * The first of pages 1 to 3 to be selected shows the tutorial and sets the isSecondTime
 * preference, so later selections skip it. Scroll callbacks are ignored.
 */
package com.jalnevo.locker.views.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.tas.privacy.calc.R;
import com.jalnevo.calc.prefs.AppPreferences;

class MainPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivityLocker locker;

    /**
     * No-op; only the final page selection matters to this listener.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }


    MainPageChangeListener(MainActivityLocker locker) {
        this.locker = locker;
    }

    @Override
    public void onPageSelected(int position) {
        // Runs for every position before the per-page branches. Position indexes navIcons and
        // navLabels directly, so both arrays need an entry for each page.
        MainActivityLocker.selectTab(this.locker, this.locker.navIcons[position], this.locker.navLabels[position], position);
        // The branches are separate ifs, but the position values exclude each other, so at most
        // one branch runs.
        if (position == 0) {


            this.locker.binding.fabGallery.setLabelText("Gallery");
            this.locker.binding.fabCamera.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setVisibility(View.VISIBLE);
            this.locker.binding.fabFolder.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setImageDrawable(this.locker.getResources().getDrawable(R.drawable.ic_add_img));
            // The first page hides the menu button and its related views, which pages 1 to 3 show
            // again.
            this.locker.binding.fabMenu.setVisibility(View.GONE);
            this.locker.binding.dimView.setVisibility(View.GONE);
            this.locker.binding.abc.setVisibility(View.GONE);
        }
        if (position == 1) {
            this.locker.binding.fabMenu.setVisibility(View.VISIBLE);
            this.locker.binding.abc.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setLabelText("Images");
            this.locker.binding.fabCamera.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setVisibility(View.VISIBLE);
            this.locker.binding.fabFolder.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setImageDrawable(this.locker.getResources().getDrawable(R.drawable.ic_add_img));
            // All three pages read and write the same preference key. Whichever of pages 1 to 3 is
            // visited first shows the tutorial, and the flag is set only after showTutorial
            // returns.
            if (!AppPreferences.getInstance(this.locker).getBoolean("isSecondTime")) {
                MainActivityLocker.showTutorial(this.locker);
                AppPreferences.getInstance(this.locker).setBoolean("isSecondTime", true);
            }
        }
        if (position == 2) {

            this.locker.binding.fabMenu.setVisibility(View.VISIBLE);
            this.locker.binding.abc.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setLabelText("Videos");
            this.locker.binding.fabCamera.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setVisibility(View.VISIBLE);
            this.locker.binding.fabFolder.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setImageDrawable(this.locker.getResources().getDrawable(R.drawable.ic_add_video));
            if (!AppPreferences.getInstance(this.locker).getBoolean("isSecondTime")) {
                MainActivityLocker.showTutorial(this.locker);
                AppPreferences.getInstance(this.locker).setBoolean("isSecondTime", true);
            }
        }
        if (position == 3) {
            this.locker.binding.fabMenu.setVisibility(View.VISIBLE);
            this.locker.binding.abc.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setLabelText("Audio");
            // Audio is the only page that hides fabCamera.
            this.locker.binding.fabCamera.setVisibility(View.GONE);
            this.locker.binding.fabGallery.setVisibility(View.VISIBLE);
            this.locker.binding.fabFolder.setVisibility(View.VISIBLE);
            this.locker.binding.fabGallery.setImageDrawable(this.locker.getResources().getDrawable(R.drawable.ic_music));
            if (!AppPreferences.getInstance(this.locker).getBoolean("isSecondTime")) {
                MainActivityLocker.showTutorial(this.locker);
                AppPreferences.getInstance(this.locker).setBoolean("isSecondTime", true);
            }
        }
    }


    /**
     * No-op; intermediate scroll offsets do not change any views.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
