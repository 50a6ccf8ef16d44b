// Stand-in for Play Billing (not served by the registry): only what BillingDataSource uses; it answers unpaid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Test hook of this stand-in (the library has no such member). With paid set, a purchase flow
     * completes and the item is owned from then on; without it (the default) every flow ends
     * unpaid. Setting it back to false also forgets the purchases made while it was set.
     */
    public static void setTestPaid(boolean paid) {
        BillingClientImpl.setPaid(paid);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(String skuType, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even without a listener or enablePendingPurchases. The library's build throws
         * IllegalArgumentException in both cases.
         */
        public BillingClient build() {
            return new BillingClientImpl(listener);
        }
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    public @interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
    }
}
