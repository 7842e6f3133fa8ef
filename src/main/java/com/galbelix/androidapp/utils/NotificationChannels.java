/*
 * Provides notification channel ids and NotificationChannel objects, creating each channel the
 * first time it is requested. On Android 8 (API 26) and above, a lookup checks the
 * NotificationManager and calls the matching create method only when the channel is missing, so
 * repeated calls never rebuild an existing channel. Below API 26 the methods return an empty id,
 * null or false, which is what Notification.Builder accepts there. The alerting channel exists
 * only when Features.hasAlerting() is true; the id getter then falls back to the general channel.
 */
package com.galbelix.androidapp.utils;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringDef;

import com.galbelix.androidapp.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NotificationChannels {

    @Channel
    public static String getGeneralNotificationChannelId(@NonNull final Context context) {
        return getNotificationChannelId(context, Channel.GENERAL);
    }

    /**
     * When alerting is off, this returns the general channel id, so callers always get a channel
     * that can be created.
     */
    @Channel
    public static String getAlertingNotificationChannelId(@NonNull final Context context) {
        if (Features.hasAlerting()) {
            return getNotificationChannelId(context, Channel.ALERTING);
        } else {
            return getGeneralNotificationChannelId(context);
        }
    }

    /**
     * Recupere l'id du NotificationChannel pour Notification.Builder
     *
     * @param context     Context par defaut
     * @param channelType Type du NotificationChannel
     * @return id du NotificationChannel si Android 8+, une chaine vide sinon
     */
    public static String getNotificationChannelId(@NonNull final Context context, @Channel String channelType) {
        // The version check comes first, so older devices never reach the API 26 calls and get ""
        // instead.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? "" : getNotificationChannel(context, channelType).getId();
    }

    /**
     * Recupere le NotificationChannel
     *
     * @param context     Context par defaut
     * @param channelType Type du NotificationChannel
     * @return NotificationChannel si Android 8+, null sinon
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static NotificationChannel getNotificationChannel(@NonNull final Context context, @Channel String channelType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null;
        // Creation is lazy. If the type has no create branch, or alerting is disabled, nothing is
        // created and the manager lookup below returns null.
        if (!isNotificationChannelExists(context, channelType)) {
            createNotificationChannel(context, channelType);
        }
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(channelType);
    }

    /**
     * Verifie que le le NotificationChannel a ete cree
     *
     * @param context     Context par defaut
     * @param channelType Type du NotificationChannel
     * @return true s'il a deja ete cree, false sinon
     */
    @TargetApi(Build.VERSION_CODES.O)
    public static boolean isNotificationChannelExists(@NonNull final Context context, @Channel String channelType) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return false;
        return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotificationChannel(channelType) != null;
    }

    public static NotificationChannel getGeneralNotificationChannel(@NonNull final Context context) {
        return getNotificationChannel(context, Channel.GENERAL);
    }

    /**
     * Unlike the id getter, this does not fall back to the general channel, so it returns null
     * when Features.hasAlerting() is false.
     */
    public static NotificationChannel getAlertingNotificationChannel(@NonNull final Context context) {
        return getNotificationChannel(context, Channel.ALERTING);
    }

    public static boolean isGeneralNotificationChannelExists(final Context context) {
        return isNotificationChannelExists(context, Channel.GENERAL);
    }

    public static boolean isAlertingNotificationChannelExists(final Context context) {
        return isNotificationChannelExists(context, Channel.ALERTING);
    }

    /**
     * Création des NotificationChannels
     *
     * @param context Context par defaut
     */
    public static void createAllNotificationChannels(Context context) {
        // Each creator checks the version and whether its channel already exists, so this can be
        // called at every start without side effects on existing channels.
        createGeneralChannel(context);
        createAlertingChannel(context);
    }

    /**
     * Crée le NotificationChannel general (Android O)
     *
     * @param context Context par defaut
     */
    @RequiresApi(Build.VERSION_CODES.O)
    public static void createGeneralChannel(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returning early keeps the settings of an existing channel untouched; the system keeps
        // importance and other user-adjustable settings as the user set them anyway.
        if (notificationManager.getNotificationChannel(Channel.GENERAL) != null) {
            return;
        }

        final CharSequence name = context.getString(R.string.notification_channel_general_name);
        final String description = context.getString(R.string.notification_channel_general_description);

        // Default importance: notifications make sound but do not pop up as heads-up.
        NotificationChannel channel = new NotificationChannel(Channel.GENERAL, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setDescription(description);
        channel.enableLights(true);
        channel.setLightColor(Color.YELLOW);
        channel.enableVibration(true);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Crée le NotificationChannel Alerting
     *
     * @param context Context par defaut
     */
    @RequiresApi(Build.VERSION_CODES.O)
    static public void createAlertingChannel(Context context) {
        // Does nothing unless the alerting feature is on, so the alerting channel is not
        // registered on builds that lack it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !Features.hasAlerting()) {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager.getNotificationChannel(Channel.ALERTING) != null) {
            return;
        }

        final CharSequence name = context.getString(R.string.notification_channel_alerting_name);
        final String description = context.getString(R.string.notification_channel_alerting_description);

        // High importance, unlike the general channel, so alerting notifications can appear as
        // heads-up.
        NotificationChannel channel = new NotificationChannel(Channel.ALERTING, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription(description);
        channel.enableLights(true);
        channel.setLightColor(Color.YELLOW);
        channel.enableVibration(true);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Crée un NotificationChannel
     *
     * @param context     Context par defaut
     * @param channelType Type de NotificationChannel
     */
    public static void createNotificationChannel(Context context, @Channel final String channelType) {
        // Types other than the two known ones fall through the switch and create nothing.
        switch (channelType) {
            case Channel.GENERAL:
                createGeneralChannel(context);
                break;
            case Channel.ALERTING:
                createAlertingChannel(context);
                break;
        }
    }

    /**
     * Type pour les NotificationChannels
     */
    @StringDef({
            Channel.GENERAL,
            Channel.ALERTING
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Channel {
        // These strings are the ids registered with the system. Changing one creates a separate
        // channel, and users keep their settings only on the old id. Retention is SOURCE, so the
        // annotation is a lint check only, not a runtime check.
        String GENERAL = "general_channel_id";
        String ALERTING = "alerting_channel_id";
    }
}
