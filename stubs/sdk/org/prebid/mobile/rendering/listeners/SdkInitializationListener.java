// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile.rendering.listeners;

import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.api.exceptions.InitError;

public interface SdkInitializationListener {
    void onInitializationComplete(InitializationStatus status);

    @Deprecated
    default void onSdkInit() {}

    @Deprecated
    default void onSdkFailedToInit(InitError error) {}
}
