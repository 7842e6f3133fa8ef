package com.gardenor.slideshow.interfaces;

/** Result of the interstitial ad request of a slideshow page. */
public interface InterstitialAdListener {
    void onAdFetched();

    void onAdError();
}
