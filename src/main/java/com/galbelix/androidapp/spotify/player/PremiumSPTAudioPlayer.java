/*
 * Plays full Spotify tracks for premium accounts through the Spotify SDK player. The SDK player is
 * created asynchronously with the access token and client ID. A track requested before
 * initialization is kept in mTrack and started once initialization completes. SDK playback events
 * update the cached position and are turned into playing, paused and track-ended events. Positions
 * cross this class's methods in seconds but the SDK in milliseconds.
 */
package com.galbelix.androidapp.spotify.player;

import android.content.Context;
import android.util.Log;

import com.galbelix.androidapp.spotify.ACSpotify;
import com.galbelix.androidsdk.model.soundtrack.Track;
import com.spotify.sdk.android.player.Config;
import com.spotify.sdk.android.player.Player;
import com.spotify.sdk.android.player.PlayerEvent;
import com.spotify.sdk.android.player.Spotify;
import com.spotify.sdk.android.player.SpotifyPlayer;

public class PremiumSPTAudioPlayer extends SPTAudioPlayer implements Player.NotificationCallback {

    public static final String LOG_TAG = "PremiumSPTAudioPlayer";
    public Track mTrack;

    public SpotifyPlayer mPlayer;
    /**
     * Set only in onInitialized; until then play() only remembers the track.
     */
    public boolean mIsInitialized = false;
    /**
     * Position in milliseconds captured at the last playback event, not a live value.
     */
    public long mLastPosInMs;

    public PremiumSPTAudioPlayer(Object tag, Context context) {
        mPlayer = Spotify.getPlayer(new Config(context, ACSpotify.getAccessToken(), ACSpotify.getClientID()), tag, new SpotifyPlayer.InitializationObserver() {
            @Override
            public void onInitialized(SpotifyPlayer spotifyPlayer) {
                // Registering for notifications here, once the player exists, routes SDK events to
                // onPlaybackEvent and onPlaybackError.
                mPlayer.addNotificationCallback(PremiumSPTAudioPlayer.this);
                mIsInitialized = true;
                if (mTrack != null) {
                    mPlayer.playUri(new LoggingCallback("play"), mTrack.getUriPath(), 0, 0);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                Log.e(LOG_TAG, "Could not initialize the spotify player.", throwable);
            }
        });
    }

    @Override
    public void onDestroy(Object tag) {
        onDestroy();
        // Destroys the SDK player registered under the tag, so it must be the same tag that was
        // passed to the constructor.
        Spotify.destroyPlayer(tag);
    }

    @Override
    public void play(Track track) {
        mTrack = track;
        if (mIsInitialized) {
            mPlayer.playUri(new LoggingCallback("play"), mTrack.getUriPath(), 0, 0);
        }
    }

    @Override
    public void dispatchPlaybackPosition() {
        if (!mPlayer.isShutdown()) {
            // Milliseconds are divided down to whole seconds, e.g. 83500 ms reports 83.
            seekedTo((int) (mPlayer.getPlaybackState().positionMs / 1000));
        }
    }

    @Override
    public void seek(int position) {
        // Seconds are converted to milliseconds, e.g. 42 seeks to 42000.
        mPlayer.seekToPosition(new LoggingCallback("seek"), position * 1000);
    }

    @Override
    public long getPlaybackPosition() {
        return mLastPosInMs;
    }

    @Override
    public void play() {
        mPlayer.resume(new LoggingCallback("resume"));
    }

    @Override
    public void pause() {
        mPlayer.pause(new LoggingCallback("pause"));
    }

    @Override
    public void stop() {
        // Stop pauses the SDK player, so the track stays loaded at its position.
        mPlayer.pause(new LoggingCallback("stop"));
    }

    @Override
    public void onPlaybackEvent(PlayerEvent playerEvent) {
        mLastPosInMs = mPlayer.getPlaybackState().positionMs;
        // Only play, pause and track-delivered events are forwarded; any other event just
        // refreshes mLastPosInMs.
        switch (playerEvent) {
            case kSpPlaybackNotifyPlay:
                playing();
                break;
            case kSpPlaybackNotifyPause:
                paused();
                break;
            case kSpPlaybackNotifyTrackDelivered:
                trackEnded();
                break;
        }
    }

    @Override
    public void onPlaybackError(com.spotify.sdk.android.player.Error error) {
        // These three errors tell the UI that the track is unavailable; every error, these
        // included, is then logged.
        if (error == com.spotify.sdk.android.player.Error.kSpErrorContextFailed
                || error == com.spotify.sdk.android.player.Error.kSpErrorCorruptTrack
                || error == com.spotify.sdk.android.player.Error.kSpErrorNeedsPremium) {
            mUIManager.trackUnavailable();
        }
        Log.w(LOG_TAG, "Init error : " + error.name());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Labels an SDK operation so that failures are logged with its task name; success is ignored.
     */
    private static class LoggingCallback implements Player.OperationCallback {
        public String mTask;

        public LoggingCallback(String task) {
            mTask = task;
        }

        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(com.spotify.sdk.android.player.Error error) {
            Log.w(LOG_TAG, "Error while doing task " + mTask + " : " + error.name());
        }
    }
}
