/*
 * Holds the browser screen's views as public final fields, so callers can use them without looking
 * each one up. A concrete subclass finds the views in the inflated layout and passes them in.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractBrowserBinding extends ViewDataBinding {

    public final FrameLayout bannerFrame;

    public final LinearLayout emptyHome;

    public final RecyclerView imagesList;

    public final View searchCopy;

    public final View searchEvCopy;

    protected AbstractBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout bannerFrame, LinearLayout emptyHome,
            ConstraintLayout layoutBrowser, RecyclerView imagesList, View searchCopy,
            EditText searchEv, View searchEvCopy, TextView tvAllImages,
            TextView tvPrivateSearch) {
        // The base data-binding setup runs first. Each field is then assigned exactly once and
        // keeps that view for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerFrame = bannerFrame;
        this.emptyHome = emptyHome;
        this.imagesList = imagesList;
        this.searchCopy = searchCopy;
        this.searchEvCopy = searchEvCopy;
    }

}
