package com.gardenor.slideshow.interfaces;

/** Result of the native ad request of the slideshow pre-roll; json is the ad's raw response. */
public interface NativeAdListener {
    void onAdFetched(String json);

    void onAdError();
}
