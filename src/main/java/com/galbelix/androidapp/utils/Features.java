/*
 * Loads a fixed set of on/off feature switches from boolean resources into static fields and
 * serves them through static getters. init(Context) must run before any getter is read. Until then
 * each getter returns false, the default of a static boolean. The values come from resources, so
 * they follow whatever resource configuration supplies the bools. The has helper reads a resource
 * directly, for callers that need a switch outside this set.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;

import androidx.annotation.BoolRes;

import com.galbelix.androidapp.R;

public class Features {

    /**
     * Cache filled by init. The fields are public and non-final, so any code can overwrite a
     * switch after init, and the getters then return the overwritten value.
     */
    public static boolean sCustomTabletTabColors;
    public static boolean sACHomeIntegration;
    public static boolean sAlerting;
    public static boolean sPremium;
    public static boolean sVOD;
    public static boolean sSpotify;
    public static boolean sNetflixIntegration;
    public static boolean sTicketing;
    public static boolean sDisplayMovieDayCountdown;
    public static boolean sAutoPlayVideoSuggestions;
    public static boolean sDisplayVodProviderLogo;
    public static boolean sTheaterFiltering;
    public static boolean sWarnerTagging;
    public static boolean sFacebookTagging;
    public static boolean sMemberCardShowtimeFilter;
    public static boolean sOnBoarding;
    public static boolean sMovieDeskReview;
    public static boolean sNetflixEmptyView;
    public static boolean sTradeLab;
    /**
     * Plays the same role as the s-prefixed fields despite its name: hasRGPD reads it, and init
     * sets it from R.bool.feature_rgpd.
     */
    public static boolean isRGPDEligible;


    /**
     * Each getter below only returns its cached field. It costs no resource lookup, but it shows
     * the value from the last init call.
     */
    public static boolean autoPlayVideoSuggestions() {
        return sAutoPlayVideoSuggestions;
    }

    public static boolean displayMovieDayCountdown() {
        return sDisplayMovieDayCountdown;
    }

    public static boolean displayVODProviderLogo() {
        return sDisplayVodProviderLogo;
    }

    /**
     * Reads the bool from the context's resources on every call, with no caching. An id that names
     * no bool resource makes getBoolean throw Resources.NotFoundException.
     */
    public static boolean has(Context c, @BoolRes int feature) {
        return c.getResources().getBoolean(feature);
    }

    public static boolean hasACHomeIntegration() {
        return sACHomeIntegration;
    }

    public static boolean hasAlerting() {
        return sAlerting;
    }

    public static boolean hasCustomTabletTabColors() {
        return sCustomTabletTabColors;
    }

    public static boolean hasFacebookTagging() {
        return sFacebookTagging;
    }

    public static boolean hasMemberCardShowtimeFilter() {
        return sMemberCardShowtimeFilter;
    }

    public static boolean hasMovieDeskReview() {
        return sMovieDeskReview;
    }

    public static boolean hasNetflixEmptyView() {
        return sNetflixEmptyView;
    }

    public static boolean hasNetflixIntegration() {
        return sNetflixIntegration;
    }

    public static boolean hasOnBoarding() {
        return sOnBoarding;
    }

    public static boolean hasPremium() {
        return sPremium;
    }

    public static boolean hasRGPD() {
        return isRGPDEligible;
    }

    public static boolean hasSpotify() {
        return sSpotify;
    }

    public static boolean hasTheaterFiltering() {
        return sTheaterFiltering;
    }

    public static boolean hasTicketing() {
        return sTicketing;
    }

    public static boolean hasTradeLab() {
        return sTradeLab;
    }

    public static boolean hasVOD() {
        return sVOD;
    }

    public static boolean hasWarnerTagging() {
        return sWarnerTagging;
    }

    /**
     * Sets all twenty fields in one pass, so calling it again refreshes every switch from the
     * resources of the context passed in.
     */
    public static void init(Context appContext) {
        sCustomTabletTabColors = has(appContext, R.bool.feature_custom_tablet_tab_colors);
        sACHomeIntegration = has(appContext, R.bool.feature_achome_integration);
        sAlerting = has(appContext, R.bool.feature_alerting);
        sPremium = has(appContext, R.bool.feature_premium);
        sVOD = has(appContext, R.bool.feature_vod);
        sSpotify = has(appContext, R.bool.feature_spotify);
        sNetflixIntegration = has(appContext, R.bool.feature_netflix_integration);
        sTicketing = has(appContext, R.bool.feature_ticketing);
        sDisplayMovieDayCountdown = has(appContext, R.bool.feature_display_movie_day_countdown);
        sAutoPlayVideoSuggestions = has(appContext, R.bool.feature_auto_play_video_suggestions);
        sDisplayVodProviderLogo = has(appContext, R.bool.feature_display_vod_provider_logo);
        sTheaterFiltering = has(appContext, R.bool.feature_theater_filtering);
        sWarnerTagging = has(appContext, R.bool.feature_warner_tagging);
        sFacebookTagging = has(appContext, R.bool.feature_facebook_tagging);
        sMemberCardShowtimeFilter = has(appContext, R.bool.feature_member_card_showtime_filter);
        sOnBoarding = has(appContext, R.bool.feature_on_boarding);
        sMovieDeskReview = has(appContext, R.bool.feature_movie_desk_review);
        sNetflixEmptyView = has(appContext, R.bool.feature_netflix_empty_view);
        sTradeLab = has(appContext, R.bool.feature_trade_lab);
        isRGPDEligible = has(appContext, R.bool.feature_rgpd);
    }
}
