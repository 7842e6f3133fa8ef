package tv.melsadex.sdk.publisher;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import tv.melsadex.adserver.AdServerClient;
import tv.melsadex.adserver.AdServerListener;
import tv.melsadex.adserver.AdServerResponseListener;
import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.network.NetworkCall;
import tv.melsadex.network.NetworkCallback;
import tv.melsadex.network.NetworkClient;
import tv.melsadex.network.NetworkFactory;
import tv.melsadex.network.NetworkRequest;
import tv.melsadex.network.NetworkResponse;
import tv.melsadex.sdk.adContainer.AdContainer;
import tv.melsadex.sdk.adContainer.AdContainerCallbacks;
import tv.melsadex.sdk.adContent.AdContent;
import tv.melsadex.sdk.adContent.AdContentListener;
import tv.melsadex.sdk.adContent.video.VideoAdContent;
import tv.melsadex.sdk.util.CompatibilityUtils;
import tv.melsadex.utils.DeviceUtility;
import tv.melsadex.utils.MelsadexError;

/**
 * Life of one ad placement: asks the ad server for an ad, builds its content, hands it to the
 * container, calls its tracking URLs and tells the publisher's listener what happens.
 */
public abstract class BaseMelsadexAd implements PublicInterface, AdContainerCallbacks, AdContentListener, AdServerResponseListener, AdServerListener {
    private static final String TAG = "BaseMelsadexAd";
    private static final int AD_SERVER_TIMEOUT_MILLIS = 7000;

    protected Context context;
    protected String pid;
    @Nullable
    protected MelsadexAdListener listener;
    @NonNull
    protected MelsadexConfiguration configuration;
    protected boolean fullscreenEnabled;
    @Nullable
    protected AdContainer adContainer;
    @Nullable
    protected AdContent adContent;
    protected boolean isLoaded;
    protected boolean isLoading;
    @Nullable
    private AdServerClient adServerClient;
    private final NetworkFactory networkFactory = new NetworkFactory();
    @Nullable
    private NetworkClient trackingClient;

    protected BaseMelsadexAd(@NonNull Context context, String pid, @Nullable MelsadexAdListener listener, @NonNull MelsadexConfiguration configuration) {
        this.context = context;
        this.pid = pid;
        this.listener = listener;
        this.configuration = configuration;
    }

    /** Makes the content matching the ad data. */
    public abstract AdContent createContent(Context context, MelsadexConfiguration configuration, AdContentData content);

    // region PublicInterface

    @Override
    public void load() {
        if (!CompatibilityUtils.isCompatible() || adContainer == null || isLoading || isLoaded) {
            return;
        }
        isLoading = true;
        if (listener != null) {
            listener.melsadexAdWillLoad();
        }
        if (adServerClient == null) {
            // The app sets no SDK keys: the placement id alone identifies the ad.
            adServerClient = new AdServerClient(context, this, AD_SERVER_TIMEOUT_MILLIS, "", "", "");
        }
        adServerClient.setPlacement(pid, adContainer.getContainerType());
        adServerClient.getAd(this);
    }

    @Override
    public void reset() {
        if (adServerClient != null) {
            adServerClient.cancel();
        }
        if (adContainer != null) {
            adContainer.resetAdContainer();
        }
        adContent = null;
        isLoaded = false;
        isLoading = false;
    }

    @Override
    public void clean() {
        reset();
        if (adServerClient != null) {
            adServerClient.release();
            adServerClient = null;
        }
        if (adContainer != null) {
            adContainer.clear();
            adContainer = null;
        }
        if (listener != null) {
            listener.melsadexAdDidClean();
        }
    }

    @Override
    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public boolean isLoading() {
        return isLoading;
    }

    @Override
    public boolean isSoundEnable() {
        return adContent instanceof VideoAdContent
                && ((VideoAdContent) adContent).getVideoPlayer() != null
                && !((VideoAdContent) adContent).getVideoPlayer().isMuted();
    }

    @Override
    public void requestPause() {
        if (adContent != null) {
            adContent.pause();
        }
    }

    @Override
    public void requestResume() {
        if (adContent != null) {
            adContent.resume();
        }
    }

    // endregion

    /** Host paused. */
    public void onPause() {
        if (adContainer != null) {
            adContainer.pause();
            adContainer.onHostPause();
        }
    }

    /** Host resumed. */
    public void onResume() {
        if (adContainer != null) {
            adContainer.resume();
            adContainer.onHostResume();
        }
    }

    // region AdServerResponseListener

    @Override
    public void onSuccess(AdContentData adContentData) {
        if (adContainer == null) {
            isLoading = false;
            return;
        }
        adContent = createContent(context, configuration, adContentData);
        adContent.loadAd(adContentData, false);
        adContainer.setAdContent(adContent);
        adContainer.render();
    }

    @Override
    public void onFailure(MelsadexError error) {
        isLoading = false;
        if (listener != null) {
            listener.melsadexAdDidFailLoading(error);
        }
    }

    // endregion

    /** Calls a tracking URL; its answer is not used. */
    @Override
    public void onTrackUrl(String url) {
        NetworkRequest.Builder builder = networkFactory.createNetworkRequestBuilder();
        if (builder == null) {
            return;
        }
        if (trackingClient == null) {
            trackingClient = networkFactory.createNetworkClient();
        }
        NetworkRequest request = builder.url(url).header("User-Agent", DeviceUtility.getDeviceUserAgent(context)).build();
        trackingClient.newCall(request).enqueue(new NetworkCallback() {
            @Override
            public void onResponse(NetworkCall call, NetworkResponse response) throws IOException {
                response.body().close();
            }

            @Override
            public void onFailure(NetworkCall call, Exception exception) {
                ConsoleLog.w(TAG, "Tracking call failed: " + exception);
            }
        });
    }

    // region AdContainerCallbacks

    @Override
    public void onSlotAvailability(int availability) {
        if (availability < 0 && listener != null) {
            listener.melsadexAdNoSlotAvailable();
        }
    }

    @Override
    public void onSlotReached() {
        ConsoleLog.d(TAG, "slot reached");
    }

    @Override
    public void onContainerError(MelsadexError error) {
        if (listener != null) {
            listener.melsadexAdDidFailLoading(error);
        }
    }

    // endregion

    // region AdContentListener

    @Override
    public void adDidLoad() {
        isLoading = false;
        isLoaded = true;
        if (listener != null) {
            listener.melsadexAdDidLoad();
        }
    }

    @Override
    public void adPlayerError(Exception exception) {
        ConsoleLog.e(TAG, "Player error", exception);
        if (!isLoaded) {
            onFailure(MelsadexError.InternalError);
        } else {
            adRequestHideContainer();
        }
    }

    @Override
    public void adRequestShowContainer() {
        if (adContainer != null) {
            adContainer.showAdContainer();
        }
    }

    @Override
    public void adRequestHideContainer() {
        if (adContainer != null) {
            adContainer.closeAdContainer();
        }
    }

    @Override
    public void adRequestFullscreen() {
        if (!fullscreenEnabled || adContainer == null) {
            return;
        }
        if (listener != null) {
            listener.melsadexAdWillTakerOverFullScreen();
        }
        adContainer.openFullscreen();
        if (listener != null) {
            listener.melsadexAdDidTakeOverFullScreen();
        }
    }

    @Override
    public void adWillExpand() {
        if (listener != null) {
            listener.melsadexAdWillExpand();
        }
    }

    @Override
    public void adDidExpand() {
        if (listener != null) {
            listener.melsadexAdDidExpand();
        }
    }

    @Override
    public void adWillCollapse() {
        if (listener != null) {
            listener.melsadexAdWillCollapse();
        }
    }

    @Override
    public void adDidCollapse(int seconds) {
        if (listener != null) {
            listener.melsadexAdDidCollapse();
        }
    }

    @Override
    public void adDidSkip() {
        if (listener != null) {
            listener.melsadexAdSkipButtonTapped();
        }
    }

    @Override
    public void adDidOpenUrl() {
        if (listener != null) {
            listener.melsadexAdDidOpenInternalBrowser();
        }
    }

    @Override
    public void adDidStart() {
        if (listener != null) {
            listener.melsadexAdWillStart();
            listener.melsadexAdDidStart();
        }
    }

    @Override
    public void adDidPause() {
        if (listener != null) {
            listener.melsadexAdDidPause();
        }
    }

    @Override
    public void adDidResume() {
        if (listener != null) {
            listener.melsadexAdDidResume();
        }
    }

    @Override
    public void adDidMute() {
        if (listener != null) {
            listener.melsadexAdDidMute();
        }
    }

    @Override
    public void adDidUnmute() {
        if (listener != null) {
            listener.melsadexAdDidUnmute();
        }
    }

    @Override
    public void adDidStop() {
        if (listener != null) {
            listener.melsadexAdWillStop();
            listener.melsadexAdDidStop();
        }
    }

    @Override
    public void adSkipButtonDidShow() {
        if (listener != null) {
            listener.melsadexAdSkipButtonDidShow();
        }
    }

    // endregion
}
