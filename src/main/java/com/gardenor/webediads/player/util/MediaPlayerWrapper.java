/*
 * Routes video playback either to the local MediaPlayerStateWrapper or to a Cast receiver through
 * a VideoCastManager, choosing by the static playback location. Control and query calls check that
 * location each time and forward to the matching side; remote failures are printed and turned into
 * -1, false or no action. Local player callbacks arrive here because setMediaPlayer registers this
 * object as the player's listener, and they are passed on to the listeners stored by the setters.
 * Remote status updates are turned into those same callbacks. The title, URI and images kept by
 * setDataSource let playback move to a receiver on connect and be reloaded locally on disconnect.
 */
package com.gardenor.webediads.player.util;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.images.WebImage;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.NoConnectionException;
import com.google.android.libraries.cast.companionlibrary.cast.exceptions.TransientNetworkDisconnectionException;
import com.gardenor.webediads.player.interfaces.OnRemoteMediaPausedListener;
import com.gardenor.webediads.player.models.PlaybackLocation;
import com.gardenor.webediads.player.views.TextureVideoView;

import java.io.IOException;
import java.util.Map;

public class MediaPlayerWrapper implements
        MediaPlayerStateWrapper.OnPreparedListener,
        MediaPlayerStateWrapper.OnCompletionListener,
        MediaPlayerStateWrapper.OnErrorListener {

    public static final int MEDIA_ERROR_PLAYER_RELEASED = 13131313;

    /**
     * This field and the three below are filled by setDataSource, so the same content can be cast
     * again when a receiver connects later.
     */
    public String currentTitle;

    public String currentVideoUri;
    public String currentVideoImageHd;
    public String currentVideoImageLd;


    /**
     * Local player; setMediaPlayer wires its callbacks back into this object.
     */
    public MediaPlayerStateWrapper mMediaPlayer;


    // basic listeners
    public MediaPlayerStateWrapper.OnCompletionListener mOnCompletionListener;
    public MediaPlayerStateWrapper.OnPreparedListener mOnPreparedListener;
    public MediaPlayerStateWrapper.OnErrorListener mOnErrorListener;
    public MediaPlayerStateWrapper.OnVideoSizeChangedListener mSizeChangedListener;
    /**
     * Static, so the location and the cast manager below are shared by every instance: switching
     * one wrapper to REMOTE switches them all.
     */
    public static PlaybackLocation mLocation = PlaybackLocation.LOCAL;
    public OnRemoteMediaPausedListener mOnRemoteMediaPausedListener;

    public static VideoCastManager mRemoteMediaCast;
    /**
     * Last remote player state recorded by onRemoteMediaPlayerStatusUpdated; it is not written
     * when a finished or error idle state returns early.
     */
    public int previousState;


    public MediaPlayerWrapper() {
        setMediaPlayer(new MediaPlayerStateWrapper());
    }

    /**
     * Builds a movie MediaInfo (buffered MP4 with title and images) and loads it on the receiver.
     */
    private void castContent(final String title, final String url, final String image_hd, final String image_ld) {
        MediaMetadata mediaMetadata = new MediaMetadata(
                MediaMetadata.MEDIA_TYPE_MOVIE);

        // Either image may be null and is then skipped; when both exist, the low-resolution one is
        // added first.
        if (image_ld != null) {
            mediaMetadata.addImage(new WebImage(Uri.parse(image_ld)));
        }
        if (image_hd != null) {
            mediaMetadata.addImage(new WebImage(Uri.parse(image_hd)));
        }
        mediaMetadata.putString(MediaMetadata.KEY_TITLE, title);

        MediaInfo mediaInfo = new MediaInfo.Builder(url)
                .setContentType("video/mp4")
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setMetadata(mediaMetadata)
                .build();

        // The receiver starts at 0 unless the local player is playing. In that case the local
        // player is paused first and its position in milliseconds is handed over, so the receiver
        // picks up where local playback stopped.
        int current = 0;
        try {
            if (getLocalMediaPlayer().isPlaying()) {
                getLocalMediaPlayer().pause();
                current = getLocalMediaPlayer().getCurrentPosition();
            }
            // The true flag makes the receiver start playing as soon as the media is loaded.
            mRemoteMediaCast.loadMedia(mediaInfo, true, current);
        } catch (TransientNetworkDisconnectionException | NoConnectionException e) {
            // On a connection failure nothing is loaded, and a local player that was just paused
            // stays paused.
            e.printStackTrace();
        }
    }

    public int getCurrentPosition() {
        if (mLocation == PlaybackLocation.LOCAL) {
            return mMediaPlayer.getCurrentPosition();
        } else {
            try {
                // The cast position is a long, narrowed to int milliseconds; any exception yields
                // -1.
                return (int) mRemoteMediaCast.getCurrentMediaPosition();
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
    }

    public int getDuration() {
        if (mLocation == PlaybackLocation.LOCAL) {
            return mMediaPlayer.getDuration();
        } else {
            try {
                return (int) mRemoteMediaCast.getMediaDuration();
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
    }

    public MediaPlayerStateWrapper getLocalMediaPlayer() {
        return mMediaPlayer;
    }

    public PlaybackLocation getPlayBackLocation() {
        return mLocation;
    }

    /**
     * Always reports the local player's state, even while playback is remote.
     */
    public MediaPlayerStateWrapper.State getState() {
        return getLocalMediaPlayer().getState();
    }

    /**
     * A remote exception falls through to false, as does a local player in ERROR state, which is
     * not asked at all.
     */
    public boolean isPlaying() {
        if (mLocation != PlaybackLocation.LOCAL) {
            try {
                return mRemoteMediaCast.isRemoteMediaPlaying();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (!mMediaPlayer.getState().equals(MediaPlayerStateWrapper.State.ERROR)) {
                return mMediaPlayer.isPlaying();
            }
        }
        return false;
    }

    /**
     * Switches every instance to remote and stores the manager for all of them.
     */
    public void onChromeCastConnected(VideoCastManager mRemoteMediaCast) {
        mLocation = PlaybackLocation.REMOTE;
        MediaPlayerWrapper.mRemoteMediaCast = mRemoteMediaCast;
        setRemoteMediaPlayer(mRemoteMediaCast);

        // Content is cast only if the local player was playing; otherwise nothing is sent until
        // the next setDataSource.
        if (getLocalMediaPlayer().isPlaying()) {
            castContent(currentTitle, currentVideoUri, currentVideoImageHd, currentVideoImageLd);
        }
    }

    /**
     * Back to local playback; the view reloads the last URI, and nothing happens when no source
     * was set.
     */
    public void onChromeCastDisconnected(TextureVideoView videoView) {
        mLocation = PlaybackLocation.LOCAL;
        if (currentVideoUri != null) {
            videoView.setVideoURI(Uri.parse(currentVideoUri));
        }
    }

    @Override
    public void onCompletion(MediaPlayerStateWrapper mediaPlayerWrapper) {
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mediaPlayerWrapper);
        }
    }

    /**
     * Returns false, meaning "not handled", when no error listener is set.
     */
    @Override
    public boolean onError(MediaPlayerStateWrapper mediaPlayerWrapper, int what, int extra) {
        return mOnErrorListener != null
                && mOnErrorListener.onError(mediaPlayerWrapper, what, extra);
    }

    @Override
    public void onPrepared(MediaPlayerStateWrapper mediaPlayerWrapper) {
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared(mediaPlayerWrapper);
        }
    }

    /**
     * Turns a receiver status update into the local-style callbacks, always passing the local
     * player as the source.
     */
    public void onRemoteMediaPlayerStatusUpdated(VideoCastManager remoteMediaPlayer) {
        MediaStatus mediaStatus = remoteMediaPlayer.getRemoteMediaPlayer().getMediaStatus();
        if (mediaStatus != null) {
            int playerState = mediaStatus.getPlayerState();


            boolean isPlaying = (playerState == MediaStatus.PLAYER_STATE_PLAYING);
            boolean isPaused = (playerState == MediaStatus.PLAYER_STATE_PAUSED);
            boolean isIdle = (playerState == MediaStatus.PLAYER_STATE_IDLE);


            // PAUSED only notifies the pause listener and then falls through to record the state.
            if (isPaused) {
                if (mOnRemoteMediaPausedListener != null) {
                    mOnRemoteMediaPausedListener.onRemoteMediaPaused();
                }
            } else {
                // An idle receiver that finished reports completion; an idle receiver with an
                // error reports onError with both codes 0. Both cases return before previousState
                // is updated.
                if (isIdle && mediaStatus.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED) {
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletion(getLocalMediaPlayer());
                    }
                    return;
                }
                if (isIdle && mediaStatus.getIdleReason() == MediaStatus.IDLE_REASON_ERROR) {
                    if (mOnErrorListener != null) {
                        mOnErrorListener.onError(getLocalMediaPlayer(), 0, 0);
                    }
                    return;
                }
            }

            // Each update received while PLAYING fires onPrepared again, and reports a size change
            // using the local player's width and height.
            if (isPlaying) {
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared(getLocalMediaPlayer());
                }
                if (mSizeChangedListener != null) {
                    mSizeChangedListener.onVideoSizeChanged(getLocalMediaPlayer(), getLocalMediaPlayer().getVideoWidth(), getLocalMediaPlayer().getVideoHeight());
                }
            }
            previousState = mediaStatus.getPlayerState();
        }
    }

    public void pause() {
        if (mLocation == PlaybackLocation.LOCAL) {
            mMediaPlayer.pause();
        } else {
            try {
                mRemoteMediaCast.pause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Like setAudioStreamType and setScreenOnWhilePlaying, this does nothing while the location is
     * remote.
     */
    public void prepareAsync() {
        if (mLocation == PlaybackLocation.LOCAL) {
            mMediaPlayer.prepareAsync();
        }
    }

    /**
     * releaseLocal, resetLocal and setSurface act on the local player whatever the location.
     */
    public void releaseLocal() {
        mMediaPlayer.release();
    }

    public void resetLocal() {
        mMediaPlayer.reset();
    }

    public void seekTo(int time) {
        if (mLocation == PlaybackLocation.LOCAL) {
            mMediaPlayer.seekTo(time);
        } else {
            try {
                // On the receiver a seek also resumes playback.
                mRemoteMediaCast.seekAndPlay(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setAudioStreamType(int streamMusic) {
        if (mLocation == PlaybackLocation.LOCAL) {
            mMediaPlayer.setAudioStreamType(streamMusic);
        }
    }

    /**
     * The URI and metadata are stored before branching, so a later cast connection can reuse them.
     * When remote, the content is cast at once and headerMap is not used.
     */
    public void setDataSource(Context context, Uri uri, Map<String, String> headerMap, String currentTitle, String currentVideoImageHd, String currentVideoImageLd) throws IOException {

        this.currentVideoUri = uri.toString();
        this.currentTitle = currentTitle;
        this.currentVideoImageHd = currentVideoImageHd;
        this.currentVideoImageLd = currentVideoImageLd;

        if (mLocation == PlaybackLocation.LOCAL) {
            mMediaPlayer.setDataSource(context, uri, headerMap);
        } else {
            castContent(this.currentTitle, uri.toString(), this.currentVideoImageHd, this.currentVideoImageLd);
        }
    }

    /**
     * Registering this object means local callbacks reach the listeners set through
     * setOnPreparedListener and the other setters; a replaced player must go through here.
     */
    public void setMediaPlayer(MediaPlayerStateWrapper mediaPlayer) {
        mMediaPlayer = mediaPlayer;
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
    }

    /**
     * Buffering and info listeners go straight to the local player, so they are never fired for
     * remote playback.
     */
    public void setOnBufferingUpdateListener(MediaPlayerStateWrapper.OnBufferingUpdateListener onBufferingUpdateListener) {
        mMediaPlayer.setOnBufferingUpdateListener(onBufferingUpdateListener);
    }

    public void setOnCompletionListener(MediaPlayerStateWrapper.OnCompletionListener onCompletionListener) {
        mOnCompletionListener = onCompletionListener;
    }

    public void setOnErrorListener(MediaPlayerStateWrapper.OnErrorListener onErrorListener) {
        mOnErrorListener = onErrorListener;
    }

    public void setOnInfoListener(MediaPlayerStateWrapper.OnInfoListener onInfoListener) {
        mMediaPlayer.setOnInfoListener(onInfoListener);
    }

    public void setOnPauseListener(OnRemoteMediaPausedListener onPauseListener) {
        mOnRemoteMediaPausedListener = onPauseListener;
    }

    public void setOnPreparedListener(MediaPlayerStateWrapper.OnPreparedListener onPreparedListener) {
        mOnPreparedListener = onPreparedListener;
    }

    /**
     * Stored as well as set on the local player, because remote status updates also call it when
     * the receiver is playing.
     */
    public void setOnVideoSizeChangedListener(MediaPlayerStateWrapper.OnVideoSizeChangedListener onVideoSizeChangedListener) {
        mSizeChangedListener = onVideoSizeChangedListener;
        mMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
    }

    public void setPlayBackLocation(PlaybackLocation location) {
        mLocation = location;
    }

    public void setRemoteMediaPlayer(VideoCastManager remoteMediaPlayer) {
        mRemoteMediaCast = remoteMediaPlayer;
    }

    public void setScreenOnWhilePlaying(boolean screenOn) {
        if (mLocation == PlaybackLocation.LOCAL) {
            mMediaPlayer.setScreenOnWhilePlaying(screenOn);
        }
    }

    public void setSurface(Surface surface) {
        mMediaPlayer.setSurface(surface);
    }

    /**
     * Remotely, play is sent only from PAUSED; any other receiver state leaves start with no
     * effect.
     */
    public void start() {
        if (mLocation == PlaybackLocation.LOCAL) {
            mMediaPlayer.start();
        } else {
            try {
                if(mRemoteMediaCast.getPlaybackStatus() == MediaStatus.PLAYER_STATE_PAUSED) {
                    mRemoteMediaCast.play();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void stop() {
        if (mLocation == PlaybackLocation.LOCAL) {
            mMediaPlayer.stop();
        } else {
            try {
                mRemoteMediaCast.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
