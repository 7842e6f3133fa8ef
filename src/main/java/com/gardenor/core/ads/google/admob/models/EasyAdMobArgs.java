/*
 * Holds an AdMob ad unit ID and an AdRequest.Builder, and passes both to the interstitial adapter
 * and loader it creates. The nested Builder puts keywords, content URL and request agent into that
 * request builder. It then hands the same builder object to the args, so calls made on the Builder
 * after build() still change the args' requests. Each getAdRequest call reads the Didomi consent
 * state, attaches the matching AdMob network extras to the builder and builds a new AdRequest.
 */
package com.gardenor.core.ads.google.admob.models;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.gardenor.core.ads.google.admob.adapters.EasyAdMobInterstitialAdapter;
import com.gardenor.core.ads.google.admob.loaders.EasyAdMobInterstitialLoader;
import com.gardenor.core.ads.google.models.EasyGoogleBannerArgs;
import com.gardenor.core.ads.interfaces.EasyInterstitialArgs;

import io.didomi.sdk.Didomi;

public class EasyAdMobArgs implements EasyGoogleBannerArgs, EasyInterstitialArgs {
    protected AdRequest.Builder mAdRequestBuilder;
    protected String mUnitId;

    public EasyAdMobArgs(String unitId, AdRequest.Builder adRequestBuilder) {
        this.mUnitId = unitId;
        this.mAdRequestBuilder = adRequestBuilder;
    }

    @Override
    public AdRequest getAdRequest() {
        // If the consent lookup throws, the warning is logged and the request is built with the
        // non-personalized extra.
        try {
            Bundle bundle = new Bundle();
            // The "npa" extra is added only when the "google" vendor is missing from Didomi's
            // globally enabled vendors; when Google is enabled, an empty bundle is attached
            // instead.
            if (!Didomi.getInstance().getUserStatus().getVendors().getGlobal().getEnabled().contains("google")) {
                bundle.putString("npa", "1");
            }
            // The extras go onto the builder held by this object, so every call changes that same
            // builder before building from it.
            mAdRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        } catch (Exception e) {
            Log.w("Didomi consent", "error", e);
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            mAdRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }
        return mAdRequestBuilder.build();
    }

    @Nullable
    @Override
    public String getAdUnitId() {
        // Returns the same value as getUnitId, which is null when the args were created with a
        // null unit ID.
        return getUnitId();
    }

    public String getUnitId() {
        return mUnitId;
    }

    @Override
    public String toString() {
        return "EasyAdMobArgs{" +
                "mUnitId='" + mUnitId + '\'' +
                '}';
    }

    @NonNull
    @Override
    public EasyAdMobInterstitialAdapter createInterstitialAdapter(@NonNull Context context) {
        // Both factories pass this object, so the adapter and the loader read the same unit ID and
        // request builder.
        return new EasyAdMobInterstitialAdapter(context, this);
    }

    @NonNull
    @Override
    public EasyAdMobInterstitialLoader createInterstitialContainer(@NonNull Context context) {
        return new EasyAdMobInterstitialLoader(context, this);
    }

    public static class Builder {
        protected AdRequest.Builder mAdRequestBuilder;
        protected String mUnitId;

        public Builder(String unitId) {
            this.mUnitId = unitId;
            this.mAdRequestBuilder = new AdRequest.Builder();
        }

        public Builder addKeyword(String keyword) {
            this.mAdRequestBuilder.addKeyword(keyword);
            return this;
        }

        public EasyAdMobArgs build() {
            return new EasyAdMobArgs(mUnitId, mAdRequestBuilder);
        }

        public Builder setContentUrl(String contentUrl) {
            // TextUtils.isEmpty is true for both null and "", so either one leaves any content URL
            // set earlier unchanged.
            if (!TextUtils.isEmpty(contentUrl)) {
                mAdRequestBuilder.setContentUrl(contentUrl);
            }
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.mAdRequestBuilder.setRequestAgent(requestAgent);
            return this;
        }
    }
}
