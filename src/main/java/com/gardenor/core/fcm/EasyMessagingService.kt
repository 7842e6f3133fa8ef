/*
 * Turns Firebase data messages into system notifications: messages without data are dropped,
 * receipt is reported, and sendNotification builds the notification from an EasyPushInfo parsed
 * with the overridable keys. Icons and an optional picture are loaded synchronously through a
 * Targets instance that useTargets clears afterwards, and whether a picture loaded decides between
 * big-picture and big-text style. Subclasses supply the channel, icons, sound and vibration flags
 * and the intent opened on tap.
 */
package com.gardenor.core.fcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

abstract class EasyMessagingService : FirebaseMessagingService() {

    /**
     * Keys that toPushInfo reads from the data map; override them to parse a payload with
     * different key names.
     */
    open val titleKey : String = TITLE
    open val messageKey : String = MESSAGE
    open val linkKey : String = LINK
    open val imageKey : String = IMAGE

    override fun onMessageReceived(message: RemoteMessage) {
        // Check if message contains a data payload.
        if (message.data.isNullOrEmpty()) return // no data to show
        // Receipt is reported before sendNotification checks the title, so pushes that end up
        // showing nothing are still tracked.
        trackNotificationReceived(message.data)
        sendNotification(message.data)
    }

    open fun sendNotification(data: Map<String, String>) {
        val pushInfo = data.toPushInfo()
        // Only a missing title key stops here; an empty title string is not null and still
        // produces a notification.
        if (pushInfo.title == null) { //pushes without a title show no notification
            return
        }
        // Every bitmap loaded inside this block is released by useTargets when the block ends,
        // including when notify throws.
        useTargets(this) { targets ->

            val channelId = notificationChannelId
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(smallIconResId)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_SOCIAL)
                .setAutoCancel(true)
                .setContentTitle(pushInfo.title)
                .setTicker(pushInfo.title)
            if (pushInfo.message?.isNotEmpty() == true) {
                notificationBuilder.setContentText(pushInfo.message)
            }
            setReminders(notificationBuilder, false)

            // Blocks the calling thread until Glide decodes the resource; a failed load yields
            // null, and the notification then has no large icon.
            targets.loadBitmapSync(this, largeIconResId)?.let {
                notificationBuilder.setLargeIcon(it)
            }

            // A null or empty image URL skips loading, so bitmap stays null and the big-text
            // branch below is taken.
            val bitmap = pushInfo.imageUrl?.let {
                if (it.isNotEmpty()) {
                    targets.loadBitmapSync(this, it)
                } else null
            }

            val builder = if (bitmap != null) {
                val builder = NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setBigContentTitle(pushInfo.title)

                if (pushInfo.message?.isNotEmpty() == true) {
                    builder.setSummaryText(pushInfo.message)
                }
                builder
            } else {

                val builder = NotificationCompat.BigTextStyle()
                    .bigText(pushInfo.message)
                    .setBigContentTitle(pushInfo.title)

                if (pushInfo.message?.isNotEmpty() == true) {
                    builder.setSummaryText(pushInfo.message)
                }
                builder
            }
            notificationBuilder.setStyle(builder)
                .setContentIntent(pushInfo.toContentIntent(data))
            try {
                // The id is the data-class hash of pushInfo, which includes its creation
                // timestamp, so the same title and message received twice usually get different
                // ids and show as separate notifications.
                ContextCompat.getSystemService(
                    this,
                    NotificationManager::class.java
                )?.notify(NOTIF_TAG, pushInfo.hashCode(), notificationBuilder.build())
            } catch (e: SecurityException) {
                //retry without vibration
                setReminders(notificationBuilder, true)
                // A SecurityException from this second call propagates out of sendNotification
                // after useTargets has cleared the loaded bitmaps.
                ContextCompat.getSystemService(
                    this,
                    NotificationManager::class.java
                )?.notify(NOTIF_TAG, pushInfo.hashCode(), notificationBuilder.build())
            }
        }
    }

    open fun EasyPushInfo.toContentIntent(
        data : Map<String, String>
    ): PendingIntent? {
        // Returns null when createOpenIntent does, leaving no tap action. Request code 0 with
        // FLAG_UPDATE_CURRENT means a new intent equal to an earlier one apart from its extras
        // also updates the earlier PendingIntent's extras.
        return createOpenIntent(link, data)?.let { intent ->
            PendingIntent.getActivity(
                this@EasyMessagingService,
                0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    fun Map<String, String>.toPushInfo(): EasyPushInfo = EasyPushInfo(
        get(titleKey),
        get(messageKey),
        get(linkKey),
        get(imageKey)
    )

    /**
     * Lights are always on; sound and vibration follow the subclass flags. With both flags true,
     * the first attempt uses LIGHTS|SOUND|VIBRATE and the retry after a SecurityException uses
     * LIGHTS|SOUND.
     */
    private fun setReminders(builder: NotificationCompat.Builder, forceNoVibration : Boolean): NotificationCompat.Builder {
        var defaults = Notification.DEFAULT_LIGHTS
        if(notificationHasSound) defaults = defaults or Notification.DEFAULT_SOUND
        if(!forceNoVibration && notificationHasVibration) defaults = defaults or Notification.DEFAULT_VIBRATE
        return builder.setDefaults(defaults)
    }

    private inline fun <R> useTargets(context : Context, block : (Targets) -> R) : R {
        val targets = Targets()
        try {
            return block(targets)
        }
        finally {
            targets.clearTargets(context)
        }
    }

    @get:DrawableRes
    abstract val smallIconResId: Int
    /**
     * Receives the raw link, possibly null, and the full data map; returning null gives a
     * notification that opens nothing.
     */
    abstract fun createOpenIntent(deeplink : String?, data: Map<String, String>): Intent?
    abstract val notificationChannelId : String
    @get:DrawableRes
    abstract val largeIconResId: Int
    abstract val notificationHasSound : Boolean
    abstract val notificationHasVibration : Boolean

    abstract fun trackNotificationReceived(data: Map<String, String>)

    companion object {
        const val NOTIF_TAG = "push"
        const val TITLE = "ll_title"
        const val MESSAGE = "message"
        const val LINK = "ll_deep_link_url"
        const val IMAGE = "ll_attachment_url"
    }

}
