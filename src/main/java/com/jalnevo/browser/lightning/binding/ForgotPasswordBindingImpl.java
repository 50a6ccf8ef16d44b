package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.d_2;
import androidx.databinding.u;

import com.tas.privacy.calc.R;

public class ForgotPasswordBindingImpl extends ForgotPasswordBindingBase {
  private static final SparseIntArray viewIdMap;

  /**
   * Starting at -1 sets every bit, so k() returns true until f() resets the flags.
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

  public ForgotPasswordBindingImpl(d_2 bindingComponent, View root) {
    // Eight slots: the root at 0 plus the seven mapped views at 1 to 7.
    this(bindingComponent, root,
        u.o(bindingComponent, root, 8, null, viewIdMap));
  }

  private ForgotPasswordBindingImpl(d_2 bindingComponent, View root, Object[] bindings) {
    // The two TextViews take bindings[4] and then bindings[2]. A swap would still compile, so keep
    // the order matching the base parameters.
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
    // Clears the root's plain tag. The binding itself is stored under the separate
    // R.id.dataBinding key on the next line.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    l();
  }

  @Override
  protected void f() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean k() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void l() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    q();
  }
}
