package com.gardenor.core.iab;

import com.gardenor.core.iab.models.TransactionDetails;

/** Events of EasyInAppBilling. */
public interface IBillingHandler {
    void onProductPurchased(String productId, TransactionDetails details);

    void onProductConsumed(String productId, TransactionDetails details);

    void onBillingError(int errorCode, Throwable error);

    void onBillingInit();
}
