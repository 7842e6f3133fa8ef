/*
 * Carries what an Ad Manager request needs besides the request itself: the ad unit ID, candidate
 * ad sizes, optional Prebid and Amazon adapters, and a list of Criteo bidding adapters. The
 * AdManagerAdRequest.Builder is held by reference and changed in place, both by targeting calls
 * and by getAdRequestBuilder, which attaches consent-based network extras. Criteo bidding works in
 * two steps: withCriteo sets the flag, and only after that does addCriteoBidding accept ad units,
 * which subclasses add for their own formats. The nested Builder gathers the same settings and
 * applies them in build through the fluent setters.
 */
package com.gardenor.core.ads.google.dfp.models;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.criteo.publisher.model.AdUnit;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.gardenor.core.ads.amazon.adapters.EasyAmazonAdapter;
import com.gardenor.core.ads.criteo.adapters.EasyCriteoAdapter;
import com.gardenor.core.ads.criteo.adapters.EasyCriteoRequestAdapter;
import com.gardenor.core.ads.interfaces.EasyAdArgs;
import com.gardenor.core.ads.prebid.adapters.EasyPrebidAdapter;

import io.didomi.sdk.Didomi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EasyDfpArgs implements EasyAdArgs {
    /**
     * Default for mAdSizes in this class; Arrays.asList gives a fixed-size list, so entries can be
     * replaced but not added or removed.
     */
    List<AdSize> defaultAdSizes = Arrays.asList(
            new AdSize(640, 106),

            new AdSize(640, 200),
            new AdSize(1536, 180),
            new AdSize(2048, 180),
            new AdSize(1536, 320),
            new AdSize(2048, 320)
    );

    /**
     * EasyDfpBannerArgs picks this list when no sizes are given and the easy_is_tablet resource is
     * false.
     */
    public static List<AdSize> defaultSmartphoneBannerAdSizes = Arrays.asList(
            new AdSize(320, 50),
            new AdSize(320, 100),
            new AdSize(640, 100),
            new AdSize(640, 200)
    );

    /**
     * Banner counterpart picked when the easy_is_tablet resource is true.
     */
    public static List<AdSize> defaultTabletBannerAdSizes = Arrays.asList(
            new AdSize(480, 60),
            new AdSize(728, 90),
            new AdSize(728, 270),
            new AdSize(1536, 180),
            new AdSize(2048, 180),
            new AdSize(1536, 320),
            new AdSize(2048, 320)
    );

    public static List<AdSize> defaultPaveAdSizes = Collections.singletonList(
            new AdSize(300, 250)
    );

    public static List<AdSize> defaultSmartphoneNativeAdSizes = Arrays.asList(
            new AdSize(240, 240),
            new AdSize(600, 314),
            new AdSize(600, 400)
    );

    protected AdManagerAdRequest.Builder mAdRequestBuilder;
    /**
     * Starts as this instance's defaultAdSizes; EasyDfpBannerArgs replaces it in its constructor.
     */
    List<AdSize> mAdSizes = defaultAdSizes;
    @Nullable
    protected String mAdUnitId;

    @Nullable
    protected EasyPrebidAdapter mPrebidAdapter;

    @Nullable
    protected EasyAmazonAdapter mAmazonAdapter;

    protected boolean mCriteoEnabled;
    /**
     * Created lazily by addCriteoBidding, so it stays null until the first ad unit is accepted.
     */
    protected List<EasyCriteoRequestAdapter> mCriteoAdapters;
    /**
     * Criteo-side sizes that subclasses use when they register banner bidding: 320x100 for banners
     * and 300x250 for the pave slot.
     */
    public final com.criteo.publisher.model.AdSize defaultCriteoBannerSize = new com.criteo.publisher.model.AdSize(320, 100);
    public final com.criteo.publisher.model.AdSize defaultCriteoPaveSize = new com.criteo.publisher.model.AdSize(300, 250);

    public EasyDfpArgs(String unitId, AdManagerAdRequest.Builder adRequestBuilder) {
        this.mAdUnitId = unitId;
        this.mAdRequestBuilder = adRequestBuilder;
    }

    public void addCriteoBidding(AdUnit adUnit) {
        // Both the instance flag and EasyCriteoAdapter.bidWith() must be true, otherwise the ad
        // unit is dropped, so the flag has to be set before this is called. Each accepted call
        // appends an entry, and nothing here removes or merges entries.
        if (mCriteoEnabled && EasyCriteoAdapter.bidWith()) {
            if (mCriteoAdapters == null) {
                mCriteoAdapters = new ArrayList<>();
            }
            mCriteoAdapters.add(new EasyCriteoRequestAdapter(adUnit));
        }
    }

    public void addCustomTargeting(String key, String value) {
        mAdRequestBuilder.addCustomTargeting(key, value);
    }

    public void addCustomTargeting(String key, List<String> value) {
        mAdRequestBuilder.addCustomTargeting(key, value);
    }

    @NonNull
    public EasyDfpArgs amazonAdapter(@Nullable EasyAmazonAdapter easyAmazonAdapter) {
        mAmazonAdapter = easyAmazonAdapter;
        return this;
    }

    @Deprecated
    public AdManagerAdRequest getAdRequest() {
        return mAdRequestBuilder.build();
    }

    /**
     * Adds the non-personalized ads extra when Google is not an enabled consent vendor.
     *
     * @return Request builder
     */
    public AdManagerAdRequest.Builder getAdRequestBuilder() {
        // A failed consent lookup is logged, and the builder is returned with the
        // non-personalized extra.
        try {
            Bundle bundle = new Bundle();
            // When "google" is absent from Didomi's globally enabled vendors, "npa" is set to "1";
            // otherwise an empty bundle is attached.
            if (!Didomi.getInstance().getUserStatus().getVendors().getGlobal().getEnabled().contains("google")) {
                bundle.putString("npa", "1");
            }
            mAdRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        } catch (Exception e) {
            Log.w("Didomi consent", "error", e);
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            mAdRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }

        // Returns the held builder itself, so the extras added here and any changes the caller
        // makes stay in this object for later requests.
        return mAdRequestBuilder;
    }

    public List<AdSize> getAdSizes() {
        return mAdSizes;
    }

    public String getAdUnitId() {
        return mAdUnitId;
    }

    public EasyAmazonAdapter getAmazonAdapter() {
        return mAmazonAdapter;
    }

    public List<EasyCriteoRequestAdapter> getCriteoAdapters() {
        return mCriteoAdapters;
    }

    public EasyPrebidAdapter getPrebidAdapter() {
        return mPrebidAdapter;
    }

    @NonNull
    public EasyDfpArgs prebidAdapter(@Nullable EasyPrebidAdapter easyPrebidAdapter) {
        mPrebidAdapter = easyPrebidAdapter;
        return this;
    }

    @NonNull
    @Override
    public String toString() {
        return "EasyDfpArgs{" +
                "mAdUnitId='" + mAdUnitId + '\'' +
                ", mAdSizes=" + mAdSizes +
                '}';
    }

    public EasyDfpArgs withCriteo() {
        return withCriteo(true);
    }

    @NonNull
    public EasyDfpArgs withCriteo(boolean criteo) {
        // Only sets the flag; the base class adds no Criteo ad units, and subclasses override the
        // no-argument or boolean form to add their own.
        this.mCriteoEnabled = criteo;
        return this;
    }

    public static class Builder {
        protected AdManagerAdRequest.Builder mAdRequestBuilder;
        @Nullable
        protected String mUnitId;
        @Nullable
        protected EasyPrebidAdapter mPrebidAdapter;
        @Nullable
        protected EasyAmazonAdapter mAmazonAdapter;
        protected boolean mCriteoEnabled;

        public Builder(@Nullable String unitId) {
            this.mUnitId = unitId;
            this.mAdRequestBuilder = new AdManagerAdRequest.Builder();
        }

        public Builder addCustomTargeting(String key, String value) {
            mAdRequestBuilder.addCustomTargeting(key, value);
            return this;
        }

        public Builder addCustomTargeting(String key, List<String> values) {
            mAdRequestBuilder.addCustomTargeting(key, values);
            return this;
        }

        public Builder addKeyword(String keyword) {
            this.mAdRequestBuilder.addKeyword(keyword);
            return this;
        }

        public EasyDfpArgs build() {
            // Each setter runs on the built object, so subclass overrides take effect;
            // withCriteo(false) keeps Criteo off when withCriteo was never called on this Builder.
            // The request builder is passed by reference, so later calls on this Builder still
            // change the args' requests.
            return new EasyDfpArgs(mUnitId, mAdRequestBuilder)
                    .prebidAdapter(mPrebidAdapter)
                    .amazonAdapter(mAmazonAdapter)
                    .withCriteo(mCriteoEnabled);
        }

        @NonNull
        public Builder setAmazonAdapter(@Nullable EasyAmazonAdapter easyAmazonAdapter) {
            mAmazonAdapter = easyAmazonAdapter;
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            // TextUtils.isEmpty covers both null and "", and either one leaves the content URL
            // unset.
            if (!TextUtils.isEmpty(contentUrl)) {
                mAdRequestBuilder.setContentUrl(contentUrl);
            }
            return this;
        }

        @NonNull
        public Builder setPrebidAdapter(@Nullable EasyPrebidAdapter easyPrebidAdapter) {
            mPrebidAdapter = easyPrebidAdapter;
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            this.mAdRequestBuilder.setRequestAgent(requestAgent);
            return this;
        }

        public Builder withCriteo() {
            this.mCriteoEnabled = true;
            return this;
        }
    }
}
