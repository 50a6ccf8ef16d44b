/*
 * Holds fourteen views of the activity_full_screen layout as public final fields, under names that
 * differ from the constructor's parameter names; audioLayoutFull, for example, is stored as
 * audioLayout. FullScreenBindingImpl finds the views and passes eighteen of them in through the
 * constructor.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FullScreenBindingBase extends ViewDataBinding {
  public final FrameLayout adView;

  public final FrameLayout audioLayout;

  public final LinearLayout deleteButton;

  public final LinearLayout shareButton;

  public final LinearLayout unhideButton;

  public final ImageView fullImage;

  public final VideoView fullVideo;

  public final ImageView closeButton;

  public final ImageView playButton;

  public final ImageView playVideoButton;

  public final SeekBar playerSeekBar;

  public final ConstraintLayout seekbarLayout;

  public final TextView endTimeText;

  public final TextView startTimeText;

  /**
   * Parameters follow a fixed order that FullScreenBindingImpl matches slot by slot. Several share
   * a type (five ImageViews, three each of LinearLayout, ConstraintLayout and TextView), so a
   * swapped argument still compiles and binds the wrong view. Note that tvEndTime comes before
   * tvStartTime.
   */
  protected FullScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ImageView audioIcon, FrameLayout audioLayoutFull,
      LinearLayout btnDeleteStatus, LinearLayout btnShareStatus,
      LinearLayout btnUnhideStatus, ConstraintLayout clBottomBar, ImageView fullIv,
      VideoView fullVideo, ImageView ivCloseFull, ImageView ivPlay, ImageView ivPlayVideoFull,
      SeekBar playerSeekBar, ConstraintLayout seekbarLayoutFull, ConstraintLayout toplayout,
      TextView tvEndTime, TextView tvNoMediaFull, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.audioLayout = audioLayoutFull;
    this.deleteButton = btnDeleteStatus;
    this.shareButton = btnShareStatus;
    this.unhideButton = btnUnhideStatus;
    this.fullImage = fullIv;
    this.fullVideo = fullVideo;
    // ivCloseFull is stored as closeButton. ivPlay and ivPlayVideoFull are two distinct views,
    // kept as playButton and playVideoButton.
    this.closeButton = ivCloseFull;
    this.playButton = ivPlay;
    this.playVideoButton = ivPlayVideoFull;
    this.playerSeekBar = playerSeekBar;
    this.seekbarLayout = seekbarLayoutFull;
    this.endTimeText = tvEndTime;
    this.startTimeText = tvStartTime;
  }
}
