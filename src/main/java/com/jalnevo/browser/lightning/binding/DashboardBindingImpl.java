/*
 * Binds the dashboard layout. The static table places the top and bottom layers, six cards, the
 * single-letter views, the ad container and the search views at slots 1 to 20. mapBindings fills a
 * 21-slot array from the inflated tree. The private constructor casts those slots in the base
 * class's parameter order. The three overrides only track one dirty bit, because the layout binds
 * no expressions.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tas.privacy.calc.R;

public class DashboardBindingImpl extends AbstractDashboardBinding {

    /**
     * Slot numbers follow the order of the ids here, not the order of the base constructor's
     * parameters, so the two must be kept in step by hand.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;

    /**
     * All bits set at first; invalidateAll in the constructor reduces this to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layer, 1);
        sViewsWithIds.put(R.id.card_photos, 2);
        sViewsWithIds.put(R.id.a, 3);
        sViewsWithIds.put(R.id.card_videos, 4);
        sViewsWithIds.put(R.id.b, 5);
        sViewsWithIds.put(R.id.card_audios, 6);
        sViewsWithIds.put(R.id.c, 7);
        sViewsWithIds.put(R.id.bottom_layer, 8);
        sViewsWithIds.put(R.id.card_new_password, 9);
        sViewsWithIds.put(R.id.e, 10);
        sViewsWithIds.put(R.id.card_info, 11);
        sViewsWithIds.put(R.id.f, 12);
        sViewsWithIds.put(R.id.card_browser, 13);
        sViewsWithIds.put(R.id.d, 14);
        sViewsWithIds.put(R.id.ad_container, 15);
        sViewsWithIds.put(R.id.layout_browser, 16);
        sViewsWithIds.put(R.id.tv_private_search, 17);
        sViewsWithIds.put(R.id.searchEV, 18);
        sViewsWithIds.put(R.id.searchCopy, 19);
        sViewsWithIds.put(R.id.searchEVCopy, 20);
    }

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 21 is the root at slot 0 plus the twenty mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is slot 3 (R.id.a) as a View. The second is slot 15
        // (R.id.ad_container), cast to FrameLayout, which becomes adFrame. The cards come from
        // slots 6, 13, 11, 9, 2 and 4, in the order audios, browser, info, new password, photos,
        // videos.
        super(bindingComponent, root, 0, (View) bindings[3], (FrameLayout) bindings[15],
                (View) bindings[5], (LinearLayout) bindings[8], (View) bindings[7],
                (CardView) bindings[6], (CardView) bindings[13],
                (CardView) bindings[11], (CardView) bindings[9], (CardView) bindings[2],
                (CardView) bindings[4], (View) bindings[14], (View) bindings[10],
                (View) bindings[12], (ConstraintLayout) bindings[16], (View) bindings[19],
                (EditText) bindings[18], (View) bindings[20], (LinearLayout) bindings[1],
                (TextView) bindings[17]);
        // The root ConstraintLayout comes from slot 0, and its mapping tag is cleared after
        // lookup.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding retrievable from the root view through the R.id.dataBinding tag.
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
            // Any nonzero flag counts as pending; only executeBindings resets it to zero.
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
