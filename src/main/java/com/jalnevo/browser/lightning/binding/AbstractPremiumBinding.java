/*
 * Exposes the premium plan screen's views as final fields: three plan card frames, duration
 * labels, discount labels and a lifetime price label. A subclass fills them once from its mapped
 * view tree. Callers reach the cards and price labels through these fields instead of looking up
 * ids.
 */
package com.jalnevo.browser.lightning.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPremiumBinding extends ViewDataBinding {

    /**
     * The three card frames receive the views of ids card_3_month, card_6_month and card_yearly,
     * as the subclass passes them.
     */
    public final FrameLayout card3Month;

    public final FrameLayout card6Month;

    public final FrameLayout cardYearly;

    public final TextView tvDuration;

    public final TextView tvDuration2;

    public final TextView tvDuration3;

    public final TextView tvLifetimePrice;

    public final TextView tvOff1;

    public final TextView tvOff2;

    public final TextView tvOff3;

    public final TextView tvOneMonth;

    public final TextView tvSixMonth;

    protected AbstractPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnBuyNow, ImageView btnClose, TextView btnContinue, FrameLayout card3Month,
            FrameLayout card6Month, FrameLayout cardYearly, ImageView ivDiamond,
            ConstraintLayout layoutButtons, ConstraintLayout layoutCards,
            LinearLayout layoutOptions, TextView tv1Month, TextView tv6Month,
            TextView tvChooseYourPlan, TextView tvDuration, TextView tvDuration2,
            TextView tvDuration3, TextView tvLifetimePrice, TextView tvOff1,
            TextView tvOff2, TextView tvOff3, TextView tvOr, TextView tvPremiumDesc,
            TextView tvPremiumMsg, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card3Month = card3Month;
        this.card6Month = card6Month;
        this.cardYearly = cardYearly;
        this.tvDuration = tvDuration;
        this.tvDuration2 = tvDuration2;
        this.tvDuration3 = tvDuration3;
        this.tvLifetimePrice = tvLifetimePrice;
        this.tvOff1 = tvOff1;
        this.tvOff2 = tvOff2;
        this.tvOff3 = tvOff3;
        // The constructor stores the tv1Month and tv6Month arguments under the names tvOneMonth
        // and tvSixMonth. The subclass passes the views of ids tv_1_month (slot 17) and tv_6_month
        // (slot 13) for these two.
        this.tvOneMonth = tv1Month;
        this.tvSixMonth = tv6Month;
    }

}
