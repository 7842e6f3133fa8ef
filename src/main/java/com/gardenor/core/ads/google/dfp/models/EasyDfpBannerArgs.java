/*
 * Ad Manager banner arguments that fix the list of ad sizes at construction and register a Criteo
 * banner unit when Criteo is turned on. The overriding setters only narrow the return type of the
 * inherited fluent setters.
 */
package com.gardenor.core.ads.google.dfp.models;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.criteo.publisher.model.BannerAdUnit;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.gardenor.core.ads.amazon.adapters.EasyAmazonAdapter;
import com.gardenor.core.ads.google.R;
import com.gardenor.core.ads.google.models.EasyGoogleBannerArgs;
import com.gardenor.core.ads.interfaces.EasyBannerArgs;
import com.gardenor.core.ads.prebid.adapters.EasyPrebidAdapter;
import com.gardenor.util.collection.IterUtil;

import java.util.Arrays;

public class EasyDfpBannerArgs extends EasyDfpArgs implements EasyBannerArgs, EasyGoogleBannerArgs {
    public EasyDfpBannerArgs(Context context,
                             String unitId,
                             AdManagerAdRequest.Builder adRequestBuilder,
                             AdSize... adSizes) {
        super(unitId, adRequestBuilder);

        // Explicit sizes take precedence; with none given, the easy_is_tablet resource picks the
        // default list, so a phone gets 320x50, 320x100, 640x100 and 640x200.
        if (adSizes.length > 0) {
            this.mAdSizes = Arrays.asList(adSizes);
        } else {
            this.mAdSizes = context.getResources().getBoolean(R.bool.easy_is_tablet) ? defaultTabletBannerAdSizes : defaultSmartphoneBannerAdSizes;
        }
    }

    @NonNull
    @Override
    public EasyDfpBannerArgs amazonAdapter(@Nullable EasyAmazonAdapter easyAmazonAdapter) {
        return (EasyDfpBannerArgs) super.amazonAdapter(easyAmazonAdapter);
    }

    @NonNull
    @Override
    public EasyDfpBannerArgs prebidAdapter(@Nullable EasyPrebidAdapter easyPrebidAdapter) {
        return (EasyDfpBannerArgs) super.prebidAdapter(easyPrebidAdapter);
    }

    @NonNull
    @Override
    public EasyDfpBannerArgs withCriteo() {
        // The flag has to be set first, because addCriteoBidding ignores units while it is off;
        // the Criteo unit uses the 320x100 default, not the DFP sizes.
        super.withCriteo(true);

        if (!IterUtil.isEmpty(getAdSizes())) {
            addCriteoBidding(new BannerAdUnit(getAdUnitId(), defaultCriteoBannerSize));
        }
        return this;
    }
}
