package com.gardenor.core.ads.interstitial.adapters;

import android.content.Context;

import com.gardenor.core.ads.interstitial.interfaces.EasyInterstitialListener;
import com.gardenor.core.ads.interstitial.managers.EasyInterstitialManager;

/** Loads (and shows) one interstitial; a load marks the capping time in EasyInterstitialManager. */
public abstract class EasyInterstitialBaseAdapter {
    protected final Context mContext;
    private long mIgnoreTimeout;

    public EasyInterstitialBaseAdapter(Context context) {
        mContext = context.getApplicationContext();
    }

    /** Minimum time in ms since the last interstitial before a new one may load. */
    public long getIgnoreTimeout() {
        return mIgnoreTimeout;
    }

    public void setIgnoreTimeout(long ignoreTimeout) {
        mIgnoreTimeout = ignoreTimeout;
    }

    public void loadInterstitial(Context context, final EasyInterstitialListener listener) {
        doLoadInterstitial(context, new EasyInterstitialListener() {
            @Override
            public Boolean canShowInterstitial() {
                return listener.canShowInterstitial();
            }

            @Override
            public void onInterstitialLoaded() {
                EasyInterstitialBaseAdapter.this.onInterstitialLoaded();
                listener.onInterstitialLoaded();
            }

            @Override
            public void onInterstitialFailed(Exception e) {
                listener.onInterstitialFailed(e);
            }

            @Override
            public void onNoInterstitialToLoad() {
                listener.onNoInterstitialToLoad();
            }

            @Override
            public void onInterstitialDismissed(int status) {
                listener.onInterstitialDismissed(status);
            }

            @Override
            public void onInterstitialClicked() {
                listener.onInterstitialClicked();
            }

            @Override
            public void onAppEventReceived(String name, String info) {
                listener.onAppEventReceived(name, info);
            }
        });
    }

    /** Adapters that do not override loadInterstitial load here; the default has nothing to load. */
    public void doLoadInterstitial(Context context, EasyInterstitialListener listener) {
        listener.onNoInterstitialToLoad();
    }

    public void onInterstitialLoaded() {
        EasyInterstitialManager.getInstance(mContext).onInterstitialLoaded();
    }

    public void onDestroy() {
    }
}
