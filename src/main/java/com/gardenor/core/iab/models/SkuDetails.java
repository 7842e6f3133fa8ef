package com.gardenor.core.iab.models;

/** A product for sale, as the store describes it. */
public class SkuDetails {
    public String productId;
    public String type;
    public String price;
    public long priceAmountMicros;
    public String priceCurrencyCode;
    public String title;
    public String description;
}
