// Stand-in for the ExoPlayer IMA extension: not served here; only the members the app calls.
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;

/** Requests no ads: every ads media source gets an empty ad schedule, so only the content plays. */
public final class ImaAdsLoader implements com.google.android.exoplayer2.source.ads.AdsLoader {
    private Player player;

    ImaAdsLoader() {}

    /** No IMA loader is created here. */
    public AdsLoader getAdsLoader() { return null; }

    @Override
    public void setPlayer(Player player) { this.player = player; }

    @Override
    public void release() { player = null; }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {}

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId, AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {}

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {}

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup, IOException exception) {}

    public static final class Builder {
        public Builder(Context context) {}

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener listener) { return this; }

        public Builder setAdEventListener(AdEvent.AdEventListener listener) { return this; }

        public Builder setImaSdkSettings(ImaSdkSettings settings) { return this; }

        public Builder setVastLoadTimeoutMs(int timeoutMs) { return this; }

        public Builder setMediaLoadTimeoutMs(int timeoutMs) { return this; }

        public ImaAdsLoader build() { return new ImaAdsLoader(); }
    }
}
