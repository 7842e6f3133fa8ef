/*
 * Loads AdMob banners into AdView instances for the EasyBannerAdapter flow and reports results to
 * an EasyBannerListener. doLoadBanner first makes sure the view has the requested unit id,
 * swapping in a fresh AdView at the same parent slot when the current view holds a different id.
 * It then attaches a listener and starts the load on the main thread. Load, failure and open
 * callbacks are all posted to the main thread. closeBanner detaches the listener and re-inserts
 * the view at its index.
 */
package com.gardenor.core.ads.google.admob.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.gardenor.core.ads.google.EmptyAdListener;
import com.gardenor.core.ads.google.GoogleUtils;
import com.gardenor.core.ads.google.admob.exceptions.EasyAdMobException;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.interfaces.EasyBannerAdapter;
import com.gardenor.core.ads.interfaces.EasyBannerListener;
import com.gardenor.core.ads.test.AdsIdlingResource;
import com.gardenor.util.thread.ThreadUtil;

public class EasyAdMobBannerAdapter extends EasyBannerAdapter<AdView, EasyAdMobArgs> {

    public static final EasyAdMobBannerAdapter INSTANCE = new EasyAdMobBannerAdapter();

    public EasyAdMobBannerAdapter() {
        super(AdView.class, EasyAdMobArgs.class);
    }

    @Override
    public void closeBanner(@NonNull final AdView view) {
        super.closeBanner(view);
        // The empty listener stops callbacks from a closed banner reaching the old
        // EasyBannerListener.
        view.setAdListener(EmptyAdListener.INSTANCE);

        // Re-attach the view at the same index in its parent
        final ViewParent viewParent = view.getParent();
        if (viewParent instanceof ViewGroup) {
            final ViewGroup parent = (ViewGroup) viewParent;
            final int index = parent.indexOfChild(view);
            // A negative index means the view is not among this parent's children, so nothing is
            // moved.
            if (index >= 0) {
                parent.removeViewAt(index);
                parent.addView(view, index);
            }
        }
    }

    @Override
    public void onDestroy(@NonNull final AdView bannerView) {
        super.onDestroy(bannerView);
        GoogleUtils.cleanup(bannerView);
    }

    @Override
    public void doLoadBanner(@NonNull AdView adView, @NonNull final EasyAdMobArgs args, @NonNull final EasyBannerListener listener) {
        // A view without a unit id just gets the args id, while a view with a different id is
        // replaced by a new AdView rather than changed.
        if (GoogleUtils.hasUnitId(adView)) {
            // A null args id keeps the existing view and its current unit id.
            if (args.getUnitId() != null && !args.getUnitId().equals(adView.getAdUnitId())) {
                AdView newAdView = new AdView(adView.getContext());
                newAdView.setAdUnitId(args.getUnitId());
                newAdView.setLayoutParams(adView.getLayoutParams());

                // Replace the current AdView with the new one in its parent
                final ViewParent viewParent = adView.getParent();
                if (viewParent instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) viewParent;
                    // The new view is inserted at the old view's index before the old one is
                    // removed, so it takes the same slot. Without a ViewGroup parent, only the
                    // local reference is swapped.
                    parent.addView(newAdView, parent.indexOfChild(adView));
                    parent.removeView(adView);
                }
                AdsIdlingResource.onAdViewReplaced(adView, newAdView);
                adView = newAdView;
            }
        } else {
            adView.setAdUnitId(args.getUnitId());
        }

        // The listener and lambdas need an effectively final reference to whichever view ends up
        // loading.
        final AdView finalAdView = adView;
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                AdsIdlingResource.onAdFinishedLoading(finalAdView);
                ThreadUtil.postInMainThread(() -> listener.onBannerLoaded(finalAdView));
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                ThreadUtil.postInMainThread(() -> {
                    finalAdView.setVisibility(View.GONE);

                    // No-fill only hides the view and calls onNoBannerToLoad, while any other code
                    // first reports onBannerError.
                    if (loadAdError.getCode() != AdRequest.ERROR_CODE_NO_FILL) {
                        listener.onBannerError(finalAdView, new EasyAdMobException(loadAdError.getCode()));
                    }

                    listener.onNoBannerToLoad(finalAdView);
                });
            }

            @Override
            public void onAdOpened() {
                ThreadUtil.postInMainThread(() -> listener.onBannerClicked(finalAdView));
            }
        });

        // Visibility is reset before each load because an earlier failure may have set the view to
        // GONE.
        ThreadUtil.postInMainThread(() -> {
            finalAdView.setVisibility(View.VISIBLE);
            finalAdView.loadAd(args.getAdRequest());
        });
    }
}
