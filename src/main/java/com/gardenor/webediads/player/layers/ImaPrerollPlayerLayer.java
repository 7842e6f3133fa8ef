package com.gardenor.webediads.player.layers;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;
import com.gardenor.util.network.NetworkUtil;
import com.gardenor.webediads.player.interfaces.PlayerInterface;
import com.gardenor.webediads.player.interfaces.VideoInterface;
import com.gardenor.webediads.player.models.PlayerParams;
import com.gardenor.webediads.player.models.tags.krux.KruxEvent;
import com.gardenor.webediads.player.views.ImaCancelButton;

import fr.gardenor.android.player.R;

import java.util.Locale;

import org.torroza.sourcekit.vast.model.TRACKING_EVENTS_TYPE;

/**
 * Plays the VAST preroll through the IMA SDK inside prerollLayout and hands control back to the
 * main video through onStepCompleted, on an ad error or once all ads have completed.
 */
public class ImaPrerollPlayerLayer extends Layer implements AdErrorEvent.AdErrorListener, AdEvent.AdEventListener {

    public static final String TAG = "ImaPrerollPlayerLayer";

    public static final String DIGITAL_AD_RATING_ID = "YOUR_DAR_APP_ID";
    /**
     * Arguments fill by position, not URL order: 1 is the time in milliseconds, 2 the advertising
     * id, 3 the opt-out flag for uoo ("0" when opted out, "1" otherwise), 4 the rating id for c13.
     */
    public static final String DIGITAL_AD_RATING_HIT_URL = "http://secure-cert.imrworldwide.com/cgi-bin/m?ci=YOUR_CLIENT_ID&am=3&at=view&rt=banner&st=image&ca=YOUR_CAMPAIGN_ID&cr=crtve&pc=YOUR_PLACEMENT_ID&ce=YOUR_ENTITY_ID&r=%1$d&c9=%2$s&c13=%4$s&uoo=%3$s";

    public ImaSdkFactory mSdkFactory;
    public AdsLoader mAdsLoader;
    public AdsManager mAdsManager;

    public VideoInterface mPreRollInterface;

    public final ImaCancelButton cancelButton;
    public final ViewGroup prerollLayout;
    /**
     * True from CONTENT_PAUSE_REQUESTED until CONTENT_RESUME_REQUESTED; onPause and onResume
     * forward to the ads manager only while it is set.
     */
    public boolean mIsAdDisplayed;

    public ImaPrerollPlayerLayer(View rootView, PlayerInterface videoView, PlayerParams playerParams, VideoInterface preRollInterface) {
        super(rootView, videoView, playerParams);

        mPreRollInterface = preRollInterface;

        prerollLayout = (ViewGroup) rootView.findViewById(R.id.webediads_player_video_preroll_header_footer);
        cancelButton = new ImaCancelButton(getContext());
        cancelButton.skin(playerParams.getUiConfiguration());

        mSdkFactory = ImaSdkFactory.getInstance();

        ImaSdkSettings settings = mSdkFactory.createImaSdkSettings();
        // The IMA user interface language follows the device default locale.
        settings.setLanguage(Locale.getDefault().getLanguage());

        // Provide an AdContainer to contain the ad user interface.
        AdDisplayContainer container = mSdkFactory.createAdDisplayContainer();
        container.setAdContainer(prerollLayout);

        mAdsLoader = mSdkFactory.createAdsLoader(getContext(), settings, container);
        mAdsLoader.addAdErrorListener(this);
        // Listeners are attached before requestAds runs, so the loaded manager and load errors
        // reach this layer.
        mAdsLoader.addAdsLoadedListener(new AdsLoader.AdsLoadedListener() {
            @Override
            public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
                // Ads were successfully loaded, so get the AdsManager instance. AdsManager has
                // events for ad playback and errors.
                mAdsManager = adsManagerLoadedEvent.getAdsManager();

                // Attach event and error event listeners.
                mAdsManager.addAdErrorListener(ImaPrerollPlayerLayer.this);
                mAdsManager.addAdEventListener(ImaPrerollPlayerLayer.this);
                // LOADED is expected after init, and its handler calls start.
                mAdsManager.init();
            }
        });

        // The ad request goes out as soon as the layer is built.
        requestAds(getPlayerParams().getContentMedia().getPrerollVastUrl());

        // A null opt-out means the value is unknown and the rating hit is skipped, which also
        // keeps the Boolean from being unboxed while null.
        if (getPlayerInterface().isAdvertisingOptOut() != null) {
            NetworkUtil.hit(String.format(DIGITAL_AD_RATING_HIT_URL,
                    System.currentTimeMillis(),
                    getPlayerInterface().getAdvertisingId(),
                    getPlayerInterface().isAdvertisingOptOut() ? "0" : "1",
                    DIGITAL_AD_RATING_ID));
        }
    }

    private void requestAds(String prerollVideoUrl) {

        // Provide an AdContainer to contain the ad user interface.
        AdDisplayContainer container = mSdkFactory.createAdDisplayContainer();
        container.setAdContainer(prerollLayout);

        // Create the ads request.
        AdsRequest request = mSdkFactory.createAdsRequest();
        // Set the VAST ad tag URL.
        request.setAdTagUrl(prerollVideoUrl);

        // Request the ad. After the ad is loaded, onAdsManagerLoaded() will be called. This may
        // take a while.
        mAdsLoader.requestAds(request);

        // Log the event to Google Analytics
        raiseGoogleAnalyticsEvent("video-player", "calls-vast");
    }

    private void showCancelButton() {
        if (cancelButton.getParent() == null)
            prerollLayout.addView(cancelButton);
        // On TV the button is still added to the layout but hidden.
        if (getResources().getBoolean(R.bool.webediads_player_is_TV))
            cancelButton.setVisibility(View.GONE);
    }

    @Override
    public String getCustomDimensionVideoPlayingTitle() {
        // Null when no manager exists, including after ALL_ADS_COMPLETED, or when no ad is
        // current.
        return mAdsManager != null && mAdsManager.getCurrentAd() != null ? mAdsManager.getCurrentAd().getAdId() : null;
    }

    @Override
    public void onAdError(AdErrorEvent adErrorEvent) {
        // An error ends the preroll step so the main video can go on.
        if (mAdsManager != null) {
            mAdsManager.destroy();
            mAdsManager = null;
        }
        mPreRollInterface.onStepCompleted();
        raiseGoogleAnalyticsEventCrash("video-preroll", "crash", adErrorEvent.getError().getMessage());
    }

    @Override
    public void setOrientation(int orientation) {
        // Intentionally empty
    }

    @Override
    public void onAdEvent(AdEvent adEvent) {
        Log.i(TAG, "Event: " + adEvent.getType());

        switch (adEvent.getType()) {


            case LOADED:
                hideLoadingScreen();
                prerollLayout.setVisibility(View.VISIBLE);
                showCancelButton();
                // This is the first event sent for an ad - it is possible to determine whether
                // there
                // are any VPAID ads in the response by checking on
                // adsManager.getAdCuePoints() here, and deciding whether or not to show a
                // loading spinner while
                // the control waits for the AD_START event.
                mAdsManager.start();
                break;

            case STARTED: {
                // All AD_* events include a reference to the current ad in the response in
                // getAd(). This
                // is useful for
                // pulling information dynamically from the ad. This first event indicates that the
                // manager
                // is ready
                // for display.

                // Send to Krux
                Bundle adBundle = new Bundle();
                adBundle.putString("WEBEDIADS_BUNDLE_KRUX_AD_ID", adEvent.getAd().getAdId());
                raiseKruxEvent(KruxEvent.PREROLL_START, adBundle);

                // Set analytic event
                raiseGoogleAnalyticsEvent("starts");
                // Raises the button above the ad views the SDK placed in the same layout.
                cancelButton.bringToFront();
            }
            break;

            case FIRST_QUARTILE:
                // Fires when ad playback hits 25%.
                raiseGoogleAnalyticsEvent("play-25");
                break;

            case MIDPOINT:
                // Fires when ad playhead crosses midpoint.
                raiseGoogleAnalyticsEvent("play-50");
                break;

            case THIRD_QUARTILE:
                // Fires when ad playhead crosses third quartile.
                raiseGoogleAnalyticsEvent("play-75");
                break;

            case COMPLETED:
                // Send analytics events
                raiseGoogleAnalyticsEvent("finish");
                break;
            // Pauses the main video while the ad plays.
            case CONTENT_PAUSE_REQUESTED:
                // This event indicates the ad has started - the video player can adjust the UI,
                // for example display a pause button and remaining time.
                // You should suspend any active content video playback.
                mIsAdDisplayed = true;
                // Pause the playback
                getVideoView().pause();

                break;

            case CONTENT_RESUME_REQUESTED:
                // This event indicates the ad has finished - the video player can adjust the UI,
                // for example display a replay button and a play from the beginning header.
                // You should ensure that any old content video is completely removed before
                // this event returns.
                mIsAdDisplayed = false;

                break;

            // Destroyed and cleared so onPause, onResume and the title lookup stop using the
            // manager.
            case ALL_ADS_COMPLETED:
                if (mAdsManager != null) {
                    mAdsManager.destroy();
                    mAdsManager = null;
                }
                // Lets the main video know the pre-roll is finished
                // This should always be the last event

                mPreRollInterface.onStepCompleted();
                break;

            case CLICKED: {
                raiseGoogleAnalyticsEvent("click");

                // KRUX EVENT
                Bundle adBundle = new Bundle();
                adBundle.putString("WEBEDIADS_BUNDLE_KRUX_AD_ID", adEvent.getAd().getAdId());
                raiseKruxEvent(KruxEvent.PREROLL_CLICKED, adBundle);
            }
            break;

            // A skip is reported both to the VAST tracking handler and to analytics.
            case SKIPPED:
                // Ping the VAST skip tracking event
                getHandler().sendTrackingEvent(TRACKING_EVENTS_TYPE.skip);
                // Send analytics events
                raiseGoogleAnalyticsEvent("skip");

                break;

            default:
                break;
        }
    }


    @Override
    public void onPause() {
        // Pauses only while an ad holds the screen; at other times the manager is left alone.
        if (mAdsManager != null && mIsAdDisplayed) {
            mAdsManager.pause();
        }
    }

    @Override
    public void onResume() {
        if (mAdsManager != null && mIsAdDisplayed) {
            mAdsManager.resume();
        }
    }
}
