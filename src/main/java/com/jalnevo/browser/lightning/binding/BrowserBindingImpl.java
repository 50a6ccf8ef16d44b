/*
 * Binds the browser layout. A static table maps view ids to array slots. mapBindings walks the
 * inflated tree once to fill a ten-slot array, and the private constructor casts each slot into
 * the base class fields. The layout has no binding expressions, so the three overrides only set,
 * test and clear one dirty bit.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tas.privacy.calc.R;

public class BrowserBindingImpl extends AbstractBrowserBinding {

    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slot 0 is kept for the
     * root, so ids take slots 1 to 9, and the array size passed below must be at least 10.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set; the invalidateAll call at the end of the constructor narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_browser, 1);
        sViewsWithIds.put(R.id.tv_private_search, 2);
        sViewsWithIds.put(R.id.searchEV, 3);
        sViewsWithIds.put(R.id.searchCopy, 4);
        sViewsWithIds.put(R.id.searchEVCopy, 5);
        sViewsWithIds.put(R.id.tv_all_images, 6);
        sViewsWithIds.put(R.id.empty_home, 7);
        sViewsWithIds.put(R.id.rv_images, 8);
        sViewsWithIds.put(R.id.banner_native, 9);
    }

    public BrowserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array with one entry per slot, and the public constructor
        // delegates to the private one with it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[9],
                (LinearLayout) bindings[7], (ConstraintLayout) bindings[1],
                (RecyclerView) bindings[8], (View) bindings[4],
                (EditText) bindings[3], (View) bindings[5], (TextView) bindings[6],
                (TextView) bindings[2]);
        // Slot 0 is the root ConstraintLayout. Its tag is cleared after mapping, so the layout tag
        // used to locate it is not left on the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding under R.id.dataBinding lets a later lookup from the root view
        // return this same instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks one pending pass; requestRebind then schedules executeBindings, which only
            // clears the flag.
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
            mDirtyFlags = 0x0L;
        }
    }
}
