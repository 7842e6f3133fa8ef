/*
 * Relays the Prebid SDK's initialization callbacks. The completion status goes to
 * PrebidInitializer. Failure and success go to LegacySdkInitHelper, along with this listener
 * instance and, on failure, the error.
 */
package app.ads.prebid;

import com.gardenor.core.ads.prebid.PrebidInitializer;

import compat.LegacySdkInitHelper;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.api.exceptions.InitError;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class PrebidInitListener implements SdkInitializationListener {

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        PrebidInitializer.notifyInitializationComplete(status);
    }

    @Override
    public void onSdkFailedToInit(InitError initError) {
        LegacySdkInitHelper.notifyInitError(this, initError);
    }

    @Override
    public void onSdkInit() {
        LegacySdkInitHelper.notifyInitSuccess(this);
    }
}
