/*
 * Builds the binding for activity_images. mapBindings fills a three-slot array with the root and
 * the two views listed by id, and the private constructor passes them to ImagesBindingBase. With
 * no bound expressions, the flag methods only record whether a rebind was asked for.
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

public class ImagesBindingImpl extends ImagesBindingBase {
  private static final SparseIntArray viewIdMap;

  /**
   * Starts with every bit set, so the binding counts as pending until executeBindings() clears it
   * to 0.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.rv_images, 1);
    viewIdMap.put(R.id.add_new_image_btn, 2);
  }

  public ImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root at 0, rv_images at 1 and add_new_image_btn at 2.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private ImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FloatingActionButton) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules the first rebind as soon as the binding is built.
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
