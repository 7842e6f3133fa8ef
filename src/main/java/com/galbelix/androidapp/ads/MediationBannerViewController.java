/*
 * Wraps one banner container and passes itself as the listener to the container's loadBanners.
 * Each load outcome first updates a weak reference to the shown view and analytics, then reaches
 * the optional caller listener. setBannersArgs changes what the next loadBanner requests, and
 * onDestroy and close forward to the container.
 */
package com.galbelix.androidapp.ads;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.ads.immersive.utils.ImmersiveFragmentCreator;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.smartadserver.android.library.ui.SASBannerView;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveAdClickHandler;
import com.gardenor.core.ads.interfaces.EasyBannerListener;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

import java.lang.ref.WeakReference;

public class MediationBannerViewController implements EasyBannerListener {
    public static final String TAG = "MediationBannerViewController";

    public ACMediationBannerContainer mBannerContainer;
    public EasySmartArgs mSmartArgs;
    public EasyAdMobArgs mAdMobArgs;
    public EasyBannerListener mBannerListener;
    /**
     * Weak, so the controller does not keep the banner view alive; cleared on error or when there
     * is nothing to show.
     */
    public WeakReference<View> mLoadedAd;

    /**
     * Dereferences container at once to install the immersive click handler, so it must not be
     * null here even though later methods check for null.
     */
    public MediationBannerViewController(Context context, ACMediationBannerContainer container,
                                         @Nullable EasyBannerListener listener,
                                         EasySmartArgs smartArgs, EasyAdMobArgs mediationAdMobArgs) {
        mBannerContainer = container;
        mBannerContainer.setAdClickHandler(new EasyImmersiveAdClickHandler<>(context, ImmersiveFragmentCreator.class));
        mBannerListener = listener;
        mSmartArgs = smartArgs;
        mAdMobArgs = mediationAdMobArgs;
    }

    @Override
    public void onBannerLoaded(View banner) {
        mLoadedAd = new WeakReference<>(banner);

        // Analytics are tagged before the caller's listener is told.
        ACTagManager.tagBannerLoaded();
        if (mBannerListener != null) {
            mBannerListener.onBannerLoaded(banner);
        }
    }

    @Override
    public void onBannerError(View banner, Throwable error) {
        mLoadedAd = null;

        if (mBannerListener != null) {
            mBannerListener.onBannerError(banner, error);
        }
    }

    @Override
    public void onNoBannerToLoad() {
        mLoadedAd = null;

        if (mBannerListener != null) {
            mBannerListener.onNoBannerToLoad();
        }
    }

    @Override
    public void onBannerClicked(View banner) {
        GoogleAnalyticsTag.tagAd();

        if (mBannerListener != null) {
            mBannerListener.onBannerClicked(banner);
        }
    }

    @Nullable
    private View getAdView() {
        return (mLoadedAd != null) ? mLoadedAd.get() : null;
    }

    public void onDestroy() {
        if (mBannerContainer != null) {
            mBannerContainer.onDestroy();
        }
    }

    public boolean isLoaded() {
        return (mLoadedAd != null && mLoadedAd.get() != null);
    }

    public void setTranslationY(float y) {
        if (mBannerContainer != null) {
            mBannerContainer.setTranslationY(y);
        }
    }

    /**
     * Uses the container's height. When that is zero and a loaded Smart banner view is still held,
     * the banner's optimal height is returned instead; otherwise the result is 0.
     */
    public int getAdHeight() {
        int height = mBannerContainer.getHeight();

        if (height == 0 && isLoaded() && getAdView() instanceof SASBannerView) {
            height = ((SASBannerView) getAdView()).getOptimalHeight();
        }

        return height;
    }

    /**
     * Takes effect only on the next loadBanner call.
     */
    public void setBannersArgs(EasySmartArgs smartArgs, EasyAdMobArgs mediationAdMobArgs) {
        mSmartArgs = smartArgs;
        mAdMobArgs = mediationAdMobArgs;
    }

    public void loadBanner() {
        if (mBannerContainer != null) {
            mBannerContainer.loadBanners(this, mSmartArgs, mAdMobArgs);
        }
    }

    public void close() {
        if (mBannerContainer != null) {
            mBannerContainer.close();
        }
    }
}
