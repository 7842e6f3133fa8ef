/*
 * Hosts a video player that runs one step at a time: an optional preroll ad, the main content,
 * then an optional postroll, after which it either shows the next media's info or tells the host
 * the player has ended. Each step is a Layer kept in mCurrentLayer; the step's VideoInterface
 * callback releases it and starts the next one, so only one layer is current at a time. Parameters
 * come from the Builder or a saved Bundle and are merged into mConfig. A cast listener moves
 * playback to and from a remote device. Lifecycle hooks defer play(), delay pausing and record
 * exit reasons.
 */
package com.gardenor.webediads.player.fragments;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.CastMediaControlIntent;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.libraries.cast.companionlibrary.cast.VideoCastManager;
import com.google.android.libraries.cast.companionlibrary.cast.callbacks.VideoCastConsumerImpl;
import com.gardenor.util.screen.ImmersiveUtil;
import com.gardenor.util.screen.ScreenUtil;
import com.gardenor.webediads.player.activities.TargetActivity;
import com.gardenor.webediads.player.debug.LocalyticsDebug;
import com.gardenor.webediads.player.interfaces.PlayerInterface;
import com.gardenor.webediads.player.interfaces.VideoInterface;
import com.gardenor.webediads.player.layers.ImaPrerollPlayerLayer;
import com.gardenor.webediads.player.layers.Layer;
import com.gardenor.webediads.player.layers.MainPlayerLayer;
import com.gardenor.webediads.player.layers.PostrollPlayerLayer;
import com.gardenor.webediads.player.models.ContentMedia;
import com.gardenor.webediads.player.models.PlayerConfig;
import com.gardenor.webediads.player.models.PlayerEvent;
import com.gardenor.webediads.player.models.PlayerParams;
import com.gardenor.webediads.player.models.ResultAPI;
import com.gardenor.webediads.player.models.UiConfiguration;
import com.gardenor.webediads.player.models.VideoSummary;
import com.gardenor.webediads.player.models.tags.ga.GoogleAnalyticsIds;

import fr.gardenor.android.player.R;

import java.security.InvalidParameterException;

import org.torroza.sourcekit.util.HttpTools;
import org.torroza.sourcekit.vast.model.VASTModel;

/**
 * Must be attached to an activity or parent fragment that implements PlayerInterface, otherwise
 * onCreateView throws before inflating anything.
 */
public class PlayerFragment extends Fragment {

    public static final String ARG_PARAMS = "arg-params";

    /**
     * Set by destroy() and checked by the delayed pause runnable, so a runnable that fires after
     * teardown does not touch the layer.
     */
    public boolean isDestroyed = false;
    /**
     * Set when play() is called before the fragment is added; onViewCreated clears it and calls
     * play() again once the view exists.
     */
    public boolean delayPlay = false;
    /**
     * Read and cleared only in onRemoteMediaPlayerStatusUpdated, where a true value restarts the
     * workflow once the remote player reports it finished.
     */
    public boolean hasPendingCasting = false;

    public VideoCastManager mCastManager;
    /**
     * Null until the first play() reaches startWorkFlow; afterwards it is replaced by
     * startPreroll, startVideo or startPostroll.
     */
    public Layer mCurrentLayer;
    public MediaRouteButton mMediaRouteButton;

    /**
     * Never null; mergeParams accumulates values from every setArguments call, so params set
     * through the Builder and params restored from state end up in the same object.
     */
    @NonNull
    public PlayerConfig mConfig = new PlayerConfig();

    /**
     * Milliseconds that onPause waits before forcing a pause, giving onResume a window to cancel
     * it.
     */
    public static final int isPauseOrStopCheckDuration = 1000;
    public Handler pauseHandler;

    /**
     * Stays at -1 until onPause records the local playback position.
     */
    public int pausedPosition = -1;

    /**
     * Ends the main or postroll step. If more content follows, the main layer shows the next
     * media's info; otherwise the host gets onPlayerEnd. Nothing happens when no host implements
     * PlayerInterface.
     */
    private void close() {
        if (getPlayerInterface() != null) {
            if (mCurrentLayer instanceof MainPlayerLayer) {
                ((MainPlayerLayer) mCurrentLayer).fixControls();
            }
            if (!mConfig.getPlayerParams().isLastContentMedia()) {
                if (mCurrentLayer instanceof MainPlayerLayer) {
                    ((MainPlayerLayer) mCurrentLayer).showNextContentMediaInfo();
                }
            } else {
                getPlayerInterface().onPlayerEnd();
            }
        }
    }

    /**
     * Checks the activity before the parent fragment, so an activity that implements the interface
     * wins even when the parent fragment does too.
     */
    @Nullable
    private PlayerInterface getPlayerInterface() {
        if (getActivity() != null && getActivity() instanceof PlayerInterface) {
            return (PlayerInterface) getActivity();
        } else if (getParentFragment() != null && getParentFragment() instanceof PlayerInterface) {
            return (PlayerInterface) getParentFragment();
        }

        return null;
    }

    /**
     * Needs the inflated view to find the route button, so it runs from onViewCreated. Without
     * Play services it returns early and mCastManager stays as it was.
     */
    private void initChromecast() {
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity()) != ConnectionResult.SUCCESS) {
            // Google play service is not available, cast will not be used
            return;
        }

        // The cast manager is a process-wide singleton, so it is initialized only on first use and
        // later fragments reuse it.
        if (VideoCastManager.getInstance() == null) {
            VideoCastManager.initialize(getActivity().getApplicationContext(), CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID, TargetActivity.class, null)
                    .enableFeatures(31);
        }
        mCastManager = VideoCastManager.getInstance();

        mMediaRouteButton = getView().findViewById(R.id.webediads_player_media_route_buttonn);
        mMediaRouteButton.setVisibility(View.VISIBLE);
        mCastManager.addMediaRouterButton(mMediaRouteButton);
        // The consumer registered here is removed in destroy(); without that removal the singleton
        // would keep calling back into a dead fragment.
        mCastManager.addVideoCastConsumer(mVideoCastConsumer);
        mCastManager.reconnectSessionIfPossible(20);

        try {
            mCastManager.isRemoteMediaPlaying();
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Runs only when the main layer finishes. If a postroll follows, local playback is released
     * before the postroll layer takes the same view.
     */
    private void postrollOrEnd() {
        if (mCurrentLayer != null && mCurrentLayer instanceof MainPlayerLayer) {
            final MainPlayerLayer currentLayer = (MainPlayerLayer) mCurrentLayer;
            if (currentLayer.isPostrollFollowing()) {
                mCurrentLayer.getVideoView().releaseLocal(true);
                startPostroll(currentLayer.getVastModel(), currentLayer.getResultFromExternalAPI());
            } else {
                close();
            }
        }
    }

    private void startPostroll(@NonNull VASTModel vastModel, @Nullable ResultAPI resultFromExternalAPI) {
        if (isAdded()) {
            // The VAST model was preloaded by the main layer, and its iterator may have advanced,
            // so it is reset so the postroll starts from the first ad.
            vastModel.resetAdIterator();
            PostrollPlayerLayer postrollPlayerLayer = new PostrollPlayerLayer(getView(), getPlayerInterface(), mConfig.getPlayerParams(), new PostrollEvent(), getChildFragmentManager());
            postrollPlayerLayer.setVastModel(vastModel);
            postrollPlayerLayer.setResultFromExternalAPI(resultFromExternalAPI);
            mCurrentLayer = postrollPlayerLayer;
            postrollPlayerLayer.start();
        }
    }

    private void startPreroll() {
        if (isAdded()) {
            // Preroll is chosen by startWorkFlow only when the params carry a preroll VAST URL;
            // PrerollEvent hands off to startVideo when the ad completes.
            mCurrentLayer = new ImaPrerollPlayerLayer(getView(), getPlayerInterface(), mConfig.getPlayerParams(), new PrerollEvent());
        }
    }

    private void startVideo() {
        if (isAdded()) {
            MainPlayerLayer layer = new MainPlayerLayer(getView(), getPlayerInterface(), mConfig.getPlayerParams(), new MainVideoEvent(), getChildFragmentManager());
            mCurrentLayer = layer;

            LocalyticsDebug.logEvent("MainPlayerLayer init", Thread.currentThread().getStackTrace());
            LocalyticsDebug.logEvent("MainPlayerLayer init id", String.valueOf(System.identityHashCode(layer)));

            // Loads the postroll model while the main video runs, so postrollOrEnd can pass
            // getVastModel() straight to startPostroll.
            layer.preloadPostrollVastModel();
        }
    }

    /**
     * Entry point of the step chain. With invalid params it only logs, so mCurrentLayer stays
     * unchanged and a later play() tries again.
     */
    private void startWorkFlow() {
        if (!mConfig.getPlayerParams().isValid()) {
            // invalid configuration
            Log.e("WebediadsPlayer", "PlayerParams incomplet : id null ou url null");
        } else if (mConfig.getPlayerParams().hasPrerollVastUrl()) {
            startPreroll();
        } else {
            startVideo();
        }
    }

    /**
     * Cleanup only applies to local playback with a media player. It stops only from an active
     * state, releases only once, then releases the view's local player and detaches it. Cast
     * playback is left running.
     */
    public void destroy() {
        isDestroyed = true;
        if (mCastManager != null) {
            mCastManager.removeVideoCastConsumer(mVideoCastConsumer);
        }
        if (mCurrentLayer != null && mCurrentLayer.getVideoView().getMediaPlayer() != null && mCurrentLayer.isPlaybackLocal()) {
            if (!mCurrentLayer.getVideoView().isStopped() && !mCurrentLayer.getVideoView().isIdle() && !mCurrentLayer.getVideoView().isCompleted()) {
                mCurrentLayer.stop();
            }
            if (!mCurrentLayer.isReleased()) {
                mCurrentLayer.release();
            }
            mCurrentLayer.getVideoView().releaseLocal(true);
            mCurrentLayer.getVideoView().setMediaPlayer(null);
        }
    }

    /**
     * Returns -1 when no layer or video view exists yet.
     */
    public int getDuration() {
        if (mCurrentLayer != null && mCurrentLayer.getVideoView() != null) {
            return mCurrentLayer.getVideoView().getDuration();
        } else {
            return -1;
        }
    }

    public void handleImmersiveMode() {
        if (getActivity() == null) {
            return;
        }
        handleImmersiveMode(ScreenUtil.getScreenOrientation(getActivity()));
    }

    public boolean isPlaying() {
        return mCurrentLayer != null && mCurrentLayer.getVideoView() != null && mCurrentLayer.getVideoView().isPlaying();
    }

    /**
     * Records the click as the exit reason so onStop, which only fills in USER_EXIT when none is
     * set, keeps it.
     */
    public void notifyLayerClicked() {
        if (mCurrentLayer != null && mCurrentLayer instanceof MainPlayerLayer) {
            ((MainPlayerLayer) mCurrentLayer).getVideoSummary().setExitReason(VideoSummary.ExitReason.LAYER_CLICKED);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The layer and its listeners get the new orientation first, through setOrientation and a
        // Rotation event carrying it in extras, before immersive mode is reapplied below.
        if (mCurrentLayer != null) {
            mCurrentLayer.setOrientation(newConfig.orientation);

            final Bundle extras = new Bundle();
            extras.putInt("WEBEDIADS_BUNDLE_VIDEO_ROTATION_ORIENTATION", newConfig.orientation);
            mCurrentLayer.raisePlayerEvent(PlayerEvent.Rotation, extras);

            LocalyticsDebug.logEvent("orientation", (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) ? "landscape" : "portrait");
            if (mCurrentLayer instanceof MainPlayerLayer) {
                MainPlayerLayer layer = (MainPlayerLayer) mCurrentLayer;

                layer.getVideoSummary().setIsOrientationChanged(true);
                layer.getVideoSummary().setOrientation(newConfig.orientation);

                // When the params require it, the host supplies a new additional layout for the
                // current step on each rotation.
                if (getPlayerInterface() != null && mConfig.getPlayerParams().isRotationRequireNewAdditionalLayout()) {
                    layer.attachAdditionalLayout(getChildFragmentManager(), getPlayerInterface().getAdditionalLayout(mCurrentLayer.getCurrentStep()));
                }
            }
        }
        handleImmersiveMode(newConfig.orientation);
        super.onConfigurationChanged(newConfig);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Fails fast so every later getPlayerInterface() call during setup returns non-null.
        if (getPlayerInterface() == null) {
            throw new InvalidParameterException(PlayerFragment.class.getCanonicalName() + " requires its parent fragment or activity to implement " + PlayerInterface.class.getCanonicalName());
        }
        // Saved params go through the overridden setArguments(Bundle), which converts them to
        // PlayerParams and merges them into mConfig.
        if (savedInstanceState != null && savedInstanceState.containsKey(ARG_PARAMS)) {
            Bundle bundle = savedInstanceState.getBundle(ARG_PARAMS);
            setArguments(bundle);
        }

        LocalyticsDebug.init(getPlayerInterface());

        if (getActivity() != null) {
            getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
            // Keeps the screen on while the player fragment is in this activity.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

            HttpTools.init(getActivity(), "1.0");

            LocalyticsDebug.logEvent("Activity init id", String.valueOf(System.identityHashCode(getActivity())));
        }
        LocalyticsDebug.logEvent("Fragment init id", String.valueOf(System.identityHashCode(this)));

        return inflater.inflate(R.layout.webediads_player_main_fragment, container, false);
    }

    @Override
    public void onDestroy() {
        destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {

        // On TV devices at Lollipop or later, pause handling is skipped entirely: no cast UI
        // counter decrement, no delayed pause and no layer onPause.
        if (getResources().getBoolean(R.bool.webediads_player_is_TV) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // TV devices skip the pause handling
            super.onPause();
            return;
        }
        // Balances the incrementUiCounter in onResume.
        if (mCastManager != null) {
            mCastManager.decrementUiCounter();
        }
        // Local playback is not paused at once. The position is saved now and, if the fragment has
        // not resumed within 1000 ms, the runnable pauses and seeks back to it. For example, at
        // 42000 ms the layer is paused and returned to 42000 ms.
        if (mCurrentLayer != null && mCurrentLayer.isPlaybackLocal() && !mCurrentLayer.getVideoView().isStopped()) {
            pausedPosition = mCurrentLayer.getVideoView().getCurrentPosition();
            pauseHandler = new Handler();
            pauseHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Skips the pause when the fragment was destroyed or the video is already
                    // paused.
                    if (mCurrentLayer != null && !isDestroyed && !mCurrentLayer.getVideoView().isPaused()) {
                        mCurrentLayer.pause();
                        mCurrentLayer.getVideoView().seekTo(pausedPosition);
                    }
                }
            }, isPauseOrStopCheckDuration);
        }
        if (mCurrentLayer != null && getView() != null) {
            mCurrentLayer.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resuming within the 1000 ms window cancels the pending pause. Resuming after 600 ms
        // keeps playing; after 1500 ms the video has already been paused and seeked.
        if (pauseHandler != null) {
            pauseHandler.removeCallbacksAndMessages(null);
        }
        // Read again from the singleton, because the cast manager may have been created or
        // replaced while paused.
        mCastManager = VideoCastManager.getInstance();
        if (mCastManager != null) {
            mCastManager.incrementUiCounter();
        }
        if (mCurrentLayer != null && getView() != null) {
            mCurrentLayer.onResume();
        }
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the merged params under ARG_PARAMS so onCreateView can restore them after
        // recreation.
        if (mConfig != null && mConfig.getPlayerParams() != null) {
            Bundle bundle = mConfig.getPlayerParams().getBundle();
            outState.putBundle(ARG_PARAMS, bundle);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // record exit reason
        if (mCurrentLayer != null && mCurrentLayer instanceof MainPlayerLayer) {
            MainPlayerLayer currentLayer = (MainPlayerLayer) mCurrentLayer;
            // Keeps an exit reason set earlier, such as LAYER_CLICKED, and only defaults to
            // USER_EXIT.
            if (currentLayer.getVideoSummary().getExitReason() == null) {
                currentLayer.getVideoSummary().setExitReason(VideoSummary.ExitReason.USER_EXIT);
            }

            // ga video-postroll event
            if (currentLayer.canShowLanguet(currentLayer.getVideoView().getDuration(), currentLayer.getVideoView().getCurrentPosition())) {
                currentLayer.raiseGoogleAnalyticsEvent("video-postroll", "preview-overlay-close");
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Cast is only set up on non-TV devices, so on TV mCastManager stays unset until onResume
        // reads the singleton.
        if (!getResources().getBoolean(R.bool.webediads_player_is_TV)) {
            initChromecast();
        }

        // Applies immersive mode for the current orientation once the view exists, then replays
        // any play() call made before the fragment was added.
        handleImmersiveMode();
        if (delayPlay) {
            delayPlay = false;
            play();
        }
    }

    public void pause() {
        if (mCurrentLayer == null) {
            return;
        }

        mCurrentLayer.pause();
    }

    /**
     * Before the fragment is added the call is deferred. With no layer it starts the workflow.
     * With an existing layer it calls the layer's play only when playback is not local. An
     * existing local layer is left as is.
     */
    public void play() {
        if (!isAdded()) {
            delayPlay = true;
            return;
        }
        if (mCurrentLayer == null) {
            startWorkFlow();
        } else if (!mCurrentLayer.isPlaybackLocal()) {
            mCurrentLayer.play();
        }
    }

    /**
     * Only the main layer can jump to a position; the call is ignored during preroll or postroll.
     */
    public void play(int position) {
        if (mCurrentLayer instanceof MainPlayerLayer) {
            ((MainPlayerLayer) mCurrentLayer).launchVideoAtPosition(position);
        }
    }

    public void refreshUiConfiguration() {
        if (mCurrentLayer != null && mCurrentLayer instanceof MainPlayerLayer) {
            ((MainPlayerLayer) mCurrentLayer).refreshUiConfiguration();
        }
    }

    /**
     * Converts the Bundle to PlayerParams and merges it into mConfig rather than passing it to
     * super, so both framework restores and direct calls end up in mConfig.
     */
    @Override
    public void setArguments(Bundle args) {
        setArguments(new PlayerParams(args));
    }

    /**
     * Null is ignored and an empty code throws. A result is only passed on when its code matches
     * the ad parameters of the current layer's VAST model: for the postroll layer the next ad, for
     * the main layer the postroll ad. For example, code "abc" reaches a main layer whose postroll
     * ad code is "abc", while "xyz" is dropped.
     */
    public void setResultFromExternalAPI(ResultAPI resultFromExternalAPI) {
        if (resultFromExternalAPI == null) {
            return;
        } else if (resultFromExternalAPI.getCode() == null || resultFromExternalAPI.getCode().isEmpty()) {
            throw new IllegalArgumentException("Requested media code must be set");
        }

        LocalyticsDebug.log("media", resultFromExternalAPI.toString());

        if (mCurrentLayer instanceof PostrollPlayerLayer) {
            final PostrollPlayerLayer layer = (PostrollPlayerLayer) mCurrentLayer;
            if (layer.getVastModel().hasNextAdParameters() && resultFromExternalAPI.getCode().equals(layer.getVastModel().getNextPostrollAdParameters().getCode())) {
                layer.setResultFromExternalAPI(resultFromExternalAPI);
                LocalyticsDebug.logEvent("setResultFromExternalAPI", "transmit to postroll layer");
            }
        } else if (mCurrentLayer instanceof MainPlayerLayer) {
            final MainPlayerLayer layer = (MainPlayerLayer) mCurrentLayer;
            try {
                LocalyticsDebug.logEvent("setResultFromExternalAPI", "transmit to main layer");
                if (resultFromExternalAPI.getCode().equals(layer.getVastModel().getPostrollAdParameters().getCode())) {
                    layer.setResultFromExternalAPI(resultFromExternalAPI);
                }
            } catch (Exception e) {
                LocalyticsDebug.logEvent("CRASH MainPlayerLayer id", String.valueOf(System.identityHashCode(mCurrentLayer)));
                LocalyticsDebug.logEvent("CRASH Fragment id", String.valueOf(System.identityHashCode(this)));
                final String activityId = getActivity() == null ? "No more activity" : String.valueOf(System.identityHashCode(getActivity()));
                if (getActivity() != null) {
                    LocalyticsDebug.logEvent("CRASH Activity id", activityId);
                }
                if (getPlayerInterface() != null) {
                    getPlayerInterface().onCloseButtonClicked();
                }
            }
        }
    }

    /**
     * Cast callbacks, registered in initChromecast, that switch the current layer's media player
     * between local and remote playback.
     */
    public VideoCastConsumerImpl mVideoCastConsumer = new VideoCastConsumerImpl() {

        @Override
        public void onApplicationConnected(ApplicationMetadata appMetadata, String sessionId,
                                           boolean wasLaunched) {
            super.onApplicationConnected(appMetadata, sessionId, wasLaunched);
            Log.v("CAST", "" + mCastManager.getRemoteMediaPlayer());
            // A connection before any layer exists is only logged; playback is not transferred.
            if (mCurrentLayer == null) {
                return;
            }
            // Hands the cast manager to the layer's media player so playback moves to the remote
            // device, then reports Chromecast to player and analytics listeners.
            mCurrentLayer.getVideoView().getMediaPlayer().onChromeCastConnected(mCastManager);

            mCurrentLayer.raisePlayerEvent(PlayerEvent.Chromecast);
            mCurrentLayer.raiseGoogleAnalyticsEvent("chromecast");
            LocalyticsDebug.logEvent("chromecast", "start");
        }

        @Override
        public void onApplicationDisconnected(int errorCode) {
            super.onApplicationDisconnected(errorCode);
            // Hands playback back to the local video view only while the fragment is added.
            if (isAdded()) {
                mCurrentLayer.getVideoView().getMediaPlayer().onChromeCastDisconnected(mCurrentLayer.getVideoView());
            }
            LocalyticsDebug.logEvent("chromecast", "end");
        }

        @Override
        public void onCastAvailabilityChanged(boolean castAvailable) {
            // Hides the route button when no cast device is reachable.
            mMediaRouteButton.setVisibility(castAvailable ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onDisconnected() {
            super.onDisconnected();
            if (isAdded()) {
                mCurrentLayer.getVideoView().getMediaPlayer().onChromeCastDisconnected(mCurrentLayer.getVideoView());
            }
            LocalyticsDebug.logEvent("chromecast", "end");
        }

        @Override
        public void onRemoteMediaPlayerStatusUpdated() {
            final MediaStatus mediaStatus = mCastManager.getRemoteMediaPlayer().getMediaStatus();
            if (mediaStatus != null) {
                final boolean finishedPlaying = mediaStatus.getPlayerState() == MediaStatus.PLAYER_STATE_IDLE;
                // When the remote player is idle because it finished and a cast is pending, the
                // workflow restarts and the status is not forwarded to the layer.
                if (finishedPlaying && mediaStatus.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED && hasPendingCasting) {
                    hasPendingCasting = false;
                    startWorkFlow();
                    return;
                }
            }
            super.onRemoteMediaPlayerStatusUpdated();
            // Otherwise the status update goes to the current layer's media player when one
            // exists.
            if (mCurrentLayer != null && mCurrentLayer.getVideoView() != null && mCurrentLayer.getVideoView().getMediaPlayer() != null) {
                mCurrentLayer.getVideoView().getMediaPlayer().onRemoteMediaPlayerStatusUpdated(mCastManager);
            }
        }
    };

    /**
     * Used by the Builder before the fragment is attached; repeated calls merge rather than
     * replace.
     */
    public void setArguments(@NonNull PlayerParams params) {
        mConfig.mergeParams(params);
    }

    public void updateToolbarButton(@IdRes int id, @DrawableRes int drawableIcon) {
        if (mCurrentLayer != null && mCurrentLayer instanceof MainPlayerLayer) {
            ((MainPlayerLayer) mCurrentLayer).updateToolbarButton(id, drawableIcon);
        }
    }

    /**
     * Base for the three step callbacks: isAdded reflects the fragment, and onVideoAtPosition
     * jumps to another content media.
     */
    private abstract class PlayerFragmentVideoInterface implements VideoInterface {

        @Override
        public boolean isAdded() {
            return PlayerFragment.this.isAdded();
        }

        @Override
        public void onVideoAtPosition(final int position) {
            // The current layer is released before the range check, so an out-of-range position
            // leaves nothing playing. With 3 medias, position 2 restarts the workflow at the third
            // one, while 3 or -1 only releases.
            mCurrentLayer.release();
            if (position >= 0 && position < mConfig.getPlayerParams().getContentMedias().size()) {
                mConfig.getPlayerParams().setVideoPosition(position);
                startWorkFlow();
            }
        }
    }

    /**
     * When preroll completes, the main video starts.
     */
    public class PrerollEvent extends PlayerFragmentVideoInterface {

        @Override
        public void onStepCompleted() {
            mCurrentLayer.release();
            startVideo();
        }
    }

    /**
     * When the main video completes, the postroll starts if one follows; otherwise close() runs.
     */
    public class MainVideoEvent extends PlayerFragmentVideoInterface {

        @Override
        public void onStepCompleted() {
            mCurrentLayer.release();
            postrollOrEnd();
        }
    }

    /**
     * When the postroll completes, close() shows the next media's info or ends the player.
     */
    public class PostrollEvent extends PlayerFragmentVideoInterface {

        @Override
        public void onStepCompleted() {
            mCurrentLayer.release();
            close();
        }
    }

    /**
     * Only when fullscreen is enabled. Immersive mode is always cleared first and set again only
     * in landscape, so rotating to portrait leaves it off.
     */
    public void handleImmersiveMode(final int orientation) {
        if (mConfig.getUiConfiguration().isFullscreenEnabled() && getActivity() != null) {
            ImmersiveUtil.unsetImmersiveFullscreenMode(getActivity());
            final boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
            if (isLandscape) {
                ImmersiveUtil.setImmersiveFullscreenMode(getActivity(), true);
            }
        }
    }

    /**
     * Builder
     */

    public static class Builder {

        /**
         * Collects parameters before the fragment exists; build() merges them into the new
         * fragment's mConfig.
         */
        public PlayerParams extras;

        public Builder() {
            extras = new PlayerParams();
        }

        public PlayerFragment build() {
            final PlayerFragment playerFragment = new PlayerFragment();
            playerFragment.setArguments(extras);
            return playerFragment;
        }

        public Builder setChromecastImageHdUrl(String imageHdUrl) {
            extras.setChromecastImageHdUrl(imageHdUrl);
            return this;
        }

        public Builder setChromecastImageLdUrl(String imageLdUrl) {
            extras.setChromecastImageLdUrl(imageLdUrl);
            return this;
        }

        public Builder setContentMedia(ContentMedia media) {
            extras.setContentMedia(media);
            return this;
        }

        /**
         * Goes through a static PlayerParams setter instead of this builder's extras.
         */
        public Builder setGoogleAnalyticsIds(GoogleAnalyticsIds googleAnalyticsIds) {
            PlayerParams.setGoogleAnalyticsIds(googleAnalyticsIds);
            return this;
        }

        public Builder setPostrollMessage(@Nullable String message) {
            extras.setVideoPostrollMessage(message);
            return this;
        }

        public Builder setRotationRequireNewAdditionalLayout(boolean rotationRequireNewAdditionalLayout) {
            extras.setRotationRequireNewAdditionalLayout(rotationRequireNewAdditionalLayout);
            return this;
        }

        public Builder setUiConfiguration(UiConfiguration uiConfiguration) {
            extras.setUiConfiguration(uiConfiguration);
            return this;
        }

        public Builder setVideoFloatingText(@Nullable String floatingText) {
            extras.setFloatingText(floatingText);
            return this;
        }
    }
}
