/*
 * Base player that keeps a Status and a one-second position timer, and forwards state changes to
 * an AudioPlayerUIManager. Subclasses do the actual playback and then call playing, paused,
 * stopped or trackEnded. Those callbacks set mStatus, start or cancel the timer, and notify the
 * manager. Each timer tick runs on the Timer's own thread and posts dispatchPlaybackPosition to
 * mHandler, so position updates reach listeners on the thread that built the player.
 */
package com.galbelix.archibien.old.audioplayer;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Abstract implementation of an AudioPlayer.
 *
 */
public abstract class AudioPlayer {

    public enum Status {
        PLAYING,
        PAUSED,
        STOPPED
    }

    /**
     * Private, so it changes only through the playing, paused, stopped and trackEnded callbacks.
     */
    private Status mStatus = Status.STOPPED;

    @CallSuper
    public void onDestroy() {
        clearAudioHandlers();
        stopTimer();
    }

    public abstract void play();

    public abstract void pause();

    public abstract void stop();

    /**
     * Seek the player to the specified position
     *
     * @param position Position in seconds
     */
    public abstract void seek(int position);

    private Timer mAudioTimer;

    protected AudioPlayerUIManager mUIManager = new AudioPlayerUIManager();

    /**
     * Bound to the Looper of the constructing thread; the no-argument Handler constructor throws
     * if that thread has none.
     */
    private Handler mHandler = new Handler();

    public static Handler getHandler(AudioPlayer player) {
        return player.mHandler;
    }

    @UiThread
    public AudioPlayer() {

    }

    public Status getStatus() {
        return mStatus;
    }

    public void paused() {
        mStatus = Status.PAUSED;
        stopTimer();

        mUIManager.paused();
    }

    public void playing() {
        mStatus = Status.PLAYING;
        restartTimer();

        mUIManager.playing();
    }

    public void stopped() {
        mStatus = Status.STOPPED;
        stopTimer();
        // Resets the reported position to 0 before listeners hear STOPPED.
        seekedTo(0);

        mUIManager.stopped();
    }

    public void seekedTo(int position) {
        mUIManager.seekedTo(position);
    }

    public void trackEnded() {
        mStatus = Status.STOPPED;
        stopTimer();
        seekedTo(0);

        mUIManager.trackEnded();
    }

    public void addUI(AudioPlayerUI ui) {
        mUIManager.addUI(ui);
    }

    public void removeUI(AudioPlayerUI ui) {
        mUIManager.removeUI(ui);
    }

    public void clearAudioHandlers() {
        // Swaps in a fresh, empty manager rather than clearing the current one, so a manager
        // handed in through setUIManager keeps its own listeners.
        mUIManager = new AudioPlayerUIManager();
    }

    /**
     * Call {@link AudioEventHandler#seekedTo(int)} with the audio position<br>
     * Called by internal audio timer
     */
    public abstract void dispatchPlaybackPosition();

    public abstract long getPlaybackPosition();

    public void setUIManager(AudioPlayerUIManager uiManager) {
        mUIManager = uiManager;
    }

    private void stopTimer() {
        if (mAudioTimer != null) {
            mAudioTimer.cancel();
            mAudioTimer = null;
        }
    }

    private void restartTimer() {
        // Cancels any running timer first, so at most one timer dispatches positions.
        stopTimer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer's background thread; posting moves
                // dispatchPlaybackPosition onto mHandler's thread.
                getHandler(AudioPlayer.this).post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchPlaybackPosition();
                    }
                });
            }
        };

        // Millisecond remainder of the current position: at 2300 ms the first tick comes after 300
        // ms, then one every 1000 ms.
        int offset = (int) (getPlaybackPosition() % 1000);

        mAudioTimer = new Timer();
        mAudioTimer.schedule(task, offset, 1000);
    }
}
