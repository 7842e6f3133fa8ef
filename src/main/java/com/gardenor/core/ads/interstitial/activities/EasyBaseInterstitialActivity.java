/*
 * Base activity for screens that show interstitial ads. It reports whether an interstitial may be
 * shown right now. It also forwards its create, start, stop, save-state, trim-memory and destroy
 * callbacks to a background-interstitial delegate that is built on first use. Each forwarding step
 * runs after the superclass call, and only when hasBackgroundInterstitial returns true.
 */
package com.gardenor.core.ads.interstitial.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.gardenor.core.ads.interstitial.delegates.EasyBackgroundInterstitialDelegate;
import com.gardenor.core.ads.interstitial.interfaces.IEasyInterstitialActivity;
import com.gardenor.core.transition.EasyTransitionActivity;

public abstract class EasyBaseInterstitialActivity extends EasyTransitionActivity implements IEasyInterstitialActivity {
    private EasyBackgroundInterstitialDelegate mBackgroundInterstitialDelegate;

    @Override
    public Boolean canShowInterstitial() {
        // Showing is allowed only while the activity is resumed; in the created or started states
        // isAtLeast(RESUMED) is false.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public boolean canLaunchInterstitial() {
        return true;
    }

    /**
     * Defaults to true; a subclass returning false turns off every lifecycle forwarding below, so
     * these callbacks then never build the delegate.
     */
    public boolean hasBackgroundInterstitial() {
        return true;
    }

    @Override
    public void onAppEventReceived(@NonNull String name, @NonNull String data) {

    }

    /**
     * Synchronized so that concurrent first calls build a single delegate; every later call
     * returns that same instance.
     */
    @NonNull
    public synchronized EasyBackgroundInterstitialDelegate getBackgroundInterstitialDelegate() {
        if (mBackgroundInterstitialDelegate == null) {
            mBackgroundInterstitialDelegate = new EasyBackgroundInterstitialDelegate(this);
        }
        return mBackgroundInterstitialDelegate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the activity is initialised before the delegate receives
        // it and the saved bundle.
        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onCreate(this, savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onDestroy();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate writes into the same bundle after the superclass, so on recreation its
        // entries come back through the bundle handed to onCreate above.
        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onStart(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onStop(this);
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (hasBackgroundInterstitial()) {
            getBackgroundInterstitialDelegate().onTrimMemory(level);
        }
    }
}
