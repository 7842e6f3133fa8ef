/*
 * Requests Smart ads through a lazily created shared instance. init configures the Smart SDK,
 * reads the stored advertising id or fetches one on a background thread, then marks initialization
 * done. Custom native requests made while that is in progress are queued under INIT_LOCK and
 * replayed by finishInit. request builds a path-based URL from the args plus version name,
 * immersive targets and advertising id, fetches it with OkHttp and parses the JSON into the
 * callback's generic class. requestSASNativeAdElement and loadAd instead go through the Smart
 * SDK's own native manager and banner view.
 */
package com.gardenor.core.ads.smart.managers;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.model.SASNativeAdElement;
import com.smartadserver.android.library.model.SASNativeAdManager;
import com.smartadserver.android.library.ui.SASAdView;
import com.smartadserver.android.library.ui.SASBannerView;
import com.smartadserver.android.library.util.SASConfiguration;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;
import com.gardenor.core.ads.smart.exceptions.EasyInsufficientDataException;
import com.gardenor.core.ads.util.EasyNoAdvertisingInfoIdAvailable;
import com.gardenor.core.ads.smart.exceptions.EasyNoSmartAdAvailable;
import com.gardenor.core.ads.smart.helpers.EasySASBannerListener;
import com.gardenor.core.ads.smart.interfaces.EasyOnSASNativeResult;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.models.EasyBasicSmartResponse;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.smart.models.EasySmartLibConstant;
import com.gardenor.core.ads.smart.models.EasySmartSharedPreferences;
import com.gardenor.util.application.AppsUtil;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.math.CryptoUtil;
import com.gardenor.util.thread.ThreadUtil;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Manager to request any type of smart ads.
 */
public class EasySmartQueriesManager {

    public static final String TAG = "EasySmartQueriesManager";

    /**
     * Initialization states held in mInitState. Reads and writes go through INIT_LOCK everywhere
     * except requestSASNativeAdElement.
     */
    public static final int NO_INIT = 0;
    public static final int INIT_STARTED = 1;
    public static final int INIT_DONE = 2;

    public static EasySmartQueriesManager sInstance;
    public static final Object INIT_LOCK = new Object();

    public Context context;
    public int mInitState = NO_INIT;
    /**
     * Holds custom native requests received while init is running (INIT_STARTED). finishInit
     * drains them in FIFO order.
     */
    public Queue<Pair<EasySmartArgs, EasyOnSmartNativeResult<?>>> mQueuedRequests = new ArrayDeque<>();
    public String mUUID;
    public String mVersionName;
    public OkHttpClient mOkHttpClient;
    public Uri mSmartBaseUrlForCusto;
    public EasyImmersiveManager mImmersiveManager;
    public SASNativeAdManager mSASNativeAdManager;

    public static GsonBuilder sGsonBuilder = new GsonBuilder();

    /**
     * Lazily creates the single instance, synchronized on the class so concurrent first calls get
     * the same object. It cannot serve requests until init has been called.
     */
    public synchronized static EasySmartQueriesManager get(){
        if (sInstance == null)
            sInstance = new EasySmartQueriesManager();

        return sInstance;
    }

    public EasySmartQueriesManager()
    {
        // Connect and read both time out after 15 seconds, and OkHttp then reports the failure to
        // the request callback's onFailure.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Call this whenever you can load smart ad (either get advertising id info or find that there is no ad available)
     */
    private void finishInit() {
        synchronized (INIT_LOCK) {
            // The state is set to INIT_DONE before draining so each replayed request passes
            // checkInitBeforeRequest instead of being queued again. Monitors are reentrant, so
            // request can take INIT_LOCK again from here.
            mInitState = INIT_DONE;
            Pair<EasySmartArgs, EasyOnSmartNativeResult<?>> queuedRequest;
            while ((queuedRequest = mQueuedRequests.poll()) != null) {
                request(queuedRequest.first, queuedRequest.second);
            }
        }
    }

    /**
     * Initializes the smart configuration and fetches the advertising id if none is stored.
     *
     * @param context              the context used for the initialization
     */
    public synchronized void init(final Context context, int siteId) {
        synchronized (INIT_LOCK) {
            // From here until finishInit runs, request queues calls instead of dropping them.
            mInitState = INIT_STARTED;
        }
        // Only the application context is kept by the long-lived singleton, not the caller's
        // activity context.
        this.context = context.getApplicationContext();
        mImmersiveManager = EasyImmersiveManager.get(context);;
        mVersionName = AppsUtil.getVersionName(context);
        String baseUrl = context.getResources().getString(EasySmartLibConstant.SMART_BASE_URL_RESOURCE_ID);
        SASConfiguration.getSharedInstance().configure(context, siteId, baseUrl);
        mSmartBaseUrlForCusto = Uri.parse(context.getResources().getString(EasySmartLibConstant.SMART_BASE_URL_CUSTO_RESOURCE_ID));

        // A non-empty stored id skips the lookup and lets init finish synchronously.
        if (EasySmartSharedPreferences.isAdvertisingIdInfoStored(context)) {
            mUUID = EasySmartSharedPreferences.getAdvertisingIdInfo(context);
        }
        if (TextUtils.isEmpty(mUUID)) {
            // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread,
            // so the lookup runs on a worker thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        if(adInfo == null || TextUtils.isEmpty(adInfo.getId())) {
                            throw new EasyNoAdvertisingInfoIdAvailable();
                        }
                        // When ad tracking is limited, mUUID stays empty and nothing is stored, so
                        // getAdvertisingIdInfo returns an empty string and the next init looks the
                        // id up again.
                        if (!adInfo.isLimitAdTrackingEnabled()) {
                            mUUID = adInfo.getId();
                            EasySmartSharedPreferences.storeAdvertisingIdInfo(context, mUUID);
                        }
                    }
                    catch (EasyNoAdvertisingInfoIdAvailable | IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                        Log.w(TAG, "Unable to get advertising id", e);
                    }
                    finally {
                        // Runs whether or not an id was obtained, so queued requests are replayed
                        // once the lookup ends.
                        finishInit();
                    }
                }
            }).start();
        } else {
            finishInit();
        }

    }

    public int getSiteId() {
        return SASConfiguration.getSharedInstance().getSiteId();
    }

    public void setSmartBaseUrlForCusto(Uri uri) {
        mSmartBaseUrlForCusto = uri;
    }

    public Uri getSmartBaseUrlForCusto() {
        return mSmartBaseUrlForCusto;
    }

    @SuppressWarnings("unchecked")
    private <T extends EasyBasicSmartResponse> boolean checkInitBeforeRequest(EasySmartArgs easySmartArgs,
                                                                      EasyOnSmartNativeResult<T> result) {
        // Returns true only when init is done. Before init, the request is logged and dropped
        // without any callback. During init, it is queued and false is returned, and finishInit
        // later calls request again with the same args and callback.
        synchronized (INIT_LOCK) {
            if (mInitState == INIT_DONE) {
                return true;
            } else if (mInitState == NO_INIT) {
                Log.e(TAG, "Couldn't load ad because init hasn't been done");
                return false;
            } else {
                mQueuedRequests.add(new Pair<>(easySmartArgs, result));
            }
            return false;
        }
    }

    public String getAdvertisingIdInfo() {
        // Null becomes an empty string, so buildUri and getAdvertisingIdInfoMD5 get a string even
        // before an id is known.
        return mUUID == null? "" : mUUID;
    }

    public String getAdvertisingIdInfoMD5() {
        return CryptoUtil.md5(getAdvertisingIdInfo());
    }

    @NonNull
    public Uri buildUri(@NonNull EasySmartArgs easySmartArgs)
    {
        // Requires mSmartBaseUrlForCusto, set by init or setSmartBaseUrlForCusto. Segments are
        // appended in a fixed order: site id, page id, format id, master value, current time in
        // ms, joined targets, advertising id. For example, site 123, page home and format 45 give
        // base/123/home/45/<master>/<millis>/<targets>/<id>.
        Uri.Builder builder = mSmartBaseUrlForCusto.buildUpon();
        // A site id set on the args takes precedence over the one configured on the SDK.
        if (easySmartArgs.isDifferentSiteIdDefined())
            builder.appendPath(String.valueOf(easySmartArgs.getSiteId()));
        else {
            builder.appendPath(String.valueOf(SASConfiguration.getSharedInstance().getSiteId()));
        }
        builder.appendPath(easySmartArgs.getPageId());
        builder.appendPath(String.valueOf(easySmartArgs.getFormatId()));
        builder.appendPath(easySmartArgs.getMasterValue());
        // The timestamp makes the path differ between calls made in different milliseconds.
        builder.appendPath(String.valueOf(System.currentTimeMillis()));
        builder.appendPath(easySmartArgs.getJoinedTargets());
        builder.appendPath(getAdvertisingIdInfo());
        return builder.build();
    }

    public void completeArgsTargets(EasySmartArgs easySmartArgs) {
        // Null args are ignored. The version name and immersive targets are added only when
        // present; either may be missing if init or loadAd could not load them.
        if (easySmartArgs != null) {
            if (!TextUtils.isEmpty(mVersionName))
                easySmartArgs.addTarget(mVersionName);
            if (mImmersiveManager != null) {
                List<String> immersiveTargets = mImmersiveManager.getSmartTargets();
                if (!IterUtil.isEmpty(immersiveTargets)) {
                    easySmartArgs.addTargets(immersiveTargets);
                }
            }
        }
    }

    public <T extends EasyBasicSmartResponse> T parseJsonResponse(String easyJsonResponse, Class<T> klass)
    {
        Gson gson;
        // The static builder is shared across threads, so registration and create are serialized.
        // Each call registers the deserializer for the requested class before building a fresh
        // Gson.
        synchronized (sGsonBuilder) {
            sGsonBuilder.registerTypeAdapter(klass, new SmartAdResponseDeserializer());
            gson = sGsonBuilder.create();
        }
        return gson.fromJson(easyJsonResponse, klass);
    }

    public <T extends EasyBasicSmartResponse> void request(final EasySmartArgs easySmartArgs,
                                                   final EasyOnSmartNativeResult<T> easyOnSmartNativeResult)
    {
        // When this is false, the request was either dropped or queued for replay, and nothing
        // more happens here.
        if (checkInitBeforeRequest(easySmartArgs, easyOnSmartNativeResult)) {
            if (!easySmartArgs.isRequiredDataSet()) {
                // Missing required data is reported synchronously on the caller's thread, unlike
                // network results, which are posted via ThreadUtil.
                easyOnSmartNativeResult.onSmartNativeError(new EasyInsufficientDataException());
                return;
            }
            completeArgsTargets(easySmartArgs);
            Uri uri = buildUri(easySmartArgs);

            Request request = new Request.Builder().url(uri.toString()).build();

            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {
                    ThreadUtil.postInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            easyOnSmartNativeResult.onSmartNativeError(e);
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // Reading the body and parsing happen on a new thread rather than on OkHttp's
                    // callback thread. The outcome is then posted with
                    // ThreadUtil.postInMainThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // A status outside 200–299 closes the response and becomes
                                // EasyNoSmartAdAvailable, as does an empty body; both land in the
                                // catch below.
                                if (!response.isSuccessful()) {
                                    response.close();
                                    throw new EasyNoSmartAdAvailable();
                                }

                                String jsonResponse = response.body().string();
                                if (TextUtils.isEmpty(jsonResponse)) {
                                    throw new EasyNoSmartAdAvailable();
                                }
                                // Parses into the callback's generic class, with the deserializer
                                // extracting the top-level "ad" object. If there is no "ad" key,
                                // Gson yields null and setRawJson throws, which the catch also
                                // turns into an error callback.
                                final T nativeAd = parseJsonResponse(jsonResponse, easyOnSmartNativeResult.getGenericClass());
                                // The unparsed JSON is kept on the result alongside the parsed
                                // fields.
                                nativeAd.setRawJson(jsonResponse);
                                ThreadUtil.postInMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        easyOnSmartNativeResult.onSmartNativeSuccess(nativeAd);
                                    }
                                });
                            }
                            catch (final Exception e) {
                                // Any exception, parse failures included, reaches the callback as
                                // an error.
                                ThreadUtil.postInMainThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        easyOnSmartNativeResult.onSmartNativeError(e);
                                    }
                                });
                            }
                        }
                    }).start();
                }
            });
        }
    }

    public void requestSASNativeAdElement(EasySmartArgs easySmartArgs, EasyOnSASNativeResult<SASNativeAdElement> easyOnSmartNativeResult) {
        // Unlike request, this reads the state without INIT_LOCK and does not queue. Any state
        // other than INIT_DONE fails at once with an IllegalStateException delivered
        // synchronously.
        if (mInitState == INIT_DONE) {
            if (easySmartArgs.isRequiredDataSet()) {
                completeArgsTargets(easySmartArgs);
                SASAdPlacement sasAdPlacement = easySmartArgs.toSASAdPlacement();
                // The field keeps only the most recent manager, since each call replaces it.
                mSASNativeAdManager = new SASNativeAdManager(context, sasAdPlacement);

                final SASNativeAdManager.NativeAdListener nativeAdListener = new SASNativeAdManager.NativeAdListener() {
                    @Override
                    public void onNativeAdFailedToLoad(Exception e) {
                        ThreadUtil.postInMainThread(() -> easyOnSmartNativeResult.onSmartNativeError(e));
                    }

                    @Override
                    public void onNativeAdLoaded(SASNativeAdElement sasNativeAdElement) {
                        ThreadUtil.postInMainThread(() -> easyOnSmartNativeResult.onSmartNativeSuccess(sasNativeAdElement));
                    }
                };
                // Changes the shared SASConfiguration instance rather than a per-request setting.
                SASConfiguration.getSharedInstance().setAdCallTimeout(5000);
                // The listener is attached before loading starts, so the load's outcome has a
                // receiver.
                mSASNativeAdManager.setNativeAdListener(nativeAdListener);
                mSASNativeAdManager.loadNativeAd();

            } else {
                easyOnSmartNativeResult.onSmartNativeError(new EasyInsufficientDataException());
            }
        } else {
            easyOnSmartNativeResult.onSmartNativeError(new IllegalStateException("EasySmartQueriesManager not initialized yet"));
        }
    }

    /**
     * True only when an id was fetched or read from storage; limited ad tracking leaves it false.
     */
    public boolean isAdvertisingInfoIdAvailable() {
        return !TextUtils.isEmpty(mUUID);
    }

    public void loadAd(@NonNull SASBannerView sasBannerView,
                       @NonNull EasySmartArgs args,
                       final SASAdView.AdResponseHandler handler) {
        // Banner loads are not gated on init. If init has not finished, the version name and
        // immersive manager are reloaded from the banner's context so completeArgsTargets can
        // still add targets.
        synchronized (INIT_LOCK) {
            if (mInitState != INIT_DONE && sasBannerView.getContext() != null) {
                // try to load version and immersive manager in case they were not there during init
                mVersionName = AppsUtil.getVersionName(sasBannerView.getContext());
                try {
                    // If this throws, the previous value (possibly null) is kept, and
                    // completeArgsTargets then skips immersive targets.
                    mImmersiveManager = EasyImmersiveManager.get(sasBannerView.getContext());
                }catch (IllegalStateException e) {
                    //ignored is handled in completeArgsTargets
                }
            }
        }
        completeArgsTargets(args);
        sasBannerView.setBannerListener(new EasySASBannerListener() {
            @Override
            public void onBannerAdFailedToLoad(SASBannerView bannerView, Exception e) {
                // handler may be null, in which case load results are dropped.
                if (handler != null) {
                    handler.adLoadingFailed(e);
                }
            }

            @Override
            public void onBannerAdLoaded(SASBannerView bannerView, SASAdElement adElement) {
                if (handler != null) {
                    handler.adLoadingCompleted(adElement);
                }
            }
        });
        sasBannerView.loadAd(args.toSASAdPlacement());
    }

    /**
     * This is an inner, non-static class, so each instance holds a reference to the enclosing
     * manager.
     */
    class SmartAdResponseDeserializer implements JsonDeserializer<EasyBasicSmartResponse>
    {
        public SmartAdResponseDeserializer() {
        }

        @Override
        public EasyBasicSmartResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
        {
            // Unwraps the top-level "ad" member: {"ad":{...}} yields the inner object deserialized
            // as typeOfT. A plain new Gson is used so this adapter is not applied again to the
            // inner object, which would recurse.
            JsonElement jsonAd = json.getAsJsonObject().get("ad");
            return new Gson().fromJson(jsonAd, typeOfT);
        }
    }
}
