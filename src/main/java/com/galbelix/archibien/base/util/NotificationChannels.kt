/*
 * Registers the app's three notification channels with the system NotificationManager and hands
 * them back by id. Each create method returns early below Android O, where channels do not exist.
 * It also returns early when its id is already registered, so repeated calls do no work. The
 * alerting one is further skipped unless Features.hasAlerting is set.
 * createAllNotificationChannels runs all three, while notificationChannel creates a single missing
 * channel on demand through createNotificationChannel and then reads it back from the system.
 */
package com.galbelix.archibien.base.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import com.galbelix.archibien.R
import com.galbelix.archibien.common.premium.Features

object NotificationChannels {

    private fun createAlertingChannel(context: Context) {
        // Both gates return before touching NotificationManager: below API 26 the
        // NotificationChannel class is unavailable, and without Features.hasAlerting no alerting
        // channel is made, so lookups of ALERTING then come back null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !Features.hasAlerting) {
            return
        }

        if (isAlertingNotificationChannelExists(context)) {
            return
        }

        val name = context.getString(R.string.notification_channel_alerting_name)
        val description = context.getString(R.string.notification_channel_alerting_description)
        // IMPORTANCE_HIGH lets alerting notifications make sound and peek on screen, unlike the
        // IMPORTANCE_DEFAULT used by the general and premium channels.
        val importance = NotificationManager.IMPORTANCE_HIGH

        // Lights and vibration are set before registration because the system keeps a channel's
        // behavior settings once it has been created; the same yellow-light, vibrating setup is
        // repeated in the other two create methods.
        val channel = NotificationChannel(Channel.ALERTING, name, importance).apply {
            this.description = description
            enableLights(true)
            lightColor = Color.YELLOW
            enableVibration(true)
        }

        // Register the channel with the system.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannel(channel)

    }

    /**
     * Same flow as createAlertingChannel but with no feature gate, so on API 26 and above the
     * general channel always ends up registered.
     */
    private fun createGeneralChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        if (isGeneralNotificationChannelExists(context)) {
            return
        }

        val name = context.getString(R.string.notification_channel_general_name)
        val description = context.getString(R.string.notification_channel_general_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val channel = NotificationChannel(Channel.GENERAL, name, importance).apply {
            this.description = description
            enableLights(true)
            lightColor = Color.YELLOW
            enableVibration(true)
        }

        // Register the channel with the system.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannel(channel)
    }

    private fun createNotificationChannel(
        context: Context,
        @Channel channel: String?
    ) {
        // A null or unrecognised id matches no branch, so nothing is created and
        // notificationChannel then returns null.
        when (channel) {
            Channel.PREMIUM -> createPremiumChannel(context)
            Channel.ALERTING -> createAlertingChannel(context)
            Channel.GENERAL -> createGeneralChannel(context)
        }
    }

    private fun createPremiumChannel(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        if (isNotificationChannelExists(context, Channel.PREMIUM)) {
            return
        }

        val name = context.getString(R.string.notification_channel_premium_name)
        val description = context.getString(R.string.notification_channel_premium_description)
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val channel = NotificationChannel(Channel.PREMIUM, name, importance).apply {
            this.description = description
            enableLights(true)
            lightColor = Color.YELLOW
            enableVibration(true)
        }

        // Register the channel with the system.
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannel(channel)
    }

    private fun isAlertingNotificationChannelExists(context: Context): Boolean {
        return isNotificationChannelExists(context, Channel.ALERTING)
    }

    private fun isGeneralNotificationChannelExists(context: Context): Boolean {
        return isNotificationChannelExists(context, Channel.GENERAL)
    }

    /**
     * A null channel from NotificationManager means the id is not registered; below API 26 this
     * reports false instead of calling an API that is not there.
     */
    private fun isNotificationChannelExists(context: Context, channel: String?): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return notificationManager.getNotificationChannel(channel) != null
    }

    /**
     * Creates a [NotificationChannel] for notification channels that are available to the app.
     */
    fun createAllNotificationChannels(context: Context) {
        // The order carries no dependency, since each call checks and registers only its own id.
        createGeneralChannel(context)
        createAlertingChannel(context)
        createPremiumChannel(context)
    }

    /**
     * Returns the [NotificationChannel] with id "alerting_channel_id".
     *
     * Fetches it from the system and creates it on the fly if necessary.
     * Returns null below Android O.
     */
    fun getAlertingNotificationChannel(context: Context): NotificationChannel? {
        return notificationChannel(context, Channel.ALERTING)
    }

    /**
     * Returns the [NotificationChannel] with id "general_channel_id".
     *
     * Fetches it from the system and creates it on the fly if necessary.
     * Returns null below Android O.
     */
    fun getGeneralNotificationChannel(context: Context): NotificationChannel? {
        return notificationChannel(context, Channel.GENERAL)
    }

    fun notificationChannel(context: Context, @Channel channel: String?): NotificationChannel? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            null
        } else {
            // Creates only when missing, then always re-reads from the system. Example: on the
            // first call for GENERAL the channel is created and then fetched; for ALERTING with
            // hasAlerting false nothing is created and the result is null.
            if (!isNotificationChannelExists(context, channel)) {
                createNotificationChannel(context, channel)
            }
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.getNotificationChannel(channel)
        }
    }

    fun notificationChannelId(context: Context, @Channel channel: String?): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            ""
        } else {
            // The !! assumes notificationChannel found or made the channel; it throws for a null
            // or unknown id, or for ALERTING when Features.hasAlerting is false.
            notificationChannel(context, channel)!!.id
        }
    }

    /**
     * Source-only marker for String parameters meant to hold one of the ids below; the compiler
     * does not restrict the value, so any string can still be passed.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Channel {
        companion object {
            const val PREMIUM = "premium_channel_id"
            const val GENERAL = "general_channel_id"
            const val ALERTING = "alerting_channel_id"
        }
    }

}
