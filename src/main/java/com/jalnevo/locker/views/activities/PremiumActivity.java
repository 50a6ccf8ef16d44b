/*
 * Premium plan picker in which each of three cards highlights itself and immediately starts a
 * purchase through BillingViewModel with a fixed product id. The selected fields remember the card
 * and the three texts currently highlighted. resetCardSelection restores them to the unselected
 * style before selectCard highlights the new card and stores its views. The yearly card's views
 * are the initial selection, so the first reset acts on them. Closing goes through
 * PremiumCloseListener.
 */
package com.jalnevo.locker.views.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tas.privacy.calc.R;
import com.jalnevo.App;
import com.jalnevo.browser.lightning.binding.AbstractPremiumBinding;
import com.jalnevo.locker.billing.BillingViewModel;
import com.jalnevo.locker.billing.BillingViewModelFactory;

public class PremiumActivity extends AppCompatActivity {

    /**
     * The four selected views always belong to one card and are replaced together in selectCard.
     */
    private View selectedCard;
    private TextView selectedOffText, selectedPlanText, selectedDurationText;
    private AbstractPremiumBinding binding;
    private BillingViewModel billingViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding =  DataBindingUtil.setContentView(this, R.layout.activity_premium);

        // The repository comes from the App's appContainer, so getApplication() must return an App
        // or the cast fails.
        BillingViewModelFactory viewModelFactory = new BillingViewModelFactory(((App) getApplication()).appContainer.billingRepository);
        // The ViewModel is scoped to this activity's ViewModelStore, so the same instance is
        // returned across configuration changes.
        billingViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(BillingViewModel.class);

        // These views must be non-null before any card click, because resetCardSelection reads
        // them unconditionally.
        selectedCard = binding.cardYearly;
        selectedOffText =  binding.tvOff1;
        selectedPlanText =  binding.tvLifetimePrice;
        selectedDurationText =  binding.tvDuration;


        // Order matters: the reset uses the old selection before selectCard overwrites it. A
        // purchase starts on every click, even when the card is already selected.
        findViewById(R.id.card_yearly).setOnClickListener(view -> {
            resetCardSelection();
            selectCard(binding.tvOff1, binding.tvLifetimePrice, binding.tvDuration, binding.cardYearly);
            billingViewModel.makePurchase(PremiumActivity.this, "item_1year");

        });

        findViewById(R.id.card_6_month).setOnClickListener(view -> {
            resetCardSelection();
            selectCard(binding.tvOff2, binding.tvSixMonth, binding.tvDuration2, binding.card6Month);
            billingViewModel.makePurchase(PremiumActivity.this, "item_3m");
        });

        findViewById(R.id.card_3_month).setOnClickListener(view -> {
            resetCardSelection();
            selectCard(binding.tvOff3, binding.tvOneMonth, binding.tvDuration3, binding.card3Month);
            billingViewModel.makePurchase(PremiumActivity.this, "item_1m");
        });



        findViewById(R.id.btn_close).setOnClickListener(new PremiumCloseListener(this));

    }

    /**
     * Restores the blue text and the unselected background on whichever views selectCard last
     * stored.
     */
    private void resetCardSelection() {
        selectedCard.setBackground(getResources().getDrawable(R.drawable.bg_blue_card_unselected));
        selectedOffText.setTextColor(getResources().getColor(R.color.colorBlue));
        selectedPlanText.setTextColor(getResources().getColor(R.color.colorBlue));
        selectedDurationText.setTextColor(getResources().getColor(R.color.colorBlue));
    }

    /**
     * Highlights any card and remembers its views for the next reset.
     */
    private void selectCard(TextView offText, TextView planText, TextView durationText, FrameLayout card) {
        offText.setTextColor(getResources().getColor(R.color.white));
        planText.setTextColor(getResources().getColor(R.color.white));
        durationText.setTextColor(getResources().getColor(R.color.white));
        card.setBackground(getResources().getDrawable(R.drawable.bg_blue_card));
        selectedOffText = offText;
        selectedPlanText = planText;
        selectedDurationText = durationText;
        selectedCard = card;

    }
}
