/*
 * Loads the preroll VAST response for the content media and plays its ads full-height before the
 * content. Each ad shows a remaining-time counter, a skip countdown with a close button, and a
 * call-to-action. The constructor binds the views, applies fonts and starts loading the VAST URL.
 * onVastSuccess() calls start(), launchNextPreroll() sets the next ad's media, and onPrepared()
 * plays it and sends impressions. eachSecondProgress() then updates the counters and progression
 * tags each tick. Completion, skip and errors all go through nextAdOrEnd(), which stops and calls
 * start() again until no ad is left and prerollCompleted() hands over. A failed VAST load
 * completes the step without playing anything.
 */
package com.gardenor.webediads.player.layers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.gardenor.util.network.NetworkUtil;
import com.gardenor.webediads.player.debug.LocalyticsDebug;
import com.gardenor.webediads.player.interfaces.OnVolumeChangedListener;
import com.gardenor.webediads.player.interfaces.PlayerInterface;
import com.gardenor.webediads.player.interfaces.VideoInterface;
import com.gardenor.webediads.player.models.PlayerParams;
import com.gardenor.webediads.player.models.VideoProgressionTrackingEvents;
import com.gardenor.webediads.player.models.tags.ga.TaggingGA;
import com.gardenor.webediads.player.models.tags.krux.KruxEvent;
import com.gardenor.webediads.player.util.MediaPlayerStateWrapper;
import com.gardenor.webediads.player.util.TimeFormat;
import com.gardenor.webediads.player.views.TypeFacedTextView;

import fr.gardenor.android.player.R;

import java.util.Date;
import java.util.List;

import org.torroza.sourcekit.vast.model.PrerollAdParameters;
import org.torroza.sourcekit.vast.model.TRACKING_EVENTS_TYPE;
import org.torroza.sourcekit.vast.model.VASTErrors;
import org.torroza.sourcekit.vast.model.VASTMediaFile;

public class PrerollPlayerLayer extends  Layer implements
        MediaPlayerStateWrapper.OnPreparedListener, MediaPlayerStateWrapper.OnErrorListener,
        MediaPlayerStateWrapper.OnCompletionListener, Layer.VastResponse, OnVolumeChangedListener {

    public static final String DIGITAL_AD_RATING_ID = "YOUR_DIGITAL_AD_RATING_ID";

    /**
     * The format specifiers are positional: %1$d gets the current time in ms, %2$s the advertising
     * id, %3$s "0" when opted out or "1" otherwise, and %4$s DIGITAL_AD_RATING_ID. Arguments are
     * matched by index, not by where they appear in the string.
     */
    public static final String DIGITAL_AD_RATING_HIT_URL = "http://secure-cert.imrworldwide.com/cgi-bin/m?ci=YOUR_CLIENT_ID&am=3&at=view&rt=banner&st=image&ca=YOUR_CAMPAIGN_ID&cr=crtve&pc=YOUR_PLACEMENT_ID&ce=YOUR_ENTITY_ID&r=%1$d&c9=%2$s&c13=%4$s&uoo=%3$s";

    /**
     * Marks a duration that is not yet known. While this value holds, updateUI() asks the video
     * view again.
     */
    public static final int NO_VIDEO_DURATION = -1;
    /**
     * Set in each onPrepared() and filled lazily in updateUI().
     */
    public int currentVideoDuration = NO_VIDEO_DURATION;

    /**
     * Receives onStepCompleted() when the preroll step finishes, including after a VAST load
     * error.
     */
    public VideoInterface preRollInterface;

    public ViewGroup videoContainer;
    public View rightFragment;
    public View headerFooterLayout;

    public TypeFacedTextView remainingPrerollTime;
    public ViewGroup prerollLayout;
    public TypeFacedTextView remainingTimeToClosable;
    public View closeButton;
    public TypeFacedTextView callToAction;
    public TypeFacedTextView endTrailer;
    public View countdownContainer;

    public VideoProgressionTrackingEvents videoProgressionTrackingEvents;

    public PrerollPlayerLayer(View videoViewContainer, PlayerInterface playerInterface,
                              PlayerParams playerParams, VideoInterface videoInterface) {

        super(videoViewContainer, playerInterface, playerParams);

        preRollInterface = videoInterface;

        // Views are looked up once. PrerollUiHandler and the countdown and click logic read these
        // fields, so they are bound before applyConfiguration() runs.
        videoContainer = (ViewGroup) videoViewContainer.findViewById(R.id.webediads_player_video_view_container);
        rightFragment = videoViewContainer.findViewById(R.id.webediads_player_additional_layer_container);
        headerFooterLayout = videoViewContainer.findViewById(R.id.webediads_player_video_main_header_footer);
        remainingPrerollTime = (TypeFacedTextView) videoViewContainer.findViewById(R.id.webediads_player_preroll_remaining_time_text);
        prerollLayout = (ViewGroup) videoViewContainer.findViewById(R.id.webediads_player_video_preroll_header_footer);
        remainingTimeToClosable = (TypeFacedTextView) videoViewContainer.findViewById(R.id.webediads_player_preroll_remaining_time_to_close);
        closeButton = videoViewContainer.findViewById(R.id.webediads_player_preroll_close_button);
        callToAction = (TypeFacedTextView) videoViewContainer.findViewById(R.id.webediads_player_preroll_call_to_action);
        endTrailer = (TypeFacedTextView) videoViewContainer.findViewById(R.id.webediads_player_preroll_end_trailer);
        countdownContainer = videoViewContainer.findViewById(R.id.webediads_player_preroll_countdown_container);

        closeButton.setOnClickListener(onCloseClickListener);

        // The preroll plays at full height, with the main header/footer hidden and the side panel
        // removed.
        toggleVisibility();

        PrerollUiHandler.applyConfiguration(this);
        setOnVolumeChangedListener(this);

        // Only a non-empty preroll VAST URL starts loading and registers this layer for the VAST
        // callbacks.
        if (getPlayerParams().getContentMedia().getPrerollVastUrl() != null && !getPlayerParams().getContentMedia().getPrerollVastUrl().isEmpty()) {
            setVastResponse(this);
            loadVastModel(getPlayerParams().getContentMedia().getPrerollVastUrl());

            // The rating hit is sent only when the opt-out state is known, meaning it is non-null.
            if (getPlayerInterface().isAdvertisingOptOut() != null) {
                // Digital ad rating hit
                NetworkUtil.hit(String.format(DIGITAL_AD_RATING_HIT_URL, System.currentTimeMillis(), getPlayerInterface().getAdvertisingId(), (getPlayerInterface().isAdvertisingOptOut()) ? "0" : "1", DIGITAL_AD_RATING_ID));
            }
        }
    }

    /**
     * Hits the progression URL for this position, then raises one analytics action for each
     * percentage reported for it. latestPercentProgression is left at the last one; for example, a
     * list of [25, 50] sends two actions and stores 50.
     */
    public void handleTagging(int currentPosition) {

        NetworkUtil.hit(videoProgressionTrackingEvents.getProgressionHitURLWhen(currentPosition));

        List<Integer> percentages = percentProgressionChecker.getPercentageWhen(currentPosition);
        for (int i = 0; i < percentages.size(); i++) {
            raiseGoogleAnalyticsEvent(TaggingGA.Preroll.Actions.getAction(percentages.get(i)));
            latestPercentProgression = percentages.get(i);
        }
    }

    @Override
    public void setOrientation(int orientation) {

    }

    /**
     * INVISIBLE keeps the header/footer's space in the layout, while GONE removes the side panel's
     * space entirely.
     */
    public void toggleVisibility() {
        headerFooterLayout.setVisibility(View.INVISIBLE);
        rightFragment.setVisibility(View.GONE);
        videoContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onPrepared(MediaPlayerStateWrapper mediaPlayer) {
        super.onPrepared(mediaPlayer);

        // Cached for updateUI() and refreshed here, so each new ad counts down from its own
        // duration.
        currentVideoDuration = getVideoView().getDuration();

        // Taps on the video and on the optional call-to-action both go to clickAction().
        videoContainer.setOnClickListener(onMoreInfosClickListener);

        if (callToAction != null) {
            callToAction.setOnClickListener(onMoreInfosClickListener);
        }

        // Playback starts as soon as the media is prepared. The preroll overlay, which
        // launchNextPreroll() hid, becomes visible only now.
        play();
        prerollLayout.setVisibility(View.VISIBLE);

        // Rebuilt for every prepared ad from that ad's tracking events and duration, so
        // handleTagging() must not run before it exists.
        videoProgressionTrackingEvents = new VideoProgressionTrackingEvents(getVastModel().getTrackingEvents(), getVideoView().getDuration());

        manageImpressionEvent();
    }

    public void manageImpressionEvent() {
        NetworkUtil.hit(getVastModel().getImpressions());
        Bundle bundle = new Bundle();
        bundle.putString("WEBEDIADS_BUNDLE_KRUX_AD_ID", getVastModel().getAdId());
        raiseKruxEvent(KruxEvent.PREROLL_START, bundle);
    }

    @Override
    public void onVideoViewChanged() {
        // Re-attaches this layer's error and completion listeners to the current video view.
        super.onVideoViewChanged();
        getVideoView().setOnErrorListener(this);
        getVideoView().setOnCompletionListener(this);
    }

    @Override
    public void onResume() {
        // Nothing resumes while there is no VAST model.
        if (getVastModel() == null)
            return;
        super.onResume();
    }

    public View.OnClickListener onCloseClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            skip();
        }
    };

    public View.OnClickListener onMoreInfosClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            clickAction();
        }
    };

    /**
     * Close button action: it reports the skip to VAST and analytics, then moves to the next ad or
     * ends the step.
     */
    public void skip() {
        getHandler().sendTrackingEvent(TRACKING_EVENTS_TYPE.skip);
        raiseGoogleAnalyticsEvent("skip");
        nextAdOrEnd();
    }

    /**
     * Sends click tracking, an analytics event and PREROLL_CLICKED with the ad id, then opens the
     * click-through when it is non-empty. This method does not move to the next ad.
     */
    public void clickAction() {
        NetworkUtil.hit(getVastModel().getClickTracking());
        raiseGoogleAnalyticsEvent("click");

        Bundle bundle = new Bundle();
        bundle.putString("WEBEDIADS_BUNDLE_KRUX_AD_ID", getVastModel().getAdId());
        raiseKruxEvent(KruxEvent.PREROLL_CLICKED, bundle);

        String clickThrough = getVastModel().getClickThrough();
        if (clickThrough != null && !clickThrough.isEmpty()) {
            Intent promotionLink = new Intent(Intent.ACTION_VIEW, Uri.parse(clickThrough));
            try {
                getContext().startActivity(promotionLink);
            } catch (ActivityNotFoundException e) {
                // If no app can open the URL, the failure is only logged.
                Log.w("PrerollLayer", "No activity to open click-through", e);
            }
        }
    }

    public void nextAdOrEnd() {
        stop();
        start();
    }

    @Override
    public void onCompletion(MediaPlayerStateWrapper mp) {
        nextAdOrEnd();
    }

    @Override
    public boolean onError(MediaPlayerStateWrapper mp, int what, int extra) {

        // Map the media player error to a VAST error code
        int errorCode;

        // Traced mapping: MEDIA_ERROR_IO or MALFORMED with extra 403 gives 403, and with any other
        // extra gives 405. Any "what" value not listed here also gives 405.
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

        NetworkUtil.hit(VASTErrors.format(getVastModel().getErrorOnAd(), errorCode));
        Log.d("PrerollLayer", "Can't play video from ad " + getVastModel().getCurrentAdIndex());
        raiseGoogleAnalyticsEventCrash("video-preroll", "crash", "What : " + what + " Extra : " + extra);
        // The player is released before the next ad is tried, and the failed ad is passed over.
        release();
        nextAdOrEnd();
        return true;
    }

    public void prerollCompleted() {
        preRollInterface.onStepCompleted();
    }

    @Override
    public void onVastSuccess() {
        // Logs the ad count and runs hitEventualBlackAd(). start() then plays the first ad or,
        // when there is none, completes the step at once.
        LocalyticsDebug.log("preroll count", String.valueOf(getVastModel().getCountAd()));
        hitEventualBlackAd();
        start();
    }

    @Override
    public void onVastError(Exception error) {
        // A failed load is reported to analytics and as a VAST error event, and then the step
        // completes without any ad.
        raiseGoogleAnalyticsEventCrash("video-preroll", "crash", error.getMessage());
        sendVastErrorEvent(getPlayerParams().getContentMedia().getPrerollVastUrl(), error);
        prerollCompleted();
    }

    @Override
    public void handleTrackingEvents(TRACKING_EVENTS_TYPE eventsType) {

        NetworkUtil.hit(getVastModel().getTrackingEvent(eventsType));

    }

    /**
     * Advances the model and hides the overlay until onPrepared(). A missing media file becomes
     * onError(null, MEDIA_ERROR_IO, 403), which reports code 403, releases the player and calls
     * nextAdOrEnd(). This loops to the following ad or completes the step.
     */
    private void launchNextPreroll() {
        if (!getVastModel().hasNextAd())
            return;

        getVastModel().nextAd();
        prerollLayout.setVisibility(View.GONE);
        VASTMediaFile mediaFile = getVastModel().getBestMedia(getContext());
        if (mediaFile == null) {
            onError(null, MediaPlayer.MEDIA_ERROR_IO, 403);
        } else {
            getHandler().sendTrackingEvent(TRACKING_EVENTS_TYPE.creativeView);

            // The skip countdown is shown only for skippable ads. INVISIBLE keeps its space in the
            // layout.
            if (getVastModel().isSkippable()) {
                countdownContainer.setVisibility(View.VISIBLE);
            } else {
                countdownContainer.setVisibility(View.INVISIBLE);
            }

            PrerollAdParameters vastAdParameters = getVastModel().getPrerollAdParameters();
            // When the parameters carry no call to action, the text view keeps whatever it showed
            // before.
            if (vastAdParameters != null && vastAdParameters.getCallToAction() != null) {
                callToAction.setText(vastAdParameters.getCallToAction());
            }
            setVideoURI(mediaFile.getValue());
        }
    }

    /**
     * Plays the next ad if one remains, and otherwise hands over through prerollCompleted().
     */
    public void start() {
        if (getVastModel().hasNextAd()) {
            launchNextPreroll();
        } else {
            prerollCompleted();
        }
    }

    @Override
    public void eachSecondProgress(int currentPosition) {
        super.eachSecondProgress(currentPosition);
        // The counters are updated before the tagging on each tick.
        updateUI(currentPosition);
        handleTagging(currentPosition);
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

    /**
     * Refreshes the remaining-time text and the skip countdown. It returns 0 when there is no
     * video view, and otherwise returns the position passed in.
     */
    private int updateUI(int currentPosition) {
        if (getVideoView() == null)
            return 0;

        if (currentVideoDuration == NO_VIDEO_DURATION) {
            currentVideoDuration = getVideoView().getDuration();
        }

        if (currentVideoDuration != NO_VIDEO_DURATION) {
            // For example, duration 30000 and position 12000 leave 18000 ms, which is formatted as
            // a Date by the seconds formatter.
            int remainingVideoTime = currentVideoDuration - currentPosition;

            String formattedRemainingTime = TimeFormat.getInstance().sec.format(new Date(remainingVideoTime));
            remainingPrerollTime.setText(formattedRemainingTime);
        }

        if (getVastModel().isSkippable()) {
            // Time left before the ad becomes closable, taken from the VAST skip offset minus the
            // current position.
            long remaining_ms = getVastModel().getSkipOffset().getTime() - currentPosition;

            // Below 100 ms, the close button appears once, the countdown hides and focus moves to
            // the button. Later ticks take the else branch and only update the hidden text.
            if (remaining_ms < 100 && closeButton.getVisibility() != View.VISIBLE) {
                closeButton.setVisibility(View.VISIBLE);
                remainingTimeToClosable.setVisibility(View.INVISIBLE);
                closeButton.requestFocus();
            } else {
                // Round millis before creating the Date formatted
                remaining_ms = (remaining_ms + 500) / 1000 * 1000;
                // remaining_ms now holds whole seconds. For example, 4320 became 4000 and 4600
                // became 5000 through integer division.
                remainingTimeToClosable.setText(TimeFormat.getInstance().sec.format(new Date(remaining_ms)));
            }
        }
        return currentPosition;
    }

}
