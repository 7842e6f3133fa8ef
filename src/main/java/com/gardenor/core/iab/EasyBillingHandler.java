package com.gardenor.core.iab;

import com.gardenor.core.iab.models.TransactionDetails;

/** IBillingHandler that ignores every event; override the ones needed. */
public abstract class EasyBillingHandler implements IBillingHandler {
    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
    }

    @Override
    public void onProductConsumed(String productId, TransactionDetails details) {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onBillingInit() {
    }
}
