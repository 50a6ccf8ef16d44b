package com.jalnevo.gallery.adapter;

import androidx.fragment.app.h0;
import androidx.fragment.app.j;
import androidx.fragment.app.m0;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends m0 {

    /**
     * Kept in step: addFragment appends to both, so a fragment and its title share an index.
     */
    private final List fragments;
    private final List titles;

    @Override
    public int c() {
        // The page count follows the fragments list alone.
        return this.fragments.size();
    }

    @Override
    public j l(int position) {
        return (j) this.fragments.get(position);
    }

    public void addFragment(j fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }

    public TabPagerAdapter(h0 supportFragmentManager) {
        super(supportFragmentManager);
        fragments = new ArrayList();
        titles = new ArrayList();
    }
}
