/*
 * Builds the binding for activity_full_screen. The public constructor has
 * ViewDataBinding.mapBindings fill a nineteen-slot array, with the root in slot 0 and the views
 * listed in viewIdMap in slots 1 to 18. The private constructor casts those slots into
 * FullScreenBindingBase's parameters. No expressions are bound, so the dirty-flag methods only
 * track whether a rebind was requested.
 */
package com.jalnevo.browser.lightning.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tas.privacy.calc.R;

public class FullScreenBindingImpl extends FullScreenBindingBase {
  /**
   * Slot numbers here are the indexes read in the private constructor. For example, R.id.adView is
   * slot 18 and becomes the first constructor argument, adView.
   */
  private static final SparseIntArray viewIdMap;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings() returns true until executeBindings()
   * resets the flags to 0.
   */
  private long dirtyFlags = -1;

  private final ConstraintLayout rootLayout;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.full_iv, 1);
    viewIdMap.put(R.id.full_video, 2);
    viewIdMap.put(R.id.audio_layout_full, 3);
    viewIdMap.put(R.id.audio_icon, 4);
    viewIdMap.put(R.id.iv_play_video_full, 5);
    viewIdMap.put(R.id.seekbar_layout_full, 6);
    viewIdMap.put(R.id.player_seek_bar, 7);
    viewIdMap.put(R.id.tv_start_time, 8);
    viewIdMap.put(R.id.iv_play, 9);
    viewIdMap.put(R.id.tv_end_time, 10);
    viewIdMap.put(R.id.tv_no_media_full, 11);
    viewIdMap.put(R.id.iv_close_full, 12);
    viewIdMap.put(R.id.cl_bottom_bar, 13);
    viewIdMap.put(R.id.toplayout, 14);
    viewIdMap.put(R.id.btn_share_status, 15);
    viewIdMap.put(R.id.btn_delete_status, 16);
    viewIdMap.put(R.id.btn_unhide_status, 17);
    viewIdMap.put(R.id.adView, 18);
  }

  public FullScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 is the root slot plus the 18 mapped ids. It must stay above the largest index in
    // viewIdMap, or that view's slot would not exist.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
  }

  private FullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows FullScreenBindingBase's parameters, not slot order. For example,
    // tv_end_time (slot 10) comes before tv_no_media_full (slot 11) and tv_start_time (slot 8).
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[18]
        , (ImageView) bindings[4]
        , (FrameLayout) bindings[3]
        , (LinearLayout) bindings[16]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[17]
        , (ConstraintLayout) bindings[13]
        , (ImageView) bindings[1]
        , (VideoView) bindings[2]
        , (ImageView) bindings[12]
        , (ImageView) bindings[9]
        , (ImageView) bindings[5]
        , (SeekBar) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding under R.id.dataBinding lets it be looked up again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty right away, so a first executeBindings() is scheduled as soon as the
    // binding is built.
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
