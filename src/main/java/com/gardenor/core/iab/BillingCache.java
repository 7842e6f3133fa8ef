package com.gardenor.core.iab;

import android.content.Context;
import android.content.SharedPreferences;

import com.gardenor.core.iab.models.PurchaseInfo;

import org.json.JSONException;
import org.json.JSONObject;

/** Purchases of one product type (data and signature by product id), kept in shared preferences. */
public class BillingCache {
    private final SharedPreferences mPreferences;

    public BillingCache(Context context, String type) {
        mPreferences = context.getSharedPreferences(context.getPackageName() + "_billing_" + type, Context.MODE_PRIVATE);
    }

    public void put(String productId, String purchaseData, String signature) {
        JSONObject entry = new JSONObject();
        try {
            entry.put("data", purchaseData);
            entry.put("signature", signature == null ? JSONObject.NULL : signature);
        } catch (JSONException ignored) {
            return;
        }
        mPreferences.edit().putString(productId, entry.toString()).apply();
    }

    public boolean includesProduct(String productId) {
        return mPreferences.contains(productId);
    }

    public PurchaseInfo getDetails(String productId) {
        String value = mPreferences.getString(productId, null);
        if (value == null) return null;
        try {
            JSONObject entry = new JSONObject(value);
            return new PurchaseInfo(entry.optString("data"), entry.isNull("signature") ? null : entry.getString("signature"));
        } catch (JSONException e) {
            return null;
        }
    }

    public void remove(String productId) {
        mPreferences.edit().remove(productId).apply();
    }

    public void clear() {
        mPreferences.edit().clear().apply();
    }
}
