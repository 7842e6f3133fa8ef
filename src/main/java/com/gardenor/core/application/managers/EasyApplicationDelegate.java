/*
 * Feeds activity lifecycle events into EasyApplicationStateManager and decides when
 * EasyRateManager shows the rate popup, with optional Localytics wiring. onCreate must run first,
 * because it stores the application that onTrimMemory later needs and registers this object for
 * activity callbacks. Rate logic runs only when a rate helper was given, and at two points: when a
 * matching activity is created fresh, and when the state manager reports that the app came to the
 * foreground. Hiding the UI marks the app as backgrounded.
 */
package com.gardenor.core.application.managers;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.localytics.android.InAppCampaign;
import com.localytics.android.Localytics;
import com.gardenor.core.application.timing.EasyTimingManager;
import com.gardenor.core.localytics.SilentPushMessagingListener;
import com.gardenor.core.rate.manager.EasyRateHelper;
import com.gardenor.core.rate.manager.EasyRateManager;

public class EasyApplicationDelegate implements Application.ActivityLifecycleCallbacks, EasyApplicationStateManager.EasyApplicationStateListener {

    /**
     * Null until onCreate assigns it; onTrimMemory passes it to the state manager.
     */
    public Application mApplication;
    public EasyRateHelper mEasyRateHelper;

    // Application Part

    public void onCreate(Application application, boolean hasLocalytics) {
        // Passing a null helper turns off all rate popup logic in this delegate.
        onCreate(application, null, hasLocalytics);
    }

    public void onTrimMemory(int level) {
        // Android sends this level when all of the app's UI has been hidden, and it is treated
        // here as the move to background.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            EasyApplicationStateManager.get(mApplication).setApplicationInBackground();
        }
    }

    public void onCreate(Application application, @Nullable EasyRateHelper rateHelper, boolean hasLocalytics) {
        // Called before anything else so the launch timing starts ahead of the remaining setup; it
        // also resets the timing instance.
        EasyTimingManager.onAppStartCreate();
        mApplication = application;
        mEasyRateHelper = rateHelper;

        mApplication.registerActivityLifecycleCallbacks(this);

        if (mEasyRateHelper != null) {
            // The state listener is only needed for the foreground rate check, so it is registered
            // only when a helper exists.
            EasyApplicationStateManager.get(mApplication).addStateListener(this);

            // Initialize rate popup
            EasyRateManager.get(mApplication).init(mEasyRateHelper);

            // Check version
            EasyRateManager.get(mApplication).checkCurrentVersion();
        }

        // Localytics part
        if (hasLocalytics) {
            Localytics.autoIntegrate(mApplication);
            Localytics.setMessagingListener(new SilentPushMessagingListener(mApplication) {
                @Override
                public boolean localyticsShouldDeeplink(@NonNull String deeplink) {
                    return false;
                }

                @Override
                public void onSilentInApp(@NonNull InAppCampaign inAppCampaign) {
                    // Routed to this delegate's own onSilentInApp, which the delegate built by
                    // EasyApplication overrides to reach the application.
                    EasyApplicationDelegate.this.onSilentInApp(inAppCampaign);
                }
            });
        }
    }

    public void onSilentInApp(@NonNull InAppCampaign inAppCampaign) {

    }

    // Lifecycle callbacks
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        EasyApplicationStateManager.get(activity).setActivityChange(activity, true);
        // A null savedInstanceState means a fresh creation rather than a recreation, so a rotated
        // or restored activity does not trigger the popup again.
        if (savedInstanceState == null && mEasyRateHelper != null && mEasyRateHelper.shouldUseCountBasedLogic()) {
            Class<? extends Activity> startingActivityClass = mEasyRateHelper.getStartingActivity();
            // A null starting activity class lets any created activity qualify; otherwise only
            // instances of that class do.
            if (startingActivityClass == null || startingActivityClass.isInstance(activity)) {
                if (EasyRateManager.get(activity).canAsk()) {
                    EasyRateManager.get(activity).launchIfNeeded();
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        EasyApplicationStateManager.get(activity).setActivityChange(activity, true);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        EasyApplicationStateManager.get(activity).setApplicationInForeground(activity);
        EasyApplicationStateManager.get(activity).setActivityChange(activity, true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        EasyApplicationStateManager.get(activity).setActivityChange(activity, false);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        EasyApplicationStateManager.get(activity).setActivityChange(activity, false);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        EasyApplicationStateManager.get(activity).setActivityChange(activity, false);
    }

    // Difference between bg/fg
    @Override
    public void onBecameForeground(Activity activity, long timestamp) {
        // Compute rate popup
        if (mEasyRateHelper != null && !mEasyRateHelper.ignoreActivity(activity))
            if (EasyRateManager.get(activity).canAsk() && mEasyRateHelper.shouldUseCountBasedLogic())
                EasyRateManager.get(activity).launchIfNeeded();
    }

    @Override
    public void onBecameBackground() {
    }
}
