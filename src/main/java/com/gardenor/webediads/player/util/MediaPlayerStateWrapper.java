/*
 * Wraps an Android MediaPlayer and tracks its lifecycle in currentState. Each control call is
 * passed to the player only from states that allow it; otherwise it is dropped through
 * unsupportedOperation. The constructor registers internal listeners on the player. They update
 * the state first, then forward the event through the on... dispatch methods to the external
 * listeners, handing over this wrapper instead of the raw player. The usual order is setDataSource
 * from IDLE, then prepareAsync, then start, pause, seekTo or stop once the prepared callback has
 * run. reset returns to IDLE from any state.
 */
package com.gardenor.webediads.player.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Map;

public class MediaPlayerStateWrapper {

    /**
     * The player is public, so code may call it directly, but such calls bypass the checks and
     * leave currentState unchanged.
     */
    public MediaPlayer mPlayer;
    public State currentState;
    public static String tag = "MediaPlayerWrapper";

    public MediaPlayer.OnPreparedListener mOnPreparedListener;
    public MediaPlayer.OnCompletionListener mOnCompletionListener;
    public MediaPlayer.OnBufferingUpdateListener mOnBufferingUpdateListener;
    public MediaPlayer.OnErrorListener mOnErrorListener;
    public MediaPlayer.OnInfoListener mOnInfoListener;
    public MediaPlayer.OnVideoSizeChangedListener mOnVideoSizeChangedListener;
    /**
     * Always this. It lets the anonymous listeners below reach the wrapper's dispatch methods.
     */
    public MediaPlayerStateWrapper mWrapper;

    /* Listener for external listeners */
    public OnPreparedListener mOnPreparedListenerExternal;
    /**
     * External listeners stay null until set through the setters. A null listener makes the
     * matching dispatch method do nothing.
     */
    public OnCompletionListener mOnCompletionListenerExternal;
    public OnBufferingUpdateListener mOnBufferingUpdateListenerExternal;
    public OnErrorListener mOnErrorListenerExternal;
    public OnInfoListener mOnInfoListenerExternal;
    public OnVideoSizeChangedListener mOnVideoSizeChangedListenerExternal;

    public MediaPlayerStateWrapper()
    {
        mPlayer = new MediaPlayer();
        mWrapper = this;

        mOnPreparedListener = new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mediaPlayer) {
                Log.d(tag, "on prepared");
                // The state is PREPARED while the external listener runs, so start() and seekTo()
                // are accepted there. Afterwards it is STARTED only if the player is playing.
                currentState = State.PREPARED;
                mWrapper.onPrepared(mWrapper);
                if (currentState == State.PREPARED && mPlayer.isPlaying()) currentState = State.STARTED;
            }
        };

        mOnCompletionListener = new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.d(tag, "on completion");
                // Stops a second completion event from reaching the external listener while the
                // state is already PLAYBACK_COMPLETE.
                if (currentState == State.PLAYBACK_COMPLETE) return;
                currentState = State.PLAYBACK_COMPLETE;
                mWrapper.onCompletion(mWrapper);
            }
        };

        mOnBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
                mWrapper.onBufferingUpdate(mWrapper, percent);
            }
        };

        mOnErrorListener = new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                Log.d(tag, "on error");
                // The state is set before forwarding so the external listener sees ERROR.
                // Returning false tells MediaPlayer the error was not handled, so it then calls
                // the completion listener. That moves the state to PLAYBACK_COMPLETE and notifies
                // the external completion listener as well.
                currentState = State.ERROR;
                mWrapper.onError(mWrapper, what, extra);
                return false;
            }
        };

        mOnInfoListener = new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                mWrapper.onInfo(mWrapper, what, extra);
                // The external listener's result is ignored, and false is always returned to the
                // player.
                return false;
            }
        };

        mOnVideoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
                mWrapper.onVideoSizeChanged(mWrapper, width, height);
            }
        };


        // Registration happens only after every listener object exists, and the state starts at
        // IDLE.
        mPlayer.setOnPreparedListener(mOnPreparedListener);
        mPlayer.setOnCompletionListener(mOnCompletionListener);
        mPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mPlayer.setOnErrorListener(mOnErrorListener);
        mPlayer.setOnInfoListener(mOnInfoListener);
        mPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        currentState = State.IDLE;
    }


    public State getState() {
        return currentState;
    }

    public void setAudioStreamType(int streamType) {
        mPlayer.setAudioStreamType(streamType);
    }

    /**
     * Accepted only from IDLE. If the player throws, the exception is printed, passed on to the
     * caller, and the state stays IDLE.
     */
    public void setDataSource(String path) throws IOException {
        if (currentState == State.IDLE) {
            try {
                mPlayer.setDataSource(path);
                currentState = State.INITIALIZED;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                throw e;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                throw e;
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        } else {
            unsupportedOperation();
        }
    }

    /**
     * Same rules as the path overload: accepted only from IDLE, with exceptions printed and
     * rethrown and the state left at IDLE.
     */
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        if (currentState == State.IDLE) {
            try {
                mPlayer.setDataSource(context, uri, headers);
                currentState = State.INITIALIZED;
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                throw e;
            } catch (IllegalStateException e) {
                e.printStackTrace();
                throw e;
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        } else {
            unsupportedOperation();
        }
    }

    public void prepareAsync() {
        Log.d(tag, "prepareAsync()");
        // STOPPED is accepted because a stopped player must be prepared again before it can
        // restart.
        if (EnumSet.of(State.INITIALIZED, State.STOPPED).contains(currentState)) {
            mPlayer.prepareAsync();
            // The state is set only after prepareAsync returns, so a throw leaves it as it was.
            // PREPARED comes later, from the prepared callback.
            currentState = State.PREPARING;
        } else {
            unsupportedOperation();
        }
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        mPlayer.setScreenOnWhilePlaying(screenOn);
    }

    public int getVideoWidth() {
        return mPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mPlayer.getVideoHeight();
    }

    public boolean isPlaying() {
        // In ERROR the player is not queried and false is returned.
        if (currentState != State.ERROR) {
            return mPlayer.isPlaying();
        } else {
            unsupportedOperation();
        }
        return false;
    }

    public int getCurrentPosition() {
        // Only ERROR yields 0 without asking the player. Every other state, IDLE and RELEASED
        // included, queries it.
        if (currentState != State.ERROR) {
            return mPlayer.getCurrentPosition();
        } else {
            return 0;
        }
    }

    public int getDuration() {
        // Outside these five states the player is not asked and the fixed value 100 comes back,
        // for example while PREPARING.
        if (EnumSet.of(State.PREPARED, State.STARTED, State.PAUSED, State.STOPPED, State.PLAYBACK_COMPLETE).contains(currentState)) {
            return mPlayer.getDuration();
        } else {
            return 100;
        }
    }

    public void pause() {
        Log.d(tag, "pause()");
        // PAUSED is accepted too, so a repeated pause still reaches the player and keeps the state
        // PAUSED.
        if (EnumSet.of(State.STARTED, State.PAUSED).contains(currentState)) {
            mPlayer.pause();
            currentState = State.PAUSED;
        } else {
            unsupportedOperation();
        }
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListenerExternal = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListenerExternal = listener;
    }

    public void release() {
        Log.d(tag, "releaseLocal()");
        // The state changes before the player is released, so it reads RELEASED even if release
        // throws.
        currentState = State.RELEASED;
        mPlayer.release();
    }

    public void reset() {
        Log.d(tag, "resetLocal()");
        // There is no state check: reset is accepted from any state and ends in IDLE, ready for a
        // new setDataSource.
        mPlayer.reset();
        currentState = State.IDLE;
    }

    public void seekTo(int msec) {
        Log.d(tag, "seekTo()");
        // Seeking leaves currentState unchanged.
        if (EnumSet.of(State.PREPARED, State.STARTED, State.PAUSED, State.PLAYBACK_COMPLETE).contains(currentState)) {
            mPlayer.seekTo(msec);
        } else {
            unsupportedOperation();
        }
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mOnBufferingUpdateListenerExternal = listener;
    }

    public void start() {
        Log.d(tag, "start()");
        // From PLAYBACK_COMPLETE this restarts playback. Every accepted call leaves the state
        // STARTED.
        if (EnumSet.of(State.PREPARED, State.STARTED, State.PAUSED, State.PLAYBACK_COMPLETE).contains(currentState)) {
            mPlayer.start();
            currentState = State.STARTED;
        } else {
            unsupportedOperation();
        }
    }

    public void setSurface(Surface surface) {
        mPlayer.setSurface(surface);
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mOnVideoSizeChangedListenerExternal = listener;
    }

    public void setOnPreparedListener(MediaPlayerStateWrapper.OnPreparedListener listener) {
        mOnPreparedListenerExternal = listener;
    }

    public void setOnCompletionListener(MediaPlayerStateWrapper.OnCompletionListener listener) {
        mOnCompletionListenerExternal = listener;
    }

    public void stop() {
        Log.d(tag, "stop()");
        // STOPPED is accepted again, so a repeated stop is passed on to the player.
        if (EnumSet.of(State.PREPARED, State.STARTED, State.STOPPED, State.PAUSED, State.PLAYBACK_COMPLETE).contains(currentState)) {
            mPlayer.stop();
            currentState = State.STOPPED;
        } else {
            unsupportedOperation();
        }
    }

    /**
     * Every guarded method sends its rejected calls here, so this is the single place to change
     * that handling.
     */
    public void unsupportedOperation() {
        // Calls made in an unsupported state are silently ignored
    }

    /**
     * Dispatch methods, called by the internal listeners with this wrapper. Each one forwards only
     * when an external listener is set.
     */
    public void onPrepared(MediaPlayerStateWrapper mp) {
        if (mOnPreparedListenerExternal != null) mOnPreparedListenerExternal.onPrepared(mp);
    }

    public void onCompletion(MediaPlayerStateWrapper mp) {
        if (mOnCompletionListenerExternal != null) mOnCompletionListenerExternal.onCompletion(mp);
    }

    public void onBufferingUpdate(MediaPlayerStateWrapper mp, int percent) {
        if (mOnBufferingUpdateListenerExternal != null) mOnBufferingUpdateListenerExternal.onBufferingUpdate(mp, percent);
    }

    /**
     * Returns false whatever the external listener returns.
     */
    public boolean onError(MediaPlayerStateWrapper mp, int what, int extra) {
        if (mOnErrorListenerExternal != null) mOnErrorListenerExternal.onError(mp, what, extra);
        return false;
    }

    public boolean onInfo(MediaPlayerStateWrapper mp, int what, int extra) {
        if (mOnInfoListenerExternal != null) mOnInfoListenerExternal.onInfo(mp, what, extra);
        return false;
    }

    public void onVideoSizeChanged(MediaPlayerStateWrapper mp, int width, int height) {
        if (mOnVideoSizeChangedListenerExternal != null) mOnVideoSizeChangedListenerExternal.onVideoSizeChanged(mp, width, height);
    }

    /**
     * Mirrors MediaPlayer's lifecycle states. ERROR is entered only from the error callback, and
     * RELEASED only from release.
     */
    public static enum State {
        IDLE,
        ERROR,
        INITIALIZED,
        PREPARING,
        PREPARED,
        STARTED,
        STOPPED,
        PLAYBACK_COMPLETE,
        PAUSED,
        RELEASED
    }

    /**
     * Listener interfaces matching MediaPlayer's, except that each receives the wrapper so
     * callbacks can use its state-checked methods.
     */
    public static interface OnPreparedListener {
        void onPrepared(MediaPlayerStateWrapper mp);
    }

    public static interface OnInfoListener {
        boolean onInfo(MediaPlayerStateWrapper mp, int what, int extra);
    }

    public static interface OnCompletionListener {
        void onCompletion(MediaPlayerStateWrapper mp);
    }

    public static interface OnErrorListener {
        boolean onError(MediaPlayerStateWrapper mp, int what, int extra);
    }

    public static interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayerStateWrapper mp, int percentage);
    }

    public static interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayerStateWrapper mp, int width, int height);
    }
}
