package tv.melsadex.sdk.adContent.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.adserver.adData.VastAdContentData;
import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.AdContentListener;
import tv.melsadex.sdk.adContent.video.ui.player.MelsadexVideoPlayer;
import tv.melsadex.sdk.adContent.video.ui.player.MelsadexVideoPlayerListener;
import tv.melsadex.sdk.adContent.video.ui.player.vpaidPlayer.VPAIDPlayer;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;

/**
 * A video ad (VAST with a VPAID creative). PlayerState decides when to show, play, sound and end
 * from the ad's behaviour settings; the player's events are tracked and passed on.
 */
public class VideoAdContent extends AdContent implements MelsadexVideoPlayerListener {
    /** VAST error: general VPAID error. */
    private static final int VAST_ERROR_VPAID = 901;

    @Nullable
    protected VastAdContentData contentData;
    @Nullable
    protected MelsadexVideoPlayer videoPlayer;
    protected final PlayerState playerState = new PlayerState(this);
    @Nullable
    private BillableTrackingManager trackingManager;
    @Nullable
    protected AdContentListener videoAdListener;
    private boolean playerReady;
    private boolean started;

    public VideoAdContent(Context context, @NonNull MelsadexConfiguration configuration) {
        super(context, configuration);
    }

    public void setVideoAdListener(@Nullable AdContentListener videoAdListener) {
        this.videoAdListener = videoAdListener;
    }

    @Nullable
    public VastAdContentData getContentData() {
        return contentData;
    }

    @Nullable
    public MelsadexVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

    public boolean isPlayerReady() {
        return playerReady;
    }

    @Override
    public void setAdData(AdContentData adData) {
        super.setAdData(adData);
        contentData = (VastAdContentData) adData;
        trackingManager = new BillableTrackingManager(contentData);
        playerState.reset();
        playerState.configureBehavior();
    }

    @Override
    public void loadAd(AdContentData adContentData, boolean loadForFullscreen) {
        super.loadAd(adContentData, loadForFullscreen);
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        createPlayer();
    }

    private void createPlayer() {
        if (context == null || contentData == null || contentData.getMediaFile() == null) {
            return;
        }
        playerReady = false;
        started = false;
        VPAIDPlayer player = new VPAIDPlayer(context, contentData.getMediaFile(), contentData.getAdParameters(), this);
        player.init();
        player.preLoad();
        videoPlayer = player;
    }

    /** Loads the VPAID creative again, e.g. after its row view was recycled. */
    public void reloadVpaid() {
        if (videoPlayer != null) {
            videoPlayer.release();
        }
        createPlayer();
        if (videoPlayer != null && adContentView != null) {
            videoPlayer.attach(context, adContentView);
        }
    }

    @Override
    public void attachView(ViewGroup container) {
        super.attachView(container);
        if (videoPlayer != null) {
            videoPlayer.attach(context, container);
        }
        if (adContentView == null) {
            return;
        }
        if (adContentView.getSoundButton() != null) {
            adContentView.getSoundButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (videoPlayer != null && videoPlayer.isMuted()) {
                        playerState.requestUnMute(true);
                    } else {
                        playerState.requestMute(true);
                    }
                }
            });
        }
        if (adContentView.getCloseButton() != null) {
            adContentView.getCloseButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    skipAd();
                }
            });
        }
        if (adContentView.getPlaybutton() != null) {
            adContentView.getPlaybutton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playerState.setInView(true);
                    playerState.requestPlay();
                }
            });
        }
    }

    // region called by PlayerState

    public void showContainer() {
        if (preparedContent == null) {
            prepareContent();
        }
        if (adContentListener != null) {
            adContentListener.adRequestShowContainer();
        }
    }

    public void playVideo() {
        if (videoPlayer == null) {
            return;
        }
        videoPlayer.start();
    }

    public void pauseVideo() {
        if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    public void mute(boolean userInitiated) {
        if (videoPlayer == null) {
            return;
        }
        boolean wasMuted = videoPlayer.isMuted();
        videoPlayer.mute();
        if (adContentView != null && adContentView.getSoundButton() != null) {
            adContentView.getSoundButton().setMuted(true);
        }
        if (!wasMuted && userInitiated) {
            if (trackingManager != null) {
                trackingManager.trackMute(context);
            }
            if (videoAdListener != null) {
                videoAdListener.adDidMute();
            }
        }
    }

    public void unmute(boolean userInitiated) {
        if (videoPlayer == null) {
            return;
        }
        boolean wasMuted = videoPlayer.isMuted();
        videoPlayer.unMute(userInitiated ? 1 : 0);
        if (adContentView != null && adContentView.getSoundButton() != null) {
            adContentView.getSoundButton().setMuted(false);
        }
        if (wasMuted && userInitiated) {
            if (trackingManager != null) {
                trackingManager.trackUnmute(context);
            }
            if (videoAdListener != null) {
                videoAdListener.adDidUnmute();
            }
        }
    }

    public void showEndscreen() {
        ended = true;
        if (adContentView != null) {
            adContentView.showEndScreen(configuration.endScreenMode);
        }
    }

    public void endWithoutEndscreen() {
        ended = true;
        requestHideContainer();
    }

    public void showStartClick(boolean show) {
        if (adContentView != null && adContentView.getPlaybutton() != null) {
            adContentView.getPlaybutton().setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    // endregion

    @Override
    public void onFocusChanged(boolean isInFocus) {
        playerState.setInView(isInFocus);
        playerState.onThresholdReached(isInFocus);
    }

    @Override
    public void onReady() {
        playerState.applyState();
    }

    @Override
    public boolean supportsSkip() {
        return true;
    }

    @Override
    public boolean supportsClose() {
        return true;
    }

    @Override
    public boolean supportsFullscreen() {
        return false;
    }

    @Override
    public void skipAd() {
        super.skipAd();
        pauseVideo();
        if (trackingManager != null) {
            trackingManager.trackSkip(context);
        }
        if (adContentListener != null) {
            adContentListener.adDidSkip();
        }
        requestHideContainer();
    }

    @Override
    public void reset() {
        super.reset();
        pauseVideo();
        playerState.reset();
        if (contentData != null) {
            playerState.configureBehavior();
        }
    }

    @Override
    public void destroy() {
        if (videoPlayer != null) {
            videoPlayer.release();
            videoPlayer = null;
        }
        playerReady = false;
        super.destroy();
        videoAdListener = null;
    }

    // region MelsadexVideoPlayerListener

    @Override
    public void onPlayerPrepared() {
        playerReady = true;
        if (adContentListener != null) {
            adContentListener.adDidLoad();
        }
        playerState.applyState();
    }

    @Override
    public void onPlayerStarted() {
        if (!started && trackingManager != null) {
            trackingManager.trackCreativeView(context);
            trackingManager.trackStart(context);
        }
        started = true;
        if (videoAdListener != null) {
            videoAdListener.adDidStart();
        }
    }

    @Override
    public void onPlayerPaused() {
        if (trackingManager != null) {
            trackingManager.trackPause(context);
        }
        if (videoAdListener != null) {
            videoAdListener.adDidPause();
        }
    }

    @Override
    public void onPlayerResumed() {
        if (trackingManager != null) {
            trackingManager.trackResume(context);
        }
        if (videoAdListener != null) {
            videoAdListener.adDidResume();
        }
    }

    @Override
    public void onPlayerProgress(long elapsedMs) {
        if (trackingManager != null) {
            trackingManager.trackProgress(context, elapsedMs);
        }
    }

    @Override
    public void onFirstQuartile() {
        if (trackingManager != null) {
            trackingManager.trackFirstQuartile(context);
        }
    }

    @Override
    public void onMidpoint() {
        if (trackingManager != null) {
            trackingManager.trackMidPoint(context);
        }
    }

    @Override
    public void onThirdQuartile() {
        if (trackingManager != null) {
            trackingManager.trackThirdQuartile(context);
        }
    }

    @Override
    public void onPlayerComplete() {
        if (trackingManager != null) {
            trackingManager.trackComplete(context);
        }
        if (videoAdListener != null) {
            videoAdListener.adDidStop();
        }
        playerState.requestEnd();
    }

    @Override
    public void onImpression() {
        if (trackingManager != null) {
            trackingManager.trackImpression(context);
        }
    }

    @Override
    public void onPlayerTouched(boolean fromCreative) {
        // A tap on the video opens the click-through page; taps around it are ignored.
        if (!fromCreative && contentData != null && contentData.getClickThroughUrl() != null) {
            if (trackingManager != null) {
                trackingManager.trackClick(context);
            }
            onUrlOpened(contentData.getClickThroughUrl(), true, true);
        }
    }

    @Override
    public void onPlayerError(Exception exception) {
        if (contentData != null) {
            contentData.trackErrorCode(context, VAST_ERROR_VPAID);
        }
        if (adContentListener != null) {
            adContentListener.adPlayerError(exception);
        }
    }

    @Override
    public void onVideoMetadata(int width, int height, float density) {
        if (adContentView != null && height > 0) {
            adContentView.setRatio((float) width / height);
        }
    }

    /** VPAID events: values of AdClickThru are the URL and whether the player opens it. */
    @Override
    public void onVpaidEvent(String eventType, String[] values) {
        switch (eventType) {
            case "AdClickThru":
                if (trackingManager != null) {
                    trackingManager.trackClick(context);
                }
                String url = values.length > 0 && values[0] != null && !values[0].isEmpty() ? values[0]
                        : contentData != null ? contentData.getClickThroughUrl() : null;
                if (url != null && values.length > 1 && Boolean.parseBoolean(values[1])) {
                    onUrlOpened(url, true, true);
                }
                break;
            case "AdSkipped":
            case "AdUserClose":
                skipAd();
                break;
            case "AdExpandedChange":
                if (trackingManager != null) {
                    if (expanded) {
                        trackingManager.trackVastCollapse(context);
                    } else {
                        trackingManager.trackVastExpand(context);
                    }
                }
                break;
            case "AdSkippableStateChange":
                if (videoAdListener != null) {
                    videoAdListener.adSkipButtonDidShow();
                }
                break;
            default:
                break;
        }
    }

    // endregion
}
