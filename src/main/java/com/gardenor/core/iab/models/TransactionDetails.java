package com.gardenor.core.iab.models;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/** The fields of a purchase, read from its data. */
public class TransactionDetails {
    public final String productId;
    public final String orderId;
    public final String purchaseToken;
    public final Date purchaseTime;
    public final PurchaseInfo purchaseInfo;

    public TransactionDetails(PurchaseInfo info) throws JSONException {
        JSONObject source = new JSONObject(info.responseData);
        purchaseInfo = info;
        productId = source.getString("productId");
        orderId = source.optString("orderId");
        purchaseToken = source.getString("purchaseToken");
        purchaseTime = new Date(source.getLong("purchaseTime"));
    }

    @Override
    public String toString() {
        return productId + " (" + orderId + ")";
    }
}
