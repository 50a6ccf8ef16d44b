package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBindingBase extends ViewDataBinding {
  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Takes footer, subtitle and then title. All three share one type, so a swapped argument still
   * compiles.
   */
  protected ThreeTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView footerText, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
