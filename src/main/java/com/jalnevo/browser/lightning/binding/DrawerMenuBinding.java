/*
 * Declares the navigation drawer's binding: five clickable rows exposed as public fields and a
 * protected activity reference that click handling reads. The many icon and label views passed to
 * the constructor are not stored. Subclasses implement setActivity, through which the hosting
 * screen supplies the activity the rows act on.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalnevo.locker.views.activities.MainActivityLocker;

public abstract class DrawerMenuBinding extends ViewDataBinding {
  /**
   * Null until setActivity runs. Every row click is ignored while it is null.
   */
  protected MainActivityLocker mActivity;

  public final ConstraintLayout aboutRow;

  public final ConstraintLayout changePasswordRow;

  public final ConstraintLayout privacyPolicyRow;

  public final ConstraintLayout shareRow;

  public final ConstraintLayout howToUseRow;

  protected DrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aboutRow, ImageView changePasswordIv,
      ConstraintLayout changePasswordRow, ConstraintLayout drawerTop, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView ivAbout, ImageView ivPrivacy, ImageView ivRateUs, LinearLayout linearLayout,
      ImageView premiumIv, ConstraintLayout privacyPolicyRow, ConstraintLayout shareRow,
      TextView textView20, TextView textView30, TextView textView40, TextView textView50,
      TextView textView60, ConstraintLayout howToUseRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutRow = aboutRow;
    this.changePasswordRow = changePasswordRow;
    this.privacyPolicyRow = privacyPolicyRow;
    this.shareRow = shareRow;
    this.howToUseRow = howToUseRow;
  }

  public abstract void setActivity(MainActivityLocker activity);
}
