/*
 * Receives Firebase push messages, reports each one to Localytics, and turns those carrying a
 * title into a system notification. onMessageReceived integrates Localytics, tags the receipt,
 * then hands the data map to sendNotification. That method reads the ac_* keys, applies the sound
 * and vibration preferences, optionally downloads a big picture through getBitmapFromUri, and
 * chooses the tap target. With a link, the tap opens SplashActivity carrying the link and a
 * tracking intent built from the same data through toBundle; without one, it opens the Localytics
 * PushTrackingActivity.
 */
package com.galbelix.androidapp.analytics;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SplashActivity;
import com.galbelix.androidapp.utils.NotificationChannels;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.localytics.android.Localytics;
import com.localytics.android.PushTrackingActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Displays Localytics push notifications.
 */
public class LocaFcmIntentListenerService extends FirebaseMessagingService {

    public static final String TAG = "LocaFcmIntentListenerService";

    /**
     * Keys read from the push data map; only TITLE must be present for a notification to be shown.
     */
    public static final String TITLE = "ac_title";
    public static final String MESSAGE = "ac_message";
    public static final String LINK = "ac_link";
    public static final String IMAGE = "ac_image";

    /**
     * Extra names put on the deep-link intent so the opened activity can recognise a Localytics
     * push and pass on the nested tracking intent.
     */
    public static final String LOCALYTICS_PUSH = "LOCALYTICS_PUSH";
    public static final String LOCALYTICS_NEEDS_TRACKING = "LOCALYTICS_NEEDS_TRACKING";
    public static final String LOCALYTICS_TRACKING_INTENT = "LOCALYTICS_TRACKING_INTENT";

    /**
     * Downloads and decodes an image synchronously. It returns null on any non-200 response,
     * decode failure or exception, and the exception is only printed. The connection is closed in
     * every case.
     */
    public static Bitmap getBitmapFromUri(String url) {
        Bitmap bmp = null;
        HttpURLConnection cnx = null;
        try {
            URL requestUrl = new URL(url);
            cnx = (HttpURLConnection) requestUrl.openConnection();
            // Allows up to 30 s to connect and 30 s per read, all on the calling thread.
            cnx.setConnectTimeout(30000);
            cnx.setReadTimeout(30000);
            cnx.setInstanceFollowRedirects(true);
            int responseCode = cnx.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream is = cnx.getInputStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bmp = BitmapFactory.decodeStream(is, null, options);
                is.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cnx != null) {
                cnx.disconnect();
            }
        }
        return bmp;
    }

    private void sendNotification(Map<String, String> pushData) {
        // Data without ac_title produces no notification, although onMessageReceived has already
        // tagged its receipt.
        if (!pushData.containsKey(TITLE)) {
            return;
        }

        String title = pushData.get(TITLE);
        String message = pushData.get(MESSAGE);
        String link = pushData.get(LINK);
        String image = pushData.get(IMAGE);

        // Create a notification builder
        String	channelId = NotificationChannels.getGeneralNotificationChannelId(this);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.galbelix_notification_icon)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        // Apply the notification defaults (Sound & Lights)
        int defaults = Notification.DEFAULT_LIGHTS;
        // Lights are always on; the sound and vibration bits are added only when the user
        // preferences allow them.
        if (UserPreferences.isNotificationSound())
            defaults |= Notification.DEFAULT_SOUND;

        // Apply the notification defaults (Vibrations)
        if (UserPreferences.isNotificationVibrate()) {
            defaults |= Notification.DEFAULT_VIBRATE;
        } else {
            // A single zero-length pattern gives no vibration when the preference is off.
            builder.setVibrate(new long[]{0});
        }

        builder.setDefaults(defaults);

        // Set the large icon
        try {
            // A failure here is only logged, so the notification still goes out, without a large
            // icon.
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.icon));
        } catch (Exception e) {
            Log.w(TAG, "Unable to set large icon", e);
        }

        // Set the title
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
            builder.setTicker(title);
        }

        // Set the text
        if (!TextUtils.isEmpty(message))
            builder.setContentText(message);

        // Styles (Big image & Text)
        if (!TextUtils.isEmpty(image)) {
            // An image takes precedence over big text. If the image cannot be downloaded, no
            // expanded style is set at all, not even big text.
            try {
                // Load the big picture
                Bitmap picture = getBitmapFromUri(image);
                if (picture != null) {
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle().bigPicture(picture);
                    if (!TextUtils.isEmpty(title))
                        style.setBigContentTitle(title);
                    if (!TextUtils.isEmpty(message))
                        style.setSummaryText(message);
                    builder.setStyle(style);
                }
            } catch (Exception e) {
                Log.w(TAG, "Unable to load push image", e);
            }
        } else if (!TextUtils.isEmpty(message)) {
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            if (!TextUtils.isEmpty(title))
                style.setBigContentTitle(title);
            if (!TextUtils.isEmpty(message))
                style.bigText(message);
            builder.setStyle(style);
        }

        // Intent to launch on tap
        PendingIntent pendingIntent;
        if (!TextUtils.isEmpty(link)) {
            // Link
            Intent deeplinkIntent = new Intent(this, SplashActivity.class);
            // The link travels twice, as this extra and as the intent action.
            deeplinkIntent.putExtra("INTENT_MODEL_URI", link);
            deeplinkIntent.putExtra(LOCALYTICS_NEEDS_TRACKING, true);
            Intent trackingIntent = new Intent();
            // A copy of the full push data is nested so the push open can still be tracked after
            // the deep link is handled.
            trackingIntent.putExtras(toBundle(pushData));
            deeplinkIntent.putExtra(LOCALYTICS_TRACKING_INTENT, trackingIntent);
            deeplinkIntent.putExtra(LOCALYTICS_PUSH, true);
            // Setting the action makes intents with different links unequal, so the shared request
            // code 0 with FLAG_UPDATE_CURRENT still yields a separate PendingIntent per link. A
            // later push with the same link updates the extras of the existing one.
            deeplinkIntent.setAction(link);
            pendingIntent = PendingIntent.getActivity(this, 0, deeplinkIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // Let Localytics track the push opening
            Intent tracking = new Intent(this, PushTrackingActivity.class);
            tracking.putExtras(toBundle(pushData));
            // A request code taken from the current time gives each untracked push its own
            // PendingIntent instead of updating an earlier one.
            pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), tracking, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        builder.setContentIntent(pendingIntent);

        // Send notification!
        NotificationManager notMan = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The notification id also comes from the time, truncated to int, so each push adds a
        // notification rather than replacing a previous one.
        notMan.notify((int) System.currentTimeMillis(), builder.build());
    }

    /**
     * Copies every string pair into a Bundle sized to the map, for use as intent extras by the
     * tracking targets.
     */
    private Bundle toBundle(@NotNull Map<String, String> data) {

        Bundle extras = new Bundle(data.size());

        for (Map.Entry<String, String> entry : data.entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }

        return extras;
    }

    /**
     * Order matters: Localytics is integrated before the receipt is tagged, and the receipt is
     * tagged whether or not a notification is then shown.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Create Localytics instance
        Localytics.integrate(this);

        Map<String, String> data = message.getData();
        // Forward the intent to Localytics
        Localytics.tagPushReceivedEvent(data);

        // Display the notification
        sendNotification(data);
    }
}
