package com.gardenor.core.iab.models;

/** A purchase data and its signature, as sent for server validation. */
public class ReceiptContainer {
    public final String data;
    public final String signature;

    public ReceiptContainer(String data, String signature) {
        this.data = data;
        this.signature = signature;
    }
}
