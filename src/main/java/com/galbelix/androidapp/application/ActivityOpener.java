package com.galbelix.androidapp.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.CastingActivity;
import com.galbelix.androidapp.activities.FeatureActivity;
import com.galbelix.androidapp.activities.FilmographyActivity;
import com.galbelix.androidapp.activities.PhotosWallActivity;
import com.galbelix.androidapp.activities.PlaylistActivity;
import com.galbelix.androidapp.activities.ProfileActivity;
import com.galbelix.androidapp.activities.ReviewDetailsActivity;
import com.galbelix.androidapp.activities.StarActivity;
import com.galbelix.androidapp.activities.TicketingWebViewActivity;
import com.galbelix.androidapp.activities.TriviasActivity;
import com.galbelix.androidapp.activities.WebViewActivity;
import com.galbelix.androidapp.activities.news.NewsActivity;
import com.galbelix.androidapp.activities.picture.SlideshowActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.spotify.activities.SpotifyPlayerActivity;
import com.galbelix.androidapp.tablet.activities.HomeActivity;
import com.galbelix.androidapp.tablet.activities.TheaterMovieShowtimeActivity;
import com.galbelix.androidapp.ui.news.activities.NewsPagerActivity;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ReviewQueries.REVIEW_TYPE;
import com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE;
import com.galbelix.archibien.app.episode.activity.EpisodeActivity;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.app.movie.activity.MovieActivity;
import com.galbelix.archibien.app.season.activity.SeasonActivity;
import com.galbelix.archibien.app.series.activity.SeriesActivity;
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity;
import com.galbelix.archibien.app.showtime.activity.ShowtimeTabs;
import com.galbelix.archibien.app.theater.activity.TheaterActivity;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.base.network.model.LegacyIdentifier;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.location.LocationUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils.getNavigationFromModelTypeAndActivity;

public class ActivityOpener {

    /**
     * Return Home Activity with the deeplink intent
     *
     * @param act
     * @param deepLink
     * @return true si l'url existe et est "correcte"
     */
    public static boolean returnHomeWithDeepLink(Activity act, String deepLink) {
        // Home is started whether or not the deep link is valid. The deep-link screen is started
        // after it, so it ends up above home.
        ActivityOpener.returnHome(act);
        return DeepLinkingManager.openDeepLinkFromUrl(act, deepLink);
    }

    /**
     * Return HomeActivity
     *
     * @param act
     */
    public static void returnHome(Activity act) {
        // A null activity is a no-op.
        if (act != null) {
            act.startActivity(getHomeIntent(act.getBaseContext()));
        }
    }

    public static Intent getHomeIntent(Context context) {
        Intent res = new Intent();
        // CLEAR_TOP plus SINGLE_TOP reuses a running home instance. Activities above it are
        // finished, and home gets the intent in onNewIntent instead of being recreated.
        res.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        res.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        res.setClass(context, ActivityOpener.getHomeClass(context));
        return res;
    }

    /**
     * Same flags as the home intent. The extras carry the filter and mark the launch as coming
     * from outside the app.
     */
    public static Intent buildOpenFromPushIntent(Context context, Class nextClass, String filter) {
        Intent mainIntent = new Intent();

        mainIntent.setClass(context, nextClass );

        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        mainIntent.putExtra("INTENT_FILTER", filter);
        mainIntent.putExtra("INTENT_FROM_EXT", true);

        return mainIntent;
    }

    /**
     * Open FicheActivity
     *
     * @param act
     * @param code
     * @param modelType
     */
    public static void openFiche(Context act, String code, MODEL_TYPE modelType, NavigationOrigin navigationOrigin) {

        // A null type opens nothing. Types without a case below open nothing either.
        if (modelType == null) {
            return;
        }

        // Runs before every dispatch, including types that match no case.
        PremiumManager.updateArchiBienManager();

        switch (modelType) {
            case movie:
                // Here every branch takes the raw code. The MainBean overload instead picks
                // getId() for movie, tvserie and feature, and getCode() for the rest.
                MovieActivity.startActivity(act, new LegacyIdentifier(code, MODEL_TYPE.movie));
                break;
            case person:
                StarActivity.openMe(act, code, navigationOrigin);
                break;
            case feature:
                FeatureActivity.openMe(act, code, navigationOrigin);
                break;
            case theater:
                TheaterActivity.startActivity(act, code);
                break;
            case tvserie:
                SeriesActivity.startActivity(act, new LegacyIdentifier(code, MODEL_TYPE.tvserie));
                break;
            case news:
                DeepLinkingManager.openNewsActivity(act, code, navigationOrigin);
                break;
            case episode:
                EpisodeActivity.startActivity(act, new LegacyIdentifier(code, MODEL_TYPE.episode));
                break;
            case user:
                ProfileActivity.openMe(act, code, navigationOrigin);
                break;
            case season:
                SeasonActivity.startActivity(act, new LegacyIdentifier(code, MODEL_TYPE.season));
                break;
            case playlist:
                PlaylistActivity.openMe(act,code,navigationOrigin);
                break;
        }
    }

    /**
     * Open FicheActivity
     *
     * @param act
     * @param mb
     */
    public static void openFiche(Activity act, MainBean mb, NavigationOrigin navigationOrigin) {
        // Returns silently for a null bean or a bean without a model type.
        if (mb == null || mb.getModelType() == null) {
            return;
        }

        MODEL_TYPE modelType = mb.getModelType();

        PremiumManager.updateArchiBienManager();
        switch (modelType) {
            case movie:
                MovieActivity.startActivity(act, new LegacyIdentifier(mb.getId(), MODEL_TYPE.movie));
                break;
            case person:
                StarActivity.openMe(act, mb, navigationOrigin);
                break;
            case theater:
                TheaterActivity.startActivity(act, mb.getCode());
                break;
            case tvserie:
                SeriesActivity.startActivity(act, new LegacyIdentifier(mb.getId(), MODEL_TYPE.tvserie));
                break;
            case news:
                DeepLinkingManager.openNewsActivity(act, mb.getCode(), navigationOrigin);
                break;
            case episode:
                EpisodeActivity.startActivity(act, new LegacyIdentifier(mb.getCode(), MODEL_TYPE.episode));
                break;
            case user:
                ProfileActivity.openMe(act, mb.getCode(), navigationOrigin);
                break;
            case season:
                SeasonActivity.startActivity(act, new LegacyIdentifier(mb.getCode(), MODEL_TYPE.season));
                break;
            // In the Context overload, feature opens FeatureActivity. Here it opens MovieActivity
            // with a movie identifier built from the bean id.
            case feature:
                // Opened as a movie, with a legacy identifier
                MovieActivity.startActivity(act, new LegacyIdentifier(mb.getId(), MODEL_TYPE.movie));
                break;

        }
    }


    /**
     * act and news must be non-null because both are dereferenced. newses may be null or empty,
     * which falls back to a single-news pager.
     */
    public static void openPagerNews(Activity act, News news, List<News> newses) {

        // On tablets the list is ignored and only the given news opens.
        if (act.getResources().getBoolean(R.bool.isTablet)) {
            NewsActivity.openMe(act, news, getNavigationFromModelTypeAndActivity(news.getModelType(), act));
        }
        else {
            if (!IterUtil.isEmpty(newses)) {
                // The list is copied into an ArrayList. If news is not in newses, indexOf yields
                // -1 and that value is passed as the start index.
                NewsPagerActivity.openMe(act, new ArrayList<News>(newses), newses.indexOf(news), getNavigationFromModelTypeAndActivity(news.getModelType(), act));
            } else {
                NewsPagerActivity.openMe(act, news, getNavigationFromModelTypeAndActivity(news.getModelType(), act));
            }
        }
    }

    /**
     * Open FicheCinemaActivity
     *
     * @param act
     * @param theaterCode
     * @param movieCode
     * @param selectedDate
     */
    public static void openShowtime(Context act, String theaterCode, Integer movieCode, String selectedDate) {
        openShowtime(act, theaterCode, movieCode, selectedDate, null);
    }

    public static void openShowtime(Context act, String theaterCode, Integer movieCode, String selectedDate, Date showtimeDate) {

        // On tablets, movieCode and selectedDate go straight through. The phone path never uses
        // selectedDate; it starts the showtime screen on showtimeDate when that is non-null.
        if (act.getResources().getBoolean(R.bool.isTablet)) {
            TheaterMovieShowtimeActivity.openMe(act, theaterCode, movieCode, selectedDate);
        } else {
            int selectedTabIndex;
            // With no movie code, the tab depends on login first and then on GPS: logged in gives
            // 0, otherwise GPS on gives 1 and GPS off gives 2.
            if (movieCode == null) {
                if (MACLoginManager.isLoggedIn()) {
                    // First tab
                    selectedTabIndex = 0;
                }
                else {
                    // Second tab, if GPS activated
                    if (LocationUtil.isGPSActivated(act)){
                        selectedTabIndex = 1;
                    }
                    // Third tab, if GPS not activated
                    else {
                        selectedTabIndex = 2;
                    }
                }
            } else {
                // Else, use the selected code
                selectedTabIndex = movieCode;
            }
            // The int index is mapped to a ShowtimeTabs value by fromIndex.
            ShowtimeActivity.startActivityLegacy(act, theaterCode, ShowtimeTabs.Companion.fromIndex(selectedTabIndex), showtimeDate);
        }
    }

    /**
     * Return Class of HomeActivity depending on phone/tablet
     *
     * @param act
     * @return
     */
    public static Class<? extends Activity> getHomeClass(Context act) {
        Class<? extends Activity> classHome;
        // The tablet flag is a boolean resource, so the choice follows the device's resource
        // qualifiers.
        if (act.getResources().getBoolean(R.bool.isTablet)) {
            classHome = HomeActivity.class;
        } else {
            classHome = com.galbelix.androidapp.activities.HomeActivity.class;
        }
        return classHome;
    }


    /**
     * Casting
     *
     * @param act
     * @param code
     * @param modelType
     */
    public static void openCasting(Activity act, String code, MODEL_TYPE modelType) {
        CastingActivity.openMe(act, code, modelType);
    }

    /**
     * Shows the Casting picture at the given index
     *
     * @param act
     * @param code
     * @param modelType
     */
    public static void openCasting(Activity act, String code, int index, MODEL_TYPE modelType) {
        CastingActivity.openMe(act, code, index, modelType);
    }

    /**
     * Open the user's **gallery** of medias
     *
     * @param act
     * @param medias
     */
    public static void openDiapo(Context act, List<Media> medias, int selectedIndex, ArrayList<String> ids, NavigationOrigin navigationOrigin) {
        SlideshowActivity.openMe(act, medias, selectedIndex, ids, navigationOrigin);
    }

    /**
     * Open the user's **gallery** of medias
     *
     * @param act
     * @param code
     * @param modelType
     */
    public static void openDiapo(Context act, String code, MODEL_TYPE modelType, int selectedIndex, ArrayList<String> ids, NavigationOrigin navigationOrigin) {
        SlideshowActivity.openMe(act, code, modelType, selectedIndex, ids, navigationOrigin);
    }

    public static void openDiapoNews(Context act, List<NewsSlide> slides, int selectedIndex, ArrayList<String> ids, NavigationOrigin navigationOrigin) {
        SlideshowActivity.openMeNews(act, slides, selectedIndex, ids, navigationOrigin);
    }

    /**
     * Filmography
     *
     * @param act
     * @param code
     * @param modelType
     * @param movieName
     */
    public static void openFilmography(Context act, String code, MODEL_TYPE modelType, String movieName) {
        // A single name becomes a one-element array. A null name passes null, not an array holding
        // null.
        openFilmography(act, code, modelType, movieName != null ? new String[]{
                movieName
                } : null);
    }

    /**
     * Filmography
     *
     * @param act
     * @param code
     * @param modelType
     * @param movieNames
     */
    public static void openFilmography(Context act, String code, MODEL_TYPE modelType, String[] movieNames) {
        FilmographyActivity.openMe(act, code, modelType, movieNames);
    }

    /**
     * Open login activity
     *
     * @param act
     */
    public static void openLogin(Activity act) {
        LoginActivity.startActivity(act);
    }

    public static void openSignUp(Activity act) {
    }

    /**
     * Open  activity with the url given
     *
     * @param c
     */
    public static void openTicketingWebView(Context c, String url, String title, Theater theater,
                                            MovieShowtimes movieShowtimes, String date) {
        TicketingWebViewActivity.openMe(c, url, title, true, theater, movieShowtimes, date, false);
    }

    public static void openTicketingWebview(Context context, String url) {
        TicketingWebViewActivity.openMe(context, url, null);
    }

    /**
     * Open  activity with the uri given
     *
     * @param c
     */
    public static void openWebview(Context c, Uri uri) {
        // Uses an empty title, with trackPvOnPause true and actAsDeepLink false.
        openWebview(c, uri.toString(), "", true, false);
    }

    /**
     * Open  activity with the uri given
     *
     * @param c
     * @param uri
     * @param title
     */
    public static void openWebview(Context c, String uri, String title) {
        // Same defaults as the Uri overload: trackPvOnPause true, actAsDeepLink false.
        openWebview(c, uri, title, true, false);
    }

    /**
     * Open  activity with the uri given
     *
     * @param c
     * @param uri
     * @param title
     */
    public static void openWebview(Context c, String uri, String title, boolean trackPvOnPause, boolean actAsDeepLink) {
        WebViewActivity.openMe(c, uri, title, trackPvOnPause, actAsDeepLink);
    }

    public static void openSpotifyPlayer(Context context, MainBean tag, int age, int gender){
        SpotifyPlayerActivity.openMe(context, tag, age, gender);
    }

    public static void openCGU(Context context) {
        // The "Legal" screen is tagged before the web view opens. The privacy and ad id policy
        // pages below are not tagged.
        ACTagManager.tagScreen(TagManager.ga()
                .screen("Legal")
                .build());
        openWebview(context, context.getString(R.string.GLOBAL_cgu_uri), context.getString(R.string.GLOBAL_cgu_title));
    }

    public static void openPrivacyPolicy(Context context) {
        openWebview(context, context.getString(R.string.GLOBAL_privacy_policy), context.getString(R.string.MENU_PLUS_privacy_policy));
    }

    public static void openAdIdPolicy(Context context) {
        openWebview(context, context.getString(R.string.GLOBAL_ad_id_policy), context.getString(R.string.MENU_PLUS_adid_policy));
    }

    public static void openTrivias(Activity act, String code, MODEL_TYPE modelType) {
        TriviasActivity.openMe(act, code, modelType);
    }
    public static void openWall(Activity act, String code, MODEL_TYPE modelType) {
        PhotosWallActivity.openMe(act, code, modelType);
    }

    public static void openReviewDetails(Activity activity, Review reviewComment, REVIEW_TYPE reviewType, String activityName, MODEL_TYPE modelType){
        ReviewDetailsActivity.openMe(activity, reviewComment, reviewType, activityName,modelType);
    }

    public static void openReviewFriendDetails(Activity activity, Opinion opinensComment, REVIEW_TYPE reviewType, String activityName, MODEL_TYPE modelType){
        // Same target as openReviewDetails, but it passes an Opinion instead of a Review.
        ReviewDetailsActivity.openMe(activity, opinensComment, reviewType, activityName, modelType);
    }
}
