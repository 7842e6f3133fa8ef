package com.gardenor.core.ads.interfaces;

import android.view.View;

/** Callbacks of a banner load. Older listeners override the no-view onNoBannerToLoad. */
public interface EasyBannerListener {
    void onBannerLoaded(View bannerView);

    void onBannerError(View bannerView, Throwable error);

    void onBannerClicked(View bannerView);

    default void onNoBannerToLoad(View bannerView) {
        onNoBannerToLoad();
    }

    default void onNoBannerToLoad() {
    }

    default void onBannerEvent(View bannerView, String name, String info) {
    }
}
