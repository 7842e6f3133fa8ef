/*
 * Ad Manager native-ad arguments that add native options, plus optional banner sizes to request
 * alongside native ads, to the common EasyDfpArgs. The nested Builder gathers a
 * NativeAdOptions.Builder and the banner settings. Its build then creates the args and applies the
 * Prebid, Amazon and Criteo settings in that order. Enabling Criteo registers a native unit and,
 * when banner requests are on and sizes are present, two Criteo banner units at the default banner
 * and pave sizes.
 */
package com.gardenor.core.ads.google.dfp.models;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.criteo.publisher.model.BannerAdUnit;
import com.criteo.publisher.model.NativeAdUnit;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.gardenor.core.ads.amazon.adapters.EasyAmazonAdapter;
import com.gardenor.core.ads.interfaces.EasyNativeArgs;
import com.gardenor.core.ads.prebid.adapters.EasyPrebidAdapter;
import com.gardenor.util.collection.IterUtil;

import java.util.Arrays;

public class EasyDfpNativeArgs extends EasyDfpArgs implements EasyNativeArgs {
    @Nullable
    private AdSize[] mBannerAdSizes;
    @NonNull
    private NativeAdOptions mNativeAdOptions;
    private boolean mRequestBanners;

    public EasyDfpNativeArgs(@Nullable String unitId,
                             AdManagerAdRequest.Builder adRequestBuilder,
                             @NonNull NativeAdOptions nativeAdOptions,
                             boolean requestBannerAds,
                             @Nullable AdSize[] bannerAdSizes) {
        super(unitId, adRequestBuilder);
        this.mNativeAdOptions = nativeAdOptions;
        this.mRequestBanners = requestBannerAds;
        // The array is copied, so later writes to the caller's array, such as the varargs array
        // the Builder keeps, do not change these sizes.
        this.mBannerAdSizes = bannerAdSizes == null ? null : Arrays.copyOf(bannerAdSizes, bannerAdSizes.length);
    }

    /**
     * @return a copy of the banner sizes given at creation, or null if none were given
     */
    @Nullable
    public AdSize[] getBannerAdSizes() {
        return mBannerAdSizes;
    }

    @NonNull
    public NativeAdOptions getNativeAdOptions() {
        return mNativeAdOptions;
    }

    public boolean requestBanners() {
        return mRequestBanners;
    }

    @NonNull
    @Override
    public String toString() {
        // mAdSizes is never set for native args, so this prints the inherited defaultAdSizes list.
        return "EasyDfpNativeArgs{" +
                "mRequestBanners=" + mRequestBanners +
                ", mBannerAdSizes=" + Arrays.toString(mBannerAdSizes) +
                ", mAdUnitId='" + mAdUnitId + '\'' +
                ", mAdSizes=" + mAdSizes +
                '}';
    }

    @NonNull
    @Override
    public EasyDfpNativeArgs amazonAdapter(@Nullable EasyAmazonAdapter easyAmazonAdapter) {
        return (EasyDfpNativeArgs) super.amazonAdapter(easyAmazonAdapter);
    }

    @NonNull
    @Override
    public EasyDfpNativeArgs prebidAdapter(@Nullable EasyPrebidAdapter easyPrebidAdapter) {
        return (EasyDfpNativeArgs) super.prebidAdapter(easyPrebidAdapter);
    }

    @NonNull
    @Override
    public EasyDfpNativeArgs withCriteo() {
        return withCriteo(true);
    }

    @NonNull
    @Override
    public EasyDfpNativeArgs withCriteo(boolean criteo) {
        // Runs on every build, even when criteo is false; because the flag is set first, a false
        // value makes each addCriteoBidding call below add nothing. Example: with Criteo on,
        // bidWith() true and requestBanners(AdSize.BANNER), three adapters are added: native, a
        // 320x100 banner and a 300x250 pave.
        super.withCriteo(criteo);
        addCriteoBidding(new NativeAdUnit(mAdUnitId));
        // The banner units ignore the requested DFP sizes and use the fixed Criteo defaults.
        if (requestBanners() && !IterUtil.isEmpty(mBannerAdSizes)) {
            addCriteoBidding(new BannerAdUnit(getAdUnitId(), defaultCriteoBannerSize));
            addCriteoBidding(new BannerAdUnit(getAdUnitId(), defaultCriteoPaveSize));
        }
        return this;
    }

    public static class Builder extends EasyDfpArgs.Builder {
        private NativeAdOptions.Builder mNativeAdOptionsBuilder;
        private AdSize[] mBannerAdSizes;
        private boolean mRequestBanners;

        public Builder(@Nullable String preloadedAdUnitId) {
            super(preloadedAdUnitId);
            // Returning URLs for image assets is off unless changed; the setters below only change
            // this options builder until build.
            mNativeAdOptionsBuilder = new NativeAdOptions.Builder().setReturnUrlsForImageAssets(false);
        }

        /**
         * Enables banner requests with the given sizes
         *
         * @param bannerAdSizes banner sizes to request, may be empty
         */
        @NonNull
        public EasyDfpArgs.Builder requestBanners(AdSize... bannerAdSizes) {
            // A call with no sizes still turns banner requests on, leaving an empty array.
            mRequestBanners = true;
            mBannerAdSizes = bannerAdSizes;
            return this;
        }

        @NonNull
        public EasyDfpNativeArgs.Builder setAdChoicesPlacement(@NativeAdOptions.AdChoicesPlacement int adChoicesPlacement) {
            mNativeAdOptionsBuilder.setAdChoicesPlacement(adChoicesPlacement);
            return this;
        }

        /**
         * Same as {@link #setMediaAspectRatio(int)}
         */
        @NonNull
        public EasyDfpNativeArgs.Builder setImageOrientation(int mediaAspectRatio) {
            return setMediaAspectRatio(mediaAspectRatio);
        }

        @NonNull
        public EasyDfpNativeArgs.Builder setMediaAspectRatio(int mediaAspectRatio) {
            mNativeAdOptionsBuilder.setMediaAspectRatio(mediaAspectRatio);
            return this;
        }

        @NonNull
        public EasyDfpNativeArgs.Builder setRequestMultipleImages(boolean requestMultipleImages) {
            mNativeAdOptionsBuilder.setRequestMultipleImages(requestMultipleImages);
            return this;
        }

        @NonNull
        public EasyDfpNativeArgs.Builder setStartVideoMuted(boolean startVideoMuted) {
            // Each call replaces the video options with a new object that sets only the muted
            // flag, so the last call wins.
            mNativeAdOptionsBuilder.setVideoOptions(new VideoOptions.Builder()
                    .setStartMuted(startVideoMuted)
                    .build());
            return this;
        }

        @NonNull
        @Override
        public EasyDfpNativeArgs build() {
            // The NativeAdOptions are built here, so the order of setter calls before build does
            // not matter. mBannerAdSizes is null when requestBanners was never called, and banner
            // requests are then off.
            return new EasyDfpNativeArgs(mUnitId, mAdRequestBuilder, this.mNativeAdOptionsBuilder.build(), mRequestBanners, mBannerAdSizes)
                    .prebidAdapter(mPrebidAdapter)
                    .amazonAdapter(mAmazonAdapter)
                    .withCriteo(mCriteoEnabled);
        }

        @NonNull
        @Override
        public EasyDfpNativeArgs.Builder setAmazonAdapter(@Nullable EasyAmazonAdapter easyAmazonAdapter) {
            // The cast holds because the base setter returns this.
            return (EasyDfpNativeArgs.Builder) super.setAmazonAdapter(easyAmazonAdapter);
        }

        @NonNull
        @Override
        public EasyDfpNativeArgs.Builder setPrebidAdapter(@Nullable EasyPrebidAdapter easyPrebidAdapter) {
            return (EasyDfpNativeArgs.Builder) super.setPrebidAdapter(easyPrebidAdapter);
        }
    }
}
