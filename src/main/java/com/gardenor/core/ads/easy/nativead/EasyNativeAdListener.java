package com.gardenor.core.ads.easy.nativead;

import android.view.View;

/** Callbacks of a native ad load; T is the native ad type. */
public interface EasyNativeAdListener<T> {
    void onNativeAdLoaded(T ad);

    void onNativeAdFailed(String adType, Exception e);

    void onNoNativeToLoad();

    default void onBannerAdLoaded(View bannerAd) {
    }

    default void onAppEventReceived(String name, String info) {
    }
}
