/*
 * Deprecated facade over `com.gardenor.core.state.EasyApplicationStateManager` that keeps the old
 * nested listener interface working. The constructor registers one bridging listener on the
 * delegate. That listener fans each background or foreground event out to the listeners held here.
 * State queries such as last activity, last background timestamp and background status are
 * answered by the delegate unchanged. Listeners added here are stored only in this class, never
 * registered on the delegate.
 */
package com.gardenor.core.application.managers;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArraySet;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class EasyApplicationStateManager {
    private static EasyApplicationStateManager sInstance;

    private com.gardenor.core.state.EasyApplicationStateManager mDelegate;


    /**
     * `ArraySet` ignores duplicates, so adding a listener twice still gives one callback per
     * event.
     */
    private Set<EasyApplicationStateListener> mListeners = new ArraySet<>();

    private EasyApplicationStateManager(Context context) {
        mDelegate = com.gardenor.core.state.EasyApplicationStateManager.get(context);

        // Registered only once, because the constructor runs a single time for the shared
        // instance.
        mDelegate.addStateListener(new com.gardenor.core.state.EasyApplicationStateListener() {
            @Override
            public void onBecameBackground() {
                for (EasyApplicationStateListener l : mListeners) {
                    l.onBecameBackground();
                }
            }

            @Override
            public void onBecameForeground(@NotNull Activity activity, long elapsedTimeMs) {
                for (EasyApplicationStateListener l : mListeners) {
                    l.onBecameForeground(activity, elapsedTimeMs);
                }
            }
        });
    }

    public static EasyApplicationStateManager get(Context context) {
        if (sInstance == null)
            sInstance = new EasyApplicationStateManager(context);
        return sInstance;
    }

    public void addStateListener(EasyApplicationStateListener listener) {
        mListeners.add(listener);
    }

    public Activity getLastActivity() {
        return mDelegate.getLastActivity();
    }

    public long getLastBackgroundTimestamp() {
        return mDelegate.getLastBackgroundTimestamp();
    }

    public boolean hasActiveActivity() {
        return mDelegate.hasActiveActivity();
    }

    public boolean isAppInBackground() {
        return mDelegate.isAppInBackground();
    }

    public void removeStateListener(EasyApplicationStateListener listener) {
        mListeners.remove(listener);
    }


    @Deprecated
    public interface EasyApplicationStateListener {
        void onBecameForeground(Activity lastActivity, long elapsedTimeMs);
        void onBecameBackground();
    }
}
