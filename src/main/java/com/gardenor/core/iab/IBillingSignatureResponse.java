package com.gardenor.core.iab;

/** Result of a purchase signature check. */
public interface IBillingSignatureResponse {
    void onSuccess();

    void onFailure();
}
