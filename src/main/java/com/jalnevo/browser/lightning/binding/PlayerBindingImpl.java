/*
 * Builds the binding for layout_player. mapBindings fills a six-slot array with the root and the
 * five views listed in viewIdMap, and the private constructor hands them to PlayerBindingBase,
 * which stores the root as rootLayout. No expressions are bound, so the flag methods only track
 * whether a rebind is pending.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tas.privacy.calc.R;

public class PlayerBindingImpl extends PlayerBindingBase {
  private static final SparseIntArray viewIdMap;

  /**
   * Starts at -1, so hasPendingBindings() is true until executeBindings() clears it.
   */
  private long dirtyFlags = -1;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.video_player, 1);
    viewIdMap.put(R.id.iv_play_video, 2);
    viewIdMap.put(R.id.player_seek_bar, 3);
    viewIdMap.put(R.id.tv_start_time, 4);
    viewIdMap.put(R.id.tv_end_time, 5);
  }

  public PlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 6 slots: the root plus the five ids in viewIdMap.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (SeekBar) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (VideoView) bindings[1]
        );
    // Clears the layout tag on the root, reached here through the base-class field filled from
    // slot 0.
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
