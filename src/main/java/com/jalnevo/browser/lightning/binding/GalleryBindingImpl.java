/*
 * Builds the binding for layout_gallery, which includes layout_media_bottom_bar. mapBindings uses
 * includedLayouts to create the bar's own binding in slot 1 and uses viewIdMap to place the other
 * views in slots 2 to 4. The outer binding then forwards invalidation, pending checks and
 * execution to that child binding, so the two stay in step.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.ViewDataBinding;

import com.tas.privacy.calc.R;
import com.jalnevo.locker.views.custom_views.posters.PosterSlider;

public class GalleryBindingImpl extends GalleryBindingBase {
  private static final IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIdMap;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings() reports pending changes until
   * executeBindings() clears the flags to 0.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    // Row 0 belongs to the root in slot 0. It includes one layout_media_bottom_bar, whose binding
    // is stored at slot 1. The 5 is the total slot count.
    includedLayouts = new IncludedLayouts(5);
    includedLayouts.layouts[0] = new String[] {"layout_media_bottom_bar"};
    includedLayouts.indexes[0] = new int[] {1};
    includedLayouts.layoutIds[0] = new int[] {R.layout.layout_media_bottom_bar};
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.poster_slider, 2);
    viewIdMap.put(R.id.tv_no_media, 3);
    viewIdMap.put(R.id.iv_close, 4);
  }

  public GalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private GalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (MediaBottomBarBindingBase) bindings[1]
        , (ImageView) bindings[4]
        , (PosterSlider) bindings[2]
        , (TextView) bindings[3]
        );
    // Registers bottomBar as contained in this binding.
    setContainedBinding(this.bottomBar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
    executeBindingsOn(bottomBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // A pending change in the bottom bar alone also counts as pending here.
    if (bottomBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    // Invalidates the bottom bar too, so a full rebind refreshes both bindings.
    bottomBar.invalidateAll();
    requestRebind();
  }
}
