package com.gardenor.core.splash.interfaces;

import com.gardenor.core.ads.interstitial.interfaces.IEasyInterstitialActivity;

/** A splash activity driven by EasySplashActivityDelegate. */
public interface IEasySplashActivity extends IEasyInterstitialActivity {
    /** Called once the interstitial flow and every splash step are done. */
    void goToNext(boolean isFullScreenInterstitialDisplayed, boolean isFromBackground);

    /** Number of onStepSuccess/onStepError calls the splash waits for. */
    int getNbSplashSteps();
}
