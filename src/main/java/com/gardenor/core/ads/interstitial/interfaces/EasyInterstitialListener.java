package com.gardenor.core.ads.interstitial.interfaces;

/** Callbacks of an interstitial load; dismissal statuses are the adapters' own codes. */
public interface EasyInterstitialListener {
    Boolean canShowInterstitial();

    void onInterstitialLoaded();

    void onInterstitialFailed(Exception e);

    void onNoInterstitialToLoad();

    void onInterstitialDismissed(int status);

    void onInterstitialClicked();

    default void onAppEventReceived(String name, String info) {
    }
}
