package com.gardenor.webediads.player.layers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gardenor.util.network.NetworkUtil;
import com.gardenor.webediads.player.debug.LocalyticsDebug;
import com.gardenor.webediads.player.interfaces.OnBackClickListener;
import com.gardenor.webediads.player.interfaces.OnRemoteMediaPausedListener;
import com.gardenor.webediads.player.interfaces.OnVolumeChangedListener;
import com.gardenor.webediads.player.interfaces.PlayerInterface;
import com.gardenor.webediads.player.models.MediaData;
import com.gardenor.webediads.player.models.PercentProgressionChecker;
import com.gardenor.webediads.player.models.PlaybackLocation;
import com.gardenor.webediads.player.models.PlayerEvent;
import com.gardenor.webediads.player.models.PlayerParams;
import com.gardenor.webediads.player.models.StepProcess;
import com.gardenor.webediads.player.models.UiConfiguration;
import com.gardenor.webediads.player.models.tags.ga.CustomDimensions;
import com.gardenor.webediads.player.models.tags.ga.CustomMetrics;
import com.gardenor.webediads.player.models.tags.ga.TaggingGA;
import com.gardenor.webediads.player.models.tags.global.PercentTracking;
import com.gardenor.webediads.player.models.tags.krux.KruxEvent;
import com.gardenor.webediads.player.models.tags.krux.KruxSummary;
import com.gardenor.webediads.player.models.tags.krux.TaggingKrux;
import com.gardenor.webediads.player.models.tags.loca.LocalyticsEvent;
import com.gardenor.webediads.player.tv.NowPlayingUtils;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper;
import com.gardenor.webediads.player.util.MediaPlayerWrapper;
import com.gardenor.webediads.player.vast.VASTClient;
import com.gardenor.webediads.player.views.LoadingScreen;
import com.gardenor.webediads.player.views.TextureVideoView;

import fr.gardenor.android.player.R;

import java.util.Arrays;
import java.util.List;

import org.torroza.sourcekit.util.HttpTools;
import org.torroza.sourcekit.vast.model.TRACKING_EVENTS_TYPE;
import org.torroza.sourcekit.vast.model.VASTModel;

/**
 * Abstract class that every layer should inherit
 */
public abstract class Layer implements LoadingScreen.OnCancelLoadingListener, View.OnClickListener, OnBackClickListener, MediaPlayerStateWrapper.OnPreparedListener {

    public static final String TAG = "Layer";

    public boolean isReleased = false;
    public boolean isStartEventSent = false;
    public static final int UPDATE_DELAY = 1000;

    public static final String VAST_ERROR = "com.gardenor.webediads.player.vastError";
    public static final String VAST_URL = "com.gardenor.webediads.player.vastUrl";
    public static final String LAYER_TYPE = "com.gardenor.webediads.player.layerType";
    public static final String VAST_ERROR_ACTION = "com.gardenor.webediads.player.action.VAST_ERROR";

    /**
     * Whether the player start event has already been sent in this process.
     */
    public static boolean isPlayerStartEventSent;

    // UI
    public RelativeLayout rootView;
    public TextureVideoView videoView;
    public LoadingScreen loadingScreen;
    public OnVolumeChangedListener onVolumeChangedListener;

    // Other properties
    public PlayerInterface playerInterface;
    public PlayerParams playerParams;
    public VASTModel vastModel;
    public MediaData mMediaData;

    public int latestPercentProgression;

    public KruxSummary kruxSummary;

    @SuppressLint("NewApi")
    public MediaSession mSession;

    public VolumeKeyReceiver keyReceiver;

    /**
     * The constructor of the Abstract class Layer.
     *
     * <p>
     * Every layer should inherit the class and use the same binding with
     * the Player Interface Class (implements on it)
     * </p>
     *
     * @param view            The view of the layer
     * @param listener        The interface of the player with the player activity
     * @param params          All parameters to configure the Player
     */
    public Layer(View view, PlayerInterface listener, PlayerParams params) {
        this.playerInterface = listener;
        this.playerParams = params;
        this.rootView = (RelativeLayout) view;

        // The flag is static, so this GA "starts" event goes out once per process across every
        // layer, not once per layer. It is set before raising, so re-entry cannot send it twice.
        // It runs before videoView is looked up, so getCustomMetrics must keep its null check on
        // the video view.
        if (!isPlayerStartEventSent) {
            isPlayerStartEventSent = true;
            this.raiseGoogleAnalyticsEvent("video-player", "starts");
        }

        this.videoView = (TextureVideoView) view.findViewById(R.id.webediads_player_video_view);
        this.loadingScreen = (LoadingScreen) view.findViewById(R.id.webediads_player_loading_screen);
        this.loadingScreen.skin(params.getUiConfiguration());
        this.loadingScreen.setOnCancel(this);
        // loadingScreen must be assigned before this call, because showLoadingScreen uses it. If
        // the video view is attached, it is also swapped here through blackScreen.
        showLoadingScreen();
        // Listeners are bound here even when blackScreen returned early. When blackScreen did swap
        // the view, the binding runs a second time on that same new view.
        onVideoViewChanged();
    }

    /**
     * Replaces the video view with a fresh instance if it is attached.
     */
    private void blackScreen() {
        // A view without a parent cannot be swapped in place, so the current instance is kept.
        if (!getVideoView().isAttached())
            return;

        TextureVideoView oldVideoView = getVideoView();
        ViewGroup.LayoutParams videoViewLayoutParams = oldVideoView.getLayoutParams();

        // The replacement keeps the old id, the global state and the layout params, so lookups by
        // id and the position in the parent stay the same. No media player is moved across here,
        // unlike in onResume.
        TextureVideoView newVideoView = new TextureVideoView(oldVideoView.getContext());
        newVideoView.setId(oldVideoView.getId());
        newVideoView.setGlobalCurrentState(oldVideoView.getGlobalCurrentState());

        ViewGroup parentViewGroup = (ViewGroup) oldVideoView.getParent();
        parentViewGroup.removeView(oldVideoView);
        parentViewGroup.addView(newVideoView, videoViewLayoutParams);
        setVideoViewChange(newVideoView);
    }

    /**
     * Callback when the video is clicked
     * <p>
     * Override this method to specify the click action
     * </p>
     *
     * @param view the view that has been clicked
     */
    public void onClick(View view) {
    }

    /**
     * Callback when the Back is clicked
     * <p>
     * Override this method to specify the back click action
     * </p>
     */
    public void onBackClicked() {
    }

    private void setVolumeChangedListener() {
        unsetVolumeChangedListener();
        keyReceiver = new VolumeKeyReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        getContext().registerReceiver(keyReceiver, filter);
    }

    /**
     * keyReceiver is cleared after unregistering, so a second call does nothing.
     */
    private void unsetVolumeChangedListener() {
        if (keyReceiver != null) {
            getContext().unregisterReceiver(keyReceiver);
            keyReceiver = null;
        }
    }

    /**
     * Retrieve the player interface of the layer
     * Used to make the binding with the activity - raise events, errors, tags, etc.
     *
     * @return the player interface
     */
    public PlayerInterface getPlayerInterface() {
        return playerInterface;
    }

    /**
     * Get the layer context from the rootView
     *
     * @return the context of the layer
     */
    public Context getContext() {
        return rootView.getContext();
    }

    /**
     * Get the layer Resources from the rootView of the root View
     *
     * @return the Resources from the layer
     */
    public Resources getResources() {
        return rootView.getResources();
    }

    public UiConfiguration getUiConfiguration() {
        return playerParams.getUiConfiguration();
    }

    /**
     * Retrieve the loaded VAST model
     *
     * @return the current Vast Model from the Layer
     */
    public VASTModel getVastModel() {
        return vastModel;
    }

    public void setVastModel(VASTModel vastModel) {
        this.vastModel = vastModel;

        String vastAdId = "";
        if (vastModel == null) {
            vastAdId += "vast null";
        } else {
            // getAdId is appended once per counted ad; a null model is logged as "vast null".
            for (int i = 0; i < vastModel.getCountAd(); i++) {
                vastAdId += vastModel.getAdId() + " ";
            }
        }
        LocalyticsDebug.logEvent("set vastmodel", vastAdId);
        LocalyticsDebug.logEvent("set vastmodel", Thread.currentThread().getStackTrace());
        Log.d("set vastmodel", vastAdId);
        Log.d("set vastmodel", Arrays.toString(Thread.currentThread().getStackTrace()));
    }

    /**
     * Retrieve the video view associated to the layer
     *
     * @return the video view
     */
    public TextureVideoView getVideoView() {
        return videoView;
    }

    public void setVideoView(TextureVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Replaces the video view with a new instance and rebinds its listeners.
     *
     * @param newVideoView the new instance of the video view
     */
    public void setVideoViewChange(TextureVideoView newVideoView) {
        setVideoView(newVideoView);
        onVideoViewChanged();
    }

    /**
     * Retrieve the current step according to the layer type
     * Override this method if a new layer is created.
     *
     * @return The current step of the process
     */
    public StepProcess getCurrentStep() {
        // Any layer type not matched here gets null. play() calls equals on the result, so such a
        // layer must override this method.
        if (this instanceof ImaPrerollPlayerLayer) {
            return StepProcess.PREROLL;
        } else if (this instanceof PostrollPlayerLayer) {
            return StepProcess.POSTROLL;
        } else if (this instanceof MainPlayerLayer) {
            return StepProcess.CONTENT;
        }
        return null;
    }

    /**
     * Retrieve VAST URL according to the layer type
     * Override this method if a new layer is created.
     *
     * @return The vast URL
     */
    public String getCustomDimensionVastURL() {
        // Only preroll and postroll layers have a VAST URL; the content layer yields null, so no
        // VAST URL dimension is added.
        if (this instanceof ImaPrerollPlayerLayer) {
            return playerParams.getContentMedia().getPrerollVastUrl();
        } else if (this instanceof PostrollPlayerLayer) {
            return playerParams.getContentMedia().getPostrollVastUrl();
        }
        return null;
    }

    /**
     * Retrieve the current Quality of the main layer
     * Override this method if a new layer is created. Set that to null by default.
     *
     * @return the current Quality of the video
     */
    public String getCustomDimensionVideoPlayingQuality() {
        if (this instanceof MainPlayerLayer) {
            return ((MainPlayerLayer) this).mCurrentQuality;
        }
        return null;
    }

    /**
     * Retrieve the current video Title
     * Override this method if a new layer is created.
     *
     * @return the title of the video being played, or null
     */
    public String getCustomDimensionVideoPlayingTitle() {
        // Postroll takes its title from the VAST postroll ad parameters and the main layer from
        // the content media. Every other layer, preroll included, yields null.
        if (this instanceof PostrollPlayerLayer) {
            PostrollPlayerLayer playerLayer = (PostrollPlayerLayer) this;
            if (playerLayer.getVastModel() != null && playerLayer.getVastModel().getPostrollAdParameters() != null && playerLayer.getVastModel().getPostrollAdParameters().getTitle() != null) {
                return playerLayer.getVastModel().getPostrollAdParameters().getTitle();
            }
        } else if (this instanceof MainPlayerLayer) {
            if (playerParams != null && playerParams.getContentMedia() != null && playerParams.getContentMedia().getContentTitle() != null) {
                return playerParams.getContentMedia().getContentTitle();
            }
        }
        return null;
    }

    /**
     * Used for create the appropriate Custom Dimensions
     *
     * @return the custom dimensions
     */
    public CustomDimensions getCustomDimensions() {
        CustomDimensions customDimensions = new CustomDimensions();
        if (playerParams.getContentMedia().getContentTitle() != null) {
            customDimensions.putVideoTitle(playerParams.getContentMedia().getContentTitle());
        }
        String videoPlayingTitle = getCustomDimensionVideoPlayingTitle();
        if (videoPlayingTitle != null) {
            customDimensions.putVideoPlayingTitle(videoPlayingTitle);
        }
        String vastUrl = getCustomDimensionVastURL();
        if (vastUrl != null) {
            customDimensions.putVastUrl(vastUrl);
        }
        String videoPlayingQuality = getCustomDimensionVideoPlayingQuality();
        if (videoPlayingQuality != null) {
            customDimensions.putVideoPlayingQuality(videoPlayingQuality);
        }
        return customDimensions;
    }

    /**
     * Used for update and create the appropriate Custom Metrics
     *
     * @return the custom metrics
     */
    public CustomMetrics getCustomMetrics() {
        CustomMetrics customMetrics = new CustomMetrics();
        // A duration of -1 means none is known, and the metric is then left out. The null check
        // matters when this is reached from the constructor, before videoView is set.
        if (getVideoView() != null && getVideoView().getDuration() != -1) {
            customMetrics.putVideoPlayingLength(getVideoView().getDuration());
        }
        return customMetrics;
    }

    /**
     * Raises a crash event toward Google Analytics with the crash details
     */
    public void raiseGoogleAnalyticsEventCrash(String category, String action, String crashDetails) {
        // Skips building dimensions and metrics entirely when no GA ids are configured.
        if (!PlayerParams.hasGoogleAnalyticsIds()) {
            return;
        }
        CustomDimensions customDimensions = getCustomDimensions();
        customDimensions.putCrashDetails(crashDetails);
        raiseGoogleAnalyticsEvent(customDimensions, getCustomMetrics(), category, action, playerParams.getContentMedia().getQualityMedias());
    }


    /**
     * Retrieve the handler of the layer
     *
     * @return the layer handler
     */
    public LayerHandler getHandler() {
        return mHandler;
    }

    /**
     * The no-argument Handler constructor binds to the Looper of the thread that creates it. This
     * field is initialised with the Layer, so a Layer must be built on a thread that has a Looper.
     */
    protected class LayerHandler extends Handler {
        private static final int HANDLE_EACH_SECOND = 1;
        private static final int HANDLE_VAST_TRACKING_EVENTS = 5;

        public void sendTrackingEvent(TRACKING_EVENTS_TYPE type) {
            // Tracking events are handled on the handler's thread, not the caller's. They are
            // dropped if no VAST model is set when the message is handled.
            Message m = obtainMessage(HANDLE_VAST_TRACKING_EVENTS, type);
            sendMessage(m);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_EACH_SECOND:
                    // Every UPDATE_DELAY (1 sec), call this
                    removeMessages(HANDLE_EACH_SECOND);
                    // Any queued tick was just removed, so calling startEachSecondTimer twice
                    // still leaves only one chain of ticks. When the video is not playing, no tick
                    // is rescheduled, and the chain stays stopped until startEachSecondTimer runs
                    // again.
                    int currentPosition = getVideoView().getCurrentPosition();
                    if (getVideoView().isPlaying()) {
                        eachSecondProgress(currentPosition);
                        if (continueUpdate()) {
                            // align the next tick on the next full second of playback
                            int delay = (1000 - (currentPosition % 1000));
                            // The existing comment's alignment, in numbers: at 2300 ms the delay
                            // is 700 ms, so the next tick lands at 3000. At exactly 3000 ms the
                            // delay is a full 1000 ms, never 0.
                            sendMessageDelayed(obtainMessage(HANDLE_EACH_SECOND), delay);
                        }
                    }
                    break;

                //VAST Tracking Events to hit
                case HANDLE_VAST_TRACKING_EVENTS:
                    if (getVastModel() != null) {
                        handleTrackingEvents((TRACKING_EVENTS_TYPE) msg.obj);
                    }
                    break;

                default:
                    // Subclass message codes must avoid 1 and 5, since those two are consumed
                    // above and never reach handleMessages.
                    handleMessages(msg);
                    break;
            }
        }
    }

    /**
     * override this method of perform actions or updates every UPDATE_DELAY (1 sec)
     *
     * @return true if you want to continue this code, false to stop handling this code
     * The return is taken into account only when there is a message sent.
     */
    public boolean continueUpdate() {
        return true;
    }

    public PlaybackLocation getPlaybackLocation() {
        return getVideoView().getMediaPlayer().getPlayBackLocation();
    }

    /**
     * check if the video is playing localy
     */
    public boolean isPlaybackLocal() {
        // The constant is compared first, so a null location counts as neither local nor remote.
        return PlaybackLocation.LOCAL.equals(getPlaybackLocation());
    }

    /**
     * check if the video is playing on a remote device (Cast)
     */
    public boolean isPlaybackRemote() {
        return PlaybackLocation.REMOTE.equals(getPlaybackLocation());
    }

    /**
     * override this method of perform actions or updates on the content every UPDATE_DELAY (1 sec)
     * callback can be used for VAST TrackingEVENT.PROGRESS OR Tagging TRACKING
     */
    public void eachSecondProgress(int progress) {

    }

    /**
     * Method to override in each layer to handle the different event and messages sent to the {@link LayerHandler}
     *
     * @param msg, the Message sent to the {@link LayerHandler}
     */
    public void handleMessages(Message msg) {
    }

    /**
     * Method to override in each layer to handle the different TrackingEvent sent to the {@link LayerHandler}
     *
     * @param type the log event type to handle when reached
     */
    public void handleTrackingEvents(TRACKING_EVENTS_TYPE type) {
    }

    public LayerHandler mHandler = new LayerHandler();

    /**
     * Method to prepare the video player - configuration parameters, view itself, etc.
     */
    public void onVideoViewChanged() {
        getVideoView().setOnBackClickListener(this);
        // A remote pause goes through pause(), so it also stops the timer, reports the paused
        // session state and raises the Pause event.
        getVideoView().setOnPauseListener(new OnRemoteMediaPausedListener() {
            @Override
            public void onRemoteMediaPaused() {
                pause();
            }
        });
        // Listeners are held per view instance, so each replacement view needs this rebinding.
        getVideoView().setOnPreparedListener(this);
    }

    public void onPause() {
    }

    public void onResume() {
        // A destroyed view is replaced the same way blackScreen does it. The existing
        // MediaPlayerWrapper is moved to the new view and started, then setVideoViewChange rebinds
        // the listeners.
        if (videoView.isDestroyed()) {
            ViewGroup.LayoutParams videoViewLayoutParams = videoView.getLayoutParams();

            TextureVideoView newVideoView = new TextureVideoView(videoView.getContext());
            newVideoView.setId(videoView.getId());
            newVideoView.setGlobalCurrentState(videoView.getGlobalCurrentState());

            ViewGroup parentViewGroup = (ViewGroup) videoView.getParent();
            parentViewGroup.removeView(videoView);
            parentViewGroup.addView(newVideoView, videoViewLayoutParams);

            MediaPlayerWrapper wrapper = videoView.getMediaPlayer();
            newVideoView.setMediaPlayer(wrapper);
            wrapper.start();
            setVideoViewChange(newVideoView);
        }
        // While the loading screen is visible, resuming does not start playback.
        if (loadingScreen.getVisibility() != View.VISIBLE) {
            play();
        }
    }

    /**
     * method to call when we need to release the layer and everything related to it, remoing all listener, etc.
     */
    public void release() {
        isReleased = true;
        // Passing null unregisters the volume receiver, if one is registered.
        setOnVolumeChangedListener(null);
        getVideoView().setOnBackClickListener(null);
        stopEachSecondTimer();
        // The session is released only when one was created; mSession is not cleared afterwards.
        if (mSession != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSession.setActive(false);
            mSession.release();
        }
    }

    /**
     * default method to start playing the video
     */
    public void play() {
        //Initialisation of KruxSummary
        kruxSummary = new KruxSummary();
        kruxSummary.setStepProcess(getCurrentStep());
        if (!getCurrentStep().equals(StepProcess.CONTENT)) {
            if (getVastModel() != null) {
                kruxSummary.setVastAdId(getVastModel().getAdId());
            }

        }

        hideLoadingScreen();
        getVideoView().start();
        startEachSecondTimer();

        raisePlayerEvent(PlayerEvent.Play);

        // Start is raised once per media: setVideoURI clears this flag, so each new URI raises
        // Start again on its first play.
        if (!isStartEventSent) {
            isStartEventSent = true;
            raisePlayerEvent(PlayerEvent.Start);
        }
        // The media session is used only on TV builds from Lollipop on. The existing session is
        // passed in so the helper can reuse it.
        if (getResources().getBoolean(R.bool.webediads_player_is_TV) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSession = NowPlayingUtils.createMediaSession(getContext(), mSession);
            mSession.setActive(true);
            NowPlayingUtils.setMediaSessionState(mSession, PlaybackState.STATE_PLAYING, getVideoView().getCurrentPosition());
            NowPlayingUtils.updateMetadata(mSession, mMediaData);
        }
    }

    /**
     * Stop/pause the playing video
     */
    public void pause() {
        if (mSession != null) {
            // The paused state is reported with the playback position read before the view is
            // paused.
            NowPlayingUtils.setMediaSessionState(mSession, PlaybackState.STATE_PAUSED, getVideoView().getCurrentPosition());
        }
        getVideoView().pause();
        stopEachSecondTimer();
        raisePlayerEvent(PlayerEvent.Pause);
    }

    /**
     * Seek the video to the given position
     */
    public void seekTo(int progression) {
        getVideoView().seekTo(progression);
    }

    public void startEachSecondTimer() {
        mHandler.sendEmptyMessage(LayerHandler.HANDLE_EACH_SECOND);
    }

    public void stopEachSecondTimer() {
        mHandler.removeMessages(LayerHandler.HANDLE_EACH_SECOND);
    }

    /**
     * Stops the playback and sends the Krux summary
     */
    public void stop() {
        getVideoView().stopGlobalPlayback();
        stopEachSecondTimer();
        raisePlayerEvent(PlayerEvent.Stop);

        // The session is only deactivated here; release() is what releases it.
        if (mSession != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSession.setActive(false);
        }
        // The summary exists only if play ran at least once. Its percent comes from the latest
        // recorded progression through TaggingKrux.getSentPercent.
        if (kruxSummary != null) {
            kruxSummary.setProgressionPercent(TaggingKrux.getSentPercent(latestPercentProgression));
            Bundle bundle = new Bundle();
            bundle.putParcelable("WEBEDIADS_BUNDLE_KRUX_SUMMARY", kruxSummary);
            raiseKruxEvent(KruxEvent.SUMMARY, bundle);
        }

    }

    /**
     * called when loading screen is cancelled
     * Forwards the cancellation to the player interface
     */
    public void onCancelLoading() {
        if (playerInterface != null) {
            playerInterface.onCancelLoading();
        }
    }

    /**
     * Sets the interface to listen the video volume changes
     *
     * @param onVolumeChangedListener the interface to register callbacks
     */
    public void setOnVolumeChangedListener(OnVolumeChangedListener onVolumeChangedListener) {
        this.onVolumeChangedListener = onVolumeChangedListener;
        if (onVolumeChangedListener == null) {
            unsetVolumeChangedListener();
        } else {
            setVolumeChangedListener();
        }
    }

    /**
     * Override this method to determine if the receive volume extra intent match your rule
     * intent action is android.media.VOLUME_CHANGED_ACTION
     *
     * @param newVolume the new stream volume
     * @param oldVolume the previous stream volume
     */
    public void handleVolumeChanged(int newVolume, int oldVolume) {
        if (onVolumeChangedListener == null) {
            return;
        }

        // Only changes that cross zero notify: 0 to 3 unmutes and 4 to 0 mutes, while 2 to 5
        // raises nothing.
        if (oldVolume == 0 && newVolume > 0) {
            onVolumeChangedListener.onUnmute();
        } else if (oldVolume > 0 && newVolume == 0) {
            onVolumeChangedListener.onMute();
        }
    }

    /**
     * Raises an event toward activity
     */
    public void raisePlayerEvent(PlayerEvent playerEvent) {
        getPlayerInterface().onPlayerEvent(getCurrentStep(), playerEvent, null);

    }

    /**
     * Raises an event toward activity
     */
    public void raisePlayerEvent(PlayerEvent playerEvent, Bundle bundle) {
        getPlayerInterface().onPlayerEvent(getCurrentStep(), playerEvent, bundle);
    }

    /**
     * Raises an event toward Krux
     */
    public void raiseKruxEvent(KruxEvent kruxEvent) {
        getPlayerInterface().onTaggingKrux(kruxEvent, new Bundle());
    }

    /**
     * Raises an event toward Krux
     */
    public void raiseKruxEvent(KruxEvent kruxEvent, @Nullable Bundle bundle) {
        getPlayerInterface().onTaggingKrux(kruxEvent, bundle);
    }

    /**
     * Raises an event toward Localytics
     */
    public void raiseLocalyticsEvent(LocalyticsEvent localyticsEvent, Bundle bundle) {
        getPlayerInterface().onTaggingLocalytics(localyticsEvent, bundle);
    }

    /**
     * Raises an event toward Google Analytics
     */
    public void raiseGoogleAnalyticsEvent(String action) {
        if (!PlayerParams.hasGoogleAnalyticsIds()) {
            return;
        }
        raiseGoogleAnalyticsEvent(TaggingGA.getCategory(this), action, playerParams.getContentMedia().getQualityMedias());
    }

    /**
     * Raises an event toward Google Analytics
     */
    public void raiseGoogleAnalyticsEvent(String category, String action) {
        if (!PlayerParams.hasGoogleAnalyticsIds()) {
            return;
        }
        // The quality medias of the content are sent as the event label.
        raiseGoogleAnalyticsEvent(category, action, playerParams.getContentMedia().getQualityMedias());
    }

    /**
     * Raises an event toward Google Analytics
     */
    public void raiseGoogleAnalyticsEvent(String category, String action, String label) {
        if (!PlayerParams.hasGoogleAnalyticsIds()) {
            return;
        }
        raiseGoogleAnalyticsEvent(getCustomDimensions(), getCustomMetrics(), category, action, label);
    }

    /**
     * Raises an event toward Google Analytics
     */
    public void raiseGoogleAnalyticsEvent(CustomDimensions customDimensions, CustomMetrics customMetrics, String category, String action, String label) {
        getPlayerInterface().onTaggingGoogleAnalytics(customDimensions, customMetrics, category, action, label);
    }

    public abstract void setOrientation(int orientation);

    public void setVideoURI(String url) {
        isStartEventSent = false;
        // mMediaData is created only here, so setVideoInfos and onPrepared, which dereference it,
        // depend on this running first.
        getVideoView().setVideoURI(Uri.parse(url));
        mMediaData = new MediaData();
        mMediaData.setContentUrl(url);
    }

    public void setVideoInfos(String title, String posterHdUrl, String posterUrl) {
        getVideoView().setVideoInfos(title, posterHdUrl, posterUrl);
        mMediaData.setTitle(title);
        mMediaData.setPosterUrl(posterUrl);
        mMediaData.setPosterHdUrl(posterHdUrl);
        if (mSession != null) {
            NowPlayingUtils.updateMetadata(mSession, mMediaData);
        }
    }

    // The player is now prepared to be played
    public void onPrepared(MediaPlayerStateWrapper mediaPlayer) {
        int duration = getVideoView().getDuration();
        mMediaData.setDuration(duration);
        if (mSession != null) {
            NowPlayingUtils.updateMetadata(mSession, mMediaData);
        }
        // The checker stays null until the media is prepared, and it is rebuilt with the new
        // duration on every prepare.
        percentProgressionChecker = new PercentProgressionChecker(duration, PercentTracking.trackingPercentages);
    }

    /**
     * Checks which progression percent boundaries are reached
     */
    public PercentProgressionChecker percentProgressionChecker;

    //------------------------------------------------------------------------------
    // 			RELEASE
    //------------------------------------------------------------------------------

    public boolean isReleased() {
        return isReleased;
    }

    private class VolumeKeyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Bundle.getInt yields 0 for a missing key, so an absent extra is read as volume 0.
            Bundle extras = intent.getExtras();
            if (extras.getInt("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != AudioManager.STREAM_MUSIC) {
                return;
            }
            int streamValue = extras.getInt("android.media.EXTRA_VOLUME_STREAM_VALUE");
            int previousStreamValue = extras.getInt("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE");
            handleVolumeChanged(streamValue, previousStreamValue);
        }
    }

    public void showLoadingScreen() {
        loadingScreen.show();
        blackScreen();
    }

    public void hideLoadingScreen() {
        loadingScreen.hide();
    }

    public PlayerParams getPlayerParams() {
        return this.playerParams;
    }

    public static interface VastResponse {
        void onVastError(Exception e);

        void onVastSuccess();
    }

    public VastResponse vastResponse;

    public void setVastResponse(VastResponse vastResponse) {
        this.vastResponse = vastResponse;
    }

    public VastResponse getVastResponse() {
        return this.vastResponse;
    }

    public VASTClient.Response vastLoadingResponse = new VASTClient.Response() {
        @Override
        public void onVASTSuccess(VASTModel model) {
            String vastAdId = "";
            if (model == null) {
                vastAdId += "vast null";
            } else {
                for (int i = 0; i < model.getCountAd(); i++) {
                    vastAdId += model.getAdId() + " ";
                }
            }
            LocalyticsDebug.logEvent("vast response", "ok " + vastAdId);
            Log.d("vast response", "ok " + vastAdId);

            // The model is stored before onVastSuccess runs, so the callback can already read it
            // through getVastModel.
            setVastModel(model);
            if (getVastResponse() != null) {
                getVastResponse().onVastSuccess();
            }
            HttpTools.recordWID(getContext());
        }

        @Override
        public void onVASTError(Exception e) {
            LocalyticsDebug.logEvent("vast response", "failed");
            Log.w(TAG, "VAST failed", e);
            if (getVastResponse() != null) {
                getVastResponse().onVastError(e);
            }
        }
    };

    public void loadVastModel(String vastURL) {
        raiseGoogleAnalyticsEvent("video-player", "calls-vast");
        LocalyticsDebug.logEvent("vast load", vastURL);
        Log.d("vast load", vastURL);

        // The result arrives later through vastLoadingResponse, not as a return value.
        VASTClient vastClient = new VASTClient(vastLoadingResponse);
        vastClient.execute(vastURL);
    }

    /**
     * Broadcasts a VAST error locally with the layer type, the VAST URL and the error
     */
    public void sendVastErrorEvent(String vastURL, Throwable e) {
        // This is a local broadcast, so only receivers registered with LocalBroadcastManager in
        // this process get it, under VAST_ERROR_ACTION. The layer class name, the URL and the
        // throwable travel as extras.
        Intent intent = new Intent(VAST_ERROR_ACTION);
        intent.putExtra(LAYER_TYPE, getClass().getName());
        intent.putExtra(VAST_URL, vastURL);
        intent.putExtra(VAST_ERROR, e);
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        }
    }

    public void hitEventualBlackAd() {
        if (vastModel == null) {
            return;
        }
        // The impressions of the ads the model flags as bad are hit before those ads are removed.
        List<String> blackAdsName = vastModel.getBadAdImpression();

        NetworkUtil.hit(blackAdsName);

        if (blackAdsName != null && !blackAdsName.isEmpty()) {
            Log.d("Hitman", "ad with id = 0 " + blackAdsName.toString());
        }

        // The cache is cleared only when at least one bad ad was actually removed.
        if (vastModel.removeBadAd() > 0) {
            vastModel.clearCache();
        }

    }

}
