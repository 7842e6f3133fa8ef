/*
 * Plays the VAST postroll ads that follow the content video, one after another, and reports their
 * tracking, analytics and Krux events. start() walks the VAST model: launchNextPostroll() picks
 * the best media file for the next ad and sets it on the video view, then onPrepared() builds the
 * per-second progression tracker and sends impressions. Both completion and errors go through
 * nextAdOrEnd(), which stops and calls start() again until no ad is left and postrollCompleted()
 * ends the step. A languet overlay shows either a countdown to the next postroll or the current
 * ad's title, and it is refreshed whenever the controls are shown or hidden. External API data for
 * the upcoming ad is held in resultFromExternalAPI and is copied into currentResultApi when that
 * ad starts.
 */
package com.gardenor.webediads.player.layers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.gardenor.util.network.NetworkUtil;
import com.gardenor.webediads.player.interfaces.OnVolumeChangedListener;
import com.gardenor.webediads.player.interfaces.PlayerInterface;
import com.gardenor.webediads.player.interfaces.VideoInterface;
import com.gardenor.webediads.player.models.PlayerEvent;
import com.gardenor.webediads.player.models.PlayerParams;
import com.gardenor.webediads.player.models.ResultAPI;
import com.gardenor.webediads.player.models.VideoProgressionTrackingEvents;
import com.gardenor.webediads.player.models.VideoSummary;
import com.gardenor.webediads.player.models.tags.ga.CustomMetrics;
import com.gardenor.webediads.player.models.tags.krux.KruxEvent;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper;
import com.gardenor.webediads.player.views.Languet;

import fr.gardenor.android.player.R;

import org.torroza.sourcekit.vast.model.TRACKING_EVENTS_TYPE;
import org.torroza.sourcekit.vast.model.VASTErrors;
import org.torroza.sourcekit.vast.model.VASTMediaFile;

public class PostrollPlayerLayer extends MainPlayerLayer implements
        OnVolumeChangedListener, Languet.OnLanguetClicked {

    /**
     * Built in onPrepared() from the current ad's tracking events and duration.
     * eachSecondProgress() reads it, so it has to exist before the first tick.
     */
    public VideoProgressionTrackingEvents videoProgressionTrackingEvents;
    /**
     * External API data for the ad playing now. launchNextPostroll() copies it from
     * resultFromExternalAPI, and the current-ad branch of the languet needs it to be non-null.
     */
    public ResultAPI currentResultApi;
    /**
     * Media file that getBestMedia() chose for the current ad, or null when the last attempt found
     * none.
     */
    public VASTMediaFile currentVastMediaFile;

    public PostrollPlayerLayer(View videoViewContainer, PlayerInterface playerInterface,
                               PlayerParams playerParams,
                               VideoInterface postrollLayerInterface,
                               FragmentManager supportFragmentManager) {
        super(videoViewContainer, playerInterface, playerParams,
                postrollLayerInterface, supportFragmentManager);
        // Mute and unmute from the volume control are forwarded as VAST tracking events.
        setOnVolumeChangedListener(this);
        // A languet click goes to clickAction(), which ends the whole postroll step and not only
        // the current ad.
        languet.setOnLanguetClicked(this);
    }

    @Override
    public void applyPlayerParams() {

    }

    @Override
    public void handleTagging(int currentPosition) {
        super.handleTagging(currentPosition);
    }

    @Override
    public void showFloatingText() {

    }

    @Override
    public void hideControls() {
        super.hideControls();

        // The languet is recomputed on both hide and show because the current-ad languet is shown
        // only while the controls are displayed.
        adjustPostRollMessageCountDown(getVideoView().getDuration(), getVideoView().getCurrentPosition());
    }

    @Override
    public void showControls() {
        super.showControls();

        adjustPostRollMessageCountDown(getVideoView().getDuration(), getVideoView().getCurrentPosition());
    }


    @Override
    public void adjustPostRollMessageCountDown(int videoDuration, int currentTime) {
        // Countdown branch: canShowLanguet() decides from the duration and position whether to
        // announce the next postroll, using that ad's title or an empty string.
        if (canShowLanguet(videoDuration, currentTime)) {
            String title = getVastModel().getNextPostrollAdParameters().getTitle();
            if (title == null) {
                title = "";
            }

            // Remaining time of the current ad in ms. For example, a 30000 duration at position
            // 22000 gives 8000 for the countdown text.
            String timeMessage = getCountDownMessage(videoDuration - currentTime);

            // The thumbnail comes from the data fetched for the upcoming ad. Until that data has
            // arrived, no image is loaded here.
            if (resultFromExternalAPI != null) {
                String imageURL = resultFromExternalAPI.getThumbnailURL();
                languet.loadImage(imageURL);
            }

            languet.show(timeMessage, title);
        }
        else if (getVastModel().hasAdParameters() && currentResultApi != null) {

            // This current-ad branch is reached only when the ad has parameters and
            // currentResultApi is set. If neither branch applies, the languet is left untouched.
            if(isControlDisplayed()) {
                String defaultTitle = getVastModel().getPostrollAdParameters().getTitle();
                if (defaultTitle == null) {
                    defaultTitle = "";
                }

                final String moreInfosString = getContext().getString(R.string.webediads_player_more_infos);
                final String titleWhenWatchingSomethingElse = getContext().getString(R.string.webediads_player_now_watching);

                String epsiodeImageURL = currentResultApi.getThumbnailURL();

                // TV layouts show the "now watching" label on white. Other layouts show the title
                // with the "more infos" text on the seek bar progress color.
                if (getResources().getBoolean(R.bool.webediads_player_is_TV)) {
                    languet.show(titleWhenWatchingSomethingElse, defaultTitle,
                            getResources().getColor(android.R.color.white));

                } else {
                    int languetBackgroundColor = getUiConfiguration()
                            .getColorSeekBarProgress();
                    languet.show(defaultTitle, moreInfosString, languetBackgroundColor);
                }
                languet.loadImage(epsiodeImageURL);
            }

            else {
                // When the controls are hidden, the current-ad languet goes away with them.
                languet.hide();
            }
        }
    }
    /*
        When user clicks on the languet we closed the postroll layer and go back to the content media
         */
    @Override
    public void onLanguetClicked() {
        clickAction();
    }

    /**
     * Sends click tracking and an analytics event, and opens the click-through URL when it is
     * non-empty. It then records a user exit, stops the ad, completes the postroll step and
     * signals a close, so any remaining ads are dropped.
     */
    public void clickAction() {
        NetworkUtil.hit(getVastModel().getClickTracking());
        raiseGoogleAnalyticsEvent("video-postroll", "overlay-clic");
        String clickThrough = getVastModel().getClickThrough();
        if (clickThrough != null && !clickThrough.isEmpty()) {
            Intent promotionLink = new Intent(Intent.ACTION_VIEW, Uri.parse(clickThrough));
            try {
                getContext().startActivity(promotionLink);
            } catch (ActivityNotFoundException e) {
                // If no app can open the URL, the failure is only logged and the exit still
                // proceeds.
                Log.w("PostrollLayer", "No activity to open click-through", e);
            }
        }
        getVideoSummary().setExitReason(VideoSummary.ExitReason.USER_EXIT);
        // The ad is stopped before the step is reported complete and the close is signalled to the
        // player.
        stop();
        postrollCompleted();
        getPlayerInterface().onCloseButtonClicked();
    }

    @Override
    public void eachSecondProgress(int currentPosition) {
        super.eachSecondProgress(currentPosition);

        // Asks the tracker for the progression hit URL that matches this position and hits it.
        String url = videoProgressionTrackingEvents.getProgressionHitURLWhen(currentPosition);
        NetworkUtil.hit(url);
    }

    public VASTMediaFile getCurrentVastMediaFile() {
        return currentVastMediaFile;
    }

    @Override
    public void handleTrackingEvents(TRACKING_EVENTS_TYPE eventsType) {

        NetworkUtil.hit(getVastModel().getTrackingEvent(eventsType));
    }

    @Override
    public CustomMetrics getCustomMetrics() {

        CustomMetrics customMetrics = super.getCustomMetrics();

        if (getVastModel() != null) {
            // The reported position is 1-based: the first ad, at index 0, is sent as 1.
            customMetrics.putVideoPostrollPosition(getVastModel().getCurrentAdIndex() + 1);
        }

        return customMetrics;
    }


    @Override
    public void onCompletion(MediaPlayerStateWrapper mp) {
        // A natural end marks the summary as completed with VIDEO_COMPLETED. The next ad then
        // starts or the step ends, and the play button is reset afterwards.
        getVideoSummary().setCompleted(true);
        getVideoSummary().setExitReason(VideoSummary.ExitReason.VIDEO_COMPLETED);
        nextAdOrEnd();
        buttonPlay.setSelected(false);
    }

    @Override
    public boolean onError(MediaPlayerStateWrapper mp, int what, int extra) {
        buttonPlay.setSelected(false);
        getVideoSummary().setExitReason(VideoSummary.ExitReason.ERROR);

        // The crash event carries the raw media player codes, for example "What : 1 Extra : 403".
        raiseGoogleAnalyticsEventCrash("video-postroll", "crash", "What : " + what + " Extra : " + extra);

        // Map the media player error to a VAST error code
        int errorCode;

        // Traced mapping: MEDIA_ERROR_IO or MALFORMED with extra 403 gives 403, and with any other
        // extra gives 405. Any "what" value not listed here also falls to 405.
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                errorCode = 405;
                break;
            case MediaPlayer.MEDIA_ERROR_MALFORMED:
            case MediaPlayer.MEDIA_ERROR_IO:
                if (extra == 403) {
                    errorCode = 403;
                } else {
                    errorCode = 405;
                }
                break;
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                errorCode = 402;
                break;
            case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                errorCode = 900;
                break;
            case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                errorCode = 401;
                break;
            default:
                errorCode = 405;
        }

        // The current ad's error URL is filled with the mapped code and hit before the layer moves
        // on.
        NetworkUtil.hit(VASTErrors.format(getVastModel().getErrorOnAd(), errorCode));

        Log.d("PostrollLayer", "Can't play video from ad " + getVastModel().getCurrentAdIndex());
        // An unplayable ad is passed over and the next one is tried, instead of the whole step
        // ending.
        nextAdOrEnd();
        return true;
    }


    public void setCurrentResultFromExternalAPI(ResultAPI currentResultApi) {
        this.currentResultApi = currentResultApi;
    }

    /**
     * Returns at once when there is no model or no ad left. A missing media file is reported as
     * onError(null, MEDIA_ERROR_IO, 403), which maps to code 403 and calls nextAdOrEnd(). Ads
     * without a usable file are therefore skipped one by one until one plays or the step
     * completes.
     */
    public void launchNextPostroll() {
        if (getVastModel() == null || !getVastModel().hasNextAd())
            return;
        reinitializeData();
        getVastModel().nextAd();
        currentVastMediaFile = getVastModel().getBestMedia(getContext());

        if (currentVastMediaFile == null) {
            onError(null, MediaPlayer.MEDIA_ERROR_IO, 403);
        } else {
            getHandler().sendTrackingEvent(TRACKING_EVENTS_TYPE.creativeView);

            // The result fetched for this ad while the previous one played becomes the current
            // ad's data.
            setCurrentResultFromExternalAPI(resultFromExternalAPI);

            // External data is requested, by code, only when a following ad exists and that ad has
            // parameters.
            if (getVastModel().hasNextAd() && getVastModel().hasNextAdParameters()) {
                getPlayerInterface().onExtraDataNeeded(getVastModel().getNextPostrollAdParameters().getCode());
            }

            setVideoURI(currentVastMediaFile.getValue());

            // Set information for the video player controls from the Vast / Timeline information

            if (currentResultApi != null) {
                // The title falls back to an empty string when the current ad has no parameters.
                setVideoInfos(getVastModel().getPostrollAdParameters() != null ? getVastModel().getPostrollAdParameters().getTitle() : "", currentResultApi.getHdImageURL(), currentResultApi.getThumbnailURL());
            }
            if (getVastModel().hasAdParameters()) {
                setVideoTitle(getVastModel().getPostrollAdParameters().getTitle());
            }
        }
    }

    @Override
    public void setResultFromExternalAPI(ResultAPI resultFromExternalAPI) {
        this.resultFromExternalAPI = resultFromExternalAPI;
    }

    /**
     * stop() then start(). Because start() either launches the next ad or completes the step, this
     * is how completion and errors move playback forward.
     */
    public void nextAdOrEnd() {
        stop();
        start();
    }

    /**
     * Hands control back through videoInterface once the ads have run out or the user has clicked
     * the ad.
     */
    public void postrollCompleted() {
        videoInterface.onStepCompleted();
    }

    @Override
    public boolean isPostrollFollowing() {
        return getVastModel() != null && getVastModel().hasNextAd();
    }


    @Override
    public void share() {
        final Bundle bundle;
        // The share event carries the current ad's code when it has one. Otherwise the bundle is
        // null.
        if (getVastModel().getPostrollAdParameters() != null && getVastModel().getPostrollAdParameters().getCode() != null) {
            bundle = new Bundle();
            bundle.putString("WEBEDIADS_BUNDLE_VIDEO_CODE", getVastModel().getPostrollAdParameters().getCode());
        } else {
            bundle = null;
        }

        raisePlayerEvent(PlayerEvent.Share, bundle);
    }

    /**
     * Runs for each prepared ad: it hits the impression URLs and raises POSTROLL_START with the ad
     * id.
     */
    public void manageImpressionEvent() {
        NetworkUtil.hit(getVastModel().getImpressions());
        Bundle bundle = new Bundle();
        bundle.putString("WEBEDIADS_BUNDLE_KRUX_AD_ID", getVastModel().getAdId());
        raiseKruxEvent(KruxEvent.POSTROLL_START, bundle);
    }

    @Override
    public void onMute() {
        getHandler().sendTrackingEvent(TRACKING_EVENTS_TYPE.mute);
    }

    @Override
    public void onUnmute() {
        getHandler().sendTrackingEvent(TRACKING_EVENTS_TYPE.unmute);
    }

    @Override
    public void onBackClicked() {
        super.onBackClicked();
        getHandler().sendTrackingEvent(TRACKING_EVENTS_TYPE.closeLinear);
    }

    @Override
    public void onPrepared(MediaPlayerStateWrapper mp) {
        super.onPrepared(mp);
        // The tracker is rebuilt for every prepared ad, because the tracking events and the
        // duration belong to that ad.
        videoProgressionTrackingEvents = new VideoProgressionTrackingEvents(getVastModel().getTrackingEvents(), getVideoView().getDuration());
        manageImpressionEvent();
    }

    public void start() {
        // Entry point and loop step. It plays the next ad if the model has one, and otherwise
        // reports the postroll as done.
        if (getVastModel().hasNextAd()) {
            launchNextPostroll();
        } else {
            postrollCompleted();
        }
    }
}
