/*
 * Holds the bottom bar's delete and share buttons and its root layout. MediaBottomBarBindingImpl
 * passes five views in, and GalleryBindingBase reaches them through its bottomBar field.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MediaBottomBarBindingBase extends ViewDataBinding {
  public final LinearLayout deleteButton;

  public final LinearLayout shareButton;

  public final ConstraintLayout rootLayout;

  protected MediaBottomBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDeleteStatus, LinearLayout btnShareStatus,
      LinearLayout btnUnhideStatus, ConstraintLayout clBottomBar,
      ConstraintLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteButton = btnDeleteStatus;
    this.shareButton = btnShareStatus;
    // rootLayout receives slot 0, the bar's root view, from MediaBottomBarBindingImpl.
    this.rootLayout = clBottomBar;
  }
}
