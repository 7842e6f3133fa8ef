package com.gardenor.core.ads.google.dfp.adapters;

import com.gardenor.core.ads.google.dfp.models.EasyDfpArgs;

import kotlin.jvm.JvmStatic;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

/**
 * Static entry points for Java callers that forward to EasyAdRequestAdapter.Companion.
 */
public final class EasyDfpAdRequestKt {
    /**
     * Completes the ad request for the given args and notifies the listener
     */
    @JvmStatic
    @kotlin.Deprecated(message = "Use the version with scope")
    public static void requestAd(@NotNull EasyDfpArgs builder, @NotNull EasyAdRequestAdapter.Listener listener) {
        // This is not tied to any caller scope. New code should pass a scope through
        // requestAdInScope.
        EasyAdRequestAdapter.Companion.completeRequest(builder, listener);
    }

    /**
     * Completes the ad request for the given args within the given scope and notifies the listener
     */
    @JvmStatic
    public static void requestAdInScope(@NotNull CoroutineScope coroutineScope, @NotNull EasyDfpArgs builder, @NotNull EasyAdRequestAdapter.Listener listener) {
        EasyAdRequestAdapter.Companion.completeRequest(coroutineScope, builder, listener);
    }
}
