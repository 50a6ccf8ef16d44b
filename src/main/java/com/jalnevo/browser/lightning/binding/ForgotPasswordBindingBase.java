/*
 * Holds three views from the activity_forgot_password layout as public final fields.
 * ForgotPasswordBindingImpl finds the views and passes them up through the constructor.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ForgotPasswordBindingBase extends ViewDataBinding {
  public final Button confirmButton;

  public final EditText answerField;

  public final LinearLayout messageLayout;

  /**
   * Arguments arrive in this fixed order from ForgotPasswordBindingImpl, which casts each one from
   * its bindings array by index. Reordering one side without the other assigns the wrong views or
   * fails a cast.
   */
  protected ForgotPasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, EditText answerField, LinearLayout messageLayout, Spinner spinner,
      ConstraintLayout topview, TextView tvSelectAnswer, TextView tvSelectSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.answerField = answerField;
    this.messageLayout = messageLayout;
  }
}
