package com.gardenor.core.ads.interstitial.interfaces;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.gardenor.core.ads.interstitial.adapters.EasyInterstitialBaseAdapter;

/** An activity that can show interstitials through an EasyInterstitialDelegate. */
public interface IEasyInterstitialActivity extends LifecycleOwner {
    Boolean canShowInterstitial();

    boolean canLaunchInterstitial();

    void onAppEventReceived(String name, String data);

    /** The adapter to load with, or null for none. */
    default EasyInterstitialBaseAdapter getInterstitialAdapter() {
        return null;
    }

    Context getApplicationContext();

    void finish();
}
