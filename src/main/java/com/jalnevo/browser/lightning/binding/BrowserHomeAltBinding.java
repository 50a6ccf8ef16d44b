/*
 * Holds typed references to views of the alternate browser home layout, filled in once by a
 * subclass constructor. Only the banner container, empty-state view, image list and the two
 * copy-button views are kept as public fields. The other views the constructor receives are
 * accepted and not stored.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BrowserHomeAltBinding extends ViewDataBinding {
  public final FrameLayout bannerContainer;

  public final LinearLayout emptyHomeView;

  public final RecyclerView imagesList;

  public final View searchCopyButton;

  public final View searchEVCopyButton;

  /**
   * Views arrive by position, so the order of these parameters must match the subclass call
   * exactly.
   */
  protected BrowserHomeAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerContainer, LinearLayout emptyHomeView, ConstraintLayout layoutBrowser,
      RecyclerView imagesList, View searchCopyButton, EditText searchEV, View searchEVCopyButton,
      TextView tvAllImages, TextView tvPrivateSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.emptyHomeView = emptyHomeView;
    this.imagesList = imagesList;
    this.searchCopyButton = searchCopyButton;
    this.searchEVCopyButton = searchEVCopyButton;
  }
}
