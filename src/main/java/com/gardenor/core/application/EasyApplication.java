/*
 * Base application class that installs leak fixes, then hands onCreate and onTrimMemory to one
 * lazily created EasyApplicationDelegate, passing it the subclass's rate helper and Localytics
 * flag. Silent in-app campaigns reported by the delegate come back through onSilentInApp, which
 * subclasses may override.
 */
package com.gardenor.core.application;

import android.app.Application;

import androidx.annotation.NonNull;

import com.localytics.android.InAppCampaign;
import com.gardenor.core.application.managers.EasyApplicationDelegate;
import com.gardenor.core.rate.manager.EasyRateHelper;
import com.gardenor.util.memory.LeakDelegate;

public abstract class EasyApplication extends Application {

    public EasyApplicationDelegate mDelegate;

    private EasyApplicationDelegate getEasyDelegate() {
        // Locking on the application keeps both lifecycle callbacks on the same delegate instance.
        synchronized (this) {
            if (mDelegate == null) {
                mDelegate = new EasyApplicationDelegate() {
                    @Override
                    public void onSilentInApp(@NonNull InAppCampaign campaign) {
                        EasyApplication.this.onSilentInApp(campaign);
                    }
                };
            }
        }
        return mDelegate;
    }

    public abstract boolean hasLocalytics();

    public EasyRateHelper getEasyRateHelper() {
        // A null helper makes the delegate skip rate popup setup and every rate check in its
        // lifecycle callbacks.
        return null;
    }

    public void onSilentInApp(@NonNull InAppCampaign campaign) {

    }

    public void installLeakFixes() {
        LeakDelegate.installOnApplication(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        installLeakFixes();
        getEasyDelegate().onCreate(this, getEasyRateHelper(), hasLocalytics());
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        getEasyDelegate().onTrimMemory(level);
    }
}
