package com.galbelix.androidapp.audioplayer;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements an abstract audio player.
 * Contains the base methods to manage a player.
 * An {@link AudioPlayerUIManager} gives various subscribers the possibility to receive updates on the player info.
 */
public abstract class AudioPlayer {

    /**
     * Coarse public state. playing(), paused(), stopped() and trackEnded() update it.
     */
    public enum Status {
        PLAYING,
        PAUSED,
        STOPPED
    }

    /** Current status of the player. */
    public Status mStatus = Status.STOPPED;
    /** Timer that dispatches the playback position every second. */
    public Timer mAudioTimer;

    /**
     * The player may share this manager through setUIManager(), so events then reach that owner's
     * subscribers.
     */
    public AudioPlayerUIManager mUIManager = new AudioPlayerUIManager();
    public Handler mHandler = new Handler();

    /**
     * Constructor.
     */
    @UiThread
    public AudioPlayer() {
    }

    /**
     * Adds a UI.
     */
    public void addUI(AudioPlayerUI ui) {
        mUIManager.addUI(ui);
    }

    /**
     * Empties the handler list. All subscribers are removed.
     */
    public void clearAudioHandlers() {
        // Replaces the reference instead of clearing it, so a manager shared through
        // setUIManager() keeps its own subscribers.
        mUIManager = new AudioPlayerUIManager();
    }

    /** Returns the current status of the player. */
    public Status getStatus() {
        return mStatus;
    }

    /**
     * Returns the current position.
     * @return the number of milliseconds elapsed for the current track.
     */
    public abstract long getPlaybackPosition();

    /**
     * Dispatch the playback position to all handlers.
     */
    public abstract void dispatchPlaybackPosition();

    /**
     * Subclasses must call through so the timer is cancelled and the player stops sending to its
     * subscribers.
     */
    @CallSuper
    public void onDestroy() {
        clearAudioHandlers();
        stopTimer();
    }

    public abstract void pause();

    public abstract void play();

    /**
     * Seeks to the given position.
     * @param seconds the requested position in seconds.
     */
    public abstract void seek(int seconds);

    public abstract void stop();

    /**
     * Removes a UI from the player.
     */
    public void removeUI(AudioPlayerUI ui) {
        mUIManager.removeUI(ui);
    }

    /**
     * Call all handlers that track has successfully started or been resumed.
     */
    public void playing() {
        mStatus = Status.PLAYING;
        restartTimer();
        mUIManager.playing();
    }

    /**
     * Call all handlers that track has been paused.
     */
    public void paused() {
        mStatus = Status.PAUSED;
        stopTimer();
        mUIManager.paused();
    }

    /**
     * Call all handlers that track has been stopped and is at position 0.
     */
    public void stopped() {
        mStatus = Status.STOPPED;
        stopTimer();
        // The position reset to 0 is dispatched before the stopped event, so subscribers see it
        // first.
        seekedTo(0);
        mUIManager.stopped();
    }

    /**
     * Call all handlers that the current track has come to an end.
     */
    public void trackEnded() {
        mStatus = Status.STOPPED;
        stopTimer();
        seekedTo(0);
        mUIManager.trackEnded();
    }

    /**
     * Call all handlers that the playback position has changed.
     */
    public void seekedTo(int seconds) {
        mUIManager.seekedTo(seconds);
    }

    /**
     * Sets a new {@link AudioPlayerUIManager} to the player.
     */
    public void setUIManager(AudioPlayerUIManager manager) {
        this.mUIManager = manager;
    }

    /**
     * Schedules the timer that dispatches the current playback position every 1000ms.
     */
    private void restartTimer() {
        // Cancels any earlier timer so repeated playing() calls never leave two timers
        // dispatching.
        stopTimer();
        // The initial delay is the millisecond remainder of the position. At 12345 ms the first
        // dispatch comes after 345 ms, then every 1000 ms.
        final int start = (int) (getPlaybackPosition() % 1000);
        final TimerTask schedulePlayTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own thread. Posting moves the dispatch onto
                // mHandler's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchPlaybackPosition();
                    }
                });
            }
        };
        mAudioTimer = new Timer();
        mAudioTimer.schedule(schedulePlayTask, start, 1000);
    }

    /**
     * Stops the position timer.
     */
    private void stopTimer() {
        if (mAudioTimer != null) {
            mAudioTimer.cancel();
            mAudioTimer = null;
        }
    }

}
