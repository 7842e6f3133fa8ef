/*
 * Builds video-ad request URLs and device labels for ad calls. getVideoAdsURL picks one of two
 * VAST request URLs by the tablet resource flag and stamps it with the current time. It returns
 * null when PremiumManager hides ads, and the preroll helper delegates to it. getDeviceName and
 * getUniqueUserId work on their own, from resources and a private preferences file.
 */
package com.galbelix.androidapp.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidsdk.model.Media;

import java.util.Random;

public class VideoAdsUrl {

    public static final String SERVICE_DFP = "dfp_ads";
    public static final String SERVICE_SMARTADS = "smart_ads";
    public static final String SERVICE_WEBEDIADS = "webediads";

    /**
     * Format template with five positional arguments; the fourth argument is placed before the
     * third in the path.
     */
    public static final String VIDEO_AD_URL = "http://vast.example/p-cp-vast2/app_android_%1$s/video@%2$s/w%4$s/r%3$s/%5$s";

    public static final String tvDevices = "tv";
    public static final String tabletDevices = "tablette";
    public static final String smartphoneDevices = "smartphone";

    public static final String prerollPosition = "preroll";
    public static final String postrollPosition = "postroll";

    /**
     * TV is tested first, so a device flagged both TV and tablet reports "tv"; a device with
     * neither flag falls back to "smartphone".
     */
    public static String getDeviceName(Context context) {
        if(context.getResources().getBoolean(R.bool.isTV)) {
            return tvDevices;
        } else if (context.getResources().getBoolean(R.bool.isTablet)) {
            return tabletDevices;
        } else {
            return smartphoneDevices;
        }
    }

    /**
     * The id is made once as the decimal text of a random int, which may be negative such as
     * "-123456", and is stored under "uuid" in the package's ".wbds" preferences. apply() writes
     * asynchronously, so the value is returned before it is persisted.
     */
    public static String getUniqueUserId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + ".wbds", Context.MODE_PRIVATE);
        if(prefs.contains("uuid")) {
            return prefs.getString("uuid", null);
        } else {
            String randomNumber = ""+(new Random()).nextInt();
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("uuid", randomNumber);
            editor.apply();
            return randomNumber;
        }
    }

    public enum VideoAdsPosition {
        PREROLL(prerollPosition),
        POSTROLL(postrollPosition);

        public String value;

        VideoAdsPosition(String val) {
            this.value = val;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Returns null for premium users. Only the tablet flag is checked here, so a TV device without
     * it gets the smartphone URL.
     */
    public static String getVideoAdsURL(VideoAdsPosition prerool, Context context,
                                        Media media) {

        String url = null;
        if(PremiumManager.hideAds()) {
            url = null;

        } else {
            if(context.getResources().getBoolean(R.bool.isTablet)) {
                url = "http://www5.smartadserver.com/ac?siteid=TABLET_SITE_ID&pgid=TABLET_PAGE_ID&fmtid=FORMAT_ID&ab=1&tgt=&oc=1&out=vast&ps=1&pb=0&visit=S&vcn=s&tmstp=[timestamp]";
            } else { // smartphone
                url = "http://www5.smartadserver.com/ac?siteid=PHONE_SITE_ID&pgid=PHONE_PAGE_ID&fmtid=FORMAT_ID&ab=1&tgt=&oc=1&out=vast&ps=1&pb=0&visit=S&vcn=s&tmstp=[timestamp]";
            }

            // The placeholder is replaced with System.currentTimeMillis(), so each request carries
            // a fresh value.
            if(url.contains("[timestamp]")) {
                url = url.replace("[timestamp]", String.valueOf(System.currentTimeMillis()));
            }
        }
        return url;
    }

    public static String requirePrerollVideoAdURL(Context context, Media media) {
        return getVideoAdsURL(VideoAdsPosition.PREROLL, context, media);
    }

    /**
     * Callers always receive null here and must treat it as no postroll ad.
     */
    public static String requirePostrollVideoAdURL(Context context, Media media) {
        return null;
    }
}
