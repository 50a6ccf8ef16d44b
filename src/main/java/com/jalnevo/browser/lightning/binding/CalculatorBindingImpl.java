/*
 * Binds the calculator layout's keypad, expression and answer fields, guideline, history and
 * forget icons, title and ad frame. The static table gives each view id a slot from 1 to 29.
 * mapBindings fills a 30-slot array from the inflated tree, and the private constructor casts the
 * slots into the base class's parameter order. There are no binding expressions, so invalidateAll,
 * hasPendingBindings and executeBindings only manage one dirty bit that starts pending.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tas.privacy.calc.R;

public class CalculatorBindingImpl extends AbstractCalculatorBinding {

    /**
     * Each id maps to one slot. For example, R.id.btn_7 maps to slot 7, which the constructor
     * casts to Button and passes as its ninth view argument, after the ad frame and the digits 0
     * to 6 in keypad order.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    private final ConstraintLayout mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll then leaves only 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etExpression, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.btn_leftBracket, 3);
        sViewsWithIds.put(R.id.btn_right_bracket, 4);
        sViewsWithIds.put(R.id.btn_delete_digit, 5);
        sViewsWithIds.put(R.id.btn_divide, 6);
        sViewsWithIds.put(R.id.btn_7, 7);
        sViewsWithIds.put(R.id.btn_8, 8);
        sViewsWithIds.put(R.id.btn_9, 9);
        sViewsWithIds.put(R.id.btn_multiply, 10);
        sViewsWithIds.put(R.id.btn_4, 11);
        sViewsWithIds.put(R.id.btn_5, 12);
        sViewsWithIds.put(R.id.btn_6, 13);
        sViewsWithIds.put(R.id.btn_subtract, 14);
        sViewsWithIds.put(R.id.btn_1, 15);
        sViewsWithIds.put(R.id.btn_2, 16);
        sViewsWithIds.put(R.id.btn_3, 17);
        sViewsWithIds.put(R.id.btn_addition, 18);
        sViewsWithIds.put(R.id.btn_0, 19);
        sViewsWithIds.put(R.id.btn_point, 20);
        sViewsWithIds.put(R.id.btn_C, 21);
        sViewsWithIds.put(R.id.btn_equal1, 22);
        sViewsWithIds.put(R.id.btn_equal, 23);
        sViewsWithIds.put(R.id.btn_equal_change_password, 24);
        sViewsWithIds.put(R.id.tvAnswer, 25);
        sViewsWithIds.put(R.id.iv_history_simpleCal, 26);
        sViewsWithIds.put(R.id.iv_forget_simpleCal, 27);
        sViewsWithIds.put(R.id.tv_title_info, 28);
        sViewsWithIds.put(R.id.ad_frame, 29);
    }

    public CalculatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirty slots cover the root at 0 plus the 29 ids numbered 1 to 29. Adding an id needs a
        // new index and a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private CalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Slot 5
        // (btn_delete_digit) is cast to ImageView and slot 25 (tvAnswer) to EditText. Those ids
        // must be those widget types in the layout, or the cast throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0, (FrameLayout) bindings[29],
                (Button) bindings[19], (Button) bindings[15], (Button) bindings[16],
                (Button) bindings[17], (Button) bindings[11], (Button) bindings[12],
                (Button) bindings[13], (Button) bindings[7], (Button) bindings[8],
                (Button) bindings[9], (Button) bindings[18], (Button) bindings[21],
                (ImageView) bindings[5], (Button) bindings[6],
                (Button) bindings[23], (Button) bindings[22],
                (Button) bindings[24], (Button) bindings[3], (Button) bindings[10],
                (Button) bindings[20], (Button) bindings[4],
                (Button) bindings[14], (EditText) bindings[1],
                (Guideline) bindings[2], (ImageView) bindings[27],
                (ImageView) bindings[26], (EditText) bindings[25],
                (TextView) bindings[28]);
        // Slot 0 is the root ConstraintLayout; its mapping tag is cleared once it has been found.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this instance on the root view under R.id.dataBinding, so it can be retrieved
        // from the view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass, which has nothing to evaluate and just clears the
        // flag.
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
            // True from construction until the first executeBindings run, and again after every
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, a rebind only resets the flag, after which hasPendingBindings
        // returns false.
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
