package com.gardenor.core.iab.models;

/** A purchase as the store returned it: its JSON data and the store's signature of it. */
public class PurchaseInfo {
    public final String responseData;
    public final String signature;

    public PurchaseInfo(String responseData, String signature) {
        this.responseData = responseData;
        this.signature = signature;
    }
}
