/*
 * Concrete binding for the alternate browser home layout. It resolves the layout's views from the
 * root into a slot array, hands them to the base class, and then tracks a single dirty bit. The
 * layout has no variables, so a rebind only clears that bit and writes nothing to the views.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tas.privacy.calc.R;

public class BrowserHomeAltBindingImpl extends BrowserHomeAltBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed and is read as the
     * root layout.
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
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public BrowserHomeAltBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 10 passed to mapBindings is the slot count: the root in slot 0 plus the nine ids
        // above in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }
    private BrowserHomeAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Tagging the root with this binding lets the data binding library find the existing
        // binding for this view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x1 under the lock, so hasPendingBindings reports true until
                // executeBindings zeroes it.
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
