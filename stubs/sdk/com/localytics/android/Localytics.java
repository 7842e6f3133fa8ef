// Stand-in for Localytics SDK: not served here; only the members the app calls.
package com.localytics.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.Date;
import java.util.Map;

/** Records and uploads nothing here; no in-app or push campaign is ever delivered. */
public final class Localytics {
    public enum ImpressionType { CLICK, DISMISS }

    private static MessagingListenerV2 messagingListener;
    private static String customerId;

    public static void autoIntegrate(Application application) {}

    public static void integrate(Context context) {}

    public static void openSession() {}

    public static void closeSession() {}

    public static void upload() {}

    public static void registerPush() {}

    public static void handleTestMode(Intent intent) {}

    public static void onNewIntent(Activity activity, Intent intent) {}

    public static void handlePushNotificationOpened(Intent intent) {}

    public static void tagPushReceivedEvent(Map<String, String> data) {}

    public static void setMessagingListener(MessagingListenerV2 listener) { messagingListener = listener; }

    public static void setInAppMessageDisplayActivity(Activity activity) {}

    public static void clearInAppMessageDisplayActivity() {}

    public static void dismissCurrentInAppMessage() {}

    public static void tagInAppImpression(InAppCampaign campaign, ImpressionType type) {}

    public static void setCustomerId(String id) { customerId = id; }

    public static void setCustomDimension(int index, String value) {}

    public static void tagEvent(String name, Map<String, String> attributes) {}

    public static void tagEvent(String name, Map<String, String> attributes, long customerValueIncrease) {}

    public static void tagScreen(String name) {}

    public static void setProfileAttribute(String name, long value) {}

    public static void setProfileAttribute(String name, String value) {}

    public static void setProfileAttribute(String name, Date value) {}

    public static void setProfileAttribute(String name, long[] values) {}

    public static void setProfileAttribute(String name, String[] values) {}

    public static void addProfileAttributesToSet(String name, long[] values) {}

    public static void addProfileAttributesToSet(String name, String[] values) {}

    public static void removeProfileAttributesFromSet(String name, long[] values) {}

    public static void removeProfileAttributesFromSet(String name, String[] values) {}

    public static void deleteProfileAttribute(String name) {}
}
