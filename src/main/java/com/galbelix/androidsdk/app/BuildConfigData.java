package com.galbelix.androidsdk.app;

import android.app.Application;

import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.queries.clients.DisqusClient;

import fr.teltaria.android.query.VolleyClient;

/**
 * This class is used to store some environment data that are not necessary deployable, depending on the current variant config.
 */
public class BuildConfigData {

    /**
     * These static fields are written by the instance init(), so they hold the values of the last
     * init() call.
     */
    public static boolean IS_STAGING;
    public String LOCALE;
    public String AUTOCOMPLETE_URL;
    public String AUTOCOMPLETE_SHOWTIME_URL;
    public static int DEFAULT_HEADER_COLOR;
    public static int DEFAULT_FONT_COLOR;
    public static boolean DEBUG = false;
    public boolean IS_EXT = false;
    public String SMART_AD_URL;

    public AcClientConfiguration myConfig;

    public VolleyClient.ClientConfiguration volleyConfig;

    public GalbeLixClient.GalbeLixClientConfiguration galbeLixConfig;

    public static BuildConfigData instance;

    public String LOCALE() {
        return LOCALE;
    }

    public String getAUTOCOMPLETE_URL() {
        return AUTOCOMPLETE_URL;
    }

    public String getAutocompleteShowtimeUrl() {
        return AUTOCOMPLETE_SHOWTIME_URL;
    }

    public String getSMART_AD_URL() {
        return SMART_AD_URL;
    }

    /**
     * Lazy and unsynchronized, like the other singletons here.
     */
    public static BuildConfigData get() {
        if (instance == null) {
            instance = new BuildConfigData();
        }
        return instance;
    }

    public static class AcClientConfiguration extends VolleyClient.ClientConfiguration {
        public String partner;
        public String baseURL;
        public String baseURLExt;
        public String usedURL;
    }

    /**
     * Must run before setUsedUrl() or toggleExt(), which dereference galbeLixConfig and myConfig.
     */
    public void init(Application app, Boolean isStaging, String partner, String key, String apiKey, String publisherApiKey,
                     String forum, String locale, String baseURL, String baseURLExt,
                     String disqusBaseURL, String myBaseURL, String myBaseURLExt,
                     String autocompleteUrl, String autocompleteShowtimeUrl,
                     boolean isExt, boolean isDebug, int defaultHeaderColor, int defaultFontColor, String smartAdUrl) {

        LOCALE = locale;
        // isStaging is auto-unboxed, so a null argument throws NullPointerException.
        IS_STAGING = isStaging;
        DEBUG = isDebug;
        IS_EXT = isExt;
        AUTOCOMPLETE_URL = autocompleteUrl;
        AUTOCOMPLETE_SHOWTIME_URL = autocompleteShowtimeUrl;

        DEFAULT_HEADER_COLOR = defaultHeaderColor;
        DEFAULT_FONT_COLOR = defaultFontColor;

        SMART_AD_URL = smartAdUrl;

        // GalbeLix API configuration (mediaFormat has to be defined according to GalbeLix API syntax, specific to GalbeLix)
        galbeLixConfig = new GalbeLixClient.GalbeLixClientConfiguration();
        galbeLixConfig.baseURL = baseURL;
        galbeLixConfig.baseURLExt = baseURLExt;
        // The same partner value goes to both the GalbeLix and the my-galbelix configuration.
        galbeLixConfig.partner = partner;
        galbeLixConfig.key = key;
        galbeLixConfig.mediaFormat = "mp4-lc:m";
        GalbeLixAPI.getInstance().initGalbeLixClient(app, galbeLixConfig);

        // DisqusApi configuration
        DisqusClient.DisqusClientConfiguration disqusConfig = new DisqusClient.DisqusClientConfiguration();
        disqusConfig.baseURL = disqusBaseURL;
        disqusConfig.apiKey = apiKey;
        disqusConfig.publisherApiKey = publisherApiKey;
        disqusConfig.forum = forum;
        GalbeLixAPI.getInstance().initDisqusClient(app, disqusConfig);

        // My galbelix Api configuration
        myConfig = new AcClientConfiguration();
        myConfig.baseURL = myBaseURL;
        myConfig.baseURLExt = myBaseURLExt;
        myConfig.partner = partner;
        GalbeLixAPI.getInstance().initMyGalbelixClient(app, myConfig);

        // Other API configuration (json & xml)
        volleyConfig = new VolleyClient.ClientConfiguration();
        // The json and xml clients share one configuration object, so a change to volleyConfig
        // affects both.
        GalbeLixAPI.getInstance().initJsonVolleyClient(app, volleyConfig);
        GalbeLixAPI.getInstance().initXmlVolleyClient(app, volleyConfig);

        // Runs last because it reads the configs built above and pushes them to the clients that
        // the GalbeLixAPI calls have set up.
        setUsedUrl();
    }

    public boolean isExt() {
        return IS_EXT;
    }

    public void setUsedUrl() {
        // The GalbeLix and my-galbelix URLs always switch together, both to the Ext URL or both to
        // the base URL.
        if (IS_EXT) {
            galbeLixConfig.usedURL = galbeLixConfig.baseURLExt;
            myConfig.usedURL = myConfig.baseURLExt;
        } else {
            galbeLixConfig.usedURL = galbeLixConfig.baseURL;
            myConfig.usedURL = myConfig.baseURL;
        }

        //Update myallocine client with new conf
        GalbeLixAPI.getInstance().galbeLixClient.setConfiguration(galbeLixConfig);
        GalbeLixAPI.getInstance().myGalbeLixClient.setConfiguration(myConfig);
        GalbeLixAPI.getInstance().myGalbeLixClientRefonte.setConfiguration(myConfig);
    }

    public boolean toggleExt() {
        // Flips the flag and re-pushes the URLs. Returns the new state.
        IS_EXT = !IS_EXT;
        setUsedUrl();
        return isExt();
    }
}
