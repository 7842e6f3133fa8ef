/*
 * Loads per-screen ad placement identifiers from a bundled JSON resource and turns them into
 * request arguments for banner, native and mediated ads. A shared instance is created on first use
 * and parses the resource once in its constructor. It uses the tablet section on tablets, and the
 * phone section otherwise or when no tablet section exists. getByModelDetail then maps a content
 * type and detail view to one screen's placements. completeTarget builds targeting strings by
 * appending the app version and any krux and immersive segments. The banner and native paths skip
 * requests when PremiumManager.hideAds() is true, and banner loading hands the built arguments to
 * a MediationBannerViewController.
 */
package com.galbelix.androidapp.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.queries.SmartAdQueries;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.base.ads.AdsManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.gardenor.analytics.TagManager;
import com.gardenor.core.ads.easy.nativead.EasyNativeAdListener;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveManager;
import com.gardenor.core.ads.interfaces.EasyBannerListener;
import com.gardenor.core.ads.mediation.adapters.EasyMediationNativeAdAdapter;
import com.gardenor.core.ads.mediation.models.EasyNativeAdMediationArgs;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.utils.BaseUtils;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdManager {
    public static final String LOG_TAG = AdManager.class.getSimpleName();

    public static final long SPLASH_TIMEOUT = 10 * 1000;
    public static final long INTERSTICIEL_DEFAULT_TIME = 5 * 1000;
    public static final long INTERSTICIEL_MAX_TIMEOUT = 10 * 1000;
    /**
     * Shared instance, set on the first call to get().
     */
    public static AdManager instance;

    /**
     * Screen placements for this device, filled by the constructor; stays null if the resource
     * cannot be read or parsed, and every getByModelDetail lookup reads from it.
     */
    public SmartAdPages smartAdsData;
    /**
     * Starts true; this class only stores it for callers through the getter and setter.
     */
    public boolean homeIntersticielNeeded = true;

    public static class SmartAdScrollUp implements Serializable {
        public final static String GALBELIX_SCROLL_UP_PAGE_ID_DEBUG = "440558";
        public final static String GALBELIX_SCROLL_UP_PAGE_ID_RELEASE = "434465";
        public final static String GALBELIX_SCROLL_UP_PAGE_ID_TABLET_DEBUG = "509835";
        public final static String GALBELIX_SCROLL_UP_PAGE_ID_TABLET_RELEASE = "509807";
    }

    public static class AdMelsadex implements Serializable {
        public final static String GALBELIX_MELSADEX_DEBUG = "81888";
        public final static String GALBELIX_MELSADEX_PROD = "81890";
    }

    /**
     * Top-level keys of the bundled JSON, one section per platform; the constructor reads only the
     * tablet and phone Android sections. Gson matches these by field name, so renaming a field
     * stops its section from loading.
     */
    public static class SmartAdFeed implements Serializable {
        public SmartAdPages Galbelix_Android_V2;
        public SmartAdPages Galbelix_Android_Tablet_V2;
        public SmartAdPages Galbelix_Android_Prod;
        public SmartAdPages Galbelix_Iphone_V2;
    }

    public SmartAdPages getSmartAdsData() {
        return smartAdsData;
    }

    /**
     * One placement set per screen, keyed by JSON names; the default Gson field naming is used, so
     * each field name must equal its key exactly, and keys missing from the JSON leave the field
     * null.
     */
    public static class SmartAdPages implements Serializable {
        public SmartAdModel menu;
        public SmartAdModel launch;
        public SmartAdModel spotify_home;
        public SmartAdModel netflix_home;
        public SmartAdModel home_carrousel;
        public SmartAdModel home;
        public SmartAdModel home_plus;
        public SmartAdModel stars;
        public SmartAdModel star_top;
        public SmartAdModel films;
        public SmartAdModel slideshow;
        public SmartAdModel recherche;

        public SmartAdModel seances;
        public SmartAdModel news;
        public SmartAdModel videos;
        public SmartAdModel programme_tv;
        public SmartAdModel programme_tv_sushishop;
        public SmartAdModel series;
        public SmartAdModel star_top_smartphone;
        public SmartAdModel series_filles;
        public SmartAdModel fille_series;

        public SmartAdModel carte;
        public SmartAdModel series_netflix;
        public SmartAdModel fiche_series_sushishop;
        public SmartAdModel fiche_saison;
        public SmartAdModel fiche_saison_sushishop;
        public SmartAdModel fiche_series;

        public SmartAdModel netflix_movies;
        public SmartAdModel fiche_films_sushishop;
        public SmartAdModel fiche_films;

        public SmartAdModel home_netflix;

        public SmartAdModel films_netflix;
        public SmartAdModel fiche_news;
        public SmartAdModel inter_photos;
        public SmartAdModel spotify_filles;

        public SmartAdModel festival_filles;
        public SmartAdModel fiche_festival;

        public SmartAdModel home_cinema;

        public SmartAdModel netflix_series;
        public SmartAdModel netflix_filles;
        public SmartAdModel fiche_star;
        public SmartAdModel fille_film;
        public SmartAdModel films_filles;
        public SmartAdModel disney;
        public SmartAdModel series_native_list;
        public SmartAdModel series_native_list_call;
        public SmartAdModel home_native_list;
        public SmartAdModel home_native_list_call;
        public SmartAdModel fiche_videos;
        public SmartAdModel vod;
        public SmartAdModel fiche_salle;
        public SmartAdModel ListeNewsCine;
        public SmartAdModel ListeNewsJeux;
        public SmartAdModel ListeNewsSeries;
        public SmartAdModel ListeNewsToute;
        public SmartAdModel ListeNewsVideos;
        public SmartAdModel ListeSceances;
        public SmartAdModel HomeNewsCine;
        public SmartAdModel HomeNewsSeries;
    }

    /**
     * Joins the type's toString() and the code with an underscore; a type whose toString() is
     * "movie" with code "42" gives "movie_42".
     */
    public String getModelTarget(MetaModel.MODEL_TYPE modelType, String code) {
        return modelType.toString() + "_" + code;
    }

    /**
     * Ad slots of one screen; getEasySmartArgs reads only Banniere, while native slots are passed
     * to loadNativeAd by callers.
     */
    public static class SmartAdModel implements Serializable {
        public SmartAdIds Banniere;
        public SmartAdIds Pave_ac_1;
        public SmartAdIds Pave_ac_2;
        public SmartAdIds Interstitiel;
        public SmartAdIds Discovery;
        public SmartAdIds NativePreview;
        public SmartAdIds Native;
        public SmartAdIds Native2;
        public SmartAdIds NativeListPub;
    }

    /**
     * Identifiers for a single ad request; siteId is overwritten by the custom deserializer, so
     * the value in the JSON has no effect.
     */
    public static class SmartAdIds implements Serializable {
        public int siteId;
        public String pageId;
        public int formatId;
    }

    /**
     * Registered by getCustomGson, so it runs for every SmartAdIds met while parsing the feed.
     */
    public static class SmartAdIdsCustomDeserializer implements JsonDeserializer<SmartAdIds> {
        @Override
        public SmartAdIds deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Parses the plain fields with a separate Gson, then replaces siteId with the site id
            // held by EasySmartQueriesManager, so every placement shares one site.
            SmartAdIds model = GalbeLixAPI.getInstance().getSimpleGson().fromJson(json, SmartAdIds.class);
            model.siteId = EasySmartQueriesManager.get().getSiteId();
            return model;
        }
    }

    /**
     * Series and movies use their "fille" set for the listed sub-views and their main sheet
     * otherwise. News-like types share fiche_news, seasons and episodes always get fille_series,
     * and unlisted types fall back to fille_film. For example, (movie, review) returns fille_film
     * and (movie, person) returns fiche_films. The result is null when the JSON lacks that key.
     */
    public SmartAdModel getByModelDetail(MetaModel.MODEL_TYPE modelType, MetaModel.MODEL_TYPE detailType) {

        switch (modelType) {

            case tvserie:
                switch (detailType) {

                    case tvserieSeasons:
                    case tvserieDetails:
                    case photoWall:
                    case review:
                    case trivia:
                    case movieNews:
                    case movieSimilar:
                    case videoList:
                    case movieCasting:
                    case movieShowTime:
                    case movieDetails:
                        return smartAdsData.fille_series;

                }
                // Reached for any series detail type not listed above, including the series sheet
                // itself.
                return smartAdsData.fiche_series;

            case feature:
            case news:
            case playlist:
                return smartAdsData.fiche_news;

            case movie:
                switch (detailType) {

                    case movieDetails:
                    case review:
                    case movieShowTime:
                    case videoList:
                    case movieCasting:
                    case trivia:
                    case movieSimilar:
                    case movieNews:
                    case vod:
                    case photoWall:
                        return smartAdsData.fille_film;

                }
                return smartAdsData.fiche_films;

            case person:
                return smartAdsData.fiche_star;

            case theater:
                return smartAdsData.fiche_salle;

            case season:
            case episode:
                return smartAdsData.fille_series;

            case media:
                return smartAdsData.fiche_videos;

            case festival:
                switch (detailType) {

                    case festival_list:
                        return smartAdsData.festival_filles;

                }
                return smartAdsData.fiche_festival;
            // Any model type without its own case, whatever the detail type.
            default:
                return smartAdsData.fille_film;
        }
    }

    public Gson gsonAd;

    /**
     * Built once and reused; it differs from a default Gson only by the SmartAdIds deserializer.
     */
    public Gson getCustomGson() {

        if (gsonAd == null)
            gsonAd = new GsonBuilder().registerTypeAdapter(SmartAdIds.class,
                    new SmartAdIdsCustomDeserializer()).create();
        return gsonAd;
    }

    /**
     * Reads and parses the raw resource synchronously on the calling thread, using the default
     * context from DeviceData; any exception is printed and leaves smartAdsData null.
     */
    public AdManager() {
        InputStream in = DeviceData.get().getDefaultContext().getResources().openRawResource(R.raw.smart_ad_ids);

        try {
            String json = BaseUtils.inputStreamToString(in);

            if (DeviceData.get().getDefaultContext().getResources().getBoolean(R.bool.isTablet)) {
                // Tablet layouts try the tablet section first.
                smartAdsData = getCustomGson().fromJson(json, SmartAdFeed.class).Galbelix_Android_Tablet_V2;
            }

            // Si le smartAdsData est null ainsi la ressource correspond au tablet alors il faut récupérer la ressource d'un téléphone.
            if (smartAdsData == null) {
                // Covers phones, where the tablet branch is skipped, and tablets whose JSON has no
                // tablet section.
                smartAdsData = getCustomGson().fromJson(json, SmartAdFeed.class).Galbelix_Android_V2;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call builds the instance, which loads the resource; later calls return the same
     * object.
     */
    public static AdManager get() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * The last known location and a non-empty page URL are each added to the AdMob request only
     * when present.
     */
    public EasyAdMobArgs getEasyAdMobArgs(Context context, String contentUrl) {
        Location loc = ACLocationManager.getInstance().getLastLocSynchronous();

        AdRequest.Builder requestBuilder = AdsManager.getAdRequestBuilder(context);
        if (loc != null) {
            requestBuilder.setLocation(loc);
        }
        if (!TextUtils.isEmpty(contentUrl)) {
            requestBuilder.setContentUrl(contentUrl);
        }

        return new EasyAdMobArgs(null, requestBuilder);
    }

    /**
     * Requires model.Banniere to be non-null; loadBanner checks this before calling. The raw
     * target is completed with the app version and segments before the arguments are built.
     */
    public EasySmartArgs getEasySmartArgs(Context context, SmartAdModel model, String target) {
        Location loc = ACLocationManager.getInstance().getLastLocSynchronous();

        EasySmartArgs.Builder builder = EasySmartArgs.Builder.with(model.Banniere.pageId, model.Banniere.formatId)
                .master(true)
                .rawTarget(completeTarget(context, target));
        if (loc != null) {
            builder.location(loc);
        }
        return builder.build();
    }

    /**
     * Add app version & krux segments & immersive segment if exist.
     */
    public static String completeTarget(Context context, @NonNull String existingTarget) {
        // If the target ends in '+', its last three characters are dropped. A separator is added
        // only when something remains, so an empty target starts directly with the version.
        // Example: "abcd+" becomes "ab", then "ab", separator and versionName. Krux segments
        // follow, with commas turned into the separator char, then immersive segments joined by
        // the separator. Finally spaces become underscores. Any exception, such as a failed
        // package lookup, is logged and the target is returned unchanged.
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            StringBuilder targetsBuilder = TextUtils.isEmpty(existingTarget) ? new StringBuilder() : new StringBuilder(existingTarget);
            if (targetsBuilder.length() >= 3 && targetsBuilder.charAt(targetsBuilder.length() - 1) == '+') {
                targetsBuilder.delete(targetsBuilder.length() - 3, targetsBuilder.length());
            }
            if (targetsBuilder.length() > 0) {
                targetsBuilder.append(Constants.SMART_PATERN);
            }
            // Anonyme AppVersion
            targetsBuilder.append(pinfo.versionName);
            String krux_segments = TagManager.krux().getSegments();
            if (!TextUtils.isEmpty(krux_segments)) {
                targetsBuilder.append(Constants.SMART_PATERN).append(krux_segments.replace(',', Constants.SMART_PATERN_CHAR));
            }

            // Immersive
            List<String> immersive_segments = EasyImmersiveManager.get(context).getSmartTargets();
            if (!IterUtil.isEmpty(immersive_segments)) {
                targetsBuilder.append(Constants.SMART_PATERN).append(TextUtils.join(Constants.SMART_PATERN, immersive_segments));
            }

            return targetsBuilder.toString().replace(' ', '_');

        } catch (Exception e) {
            Log.w(LOG_TAG, "Unable to complete target", e);
        }
        return existingTarget;
    }

    /**
     * Add app version & krux segments & immersive segment if exist.
     */
    public static List<String> completeTargets(Context context, @NonNull List<String> targets) {
        // List form of completeTarget. It copies the input, or starts empty when it is null, then
        // appends the version name, each comma-split krux segment and all immersive segments.
        // There is no trimming or space replacement. On an exception it returns the original list,
        // not a partial copy.
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            List<String> allTargets = targets == null ? new ArrayList<String>() : new ArrayList<>(targets);
            // Anonyme AppVersion
            allTargets.add(pinfo.versionName);
            String krux_segments = TagManager.krux().getSegments();
            if (!TextUtils.isEmpty(krux_segments)) {
                Collections.addAll(allTargets, krux_segments.split(","));
            }
            // Immersive
            List<String> immersive_segments = EasyImmersiveManager.get(context).getSmartTargets();
            if (immersive_segments != null) {
                allTargets.addAll(immersive_segments);
            }

            return allTargets;

        } catch (Exception e) {
            Log.w(LOG_TAG, "Unable to complete target", e);
        }
        return targets;
    }

    /**
     * Lets the premium state decide whether ads are disabled.
     */
    public static void loadNativeAd(int originModel, SmartAdIds ads, Context context, boolean useCache, QueryCallback callback, String target) {
        AdManager.loadNativeAd(originModel, ads, context, useCache, callback, target, PremiumManager.hideAds());
    }

    /**
     * When the identifiers are missing or ads are disabled it only logs. Otherwise the Smart query
     * gets the completed target and the caller's cache flag, and results arrive through callback.
     */
    public static void loadNativeAd(int originModel, SmartAdIds ads, Context context, boolean useCache, QueryCallback callback, String target, boolean disableAd) {
        Log.v("native", "loadNativeAd " + target);
        if (ads != null && !disableAd) {
            SmartAdQueries.getSmartAd(originModel, context, ads.siteId, ads.pageId, ads.formatId, completeTarget(context, target), useCache, callback);
        } else
            Log.w(LOG_TAG, "Model null for target:" + target + ", context:" + context);
    }

    /**
     * Builds a new mediation adapter on every call and does not keep it, so results reach the
     * caller only through nativeAdListener.
     */
    public static void loadNativeAd(Context context, EasyNativeAdMediationArgs mediationArgs, EasyNativeAdListener<Object> nativeAdListener) {
        EasyMediationNativeAdAdapter nativeAdAdapter = new EasyMediationNativeAdAdapter(context);
        nativeAdAdapter.loadNativeAd(mediationArgs, nativeAdListener);
    }

    /**
     * Activity variant with no caller target, so the completed target holds only the version and
     * segments.
     */
    public static void loadNativeAd(int originModel, SmartAdIds ads, Activity activity, boolean useCache, QueryCallback callback) {
        if (ads != null && !PremiumManager.hideAds())
            SmartAdQueries.getSmartAd(originModel, activity, ads.siteId, ads.pageId, ads.formatId, completeTarget(activity, ""), useCache, callback);
        else
            Log.w(LOG_TAG, "Model null, context:" + activity);
    }


    /**
     * Same as the previous overload but always passes false for the cache flag.
     */
    public static void loadNativeAd(int originModel, SmartAdIds ads, Activity activity, QueryCallback callback) {
        if (ads != null && !PremiumManager.hideAds())
            SmartAdQueries.getSmartAd(originModel, activity, ads.siteId, ads.pageId, ads.formatId, completeTarget(activity, ""), false, callback);
        else
            Log.w(LOG_TAG, "Model null, context:" + activity);
    }

    /**
     * Joins the list into one target with the separator; a null or empty list becomes "", which
     * completeTarget then fills with the version and segments.
     */
    public MediationBannerViewController loadBanner(@NonNull Context context, SmartAdModel smartModel, String contentUrl, List<String> targets,
                                                    ACMediationBannerContainer container, @Nullable EasyBannerListener listener, boolean useAdMob) {
        return loadBanner(context, smartModel, contentUrl, IterUtil.isEmpty(targets) ? "" : TextUtils.join(Constants.SMART_PATERN, targets),
                container, listener, useAdMob);
    }

    /**
     * Returns null without loading when the screen has no placements or no banner slot.
     */
    public MediationBannerViewController loadBanner(@NonNull Context context, SmartAdModel smartModel, String contentUrl, String target,
                                                    ACMediationBannerContainer container, @Nullable EasyBannerListener listener, boolean useAdMob) {
        return (smartModel != null && smartModel.Banniere != null) ? loadBanner(context, getEasySmartArgs(context, smartModel, target), contentUrl,
                container, listener, useAdMob) : null;
    }

    /**
     * Returns null when ads are hidden for premium users or any required argument is null.
     * Otherwise the controller is created and asked to load at once, and callers keep it to
     * destroy or move later. AdMob arguments are built only when useAdMob is true.
     */
    public MediationBannerViewController loadBanner(@NonNull Context context, EasySmartArgs smartArgs, String contentUrl, ACMediationBannerContainer container,
                                                    @Nullable EasyBannerListener listener, boolean useAdMob) {
        MediationBannerViewController adController = null;

        if (!PremiumManager.hideAds() && context != null && smartArgs != null && container != null) {
            EasyAdMobArgs admobArgs = useAdMob ? getEasyAdMobArgs(context, contentUrl) : null;

            adController = new MediationBannerViewController(context, container, listener, smartArgs, admobArgs);
            adController.loadBanner();
        }

        return adController;
    }

    /**
     * aspectRatio is passed as the native image orientation. Asking for image URLs makes the SDK
     * return asset URLs instead of downloading the images. Unlike getEasyAdMobArgs, no location is
     * set.
     */
    public static EasyAdMobNativeArgs getMediationAdMobArgs(Context context, String adUnitId, int aspectRatio, String contentUrl) {
        NativeAdOptions.Builder adOptionsBuilder = new NativeAdOptions.Builder();
        adOptionsBuilder.setImageOrientation(aspectRatio);
        adOptionsBuilder.setReturnUrlsForImageAssets(true);

        AdRequest.Builder requestBuilder = AdsManager.getAdRequestBuilder(context);

        if (!TextUtils.isEmpty(contentUrl)) {
            requestBuilder.setContentUrl(contentUrl);
        }

        return new EasyAdMobNativeArgs(adUnitId, requestBuilder, adOptionsBuilder.build());
    }

    /**
     * For a Season it prefers the series link, and for an Episode the parent series' tvseries
     * link; otherwise it uses the bean's own link. Any null step or empty link moves on to the
     * next choice, and "" is returned when none applies, including for a null bean.
     */
    public static String getContentUrlFromBean(MainBean mainBean) {
        if (mainBean != null) {
            return ((mainBean instanceof Season) && ((Season) mainBean).getSerie() != null
                    && !TextUtils.isEmpty(((Season) mainBean).getSerie().getFirstLink()))
                    ? ((Season) mainBean).getSerie().getFirstLink()
                    : ((mainBean instanceof Episode) && ((Episode) mainBean).getParentSeries() != null
                    && ((Episode) mainBean).getParentSeries().getTvseries() != null
                    && !TextUtils.isEmpty(((Episode) mainBean).getParentSeries().getTvseries().getFirstLink()))
                    ? ((Episode) mainBean).getParentSeries().getTvseries().getFirstLink()
                    : !TextUtils.isEmpty(mainBean.getFirstLink()) ? mainBean.getFirstLink() : "";
        }

        return "";
    }

    /**
     * Same trimming as completeTarget: a string ending in '+' loses its last three characters, so
     * "abcd+" becomes "ab"; null, shorter and other strings are returned as is.
     */
    public static String removeLastPaternIfExistPatern(String str) {
        return str != null && str.length() >= 3 && str.charAt(str.length() - 1) == '+' ?
                str.substring(0, str.length() - 3) : str;
    }

    public boolean isHomeIntersticielNeeded() {
        return homeIntersticielNeeded;
    }

    public void setHomeIntersticielNeeded(boolean homeIntersticielNeeded) {
        this.homeIntersticielNeeded = homeIntersticielNeeded;
    }
}
