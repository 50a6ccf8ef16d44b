/*
 * Binds the premium plan layout. The static table places 24 ids at slots 1 to 24, and mapBindings
 * fills a 25-slot array from the inflated tree. The private constructor casts each slot into the
 * base class's parameter order, so the cards and price labels reach their fields. There are no
 * binding expressions, so the overrides only set, test and clear one dirty bit.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tas.privacy.calc.R;

public class PremiumBindingImpl extends AbstractPremiumBinding {

    /**
     * Slots follow the layout's id order here, for example card_yearly at 8, card_6_month at 12
     * and card_3_month at 16, and not the constructor's parameter order.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout mboundView0;

    /**
     * All bits set at first; the constructor's invalidateAll narrows this to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.iv_diamond, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_premium_desc, 4);
        sViewsWithIds.put(R.id.layout_options, 5);
        sViewsWithIds.put(R.id.tv_choose_your_plan, 6);
        sViewsWithIds.put(R.id.layout_cards, 7);
        sViewsWithIds.put(R.id.card_yearly, 8);
        sViewsWithIds.put(R.id.tv_lifetime_price, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_off_1, 11);
        sViewsWithIds.put(R.id.card_6_month, 12);
        sViewsWithIds.put(R.id.tv_6_month, 13);
        sViewsWithIds.put(R.id.tv_duration2, 14);
        sViewsWithIds.put(R.id.tv_off2, 15);
        sViewsWithIds.put(R.id.card_3_month, 16);
        sViewsWithIds.put(R.id.tv_1_month, 17);
        sViewsWithIds.put(R.id.tv_duration3, 18);
        sViewsWithIds.put(R.id.tv_off3, 19);
        sViewsWithIds.put(R.id.tv_premium_msg, 20);
        sViewsWithIds.put(R.id.layout_buttons, 21);
        sViewsWithIds.put(R.id.btn_continue, 22);
        sViewsWithIds.put(R.id.tv_or, 23);
        sViewsWithIds.put(R.id.btnBuyNow, 24);
    }

    public PremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-five slots hold the root at 0 and the 24 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private PremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first view argument is slot 24 (btnBuyNow). The card frames follow as slots 16, 12
        // and 8, which become card3Month, card6Month and cardYearly. Slot 17 (tv_1_month) becomes
        // tvOneMonth and slot 9 (tv_lifetime_price) becomes tvLifetimePrice.
        super(bindingComponent, root, 0, (TextView) bindings[24], (ImageView) bindings[1],
                (TextView) bindings[22], (FrameLayout) bindings[16],
                (FrameLayout) bindings[12], (FrameLayout) bindings[8],
                (ImageView) bindings[2], (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[7], (LinearLayout) bindings[5],
                (TextView) bindings[17], (TextView) bindings[13],
                (TextView) bindings[6], (TextView) bindings[10],
                (TextView) bindings[14], (TextView) bindings[18],
                (TextView) bindings[9], (TextView) bindings[11],
                (TextView) bindings[15], (TextView) bindings[19],
                (TextView) bindings[23], (TextView) bindings[4],
                (TextView) bindings[20], (TextView) bindings[3]);
        // The root ConstraintLayout is slot 0, and its mapping tag is cleared after it has been
        // found.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
        // Clearing the flag is the whole binding pass, because no view values are computed.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
