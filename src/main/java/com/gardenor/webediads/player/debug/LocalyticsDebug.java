/*
 * Forwards debug messages to a player interface registered with init, holding it weakly so logging
 * never keeps the player alive.
 */
package com.gardenor.webediads.player.debug;

import androidx.annotation.Nullable;

import com.gardenor.webediads.player.interfaces.PlayerInterface;

import java.lang.ref.WeakReference;

public class LocalyticsDebug {
    public static WeakReference<PlayerInterface> sPlayerInterface;

    public static void init(PlayerInterface playerInterface) {
        sPlayerInterface = new WeakReference<>(playerInterface);
    }

    public static void log(@Nullable String tag, String message) {
        try {
            // Before init, or once the player has been collected, messages are dropped; an
            // exception from onDebug is printed instead of reaching the caller.
            if (sPlayerInterface != null && sPlayerInterface.get() != null)
                sPlayerInterface.get().onDebug(tag, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEvent(String eventName, String description) {
        log(null, eventName + " : " + description);
    }

    public static String stackTraceToString(StackTraceElement[] stackTraceElement) {
        StringBuilder sb = new StringBuilder();
        // Appends every element followed by a space and a newline, so two frames give two lines
        // and an empty array gives an empty string.
        for (int i = 0; i < stackTraceElement.length; i++) {
            StackTraceElement element = stackTraceElement[i];
            sb.append(element.toString() + " \n");
        }
        return sb.toString();
    }

    public static void logEvent(String eventName, StackTraceElement[] stackTraceElement) {
        log(null, eventName + " : " + stackTraceToString(stackTraceElement));
    }
}
