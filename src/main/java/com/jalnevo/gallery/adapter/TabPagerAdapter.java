/*
 * Pager adapter backed by two parallel lists. addFragment appends a fragment and its title
 * together, keeping index i of both lists paired. The page count and pages come from the fragment
 * list.
 */
package com.jalnevo.gallery.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private final List fragments;
    private final List titles;

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }

    /**
     * No notifyDataSetChanged is called here, so pages added after the adapter is set on a pager
     * are not announced to it.
     */
    public void addFragment(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public TabPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
        fragments = new ArrayList();
        titles = new ArrayList();
    }
}
