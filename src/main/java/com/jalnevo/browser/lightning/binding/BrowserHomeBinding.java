/*
 * Holds typed references to views of the browser home layout, set once by a subclass constructor.
 * Only the banner container, empty-state view, image list and the two copy-button views become
 * public fields. The layout container, search field and two labels are received but not kept.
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

public abstract class BrowserHomeBinding extends ViewDataBinding {
  public final FrameLayout bannerContainer;

  public final LinearLayout emptyHomeView;

  public final RecyclerView imagesList;

  public final View searchCopyButton;

  public final View searchEVCopyButton;

  /**
   * Views are matched to fields by position, so the subclass must pass them in exactly this
   * parameter order.
   */
  protected BrowserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
