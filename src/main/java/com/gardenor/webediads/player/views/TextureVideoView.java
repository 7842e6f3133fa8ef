/*
 * Plays a video from a URI into this TextureView through a MediaPlayerWrapper, and keeps two
 * states: mCurrentGlobalState for what the player has reached and mTargetState for what the client
 * last asked for. setVideoURI and onSurfaceTextureAvailable both call openVideo, which goes ahead
 * only once both a URI and a Surface exist; it replaces any previous player, binds the listeners
 * and surface, sets the data source and prepares asynchronously. Until preparation ends, start,
 * pause and seekTo only record intent, and mPreparedListener then applies the queued seek and
 * starts playback if the target is STARTED. Reported video sizes feed videoRatio, which onMeasure
 * uses to fit the view inside a 16:9 box.
 */
package com.gardenor.webediads.player.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.gardenor.webediads.player.interfaces.OnBackClickListener;
import com.gardenor.webediads.player.interfaces.OnRemoteMediaPausedListener;
import com.gardenor.webediads.player.interfaces.VideoViewInterface;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper.OnCompletionListener;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper.OnErrorListener;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper.OnInfoListener;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper.OnPreparedListener;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper.OnVideoSizeChangedListener;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper.State;
import com.gardenor.webediads.player.util.MediaPlayerWrapper;

import fr.gardenor.android.player.R;

import java.util.Map;

public class TextureVideoView extends TextureView implements
        TextureView.SurfaceTextureListener, VideoViewInterface {

    public String TAG = "VideoView";

    public static final int timeout = 15000;

    /**
     * Default aspect ratio, used until the player reports a video size; onMeasure also uses it to
     * cap the height at width / 16 * 9.
     */
    public float initialRatio = 16.0f / 9.0f;
    public State mCurrentGlobalState;
    /**
     * Both states start at IDLE; the target survives player replacement so that a start() issued
     * before preparation still takes effect.
     */
    public State mTargetState = mCurrentGlobalState = State.IDLE;

    // settable by the client
    public Uri mUri;
    public Map<String, String> mHeaders;
    public String mTitle;
    public String mThumbnailHd;
    public String mThumbnailLd;
    /**
     * Surface wrapping the view's SurfaceTexture; openVideo returns early while it is null, so
     * nothing opens before the texture exists.
     */
    public Surface mSurfaceHolder = null;

    // All the stuff we need for playing and showing a video
    public int mCurrentBufferPercentage;
    /**
     * Zero means no pending seek, so a request to seek to position 0 cannot be queued this way.
     */
    public int mSeekWhenPrepared; // recording the seek position while preparing
    public MediaPlayerWrapper mLocalMediaPlayer = null;
    public boolean hasBeenDestroyed = false;

    public OnRemoteMediaPausedListener mOnPauseListener;
    public OnPreparedListener mOnPreparedListener;
    public OnCompletionListener mOnCompletionListener;
    public OnErrorListener mOnErrorListener;
    public OnInfoListener mOnInfoListener;

    public OnBackClickListener onBackClickListener;

    private long getAvailableActions() {
        return PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY
                | PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
                | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
    }

    public int mVideoWidth;
    public int mVideoHeight;
    /**
     * Starts at 16:9 and is overwritten by setVideoSize from the first valid size report.
     */
    public float videoRatio = initialRatio;

    public OnVideoSizeChangedListener mSizeChangedListener = new OnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(MediaPlayerStateWrapper mp, int width, int height) {
            setVideoSize(width, height);
        }
    };

    /**
     * Reached after prepareAsync in openVideo; it marks the state PREPARED first so that the
     * seekTo and start calls below pass isInGlobalPlaybackState and act on the player.
     */
    public MediaPlayerStateWrapper.OnPreparedListener mPreparedListener = new MediaPlayerStateWrapper.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayerStateWrapper mp) {
            mCurrentGlobalState = State.PREPARED;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mLocalMediaPlayer.getLocalMediaPlayer());
            }
            // Example: seekTo(30000) while PREPARING stored 30000; this call now seeks and clears
            // the pending value.
            int seekToPosition = mSeekWhenPrepared;
            if (seekToPosition != 0) {
                seekTo(seekToPosition);
            }
            if (mTargetState == State.STARTED) {
                start();
            }
        }
    };

    /**
     * Sets both states to PLAYBACK_COMPLETE, so a later size change of the texture does not
     * restart playback.
     */
    public MediaPlayerStateWrapper.OnCompletionListener mCompletionListener = new MediaPlayerStateWrapper.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayerStateWrapper mp) {
            mCurrentGlobalState = State.PLAYBACK_COMPLETE;
            mTargetState = State.PLAYBACK_COMPLETE;
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mLocalMediaPlayer.getLocalMediaPlayer());
            }
        }
    };

    /**
     * Always returns true; a client handler that returns true suppresses the dialog, otherwise a
     * dialog is shown while the view still has a window.
     */
    public MediaPlayerStateWrapper.OnErrorListener mErrorListener = new MediaPlayerStateWrapper.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayerStateWrapper mp, int framework_err, int impl_err) {
            Log.d(TAG, "Error: " + framework_err + "," + impl_err);
            mCurrentGlobalState = State.ERROR;
            mTargetState = State.ERROR;

            /* If an error handler has been supplied, use it and finish. */
            if (mOnErrorListener != null && mLocalMediaPlayer != null) {
                if (mOnErrorListener.onError(mLocalMediaPlayer.getLocalMediaPlayer(), framework_err,
                        impl_err)) {
                    return true;
                }
            }

            /* Otherwise, pop up an error dialog so the user knows that
             * something bad has happened. Only try and pop up the dialog
             * if we're attached to a window. When we're going away and no
             * longer have a window, don't bother showing the user an error.
             */
            if (getWindowToken() != null) {
                int messageId;
                // Only the progressive playback error gets its own message; every other code falls
                // back to the generic text.
                if (framework_err == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) {
                    messageId = android.R.string.VideoView_error_text_invalid_progressive_playback;
                } else {
                    messageId = android.R.string.VideoView_error_text_unknown;
                }

                new AlertDialog.Builder(getContext())
                        .setMessage(messageId)
                        .setPositiveButton(android.R.string.VideoView_error_button,
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        /* Inform the completion listener that the video is over. */
                                        if (mOnCompletionListener != null) {
                                            mOnCompletionListener
                                                    .onCompletion(mLocalMediaPlayer.getLocalMediaPlayer());
                                        }
                                    }
                                })
                        .setCancelable(false)
                        .show();
            }
            return true;
        }
    };

    /**
     * Stores the latest percentage for getBufferPercentage; attachGlobalMediaPlayer resets it to
     * 0.
     */
    public MediaPlayerStateWrapper.OnBufferingUpdateListener mBufferingUpdateListener = new MediaPlayerStateWrapper.OnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(MediaPlayerStateWrapper mp, int percent) {
            mCurrentBufferPercentage = percent;
        }
    };

    public TextureVideoView(Context context) {
        super(context);
        initVideoView();
    }

    public TextureVideoView(Context context, AttributeSet attrs) {
        // Delegates to the three-argument constructor, which has already run initVideoView.
        this(context, attrs, 0);
        initVideoView();
    }

    public TextureVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initVideoView();
    }

    /**
     * Replaces the local MediaPlayerWrapper of the view with the given one
     * and marks it as prepared.
     * @param player the MediaPlayerWrapper that will feed the view
     */
    public void setMediaPlayer(MediaPlayerWrapper player) {
        // Binds no surface or listeners itself; attachGlobalMediaPlayer does that when the texture
        // becomes available.
        this.mLocalMediaPlayer = player;
        mCurrentGlobalState = State.PREPARED;
    }

    /**
     * Creates a wrapper lazily; inside openVideo the field has just been nulled by releaseLocal,
     * so a fresh wrapper is made each time.
     */
    public MediaPlayerWrapper getMediaPlayer() {
        if (mLocalMediaPlayer == null) {
            mLocalMediaPlayer = new MediaPlayerWrapper();
        }
        return mLocalMediaPlayer;
    }

    private void initVideoView() {
        mVideoWidth = 0;
        mVideoHeight = 0;
        // On builds flagged as TV the view does not request focus at creation.
        if (!getResources().getBoolean(R.bool.webediads_player_is_TV)) {
            setFocusable(true);
            setFocusableInTouchMode(true);
            requestFocus();
        }
        mCurrentGlobalState = State.IDLE;
        mTargetState = State.IDLE;

        // Scale the view very slightly above 1
        setScaleX(1.0000001f);
        setScaleY(1.0000001f);
        setSurfaceTextureListener(this);
    }

    public void setVideoInfos(String title, String thumbnailHd, String thumbnailLd) {
        mTitle = title;
        mThumbnailHd = thumbnailHd;
        mThumbnailLd = thumbnailLd;
    }

    @Override
    public void setVideoPath(String path) {
        setVideoURI(Uri.parse(path));
    }

    public void setVideoURI(Uri uri) {
        setVideoURI(uri, null);
    }

    public void setVideoURI(Uri uri, Map<String, String> headers) {
        mUri = uri;
        mHeaders = headers;
        // A new source discards any seek queued for the previous one.
        mSeekWhenPrepared = 0;
        openVideo();
        requestLayout();
        invalidate();
    }

    @Override
    public void stopGlobalPlayback() {
        if (mLocalMediaPlayer != null
                && mLocalMediaPlayer.isPlaying()) {
            mLocalMediaPlayer.stop();
        }
    }

    /**
     * True in every state except ERROR, IDLE and PREPARING, so PREPARED, STARTED, PAUSED and
     * PLAYBACK_COMPLETE all allow direct calls on the player.
     */
    private boolean isInGlobalPlaybackState() {
        return (mLocalMediaPlayer != null && mCurrentGlobalState != State.ERROR &&
                mCurrentGlobalState != State.IDLE && mCurrentGlobalState != State.PREPARING);
    }

    private void openVideo() {
        if (mUri == null || mSurfaceHolder == null) {
            return;
        }
        // we shouldn't clear the target state, because somebody might have
        // called start() previously

        // Ask the music service to pause its playback
        Intent i = new Intent("com.android.music.musicservicecommand");
        i.putExtra("command", "pause");
        getContext().sendBroadcast(i);

        // Passing false keeps mTargetState, so a start requested earlier is carried out once the
        // new player is prepared.
        releaseLocal(false);
        try {
            // create the media player
            mLocalMediaPlayer = getMediaPlayer();

            // Listeners and surface must be bound before setDataSource and prepareAsync, or the
            // prepared callback could be missed.
            this.attachGlobalMediaPlayer();

            mLocalMediaPlayer.setDataSource(getContext(), mUri, mHeaders, mTitle, mThumbnailHd, mThumbnailLd);
            mLocalMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mLocalMediaPlayer.setScreenOnWhilePlaying(true);

            // A wrapper already in RELEASED cannot be prepared, so the error path is taken
            // instead.
            if (!State.RELEASED.equals(mLocalMediaPlayer.getState())) {
                mLocalMediaPlayer.prepareAsync();
                mCurrentGlobalState = State.PREPARING;
            } else {
                Log.w(TAG, "Released MediaPlayer, unable to open content: " + mUri);
                mCurrentGlobalState = State.ERROR;
                mTargetState = State.ERROR;
                /* Notify the error listener directly */
                mErrorListener.onError(mLocalMediaPlayer.getLocalMediaPlayer(), 13131313, 0);
            }
        } catch (Exception ex) {
            Log.w(TAG, "Unable to open content: " + mUri, ex);
            mCurrentGlobalState = State.ERROR;
            mTargetState = State.ERROR;
            /* Notify the error listener directly */
            mErrorListener.onError(mLocalMediaPlayer.getLocalMediaPlayer(), MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            return;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Both branches wrap the texture in a Surface and call openVideo; an existing player is first
     * bound to the new surface.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (mLocalMediaPlayer != null) {
            // here we need to attach the already initialized mLocalMediaPlayer
            // with this new view
            // to use this mediaplayer the surface must not be null
            mSurfaceHolder = new Surface(surface);

            attachGlobalMediaPlayer();
            openVideo();

        } else {
            mSurfaceHolder = new Surface(surface);
            openVideo();
        }
    }

    /**
     * Requires a non-null mLocalMediaPlayer and mSurfaceHolder; the info and pause listeners are
     * the client's own, the others are this view's internal handlers that update state before
     * forwarding.
     */
    private void attachGlobalMediaPlayer() {
        mLocalMediaPlayer.setSurface(mSurfaceHolder);

        mLocalMediaPlayer.setOnPreparedListener(mPreparedListener);
        mLocalMediaPlayer.setOnVideoSizeChangedListener(mSizeChangedListener);
        mLocalMediaPlayer.setOnCompletionListener(mCompletionListener);
        mLocalMediaPlayer.setOnErrorListener(mErrorListener);
        mLocalMediaPlayer.setOnInfoListener(mOnInfoListener);
        mLocalMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
        mLocalMediaPlayer.setOnPauseListener(mOnPauseListener);

        mCurrentBufferPercentage = 0;

        // Reinstalls the key listener so the back callback is active for the newly attached
        // player.
        this.setOnBackClickListener(onBackClickListener);

    }

    /**
     * Detaches the surface before onSurfaceTextureDestroyed releases it; an IllegalStateException
     * from a player in the wrong state is swallowed so destruction always continues.
     */
    public void pauseOnDestroy() {
        hasBeenDestroyed = true;
        if (mLocalMediaPlayer != null) {
            try {
                mLocalMediaPlayer.setSurface(null);
            } catch (IllegalStateException e){
                // ignored
            }

        }
    }

    @Override
    public void releaseLocal(boolean cleartargetstate) {
        if (mLocalMediaPlayer != null) {
            mLocalMediaPlayer.resetLocal();
            mLocalMediaPlayer.releaseLocal();
            mLocalMediaPlayer = null;
            mCurrentGlobalState = State.IDLE;
            if (cleartargetstate) {
                mTargetState = State.IDLE;
            }
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        this.pauseOnDestroy();
        if (mSurfaceHolder != null) {
            mSurfaceHolder.release();
            mSurfaceHolder = null;
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    /**
     * Resumes only when the client wants playback and the texture size equals the size stored by
     * setVideoSize, applying a queued seek first.
     */
    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        final boolean isPlaying = mTargetState == State.STARTED;
        final boolean sameSize = mVideoWidth == width && mVideoHeight == height;

        if (mLocalMediaPlayer != null && isPlaying && sameSize) {
            int seekTo = mSeekWhenPrepared;
            if (seekTo != 0) {
                seekTo(seekTo);
            }
            start();
        }
    }

    /**
     * Example with a 1080x1920 spec: heightDef = min(1920, 1080 / 1.778) = 607; a 4:3 video gives
     * heightRatio 810 >= 607, so the view becomes 809x607, while a 21:9 video gives 462 < 607 and
     * stays 1080x462.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);

        int heightDef = (int) Math.min(height, width / initialRatio);
        int heightRatio = (int) (width / videoRatio);

        // Before any size report mVideoWidth is 0, so the else branch sizes the view at width /
        // videoRatio, 16:9 by default.
        if (mVideoWidth > 0 && mVideoHeight > 0 && heightRatio >= heightDef) {
            width = (int) (heightDef * videoRatio);
            height = heightDef;
        } else {
            height = heightRatio;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    @Override
    public void setOnErrorListener(OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        this.mOnInfoListener = l;
    }

    public void setOnBackClickListener(OnBackClickListener l) {
        onBackClickListener = l;
        initBackListener();
    }

    public void setOnPauseListener(OnRemoteMediaPausedListener onPauseListener) {
        this.mOnPauseListener = onPauseListener;
    }


    /**
     * The key listener returns false, so the back key is never consumed and other handlers still
     * see it; the callback fires on key release only.
     */
    public void initBackListener() {
        if (!getResources().getBoolean(R.bool.webediads_player_is_TV)) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    if (onBackClickListener != null) {
                        onBackClickListener.onBackClicked();
                    }
                }
                return false;
            }
        });
    }

    /**
     * Example: a 1920x1080 report on a 1080-wide view gives videoRatio 1.778, mVideoWidth 1080 and
     * mVideoHeight 607; before layout getWidth() is 0, so only the ratio changes and no layout is
     * requested.
     */
    public void setVideoSize(int width, int height) {
        if (width > 0 && height > 0) {
            videoRatio = width * 1.0f / height;

            mVideoWidth = this.getWidth();
            mVideoHeight = (int) (this.getWidth() / videoRatio);

            if (mVideoWidth != 0 && mVideoHeight != 0) {
                requestLayout();
            }

        }
    }

    /**
     * Example: desiredSize 800 with AT_MOST 600 returns 600, with EXACTLY 600 returns 600, and
     * with UNSPECIFIED returns 800.
     */
    public int resolveAdjustedSize(int desiredSize, int measureSpec) {
        int result = desiredSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                /* Parent says we can be as big as we want. */
                result = desiredSize;
                break;
            case MeasureSpec.AT_MOST:
                /* Parent says we can be as big as we want, up to specSize.
                 * Don't be larger than specSize.
                 */
                result = Math.min(desiredSize, specSize);
                break;
            case MeasureSpec.EXACTLY:
                // No choice. Do what we are told.
                result = specSize;
                break;
            default:
        }
        return result;
    }

    @Override
    public int getDuration() {
        // Returns -1 outside a playback state, while getCurrentPosition returns 0 in the same
        // case.
        if (isInGlobalPlaybackState()) {
            return mLocalMediaPlayer.getDuration();
        }
        return -1;
    }

    @Override
    public int getCurrentPosition() {
        if (isInGlobalPlaybackState()) {
            return mLocalMediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    /**
     * Outside a playback state the position is stored and applied by mPreparedListener or
     * onSurfaceTextureSizeChanged.
     */
    @Override
    public void seekTo(int msec) {
        if (isInGlobalPlaybackState()) {
            mLocalMediaPlayer.seekTo(msec);
            mSeekWhenPrepared = 0;
        } else {
            mSeekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return (mLocalMediaPlayer != null && isInGlobalPlaybackState() && mLocalMediaPlayer.isPlaying());
    }

    @Override
    public int getBufferPercentage() {
        if (mLocalMediaPlayer != null) {
            return mCurrentBufferPercentage;
        }
        return 0;
    }

    /**
     * These checks read the wrapper's own state rather than mCurrentGlobalState, which can differ
     * after setGlobalCurrentState.
     */
    public boolean isPaused() {
        return (mLocalMediaPlayer != null && isInGlobalPlaybackState()
                && State.PAUSED.equals(mLocalMediaPlayer.getState()));
    }

    public boolean isIdle() {
        return (mLocalMediaPlayer != null && State.IDLE.equals(mLocalMediaPlayer.getState()));
    }


    public boolean isCompleted() {
        return (mLocalMediaPlayer != null && State.PLAYBACK_COMPLETE.equals(mLocalMediaPlayer.getState()));
    }


    public boolean isStopped() {
        return (mLocalMediaPlayer != null && State.STOPPED.equals(mLocalMediaPlayer.getState()));
    }

    /**
     * To know if the current video-view has already been destroyed
     * @return true once the surface of this view has been destroyed
     */
    public boolean isDestroyed() {
        return hasBeenDestroyed;
    }

    /**
     * The target always becomes PAUSED, but the current state changes only if the player was
     * actually playing.
     */
    @Override
    public void pause() {
        if (isInGlobalPlaybackState()) {
            if (mLocalMediaPlayer.isPlaying()) {
                mLocalMediaPlayer.pause();
                mCurrentGlobalState = State.PAUSED;
            }
        }
        mTargetState = State.PAUSED;


    }

    public void suspend() {
        releaseLocal(false);
    }

    @Override
    public void resume() {
        openVideo();
    }


    /**
     * Before preparation only the target is set; mPreparedListener calls start again once the
     * player reaches PREPARED.
     */
    @Override
    public void start() {
        if (isInGlobalPlaybackState()) {
            mLocalMediaPlayer.start();
            mCurrentGlobalState = State.STARTED;
        }
        mTargetState = State.STARTED;
    }

    public State getGlobalCurrentState() {
        return mCurrentGlobalState;

    }

    public void setGlobalCurrentState(State mCurrentGlobalState) {
        this.mCurrentGlobalState = mCurrentGlobalState;
    }

    public State getTargetState() {
        return mTargetState;
    }


    public boolean isAttached() {
        return getParent() != null;
    }
}
