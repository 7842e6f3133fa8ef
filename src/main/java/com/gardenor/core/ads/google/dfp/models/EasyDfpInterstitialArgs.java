/*
 * Ad Manager interstitial arguments that act as the factory for their adapter and loader, each
 * created with this object. When Criteo is enabled, they register a Criteo interstitial unit. The
 * remaining overrides only narrow the return type of the inherited fluent setters.
 */
package com.gardenor.core.ads.google.dfp.models;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.criteo.publisher.model.InterstitialAdUnit;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.gardenor.core.ads.amazon.adapters.EasyAmazonAdapter;
import com.gardenor.core.ads.google.dfp.adapters.EasyDfpInterstitialAdapter;
import com.gardenor.core.ads.google.dfp.loaders.EasyDfpInterstitialLoader;
import com.gardenor.core.ads.interfaces.EasyInterstitialArgs;
import com.gardenor.core.ads.prebid.adapters.EasyPrebidAdapter;

public class EasyDfpInterstitialArgs extends EasyDfpArgs implements EasyInterstitialArgs {
    /**
     * The given ID is stored as the ad unit ID, which EasyDfpInterstitialAdapter later reads as
     * its preloaded ID.
     */
    public EasyDfpInterstitialArgs(String preloadedAdUnitId, AdManagerAdRequest.Builder adRequestBuilder) {
        super(preloadedAdUnitId, adRequestBuilder);
    }

    @NonNull
    @Override
    public EasyDfpInterstitialArgs amazonAdapter(@Nullable EasyAmazonAdapter easyAmazonAdapter) {
        return (EasyDfpInterstitialArgs) super.amazonAdapter(easyAmazonAdapter);
    }

    @NonNull
    @Override
    public EasyDfpInterstitialAdapter createInterstitialAdapter(@NonNull Context context) {
        return new EasyDfpInterstitialAdapter(context, this);
    }

    @NonNull
    @Override
    public EasyDfpInterstitialLoader createInterstitialContainer(@NonNull Context context) {
        return new EasyDfpInterstitialLoader(context, this);
    }

    @NonNull
    @Override
    public EasyDfpInterstitialArgs prebidAdapter(@Nullable EasyPrebidAdapter easyPrebidAdapter) {
        return (EasyDfpInterstitialArgs) super.prebidAdapter(easyPrebidAdapter);
    }

    @NonNull
    @Override
    public EasyDfpInterstitialArgs withCriteo() {
        // Goes through the base withCriteo(true), so the flag is set before the unit is offered;
        // the unit is still dropped when EasyCriteoAdapter.bidWith() is false.
        super.withCriteo();
        addCriteoBidding(new InterstitialAdUnit(mAdUnitId));
        return this;
    }
}
