/*
 * Streams a track from a URL through Android's MediaPlayer and tracks MediaPlayer's lifecycle in
 * its own State, so control calls that MediaPlayer would reject are logged and ignored.
 * play(String) resets the player, sets the source and prepares asynchronously. onPrepared starts
 * playback and reports playing, which starts the base class's position timer. Completion resets
 * the player to IDLE before reporting the end of the track. After onDestroy releases the player,
 * every control method returns early.
 */
package com.galbelix.androidapp.audioplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

public class StreamingAudioPlayer extends AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    public final static String LOG_TAG = "StreamingAudioPlayer";

    private enum State{
        IDLE,
        END,
        ERROR,
        PREPARING,
        INITIALIZED,
        PREPARED,
        STARTED,
        STOPPED,
        PAUSED,
        PLAYBACK_COMPLETED;

        /**
         * These are the states in which pausing, seeking or resuming is accepted; callers allow
         * PREPARED separately.
         */
        public boolean isPlaybackStarted() {
            return this == STARTED || this == PAUSED || this == PLAYBACK_COMPLETED;
        }
    }

    public State    mState       = State.IDLE;
    public MediaPlayer mMediaPlayer;

    public StreamingAudioPlayer() {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void dispatchPlaybackPosition() {
        // Truncates milliseconds to whole seconds, so 12750 ms is dispatched as 12.
        seekedTo((int) (getPlaybackPosition() / 1000));
    }

    @Override
    public long getPlaybackPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Stops and resets the player, leaving it IDLE, so the next play(String) can set a new
        // data source at once.
        mState = State.PLAYBACK_COMPLETED;
        mMediaPlayer.stop();
        mState = State.STOPPED;
        mMediaPlayer.reset();
        mState = State.IDLE;
        trackEnded();
    }

    @Override
    public void onDestroy() {
        // The base call cancels the timer and drops all subscribers; nulling the player then makes
        // getPlaybackPosition return 0.
        super.onDestroy();
        mMediaPlayer.release();
        mState = State.END;
        mMediaPlayer = null;
    }

    /**
     * Called when the media player is done preparing.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // playing() runs after start, so the timer's first tick is aligned to the real position;
        // at 2300 ms it fires after 300 ms.
        mMediaPlayer.start();
        playing();
        mState = State.STARTED;
    }

    @Override
    public void pause() {
        if (!mState.isPlaybackStarted()) {
            Log.e(LOG_TAG, "Attempted to pause in an illegal state: " + mState);
            return;
        }
        if(mMediaPlayer != null) {
            mMediaPlayer.pause();
            paused();
        }
    }

    public void play(String url) {
        if(mMediaPlayer == null) {
            return;
        }
        // setDataSource is only valid on an idle player, so any other state needs a reset first.
        if(mState != State.IDLE) {
            mMediaPlayer.reset();
            mState = State.IDLE;
        }
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
            mState = State.PREPARING;
        } catch (IOException | IllegalStateException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
            FirebaseCrashlytics.getInstance().recordException(e);
            mState = State.IDLE;
        }
    }

    @Override
    public void seek(int seconds) {
        if(!mState.isPlaybackStarted() && mState != State.PREPARED) {
            Log.e(LOG_TAG, "Attempted to start in an illegal state: " + mState);
            return;
        }
        if(mMediaPlayer != null) {
            // MediaPlayer seeks in milliseconds, so 30 seconds becomes 30000.
            mMediaPlayer.seekTo(seconds * 1000);
            seekedTo(seconds);
        }
    }

    @Override
    public void stop() {
        if(!mState.isPlaybackStarted() && mState != State.STOPPED && mState != State.PREPARED) {
            Log.e(LOG_TAG, "Attempted to stop in an illegal state: " + mState);
            return;
        }
        if(mMediaPlayer != null) {
            mMediaPlayer.stop();
            mState = State.STOPPED;
            stopped();
        }
    }

    @Override
    public void play() {
        if(!mState.isPlaybackStarted() && mState != State.PREPARED) {
            Log.e(LOG_TAG, "Attempted to start in an illegal state: " + mState);
            return;
        }
        if(mMediaPlayer != null) {
            mMediaPlayer.start();
            playing();
        }
    }
}
