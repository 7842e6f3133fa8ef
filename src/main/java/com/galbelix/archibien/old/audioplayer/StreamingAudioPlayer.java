/*
 * Streams audio from a given source through an Android MediaPlayer and mirrors its state machine
 * in mState, so calls that MediaPlayer would reject in the current state are logged and dropped.
 * play(String) resets the player if needed, sets the source and prepares it asynchronously.
 * onPrepared then starts playback and reports playing, and onCompletion stops, resets to IDLE and
 * reports trackEnded. The public API counts seconds while MediaPlayer counts milliseconds. After
 * onDestroy the player is released and set to null, and the play, pause, stop and seek paths check
 * for that.
 */
package com.galbelix.archibien.old.audioplayer;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

/**
 * A simple implementation of a streaming AudioPlayer, using MediaPlayer
 *
 */
public class StreamingAudioPlayer extends AudioPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    private static final String LOG_TAG = "StreamingAudioPlayer";

    /**
     * MediaPlayer's internal states are described in this schema http://developer.android.com/reference/android/media/MediaPlayer.html
     */
    public enum State {
        IDLE,  // initial state
        END,  // final state
        ERROR,
        PREPARING,
        INITIALIZED,
        PREPARED,
        STARTED,
        STOPPED,
        PAUSED,
        PLAYBACK_COMPLETED;

        /**
         * States from which start, pause and seek are accepted.
         */
        public boolean isPlaybackStarted() {
            return this == STARTED || this == PAUSED || this == PLAYBACK_COMPLETED;
        }
    }

    private MediaPlayer mMediaPlayer;
    private State mState = State.IDLE;

    public StreamingAudioPlayer() {
        super();

        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }

    @Override
    public long getPlaybackPosition() {
        return mMediaPlayer == null ? 0 : mMediaPlayer.getCurrentPosition();
    }

    @Override
    public void dispatchPlaybackPosition() {
        // Integer division truncates: 2999 ms reports 2 seconds.
        int seconds = (int) (getPlaybackPosition() / 1000);
        seekedTo(seconds);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Starts as soon as preparation finishes; playing() then starts the position timer, and
        // the state becomes STARTED.
        mMediaPlayer.start();
        playing();
        mState = State.STARTED;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mState = State.PLAYBACK_COMPLETED;
        mMediaPlayer.stop();

        mState = State.STOPPED;
        // Stop and then reset return the player to IDLE, so the next play(String) can set a new
        // source without another reset.
        mMediaPlayer.reset();

        mState = State.IDLE;
        trackEnded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mMediaPlayer.release();
        mState = State.END;
        mMediaPlayer = null;
    }

    public void play(String source) {
        if (mMediaPlayer == null) {
            return;
        }
        // reset if player isn't in idle state
        if (mState != State.IDLE) {
            // setDataSource is accepted only in IDLE, so any other state is reset first.
            mMediaPlayer.reset();
            mState = State.IDLE;
        }
        try {
            mMediaPlayer.setDataSource(source);
            mMediaPlayer.prepareAsync();
            mState = State.PREPARING;
        } catch (IOException | IllegalStateException ex) {
            Log.e(LOG_TAG, ex.getMessage(), ex);
            FirebaseCrashlytics.getInstance().recordException(ex);
            // After a failed source or prepare call, the state is marked IDLE again and playback
            // does not start.
            mState = State.IDLE;
        }
    }

    @Override
    public void play() {
        if (!mState.isPlaybackStarted() && mState != State.PREPARED) {
            Log.e(LOG_TAG, "Attempted to start in an illegal state: " + mState);
            return;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.start();
            playing();
        }
    }

    public void pause() {
        if (!mState.isPlaybackStarted()) {
            Log.e(LOG_TAG, "Attempted to pause in an illegal state: " + mState);
            return;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            paused();
        }
    }

    public void stop() {
        // STOPPED is accepted here, but play() refuses STOPPED, so restarting after a stop needs
        // play(String).
        if (!mState.isPlaybackStarted() && mState != State.STOPPED && mState != State.PREPARED) {
            Log.e(LOG_TAG, "Attempted to stop in an illegal state: " + mState);
            return;
        }

        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mState = State.STOPPED;
            stopped();
        }
    }

    @Override
    public void seek(int position) {
        if (!mState.isPlaybackStarted() && mState != State.PREPARED) {
            Log.e(LOG_TAG, "Attempted to start in an illegal state: " + mState);
            return;
        }

        if (mMediaPlayer != null) {
            // Seconds to milliseconds: seek(30) seeks to 30000 ms, and listeners get 30.
            mMediaPlayer.seekTo(position * 1000);
            seekedTo(position);
        }
    }

}
