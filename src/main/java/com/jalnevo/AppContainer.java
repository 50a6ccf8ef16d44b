/*
 * Holds app-wide billing objects: one billing data source created for the repository's SKU list,
 * wrapped by a public repository.
 */
package com.jalnevo;

import com.jalnevo.locker.billing.BillingDataSource;
import com.jalnevo.locker.billing.BillingRepository;

public class AppContainer {
    final App app;
    final BillingDataSource billingDataSource;
    public final BillingRepository billingRepository;

    public AppContainer(App app) {
        this.app = app;
        this.billingDataSource = BillingDataSource.getInstance(app, BillingRepository.SKUS);
        this.billingRepository = new BillingRepository(this.billingDataSource);
    }
}
