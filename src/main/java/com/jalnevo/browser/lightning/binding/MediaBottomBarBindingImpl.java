/*
 * Builds the binding for layout_media_bottom_bar. DataBinderMapperImpl constructs it for that
 * layout, and GalleryBindingImpl keeps one as bottomBar. mapBindings fills a five-slot array with
 * the root and the four views listed by id, and the private constructor hands them to
 * MediaBottomBarBindingBase.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tas.privacy.calc.R;

public class MediaBottomBarBindingImpl extends MediaBottomBarBindingBase {
  private static final SparseIntArray viewIdMap;

  /**
   * -1 keeps the binding pending until executeBindings() sets it to 0.
   */
  private long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    // Slot numbers are the indexes read in the private constructor; toplayout at slot 1 becomes
    // the last argument.
    viewIdMap.put(R.id.toplayout, 1);
    viewIdMap.put(R.id.btn_share_status, 2);
    viewIdMap.put(R.id.btn_delete_status, 3);
    viewIdMap.put(R.id.btn_unhide_status, 4);
  }

  public MediaBottomBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  private MediaBottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[1]
        );
    // rootLayout is the base-class field holding slot 0, so it is already set when this line runs.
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
