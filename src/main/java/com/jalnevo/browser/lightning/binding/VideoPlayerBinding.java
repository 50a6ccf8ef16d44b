/*
 * Holds the video player layout's root as a typed field. The play icon, seek bar and two time
 * labels passed to the constructor are not kept, so callers reach only rootLayout.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayVideo, SeekBar playerSeekBar, ConstraintLayout rootLayout,
      TextView tvEndTime, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
