package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBindingBase extends ViewDataBinding {
  public final TextView messageText;

  public final TextView allowButton;

  public final TextView dismissButton;

  /**
   * Takes message, allow and then dismiss. All three share one type, so a swapped argument still
   * compiles.
   */
  protected ThreeTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, TextView allowButton, TextView dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.allowButton = allowButton;
    this.dismissButton = dismissButton;
  }
}
