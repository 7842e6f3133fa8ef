/*
 * Requests one ad for a placement and reports the result to a response listener on the main
 * thread. getAd starts a timeout timer and defers if AsynchronousParameterManager is not ready,
 * resuming through asynchronousParametersAvailable. It then calls sendRequest, which posts the
 * placement form to baseUrl through a lazily built NetworkClient, with this object as the
 * callback. onResponse parses the JSON body into AdContentData, built with this client as its
 * AdServerEvents, which receives onAdAvailable, onFailure, onXmlParseBegin and onTrackEvent. The
 * timeoutTimer field gates the asynchronous outcomes: once it is null or timed out, late results
 * are dropped. setPlacement must come before getAd.
 */
package tv.melsadex.adserver;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tv.melsadex.adserver.adData.AdContentData;
import tv.melsadex.adserver.adData.AdContentDataFactory;
import tv.melsadex.adserver.adData.AdServerEvents;
import tv.melsadex.adserver.parser.common.display.DisplayConfig;
import tv.melsadex.adserver.parser.common.config.ParserConfig;
import tv.melsadex.adserver.parser.json.JsonAdResponse;
import tv.melsadex.adserver.playservices.AsynchronousParameterManager;
import tv.melsadex.logger.ConsoleLog;
import tv.melsadex.network.NetworkCall;
import tv.melsadex.network.NetworkCallback;
import tv.melsadex.network.NetworkClient;
import tv.melsadex.network.NetworkFactory;
import tv.melsadex.network.NetworkRequest;
import tv.melsadex.network.NetworkResponse;
import tv.melsadex.utils.DeviceUtility;
import tv.melsadex.utils.MelsadexError;
import tv.melsadex.utils.TimeoutCountdownTimer;

public class AdServerClient implements AdServerEvents, AsynchronousParameterManager.ParametersAvailableListener, NetworkCallback {

    /**
     * Default for baseUrl; setCurrentBaseUrl replaces it for all later requests.
     */
    protected static final String MELSADEX_BASE_URL_PROD = "https://r.melsadex.tv";

    protected static final String MELSADEX_URL_PATH = "/rich/";
    /**
     * Appended after "?" by buildUrl, so it is the only query parameter in the URL.
     */
    protected static final String MELSADEX_QUERY_PARAM = "responseSerialization=v2";
    private static String logTag = AdServerClient.class.getSimpleName();
    private String baseUrl = MELSADEX_BASE_URL_PROD;
    private AsynchronousParameterManager paramManager;
    /**
     * The constructor overwrites this default; the value sizes both the countdown timer and the
     * network client timeout.
     */
    private int timeoutMillis = 7000;
    /**
     * Latest call handed to enqueue; cancel cancels it, and onFailure(call, exception) ignores
     * failures from any other call.
     */
    private NetworkCall networkCall;
    private NetworkClient networkClient;
    private NetworkFactory networkFactory;
    private Context context;
    private Handler handler;

    private String placementTag;
    private String placementType;
    @Nullable
    private AdServerResponseListener responseListener;
    @NonNull
    private AdServerListener adServerListener;
    /**
     * Null or timed out means no result may be delivered any more; onTimeout nulls it after
     * reporting.
     */
    private TimeoutCountdownTimer timeoutTimer;
    /**
     * True while getAd is parked until the parameter manager finishes; it also stops getAd from
     * replacing the running timer on re-entry.
     */
    private boolean waitingForParams;
    /**
     * Set by onXmlParseBegin so a timeout during parsing is reported as VastParseTimeout rather
     * than Timeout.
     */
    private boolean xmlParsing;
    /**
     * Set by cancel and cleared by getAd; it silences the network failure a cancelled call
     * produces.
     */
    private boolean cancelled;

    private AdServerRequestInterceptor requestInterceptor;
    @Nullable
    private AdContentData adContentData;

    public AdServerClient(
            Context context,
            @NonNull AdServerListener adServerListener,
            int timeoutMillis,
            @NonNull String sdkKey,
            @NonNull String sdkSecret,
            @NonNull String displayKey
    ) {
        // These are static fields, so every client shares them and the most recently constructed
        // client's keys apply to all.
        ParserConfig.sdkKey = sdkKey;
        ParserConfig.sdkSecret = sdkSecret;
        DisplayConfig.displayKey = displayKey;

        this.context = context;
        this.adServerListener = adServerListener;

        // The result is discarded here; sendRequest calls it again to fill the User-Agent header.
        DeviceUtility.getDeviceUserAgent(context);
        // Every listener callback posted through this handler runs on the main thread, whatever
        // thread the network or parser used.
        this.handler = new Handler(this.context.getMainLooper());
        this.paramManager = new AsynchronousParameterManager(this.context, this);
        // This client is the registered listener, so asynchronousParametersAvailable is where a
        // deferred getAd resumes.
        this.paramManager.load();
        this.waitingForParams = false;
        this.xmlParsing = false;

        this.timeoutMillis = timeoutMillis;
        this.networkFactory = new NetworkFactory();
    }

    private String buildUrl() {
        return baseUrl + MELSADEX_URL_PATH + placementTag + "?" + MELSADEX_QUERY_PARAM;
    }

    /**
     * Create the networkClient if not already defined
     */
    private void createNetworkClientIfNeeded() {
        // One client is reused across requests; cancel nulls it so the next sendRequest builds a
        // fresh one.
        if (this.networkClient != null) {
            return;
        }

        NetworkClient networkClient = this.networkFactory.createNetworkClient();
        if (networkClient == null) {
            throw new NullPointerException("Unable to instantiate a " + NetworkClient.class.getSimpleName());
        }

        this.networkClient = networkClient;
        // The timeout is applied only when the client is created.
        this.networkClient.setTimeout(this.timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public Map<String, String> buildPostParams() {
        Map<String, String> params = new HashMap<>();
        if (requestInterceptor != null) {
            // The interceptor fills the map first, so any tag or tagType it sets is overwritten by
            // the placement values below, while its other keys are kept.
            requestInterceptor.interceptPostRequest(params);
        }
        params.put("tag", placementTag);
        params.put("tagType", placementType);
        ConsoleLog.d(logTag, "Call to createMultipartForm with url: " + buildUrl() + " & params: " + params.toString());
        return params;
    }

    /**
     * Process the success response from the ad server and create the corresponding {@link AdContentData}.
     *
     * @param json the json byte array
     */
    public void processResponse(byte[] json) {
        JsonAdResponse adResponse = parseResponse(json);
        // Only the first ad of the response is used.
        if (adResponse != null && adResponse.hasAd()) {
            ConsoleLog.d(logTag, "adResponse parsed : " + adResponse.toString());
            adContentData = AdContentDataFactory.create(placementTag, adResponse.getAds().get(0), this);
            if (adContentData != null) {
                // No success is reported here; success arrives later through onAdAvailable.
                adContentData.init(context);
                return;
            }
        }
        // Classifies the failure: unparsable body gives AdServerBadResponse, a response without an
        // ad gives NotFilled, and an ad the factory rejected gives AdServerBadResponse.
        MelsadexError error = MelsadexError.AdServerBadResponse;
        String message = "Ad Server bad response";
        if (adResponse == null) {
            message = "Ad Server bad response";
        } else if (!adResponse.hasAd()) {
            message = "Not filled";
            error = MelsadexError.NotFilled;
        } else {
            message = "Not compatible ad type";
            error = MelsadexError.AdServerBadResponse;
        }
        ConsoleLog.e(logTag, message);
        // Goes through the timer-gated onFailure, so nothing is reported if the timeout already
        // fired.
        onFailure(error);
    }

    /**
     * Returns null on any exception, including malformed JSON or a null array, after logging it.
     */
    public JsonAdResponse parseResponse(byte[] json) {
        JsonAdResponse adResponse = null;
        Gson gson = new Gson();
        try {
            adResponse = gson.fromJson(new String(json, "UTF-8"), JsonAdResponse.class);
        } catch (Exception e) {
            ConsoleLog.e(logTag, "Unable to parse the json", e);
        }
        return adResponse;
    }

    /**
     * Returns false only when no network is connected; a missing request builder is reported
     * through callback.onFailure with a null call, yet still returns true.
     */
    public boolean sendRequest(NetworkCallback callback) {
        ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if (activeNetwork != null && activeNetwork.isConnected()) {
            NetworkRequest.Builder requestBuilder = this.networkFactory.createNetworkRequestBuilder();
            if (requestBuilder == null) {
                callback.onFailure(null, new NullPointerException("Unable to instantiate a " + NetworkRequest.Builder.class.getSimpleName()));
                return true;
            }
            // An optout value not yet known is sent as optout=false.
            boolean optoutBoolean = AsynchronousParameterManager.sIsOptout != null ?
                    AsynchronousParameterManager.sIsOptout.booleanValue() :
                    false;

            NetworkRequest request = requestBuilder
                    .url(buildUrl())
                    .post(buildPostParams())
                    .header("User-Agent", DeviceUtility.getDeviceUserAgent(this.context))
                    .header("Cookie", "optout=" + optoutBoolean)
                    .build();
            // Built just before the first call so the client timeout matches timeoutMillis.
            createNetworkClientIfNeeded();
            NetworkCall networkCall = this.networkClient.newCall(request);
            // Stored before enqueue so callbacks from this call match networkCall in onFailure.
            this.networkCall = networkCall;
            networkCall.enqueue(callback);
        } else {
            ConsoleLog.e(logTag, "No network connection");
            return false;
        }
        return true;
    }

    public void setPlacement(String placementTag, String placementType) {
        this.placementType = placementType;
        this.placementTag = placementTag;
    }

    /**
     * Called by the {@link AsynchronousParameterManager} when its parameters are available.
     * Implemented from {@link AsynchronousParameterManager.ParametersAvailableListener}
     */
    @Override
    public void asynchronousParametersAvailable() {
        // Only available and valid resources let a parked request proceed; otherwise the timer is
        // cancelled and a parked request fails with InternalError.
        if (paramManager.isAllRessourcesAvailable() && paramManager.isAllRessourcesValid()) {
            if (waitingForParams) {
                // waitingForParams is still true here, so getAd keeps the running timer instead of
                // starting a new one.
                getAd(responseListener);
            }
        } else {
            ConsoleLog.e(logTag, "All parameters ressources are not available");
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
            if (waitingForParams && responseListener != null) {
                responseListener.onFailure(MelsadexError.InternalError);
            }
        }
    }

    public void cancel() {
        ConsoleLog.d(logTag, "Cancel AdServer call");
        // The cancelled call's failure callback sees this flag and returns without notifying the
        // listener.
        this.cancelled = true;
        if (networkCall != null) {
            final NetworkCall call = networkCall;
            final NetworkClient client = networkClient;
            // Dropping the client forces the next request to create a new one; the old client is
            // passed to the cancelling thread.
            setNetworkClient(this, null);
            // Cancel the pending call on a separate thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        call.cancel(client);
                    } catch (Exception ex) {
                        // A failure while cancelling is only logged; the listener is not told.
                        ConsoleLog.e(getLogTag(), "Error while cancelling request", ex);
                    }
                }
            }).start();
        }

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        // Clearing this prevents asynchronousParametersAvailable from resuming the abandoned
        // request.
        waitingForParams = false;
        xmlParsing = false;
    }

    /**
     * Call the ad server (or init the call to the server if some parameter are missing) to ask for an ad.
     *
     * @param adServerResponseListener the listener notified of the result
     */
    public void getAd(AdServerResponseListener adServerResponseListener) {
        // Cleared first so failures of the new request are reported even after an earlier cancel.
        cancelled = false;
        if (placementTag == null || placementType == null) {
            // With no placement the listener is never called, and no timer is started.
            return;
        }

        responseListener = adServerResponseListener;
        // A new timer replaces any previous one unless a deferred request is waiting. A re-entry through
        // asynchronousParametersAvailable keeps the original countdown, so the wait for parameters
        // counts against the same timeout.
        if (timeoutTimer == null || !waitingForParams) {
            if (timeoutTimer != null) {
                timeoutTimer.cancel();
            }
            timeoutTimer =
                    new TimeoutCountdownTimer(timeoutMillis) {
                        @Override
                        public void onTimeout() {
                            if (responseListener != null) {
                                // The choice depends on whether onXmlParseBegin ran since the last
                                // outcome.
                                MelsadexError melsadexError = xmlParsing ? MelsadexError.VastParseTimeout : MelsadexError.Timeout;
                                responseListener.onFailure(melsadexError);
                            }
                            xmlParsing = false;
                            // Nulling the timer makes every later callback for this request return
                            // early.
                            timeoutTimer = null;
                        }
                    };
            timeoutTimer.start();
        }
        // The timer keeps running while parked, so parameters that never arrive end in a Timeout
        // failure.
        if (!paramManager.isAllRessourcesAvailable()) {
            ConsoleLog.i(logTag, "Waiting for additionals parameters to succed");
            waitingForParams = true;
            return;
        } else if (!paramManager.isAllRessourcesValid()) {
            MelsadexError error = MelsadexError.InternalError;
            error.setAdditionalError("All ressources not available");
            if (responseListener != null) {
                // Reported on the calling thread, not through the handler.
                responseListener.onFailure(error);
            }
            timeoutTimer.cancel();
            return;
        }
        // Cleared before sending so a later parameters callback does not send a second request.
        waitingForParams = false;

        // False means no connected network; the failure is reported directly on the calling
        // thread.
        if (!sendRequest(this)) {
            ConsoleLog.e(logTag, "Server not reachable");
            if (responseListener != null) {
                responseListener.onFailure(MelsadexError.ConnectionError);
            }
            timeoutTimer.cancel();
        }
    }

    /**
     * Results that arrive after this are dropped by the null-listener checks in each callback.
     */
    public void release() {
        responseListener = null;
        requestInterceptor = null;
    }

    public void setInterceptor(AdServerRequestInterceptor adServerRequestInterceptor) {
        this.requestInterceptor = adServerRequestInterceptor;
    }

    public void setCurrentBaseUrl(String currentBaseUrl) {
        this.baseUrl = currentBaseUrl;
    }

    @Override
    public void onAdAvailable() {
        // A result after timeout or cancellation is ignored, so the listener hears at most one
        // outcome per timer.
        if (timeoutTimer == null || timeoutTimer.isTimeout()) {
            return;
        }
        xmlParsing = false;
        timeoutTimer.cancel();
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        // Checked when the runnable runs, so a release between posting and running
                        // suppresses the callback.
                        if (responseListener == null) {
                            return;
                        }
                        if (adContentData != null && adContentData.isValidData()) {
                            responseListener.onSuccess(adContentData);
                        } else {
                            // An ad whose data fails isValidData is reported as WrongSettings
                            // instead of success.
                            responseListener.onFailure(MelsadexError.WrongSettings);
                        }
                    }
                });
    }

    @Override
    public void onTrackEvent(String url) {
        // Forwarded to adServerListener without the timer gate, so tracking URLs pass through even
        // after a timeout.
        adServerListener.onTrackUrl(url);
    }

    @Override
    public void onXmlParseBegin() {
        xmlParsing = true;
    }

    @Override
    public void onResponse(NetworkCall networkCall, final NetworkResponse response) throws IOException {
        if (timeoutTimer == null || timeoutTimer.isTimeout()) {
            // The body of a late response is closed so its connection is released.
            response.body().close();
            return;
        }
        if (!response.isSuccessful()) {
            ConsoleLog.e(logTag, "The server return an invalid response");
            handler.post(
                    new Runnable() {
                        @Override
                        public void run() {
                            MelsadexError melsadexError = MelsadexError.AdServerBadResponse;
                            // The same response is checked again on the main thread; it is still
                            // unsuccessful, so the listener receives AdServerError.
                            if (!response.isSuccessful()) {
                                melsadexError = MelsadexError.AdServerError;
                            }

                            if (responseListener != null) {
                                responseListener.onFailure(melsadexError);
                            }
                            // The timer is cancelled on the main thread here, after posting,
                            // unlike the other failure paths.
                            if (timeoutTimer != null) {
                                timeoutTimer.cancel();
                            }
                        }
                    });

            response.body().close();
            return;
        }
        // The body is read and parsed on the thread that delivers the network callback; only
        // listener calls are moved to the main thread.
        processResponse(response.body().bytes());
    }

    @Override
    public void onFailure(final MelsadexError error) {
        if (timeoutTimer == null || timeoutTimer.isTimeout()) {
            return;
        }
        xmlParsing = false;
        timeoutTimer.cancel();
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (responseListener != null) {
                            responseListener.onFailure(error);
                        }
                    }
                });
    }

    @Override
    public void onFailure(NetworkCall call, final Exception exception) {
        // Set by cancel() so the failure a cancelled call produces stays silent; getAd clears it
        // again. A failure from a call other than the current one is also dropped.
        if (cancelled || (call != null && call != networkCall)) {
            ConsoleLog.i(logTag, "Request cancelled");
            return;
        }
        // A network failure after the timeout already reported is dropped.
        if (timeoutTimer == null || timeoutTimer.isTimeout()) {
            return;
        }
        xmlParsing = false;
        timeoutTimer.cancel();

        ConsoleLog.e(logTag, "Ad server fail to respond", exception);
        handler.post(
                new Runnable() {
                    @Override
                    public void run() {
                        if (responseListener != null) {
                            // A socket timeout maps to Timeout; every other exception maps to
                            // AdServerError.
                            if (exception instanceof SocketTimeoutException) {
                                responseListener.onFailure(MelsadexError.Timeout);
                            } else {
                                responseListener.onFailure(MelsadexError.AdServerError);
                            }
                        }
                    }
                });
    }

    // Static accessors for the client's state
    public static boolean isXmlParsing(AdServerClient adServerClient) {
        return adServerClient.xmlParsing;
    }

    public static AdServerResponseListener getResponseListener(AdServerClient adServerClient) {
        return adServerClient.responseListener;
    }

    /**
     * The assignment expression returns the timer just stored.
     */
    public static TimeoutCountdownTimer setTimeoutTimer(AdServerClient adServerClient, TimeoutCountdownTimer timer) {
        return adServerClient.timeoutTimer = timer;
    }

    public static TimeoutCountdownTimer getTimeoutTimer(AdServerClient adServerClient) {
        return adServerClient.timeoutTimer;
    }

    public static NetworkCall getNetworkCall(AdServerClient adServerClient) {
        return adServerClient.networkCall;
    }

    public static NetworkClient getNetworkClient(AdServerClient adServerClient) {
        return adServerClient.networkClient;
    }

    public static AdContentData getAdContentData(AdServerClient adServerClient) {
        return adServerClient.adContentData;
    }

    /**
     * Static so cancel's background thread can log with the class tag.
     */
    public static String getLogTag() {
        return logTag;
    }

    public static boolean setXmlParsing(AdServerClient adServerClient, boolean newValue) {
        return adServerClient.xmlParsing = newValue;
    }

    /**
     * cancel uses this to drop the current client, which makes the next request create a new one.
     */
    public static NetworkClient setNetworkClient(AdServerClient adServerClient, NetworkClient networkClient) {
        return adServerClient.networkClient = networkClient;
    }
}
