/*
 * Exposes the RecyclerView of activity_images as imageList. ImagesBindingImpl finds the views and
 * passes them in through the constructor.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ImagesBindingBase extends ViewDataBinding {
  public final RecyclerView imageList;

  /**
   * Parameter order matches ImagesBindingImpl's casts of slot 2, then slot 1.
   */
  protected ImagesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addNewImageBtn, RecyclerView rvImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageList = rvImages;
  }
}
