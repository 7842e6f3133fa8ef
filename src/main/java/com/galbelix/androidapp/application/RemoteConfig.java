/*
 * Lazily created wrapper around the FirebaseRemoteConfig instance. load applies settings, fetches
 * remote values, activates them when the fetch succeeds, and then notifies the caller's listener.
 * isOnBoardingEnabled reads one boolean key from the currently active values, so its result
 * changes only after an activation.
 */
package com.galbelix.androidapp.application;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

/**
 * Helper class for Firebase remote config.
 * <p>
 * It uses {@link FirebaseRemoteConfig} to provide static access to remote config data for the whole application.
 * </p>
 */
public class RemoteConfig {
    public static RemoteConfig sRemoteConfig;
    public FirebaseRemoteConfig mFirebaseRemoteConfig;

    public RemoteConfig() {
        this.mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
    }

    public static RemoteConfig get() {
        if (sRemoteConfig == null) {
            sRemoteConfig = new RemoteConfig();
        }

        return sRemoteConfig;
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return mFirebaseRemoteConfig;
    }

    public boolean isOnBoardingEnabled() {
        return mFirebaseRemoteConfig.getBoolean("android_onboarding_enabled");
    }

    public void load(OnCompleteListener<Void> listener) {
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setDeveloperModeEnabled(false)
                .build();
        mFirebaseRemoteConfig.setConfigSettings(configSettings);

        // Developer mode was just set to false, so this yields 3600 seconds: values fetched less
        // than an hour ago are served from cache instead of fetched again.
        long cacheExpiration = mFirebaseRemoteConfig.getInfo().getConfigSettings().isDeveloperModeEnabled() ? 0 : 3600;
        mFirebaseRemoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // This activation listener is registered ahead of the caller's, which
                            // is notified whether or not the fetch succeeded.
                            mFirebaseRemoteConfig.activateFetched();
                        }
                    }
                })
                .addOnCompleteListener(listener);
    }
}
