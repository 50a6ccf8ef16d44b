/*
 * Builds the binding for activity_forgot_password. The public constructor lets
 * ViewDataBinding.mapBindings collect the root and the seven views listed by id into an eight-slot
 * array, and the private constructor hands those slots to ForgotPasswordBindingBase by index.
 * executeBindings has no expressions to evaluate and only clears dirtyFlags. invalidateAll and
 * hasPendingBindings share that field under the object's lock.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tas.privacy.calc.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBindingBase {
  /**
   * Maps view ids to slots 1 to 7 of the bindings array; slot 0 holds the root.
   */
  private static final SparseIntArray viewIdMap;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings() returns true until executeBindings()
   * resets the flags.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.topview, 1);
    viewIdMap.put(R.id.tv_select_security, 2);
    viewIdMap.put(R.id.spinner, 3);
    viewIdMap.put(R.id.tv_select_answer, 4);
    viewIdMap.put(R.id.et_answer, 5);
    viewIdMap.put(R.id.layout_message, 6);
    viewIdMap.put(R.id.btn_confirm, 7);
  }

  public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 8 is the array size: one slot for the root plus the seven ids in viewIdMap. A new id at
    // index 8 needs this number raised so its slot exists.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (EditText) bindings[5]
        , (LinearLayout) bindings[6]
        , (Spinner) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the layout tag that DataBinderMapperImpl checked before constructing this binding.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }
}
