/*
 * Exposes the videos screen's RecyclerView as a single final field. A subclass sets it once, right
 * after the base data-binding setup.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AbstractVideosBinding extends ViewDataBinding {

    public final RecyclerView videosList;

    protected AbstractVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FloatingActionButton addNewVideoBtn, RecyclerView videosList) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field keeps the list view passed by the subclass, taken from its slot 1.
        this.videosList = videosList;
    }

}
