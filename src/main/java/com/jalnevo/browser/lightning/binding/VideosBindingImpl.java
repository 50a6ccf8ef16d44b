/*
 * Binds the videos layout. It maps the list and the add button to slots 1 and 2 of a 3-slot array,
 * then passes them to the base class. The root ConstraintLayout is taken from slot 0. A single
 * dirty bit, set at construction and cleared by executeBindings, is the only binding state.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tas.privacy.calc.R;

public class VideosBindingImpl extends AbstractVideosBinding {

    /**
     * Two ids take slots 1 and 2, and slot 0 is the root, hence the count of 3 below.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    /**
     * All bits set until invalidateAll in the constructor sets 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_videos, 1);
        sViewsWithIds.put(R.id.add_new_video_btn, 2);
    }

    public VideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VideosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (add_new_video_btn) is cast to the Material FloatingActionButton and slot 1
        // (rv_videos) to RecyclerView, matching the base constructor's parameter order.
        super(bindingComponent, root, 0, (FloatingActionButton) bindings[2],
                (RecyclerView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding so it can be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a binding pass only resets the flag, so hasPendingBindings
            // then returns false.
            mDirtyFlags = 0x0L;
        }
    }
}
