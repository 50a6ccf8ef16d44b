/*
 * Feeds poster fragments to the slider's ViewPager. In infinite mode the list is padded with a
 * copy of the last poster at page 0 and a copy of the first at page n+1. Pages 1..n then hold the
 * real posters, and the slider can jump across the ends without animation. Each page is built by
 * PosterFragment.newInstance with the listener set through setListener.
 */
package com.jalnevo.locker.views.custom_views.posters;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalnevo.j.callback.event.MarkerListener;
import com.jalnevo.locker.models.posters.Poster;
import com.jalnevo.locker.views.fragments.posters.PosterFragment;

import java.util.Collections;
import java.util.List;

public class PosterPagerAdapter extends FragmentStatePagerAdapter {
    private MarkerListener listener;
    private boolean infinite;
    private List posters;

    public PosterPagerAdapter(FragmentManager fragmentManager, boolean infinite,
                              int direction, List posters) {
        super(fragmentManager);
        this.infinite = infinite;
        this.posters = posters;
        // For right-to-left layouts the caller's list is reversed in place, so PosterSlider's
        // posters field, which is the same list, sees the new order too.
        if (direction == View.LAYOUT_DIRECTION_RTL) {
            Collections.reverse(posters);
        }
    }

    public int getCount() {
        if (this.posters.isEmpty()) {
            return 0;
        }
        if (this.infinite) {
            // Two extra pages hold the wrap copies; with 3 posters the 5 pages are p3, p1, p2, p3,
            // p1.
            return this.posters.size() + 2;
        }
        return this.posters.size();
    }

    public Fragment getItem(int position) {
        Poster poster;
        if (this.posters.isEmpty()) {
        }
        if (this.infinite) {
            if (position == 0) {
                poster = (Poster) this.posters.get(this.posters.size() - 1);
            } else if (position == this.posters.size() + 1) {
                poster = (Poster) this.posters.get(0);
            } else {
                poster = (Poster) this.posters.get(position - 1);
            }
        } else {
            poster = (Poster) this.posters.get(position);
        }
        return PosterFragment.newInstance(poster, this.listener);
    }

    public void setListener(MarkerListener listener) {
        this.listener = listener;
    }
}
