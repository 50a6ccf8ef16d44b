/*
 * Holds the views of layout_gallery plus the binding of its included bottom bar. Callers reach the
 * bar's buttons through bottomBar rather than through direct fields.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jalnevo.locker.views.custom_views.posters.PosterSlider;

public abstract class GalleryBindingBase extends ViewDataBinding {
  /**
   * This is a binding object, not a View; its views are reached through its own fields.
   */
  public final MediaBottomBarBindingBase bottomBar;

  public final ImageView closeButton;

  public final PosterSlider posterSlider;

  public final TextView noMediaText;

  protected GalleryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MediaBottomBarBindingBase bottomBar, ImageView closeButton, PosterSlider posterSlider,
      TextView noMediaText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.closeButton = closeButton;
    this.posterSlider = posterSlider;
    this.noMediaText = noMediaText;
  }
}
