package com.galbelix.androidapp.audioplayer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ga.GACustomMetricsAC;
import com.gardenor.analytics.ga.event.GAEventTag;

/**
 * Manages an AudioPlayer with its UI controls.
 */
public abstract class AudioPlayerManager<AP extends AudioPlayer> implements RemoteViewsPlayerUI.Controller {

    public static final String LOG_TAG = "AudioPlayerManager";
    /**
     * The same id serves as notify id, cancel id and PendingIntent request code.
     */
    public static final int CONTROLS_NOTIFICATION_ID = 1;

    public Context mContext;
    public AP mAudioPlayer;
    public Notification mNotification;
    public AudioPlayerUIManager mUIManager = new AudioPlayerUIManager();
    private RemoteViewsPlayerUI mControls;
    private RemoteViewsPlayerUI mExpandedControls;
    /**
     * Set on the first seek request. Nothing in this class resets it.
     */
    public boolean hasSeek;

    /**
     * Constructor.
     */
    public AudioPlayerManager() {
        // Built-in subscriber: when a track ends, the manager advances with next(). Other events
        // are ignored.
        mUIManager.addHandler(new AudioEventHandler() {
            @Override
            public void trackEnded() {
                next();
            }

            @Override
            public void paused() {
            }

            @Override
            public void playing() {
            }

            @Override
            public void seekedTo(int seconds) {
            }

            @Override
            public void stopped() {
            }

            @Override
            public void trackUnavailable() {
            }
        });
    }

    /**
     * Adds an UI to receives audio events.
     */
    public void addUI(AudioPlayerUI ui) {
        mUIManager.addUI(ui);
    }

    /**
     * Creates and returns a new audio player.
     * @return the new audio player to be managed.
     */
    public abstract AP buildAudioPlayer();

    /**
     * Returns a new {@link RemoteViewsPlayerUI}
     * if has controls.
     * @return null otherwise.
     */
    public abstract RemoteViewsPlayerUI buildControls();

    /**
     * Returns a new {@link RemoteViewsPlayerUI} for expanded notification.
     * @return null otherwise.
     */
    public abstract RemoteViewsPlayerUI buildExpandedControls();

    /**
     * Returns a new {@link Intent} for Notification.
     */
    public abstract Intent buildNotificationIntent();

    /**
     * Notifies the UIs that the player is closed and destroys the player.
     */
    public void close() {
        // UIs are told before the player is destroyed. Afterwards mAudioPlayer is null, so
        // pause(), play() and seek() need init() again.
        mUIManager.close();
        if (mAudioPlayer != null) {
            destroyPlayer();
        }
        mAudioPlayer = null;
    }

    /**
     * Cancel the controls notification.
     */
    @Override
    public void destroyControls() {
        getNotificationManager().cancel(CONTROLS_NOTIFICATION_ID);
    }

    public void destroyPlayer() {
        // Requires a built player. reset() checks for null before calling this.
        mAudioPlayer.onDestroy();
    }

    public abstract GAEventTag.GAEventTagBuilder generatePlayerTag(String action);

    public NotificationManager getNotificationManager() {
        return (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns playback status.
     * @return the status of the audio player,
     * {@link AudioPlayer.Status#STOPPED} if there is no player.
     */
    public AudioPlayer.Status getStatus() {
        // No player counts as STOPPED, so playPause() then calls playCurrentTrack().
        return mAudioPlayer == null ? AudioPlayer.Status.STOPPED : mAudioPlayer.getStatus();
    }

    /**
     * Indicates whether a seek has already been requested.
     *
     * @return true if a seek has been requested once or more
     */
    public boolean hasSeek() {
        return hasSeek;
    }

    /**
     * Indicates if the manager has custom controls.
     */
    public abstract boolean hasControls();

    /**
     * Initializes the manager and its controls if the subclass has any.
     * To reset the {@link AudioPlayer}, use {@link #reset()} instead.
     */
    public void init(Context context) {
        // init() does nothing while a player exists, so the first context is kept until close() or
        // reset().
        if (mAudioPlayer != null) {
            return;
        }
        mContext = context;
        mAudioPlayer = buildAudioPlayer();
        // The player shares this manager's UIManager, so its events reach UIs added here and the
        // built-in next() handler.
        mAudioPlayer.setUIManager(mUIManager);
        if (hasControls()) {
            setupControlsNotification();
        }
    }

    /**
     * Returns true if the manager has no audio player, i.e. it has not been initialized or has been closed.
     */
    public boolean isClosed() {
        return mAudioPlayer == null;
    }

    /**
     * Requests the audio player to pause the current track.
     */
    public void pause() {
        mAudioPlayer.pause();
    }

    /**
     * Requests the audio player to resume the current track.
     */
    public void play() {
        mAudioPlayer.play();
    }

    /**
     * Starts the current track.
     */
    public abstract void playCurrentTrack();

    /**
     * Checks the {@link #getStatus()} of this manager and requests
     * the appropriate action accordingly.
     */
    public void playPause() {
        // Only pause and resume are tagged. Starting from STOPPED is left to playCurrentTrack().
        switch (getStatus()) {
            case PLAYING:
                pause();
                tagAction("pause");
                break;
            case PAUSED:
                play();
                tagAction("resume");
                break;
            case STOPPED:
                playCurrentTrack();
                break;
        }
    }

    /**
     * Go to next track and start playing its content directly.
     */
    public abstract void next();

    /**
     * Go to previous track and start playing its content directly.
     */
    public abstract void previous();

    /**
     * Remove a specific UI.
     * @param ui the UI to be removed.
     */
    public void removeUI(AudioPlayerUI ui) {
        mUIManager.removeUI(ui);
    }

    /**
     * Destroys the current audio player and builds a new one.
     * <br/>If the manager has not been initialized, no player will be built.
     */
    public void reset() {
        // mContext is only set by init(), so reset() before init() logs and does nothing.
        if (mContext == null) {
            Log.e(LOG_TAG, "Not initialized, call #init(Context)");
            return;
        }
        if (mAudioPlayer != null) {
            destroyPlayer();
            mAudioPlayer = null;
        }
        init(mContext);
    }

    /**
     * Requests the audio player to seek to the given position.
     *
     * @param position the requested position in seconds.
     */
    public void seek(int position) {
        hasSeek = true;
        mAudioPlayer.seek(position);
    }

    /**
     * Creates a persistent notification to control the current track.
     */
    public void setupControlsNotification() {
        if (mControls != null) {
            removeUI(mControls);
            mControls = null;
        }
        if (mExpandedControls != null) {
            removeUI(mExpandedControls);
            mExpandedControls = null;
        }
        final RemoteViewsPlayerUI controls = buildControls();
        // Without a controls view, no notification is built and no UI is added.
        if (controls == null) {
            return;
        }
        Intent intent = buildNotificationIntent();
        // FLAG_UPDATE_CURRENT keeps an existing PendingIntent with this request code but replaces
        // its extras with those of the new intent.
        final PendingIntent pi = PendingIntent.getActivity(mContext, CONTROLS_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        mNotification = new NotificationCompat.Builder(mContext)
                .setContent(controls.getView())
                .setSmallIcon(R.drawable.galbelix_notification_icon)
                .setOngoing(true)
                .setContentIntent(pi)
                .build();
        // Subscribing the controls lets cover and close events update the notification views.
        addUI(controls);
        mControls = controls;
        final RemoteViewsPlayerUI expandedControls = buildExpandedControls();
        if (expandedControls != null) {
            setupExpandedControls(expandedControls);
        }
        // The first notify shows the notification.
        updateControls();
    }

    private void setupExpandedControls(RemoteViewsPlayerUI expandedControls) {
        // Expanded notification views are only available from API 16
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mNotification.bigContentView = expandedControls.getView();
            // Expanded controls receive UI events only when they are attached to the notification.
            addUI(expandedControls);
            mExpandedControls = expandedControls;
        }
    }

    /**
     * @see AudioPlayerManager#tagAction(String, GACustomMetricsAC, Float)
     */
    public void tagAction(String action) {
        tagAction(action, null, null);
    }

    /**
     * Creates the tag with custom metrics.
     * @param action the action to track.
     * @param index the custom metric, ignored if null.
     * @param metrics the metric value, ignored if null.
     */
    public void tagAction(String action, GACustomMetricsAC index, Float metrics) {
        GAEventTag.GAEventTagBuilder builder = generatePlayerTag(action);
        // A null builder from the subclass means the action is not tracked.
        if (builder == null) {
            return;
        }
        // A metric is added only when both index and value are given.
        if (index != null && metrics != null) {
            builder.metrics(index.getIndex(), metrics);
        }
        builder.tag();
    }

    /**
     * Posts the controls notification again so that its views are refreshed.
     */
    @Override
    public void updateControls() {
        final NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting again with the same id replaces the shown notification, so changed RemoteViews
        // become visible.
        nm.notify(CONTROLS_NOTIFICATION_ID, mNotification);
    }

}
