// Stand-in for Batch SDK: not served here; only the members the app calls.
package com.batch.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.EnumSet;

/** Push, in-app messaging and user data do nothing here: no message ever arrives, nothing is sent. */
public final class Batch {
    private static Config config;
    private static boolean optedOut;

    public static void setConfig(Config value) { config = value; }

    public static void onStart(Activity activity) {}

    public static void onNewIntent(Activity activity, Intent intent) {}

    public static void optIn(Context context) { optedOut = false; }

    public static void optOut(Context context) { optedOut = true; }

    public static final class Push {
        private static int smallIconResourceId, notificationsColor;
        private static EnumSet<PushNotificationType> notificationsType;

        public static void setSmallIconResourceId(int id) { smallIconResourceId = id; }

        public static void setNotificationsColor(int color) { notificationsColor = color; }

        public static void setNotificationsType(EnumSet<PushNotificationType> types) { notificationsType = types; }
    }

    public static final class Messaging {
        private static boolean doNotDisturb;
        private static LifecycleListener lifecycleListener;

        public static void setDoNotDisturbEnabled(boolean enabled) { doNotDisturb = enabled; }

        public static boolean hasPendingMessage() { return false; }

        public static BatchMessage popPendingMessage() { return null; }

        public static void show(Context context, BatchMessage message) {}

        public static void setLifecycleListener(LifecycleListener listener) { lifecycleListener = listener; }

        public interface LifecycleListener {
            void onBatchMessageShown(String messageIdentifier);

            void onBatchMessageClosed(String messageIdentifier);
        }

        public interface LifecycleListener2 extends LifecycleListener {
            boolean onBatchInAppMessageReady(BatchInAppMessage message);
        }
    }

    public static final class Actions {
        private static BatchDeeplinkInterceptor deeplinkInterceptor;

        public static void setDeeplinkInterceptor(BatchDeeplinkInterceptor interceptor) { deeplinkInterceptor = interceptor; }
    }

    public static final class User {
        /** No installation is registered with Batch here. */
        public static String getInstallationID() { return null; }

        public static void trackEvent(String event, String label) {}

        public static void trackEvent(String event, String label, BatchEventData data) {}

        public static BatchUserDataEditor editor() { return new BatchUserDataEditor(); }
    }
}
