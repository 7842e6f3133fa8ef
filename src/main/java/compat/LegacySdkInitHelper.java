/*
 * Declares two deprecated static hooks that take an init listener and either an error or success,
 * with empty bodies that notify no one.
 */
package compat;

import org.prebid.mobile.api.exceptions.InitError;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

public final class LegacySdkInitHelper {

    @Deprecated
    public static void notifyInitError(SdkInitializationListener listener, InitError error) {}

    @Deprecated
    public static void notifyInitSuccess(SdkInitializationListener listener) {}
}
