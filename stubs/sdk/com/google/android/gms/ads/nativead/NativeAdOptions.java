// Stand-in for Google Mobile Ads SDK: not served here; only the members the app calls.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0, ADCHOICES_TOP_RIGHT = 1, ADCHOICES_BOTTOM_RIGHT = 2, ADCHOICES_BOTTOM_LEFT = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface AdChoicesPlacement {}

    public final boolean returnUrlsForImageAssets, requestMultipleImages;
    public final int adChoicesPlacement, mediaAspectRatio;
    public final VideoOptions videoOptions;

    protected NativeAdOptions(Builder b) {
        returnUrlsForImageAssets = b.returnUrlsForImageAssets;
        requestMultipleImages = b.requestMultipleImages;
        adChoicesPlacement = b.adChoicesPlacement;
        mediaAspectRatio = b.mediaAspectRatio;
        videoOptions = b.videoOptions;
    }

    public static class Builder {
        protected boolean returnUrlsForImageAssets, requestMultipleImages;
        protected int adChoicesPlacement = ADCHOICES_TOP_RIGHT, mediaAspectRatio;
        protected VideoOptions videoOptions;

        public Builder setReturnUrlsForImageAssets(boolean value) {
            returnUrlsForImageAssets = value;
            return this;
        }

        public Builder setRequestMultipleImages(boolean value) {
            requestMultipleImages = value;
            return this;
        }

        public Builder setAdChoicesPlacement(@AdChoicesPlacement int placement) {
            adChoicesPlacement = placement;
            return this;
        }

        public Builder setMediaAspectRatio(int ratio) {
            mediaAspectRatio = ratio;
            return this;
        }

        public Builder setVideoOptions(VideoOptions options) {
            videoOptions = options;
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
