/*
 * Holds the six views of layout_player as public final fields, with the root ConstraintLayout
 * exposed as rootLayout. PlayerBindingImpl finds the views and passes them in.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerBindingBase extends ViewDataBinding {
  public final ImageView playButton;

  public final SeekBar playerSeekBar;

  public final ConstraintLayout rootLayout;

  public final TextView startTimeText;

  public final TextView endTimeText;

  public final VideoView videoView;

  /**
   * End time comes before start time among the parameters. PlayerBindingImpl passes slot 5 and
   * then slot 4 to match, and swapping the two TextViews would still compile.
   */
  protected PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayVideo, SeekBar playerSeekBar, ConstraintLayout playerLayout,
      TextView tvEndTime, TextView tvStartTime, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButton = ivPlayVideo;
    this.playerSeekBar = playerSeekBar;
    this.rootLayout = playerLayout;
    this.startTimeText = tvStartTime;
    this.endTimeText = tvEndTime;
    this.videoView = videoPlayer;
  }
}
