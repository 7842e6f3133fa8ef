/*
 * Measures three startup spans with SystemClock.elapsedRealtime and sends each one as a UX timing
 * hit through TagManager.ga(): application creation, splash screen lifetime and home page loading.
 * All state lives in one shared instance that only onAppStartCreate resets, so each end call
 * relies on its start call having run first. An end call without a start measures from 0, which is
 * the full time since boot.
 */
package com.gardenor.core.application.timing;

import android.os.SystemClock;

import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public final class EasyTimingManager {
    public static final String APP_LAUNCHING_TOTAL_TIME = "App_Launching_totalTime";
    public static final String HP_TOTAL_TIME = "HP_totalTime";
    public static final String SPLASH_SCREEN_TOTAL_TIME = "Splash_Screen_totalTime";

    public static EasyTimingManager sInstance;

    public long mAppStart, mAppDuration, mSplashStart, mHpStart;
    /**
     * Makes the application launch time go out once, at the first splash creation after
     * onAppEndCreate.
     */
    public boolean mWentThroughApp = false;

    public static synchronized EasyTimingManager getInstance(boolean clear) {
        if (sInstance == null || clear)
            sInstance = new EasyTimingManager();
        return sInstance;
    }

    public static void onAppStartCreate() {
        getInstance(true).mAppStart = SystemClock.elapsedRealtime();
    }

    public static void onAppEndCreate() {
        EasyTimingManager tm = getInstance(false);
        tm.mWentThroughApp = true;
        tm.mAppDuration = SystemClock.elapsedRealtime() - tm.mAppStart;
    }

    public static void onSplashCreate() {
        EasyTimingManager tm = getInstance(false);
        // Example: a start at 1000 ms and an end at 1450 ms give mAppDuration 450, which is sent
        // here; a later splash creation with no new application creation sends nothing.
        if (tm.mWentThroughApp) {
            TagManager.ga().timing(Category.UX, APP_LAUNCHING_TOTAL_TIME, tm.mAppDuration).tag();
            tm.mWentThroughApp = false;
        }
        tm.mSplashStart = SystemClock.elapsedRealtime();
    }

    public static void onSplashDestroy() {
        EasyTimingManager tm = getInstance(false);
        tagDuration(tm.mSplashStart, SPLASH_SCREEN_TOTAL_TIME);
    }

    public static void onHomeCreate() {
        EasyTimingManager tm = getInstance(false);
        tm.mHpStart = SystemClock.elapsedRealtime();
    }

    public static void onHomeLoaded() {
        EasyTimingManager tm = getInstance(false);
        tagDuration(tm.mHpStart, HP_TOTAL_TIME);
    }

    public static void tagDuration(long start, String name) {
        long duration = SystemClock.elapsedRealtime() - start;
        TagManager.ga().timing(Category.UX, name, duration).tag();
    }

}
