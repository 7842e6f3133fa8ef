package com.gardenor.core.splash.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.gardenor.core.ads.interstitial.activities.EasyBaseInterstitialActivity;
import com.gardenor.core.splash.delegates.EasySplashActivityDelegate;
import com.gardenor.core.splash.interfaces.IEasySplashActivity;

/**
 * EasySplashActivity is an {@code Activity} shown while some initialization is being made.
 * You must override method {@code launchMainActivity} to launch the next relevant {@code Activity}.
 * Unless an interstitial is displayed, {@code goToNext} launches the next {@code Activity} and finishes this one.
 */
@SuppressLint("CustomSplashScreen")
public abstract class EasySplashActivity extends EasyBaseInterstitialActivity implements IEasySplashActivity {

    private EasySplashActivityDelegate mDelegate;

    /**
     * Created lazily on first use. Every lifecycle callback goes through this getter, so the
     * delegate exists before the first callback needs it. Synchronized so concurrent callers share
     * one instance.
     */
    public synchronized EasySplashActivityDelegate getEasyDelegate() {
        if (mDelegate == null) {
            mDelegate = new EasySplashActivityDelegate(this);
        }
        return mDelegate;
    }

    /**
     * @param isFullScreenInterstitialDisplayed Whether an interstitial is currently displayed above this Activity or not.
     * @param isFromBackground Passed on to {@code launchMainActivity}.
     */
    @Override
    public void goToNext(boolean isFullScreenInterstitialDisplayed, boolean isFromBackground) {
        // While an interstitial covers the splash, nothing is launched and the activity stays
        // alive; moving on needs a later call with false.
        if (!isFullScreenInterstitialDisplayed) {
            launchMainActivity(isFromBackground);
            // Finishing right after the launch removes the splash from the back stack, so Back
            // does not return to it.
            finish();
        }
    }

    //region Lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each callback runs the superclass first and forwards to the delegate afterwards; keep
        // that order in any callback added here.
        super.onCreate(savedInstanceState);
        getEasyDelegate().onCreate(this, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getEasyDelegate().onDestroy();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getEasyDelegate().onPostCreate(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getEasyDelegate().onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getEasyDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getEasyDelegate().onStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        getEasyDelegate().onStop(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        getEasyDelegate().onTrimMemory(level);
    }

    //endregion

    @Override
    public boolean canLaunchInterstitial() {
        // A splash always accepts an interstitial; goToNext then waits until it is gone.
        return true;
    }

    /**
     * @param isFromBackground Whether the app is entered from background or not.
     */
    public abstract void launchMainActivity(boolean isFromBackground);

    /**
     * No {@code Splash} should ever display a background {@code Interstitial}
     */
    @Override
    public boolean hasBackgroundInterstitial() {
        return false;
    }

    /**
     * No extra splash steps
     */
    @Override
    public int getNbSplashSteps() {
        return 0;
    }
}
