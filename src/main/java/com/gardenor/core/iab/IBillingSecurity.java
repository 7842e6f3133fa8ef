package com.gardenor.core.iab;

/** Checks that a purchase was signed by the store, then answers the response. */
public interface IBillingSecurity {
    void verifyPurchaseSignature(String productId, String purchaseData, String dataSignature, IBillingSignatureResponse response);
}
