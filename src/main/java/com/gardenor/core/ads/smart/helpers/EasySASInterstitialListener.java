package com.gardenor.core.ads.smart.helpers;

import com.smartadserver.android.library.ui.SASInterstitialManager;

/** Smart interstitial listener whose click and dismiss callbacks do nothing unless overridden. */
public abstract class EasySASInterstitialListener implements SASInterstitialManager.InterstitialListener {
    @Override
    public void onInterstitialAdClicked(SASInterstitialManager manager) {
    }

    @Override
    public void onInterstitialAdDismissed(SASInterstitialManager manager) {
    }
}
