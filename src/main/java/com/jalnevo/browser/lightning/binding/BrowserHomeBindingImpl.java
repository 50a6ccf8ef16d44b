/*
 * Concrete binding for the browser home layout. It maps view ids to array slots, passes the
 * resolved views to the base class, and keeps one dirty bit. With no layout variables,
 * executeBindings has nothing to write and only clears the bit.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tas.privacy.calc.R;

public class BrowserHomeBindingImpl extends BrowserHomeBinding  {

    /**
     * Id-to-slot table for mapBindings. The root layout is not listed here and lands in slot 0.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.layout_browser, 1);
        VIEW_IDS.put(R.id.tv_private_search, 2);
        VIEW_IDS.put(R.id.searchEV, 3);
        VIEW_IDS.put(R.id.searchCopy, 4);
        VIEW_IDS.put(R.id.searchEVCopy, 5);
        VIEW_IDS.put(R.id.tv_all_images, 6);
        VIEW_IDS.put(R.id.empty_home, 7);
        VIEW_IDS.put(R.id.rv_images, 8);
        VIEW_IDS.put(R.id.banner_native, 9);
    }
    /**
     * Starts with every bit set and is reset to 0x1 by invalidateAll in the constructor. It reads
     * and writes only under the object lock, because a plain long is not guaranteed atomic.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public BrowserHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids listed in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }
    private BrowserHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding key, where the library looks it up
        // later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
