/*
 * Routes a URL string to an app screen and builds the app's own deep-link URIs.
 * openDeepLinkFromUrl parses the string and tries handlers in a fixed order: site web links, "old"
 * links (slideshow images and ticketing web views), list links driven by a filter query parameter,
 * search links, detail links that carry a code, and then everything else, which goes to a video
 * player or a web view. The builders produce URIs made of a scheme, "open", a section and a code
 * query parameter. The detail branch reads these back through extractCodeFromUri and the last path
 * segment. Phone and tablet layouts, chosen by the isTablet boolean resource, open different
 * screens in several branches, and no state is kept between calls.
 */
package com.galbelix.androidapp.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.AfficheActivity;
import com.galbelix.androidapp.activities.EditoActivity;
import com.galbelix.androidapp.activities.FestivalActivity;
import com.galbelix.androidapp.activities.GenericListActivity;
import com.galbelix.androidapp.activities.HomeActivity;
import com.galbelix.androidapp.activities.MoviesActivity;
import com.galbelix.androidapp.activities.NativeAdVideoActivity;
import com.galbelix.androidapp.activities.PlaylistActivity;
import com.galbelix.androidapp.activities.ProductsActivity;
import com.galbelix.androidapp.activities.ProximitySearchActivity;
import com.galbelix.androidapp.activities.PushListActivity;
import com.galbelix.androidapp.activities.SoonActivity;
import com.galbelix.androidapp.activities.StarActivity;
import com.galbelix.androidapp.activities.TopStarActivity;
import com.galbelix.androidapp.activities.TrailerActivity;
import com.galbelix.androidapp.activities.TvShowActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.activities.WatchAgainMovieActivity;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.activities.alerting.AlertingSettingsActivity;
import com.galbelix.androidapp.activities.netflix.NetflixActivity;
import com.galbelix.androidapp.activities.netflix.NetflixListActivity;
import com.galbelix.androidapp.activities.news.NewsActivity;
import com.galbelix.androidapp.activities.premium.PremiumActivity;
import com.galbelix.androidapp.activities.serie.DailyEpisodesActivity;
import com.galbelix.androidapp.activities.serie.NewSeasonsActivity;
import com.galbelix.androidapp.activities.serie.NewSeriesActivity;
import com.galbelix.androidapp.activities.serie.SeriesVideosActivity;
import com.galbelix.androidapp.activities.serie.TopSeriesActivity;
import com.galbelix.androidapp.ads.eclaircolor.EclairColorActivity;
import com.galbelix.androidapp.blocks.multimedia.BlockProductsHelper;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.spotify.activities.SpotifyActivity;
import com.galbelix.androidapp.spotify.activities.SpotifyListActivity;
import com.galbelix.androidapp.tablet.activities.TheaterMovieShowtimeActivity;
import com.galbelix.androidapp.ui.home.TheaterNearByActivity;
import com.galbelix.androidapp.ui.news.activities.NewsPagerActivity;
import com.galbelix.androidapp.ui.theater.moreinfo.MoreTheaterInfoActivity;
import com.galbelix.androidapp.ui.theater.moreinfo.event.TheaterEventDetailsActivity;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.app.image.model.Image;
import com.galbelix.archibien.app.image.request.ImageQueryWrapper;
import com.galbelix.archibien.app.imagelist.model.ImageList;
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper;
import com.galbelix.archibien.app.login.activity.LoginActivity;
import com.galbelix.archibien.app.movie.activity.MovieActivity;
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity;
import com.galbelix.archibien.app.theater.model.Theater;
import com.galbelix.archibien.app.theater.request.TheaterQueryWrapper;
import com.galbelix.archibien.base.deeplink.AppLinks;
import com.galbelix.archibien.base.extensions.ContextKt;
import com.galbelix.archibien.base.network.Requester;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.base.network.model.LegacyIdentifier;
import com.galbelix.archibien.base.rx.BaseObserver;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.localytics.android.Localytics;
import com.gardenor.core.ads.interstitial.delegates.EasyBackgroundInterstitialDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static, so the class is used without an instance.
 */
public class DeepLinkingManager {


    /**
     * Last path segment that marks a search link; isSearchUri compares the whole last segment with
     * it.
     */
    public static final String SEARCH_SEGMENT = "search";
    public static final String LIST_SEGMENT = "list";
    /**
     * First element after the scheme in every link this class builds, ahead of the section.
     */
    public static final String FIRST_SEGMENT = "open";
    /**
     * Scheme of the URIs built by makeAppIndexingDeeplink.
     */
    public static final String APP_INDEXING_SCHEME = "android-app";
    /**
     * The value ends in two slashes, so when a link built from it is parsed the next word is the
     * authority, not a path segment: with "open/list/video" following, the authority is "open" and
     * the path segments are "list" and "video".
     */
    public static final String GALBELIX_CONTENT_SCHEME = "galbelix://";
    //list url filter parameter
    public static final String FILTER_PARAMETER = "filter";
    //open url provider parameter
    public static final String CODE_PARAMETER = "code";
    /**
     * Format string for String.format. Formatting "trailers" gives the content scheme, then
     * "open/list/video" and filter=trailers. isListUri accepts that through its "list" segment,
     * and the phone list branch sends it to the home screen's video tab with "trailers".
     */
    public static final String OPEN_VIDEO_FILTER = GALBELIX_CONTENT_SCHEME + FIRST_SEGMENT + "/" + LIST_SEGMENT + "/" + "video" + "?" + FILTER_PARAMETER + "=%1$s";
    /**
     * Splits the filter query value; on phones the text before the first separator is the filter
     * name and the rest is the sub-filter.
     */
    public static final String separator = "/";
    //list filters
    public static final String FILTER_HOME = "home";
    /**
     * Matched against the whole filter value, not the filter name, for notification links.
     */
    public static final String FILTER_SETTINGS = "settings";
    public static final String FILTER_NATIVE_LIST = "nativelist";
    /**
     * Same text as SECTION_NETFLIX; handleListUri uses this constant both as a filter name and as
     * the last path segment that selects the Netflix lists.
     */
    public static final String FILTER_NETFLIX = "netflix";
    //detail sections
    public static final String SECTION_THEATER = "theater";
    /**
     * handleDetailUri reads the model type for this section from the whole URI text, not from the
     * segment.
     */
    public static final String SECTION_ALERTING = "alerting";
    public static final String SECTION_MORE = "more";
    public static final String SECTION_MOVIE = "movie";
    public static final String SECTION_PERSON = "person";
    public static final String SECTION_NEWS = "news";
    public static final String SECTION_VIDEO = "video";
    public static final String SECTION_SERIES = "tvseries";
    public static final String SECTION_SEASON = "season";
    public static final String SECTION_EPISODE = "episode";
    public static final String SECTION_FESTIVAL = "festival";
    public static final String SECTION_PREMIUM = "premium";
    public static final String SECTION_ECLAIR_COLOR = "eclaircolor";
    public static final String SECTION_PRODUCT = "product";
    /**
     * Both premium segments are tested with equals before the later contains("premium") branch, so
     * this one opens the premium screen directly while plain "premium" only shows the modal when
     * needed.
     */
    public static final String SECTION_PREMIUM_FORCE = "premiumforce";
    public static final String SECTION_NOTIFICATIONS = "notifications";
    public static final String SECTION_SPOTIFY = "spotify";
    /**
     * Both Spotify detail sections contain "movie" or "series", so handleDetailUri must test them
     * before the generic movie and series checks.
     */
    public static final String SECTION_SPOTIFY_MOVIE = "spotifymovie";
    public static final String SECTION_SPOTIFY_SERIES = "spotifyseries";
    public static final String SECTION_NETFLIX = "netflix";
    public static final String SECTION_LOGIN = "login";
    // Ticketing section
    public static final String SECTION_TICKETING_WEBVIEW = "ticketing_webview";

    /**
     * Shortcut for the overload below with usePub set, so the deeplink_scheme resource becomes the
     * scheme.
     */
    public static Uri makeDeeplink(Context context, MainBean model) {
        return makeDeeplink(context, model, true);
    }

    /**
     * Builds the scheme, then the path "open" plus the section for the model's type, then the code
     * query parameter. For a movie whose code is 123, the path segments are "open" and "movie" and
     * getQueryParameter("code") returns "123". usePub picks the deeplink_scheme resource when true
     * and deeplink_pub_scheme when false; an unknown model type gives an empty string as the
     * section.
     */
    public static Uri makeDeeplink(Context context, MainBean model, boolean usePub) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(usePub ? getScheme(context) : getSchemeNoPub(context));
        builder.appendPath(FIRST_SEGMENT);
        builder.appendPath(deduceLastSegmentFromModelType(model.getModelType()));
        builder.appendQueryParameter(CODE_PARAMETER, model.getCode());
        return builder.build();
    }


    /**
     * Takes the model type from the model itself; the next overload lets a caller pair the same
     * code with a different type.
     */
    public static Uri makeAppIndexingDeeplink(Context context, MainBean model) {
        return makeAppIndexingDeeplink(context, model, model.getModelType());
    }

    /**
     * Uses the deeplink_scheme resource as the inner scheme.
     */
    public static Uri makeAppIndexingDeeplink(Context context, MainBean model, MetaModel.MODEL_TYPE modelType) {

        return makeAppIndexingDeeplink(context, model, modelType, true);
    }

    /**
     * Wraps the app's own link inside an android-app URI: package name, then the app scheme as a
     * path segment, then "open", the section and the code.
     */
    public static Uri makeAppIndexingDeeplink(Context context, MainBean model, MetaModel.MODEL_TYPE modelType, boolean usePub) {

        // android-app:/<package>/<scheme>/open/<section>?code=<code>

        Uri.Builder builder = new Uri.Builder();
        builder.scheme(APP_INDEXING_SCHEME);
        // The encoded "/" segment is placed before the package so that the path opens with the
        // extra slash the android-app form needs ahead of the package name.
        builder.appendEncodedPath("/");
        builder.appendPath(context.getApplicationContext().getPackageName());

        // The app scheme becomes a plain path segment here, unlike in makeDeeplink, where it is
        // the URI scheme.
        builder.appendPath(usePub ? getScheme(context) : getSchemeNoPub(context));
        builder.appendPath(FIRST_SEGMENT);
        builder.appendPath(deduceLastSegmentFromModelType(modelType));
        builder.appendQueryParameter(CODE_PARAMETER, model.getCode());
        return builder.build();
    }



    /**
     * These six helpers only pick the section; all of them delegate to buildOpenDetailUri.
     */
    public static Uri buildOpenMovieLink(Context context, String movieCode) {
        return buildOpenDetailUri(context, SECTION_MOVIE, movieCode);
    }

    public static Uri buildOpenTheaterLink(Context context, String theaterCode) {
        return buildOpenDetailUri(context, SECTION_THEATER, theaterCode);
    }

    public static Uri buildOpenStarLink(Context context, String starCode) {
        return buildOpenDetailUri(context, SECTION_PERSON, starCode);
    }

    public static Uri buildOpenSeriesLink(Context context, String seriesCode) {
        return buildOpenDetailUri(context, SECTION_SERIES, seriesCode);
    }

    public static Uri buildOpenVideoLink(Context context, String videoCode) {
        return buildOpenDetailUri(context, SECTION_VIDEO, videoCode);
    }

    public static Uri buildOpenNewsLink(Context context, String newsCode) {
        return buildOpenDetailUri(context, SECTION_NEWS, newsCode);
    }

    /**
     * Starts from the content scheme returned by InterUtils with "open" appended, then adds the
     * section as a path segment and the code as a query parameter, which the builder encodes.
     * handleDetailUri later reads these back from the last path segment and the code parameter.
     */
    public static Uri buildOpenDetailUri(Context context, String section, String code) {
        return Uri.parse(InterUtils.getAppContentScheme(context) + FIRST_SEGMENT)
                .buildUpon().appendPath(section).appendQueryParameter(CODE_PARAMETER, code).build();
    }

    /**
     * Try to open an url
     *
     * @param context context
     * @param url     mydeeplink, website url or cms web view url
     * @return true if the deeplink activity has been opened
     */
    public static boolean openDeepLinkFromUrl(Context context, String url) {
        // Null or empty input opens nothing and reports false.
        if ((url == null) || (url.isEmpty())) {
            return false;
        }

        // Push attribution is sent before routing, and only when the caller passes an Activity,
        // because the tracking data lives on that activity's intent.
        if (context instanceof Activity) {
            trackIfNecessary((Activity) context);
        }

        Uri uri = Uri.parse(url);

        // The order of these checks is the routing priority. A site web link is never treated as a
        // list or detail link, and a list link whose last segment is "search" goes to the list
        // handler, not the search handler.
        if (isWebUri(uri)) {
            return handleWebUri(context, uri);
        }

        if (isOldUri(uri)) {
            return handleOldUri(context, uri);
        }

        if (isListUri(uri)) {
            return handleListUri(context, uri);
        }

        if (isSearchUri(uri)) {
            return handleSearchUri(context, uri);
        }

        // The code comes from the code query parameter or, failing that, from the last path
        // segment. So a URI with a last segment usually yields a code and reaches the detail
        // handler. The external handler gets the rest, such as URIs without a path or containing
        // "/videofight-".
        String code = extractCodeFromUri(uri);
        if (code != null) {
            return handleDetailUri(context, uri, code);
        }

        return handleExternalUri(context, uri);
    }


    /**
     * True when the host equals the site host and the scheme is a leading part of "http" or
     * "https", which includes both of those schemes; a URI with no scheme is never a web link.
     */
    public static boolean isWebUri(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        return ("http".startsWith(scheme) || "https".startsWith(scheme)) && "www.cinema-app.example".equals(uri.getHost());
    }

    /**
     * AppLinks maps the site URL to an in-app deeplink when it knows the page; otherwise the page
     * opens in the in-app web view. Reports true in both cases.
     */
    public static boolean handleWebUri(Context context, Uri uri) {
        Uri deeplink = AppLinks.INSTANCE.getDeeplinkFromWebUrl(uri);
        if (deeplink == null) {
            ActivityOpener.openWebview(context, uri);
        } else {
            ContextKt.startUri(context, deeplink);
        }
        return true;
    }

    /**
     * An old link has "old" either as its first path segment or as its authority, and in either
     * case needs at least one path segment. A link with authority "old" and the single segment
     * "diapo" qualifies.
     */
    public static boolean isOldUri(Uri uri) {
        if (uri == null) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        return !segments.isEmpty() && ((segments.get(0).equals("old")) || (uri.getAuthority() != null && uri.getAuthority().equals("old")));
    }

    /**
     * Handles slideshow links with a "diapo" segment and ticketing links with a
     * "ticketing_webview" segment. Results arrive through the Requester observers, so the screen
     * opens after this method has already returned true. Any other old link opens nothing and
     * still reports true.
     */
    public static boolean handleOldUri(Context context, Uri uri) {
        List<String> segments = uri.getPathSegments();

        if (segments.contains("diapo")) {
            final String imageListId = uri.getQueryParameter("parentId");
            final String imageId = uri.getQueryParameter("internalId");
            // A parentId holding the literal text "null" counts as absent, and the link falls back
            // to fetching the single image named by internalId.
            if (imageListId != null && !imageListId.equals("null")) {
                ImageListQueryWrapper query = new ImageListQueryWrapper(imageListId);
                // ImageListQuery takes no count: the server sets the page size
                Requester.INSTANCE.imageListApollo(query).subscribe(new BaseObserver<ImageList>() {
                    @Override
                    public void onSuccess(ImageList response) {
                        // Every image of the list becomes a slide. The start index is the position
                        // of the image whose internal id equals internalId, or the last such
                        // position if several match, and 0 when none match. With ids a, b, c and
                        // internalId b, the slideshow opens at index 1.
                        List<Image> imageList = response.getDataList();
                        List<Media> photos = new ArrayList<>();
                        int i;
                        int index = 0;
                        for (i = 0; i < imageList.size(); i++) {
                            Image image = imageList.get(i);
                            if (TextUtils.equals(imageId, image.getInternalId())) {
                                index = i;
                            }
                            photos.add(Media.createImage(image.getUrl()));
                        }


                        ArrayList<String> alphabetListForDiapo = new ArrayList<>();
                        ActivityOpener.openDiapo(context, photos, index, alphabetListForDiapo, NavigationOrigin.FICHE_SERIE);
                    }
                });
            } else {
                // Without a list id, a one-slide slideshow is opened at index 0 with the image
                // fetched by internalId.
                ImageQueryWrapper imageQueryWrapper = new ImageQueryWrapper(imageId);
                Requester.INSTANCE.image(imageQueryWrapper).subscribe(new BaseObserver<Image>() {
                    @Override
                    public void onSuccess(Image response) {
                        List<Media> photos = new ArrayList<>();
                        photos.add(Media.createImage(response.getUrl()));
                        ArrayList<String> alphabetListForDiapo = new ArrayList<>();
                        ActivityOpener.openDiapo(context, photos, 0, alphabetListForDiapo, NavigationOrigin.FICHE_SERIE);
                    }
                });
            }
        } else if (segments.contains(SECTION_TICKETING_WEBVIEW)) {
            // The url parameter holds the ticketing page address. When it carries
            // theater_graph_id, the theater is fetched first so the web view can be given a
            // theater model.
            Uri webviewUri = Uri.parse(uri.getQueryParameter("url"));

            if (webviewUri != null && webviewUri.getQueryParameter("theater_graph_id") != null) {
                TheaterQueryWrapper theaterQueryWrapper = new TheaterQueryWrapper(webviewUri.getQueryParameter("theater_graph_id"));
                Requester.INSTANCE.theater(theaterQueryWrapper).subscribe(new BaseObserver<Theater>() {
                    @Override
                    public void onSuccess(Theater theater) {
                        String title = webviewUri.getQueryParameter("title");
                        String time = webviewUri.getQueryParameter("time");

                        // Copies the fetched theater into the SDK Theater model that the ticketing
                        // screen takes; the postal code, city and address are set only when the
                        // theater has a location.
                        com.galbelix.androidsdk.model.theaters.Theater theaterModel = new com.galbelix.androidsdk.model.theaters.Theater();
                        theaterModel.setId(theater.getId());
                        theaterModel.setName(theater.getName());
                        if (theater.getLocation() != null) {
                            theaterModel.setPostalCode(theater.getLocation().getZip());
                            theaterModel.setCity(theater.getLocation().getCity());
                            theaterModel.setAddress(theater.getLocation().getAddress());
                        }

                        // title and time come from the ticketing URL's own query parameters, not
                        // from the outer link.
                        ActivityOpener.openTicketingWebView(context, webviewUri.toString(), title, theaterModel, null, time);
                    }
                });
            } else {
                // Without a theater id, the page opens directly from the raw url parameter.
                ActivityOpener.openTicketingWebview(context, uri.getQueryParameter("url"));
            }
        }


        return true;
    }

    /**
     * True when any path segment equals "list"; its position among the segments does not matter.
     */
    public static boolean isListUri(Uri uri) {
        if (uri == null) {
            return false;
        }

        List<String> segments = uri.getPathSegments();

        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).equals(LIST_SEGMENT)) {
                return true;
            }
        }


        return false;
    }

    /**
     * The last path segment picks the content area and the filter query parameter picks the list.
     * A link without a filter opens nothing and reports false.
     */
    public static boolean handleListUri(Context context, Uri uri) {
        String LastSegment = uri.getLastPathSegment();
        String filter = uri.getQueryParameter(FILTER_PARAMETER);

        if (filter == null) {
            return false;
        }

        String[] splits = filter.split(separator);

        // Phones decode the filter themselves and open a dedicated screen; tablets hand the whole
        // filter to PushListActivity.
        if (!context.getResources().getBoolean(R.bool.isTablet)) {
            String filterName = splits[0];
            String subFilter = null;
            // The sub-filter is everything after the first separator and may itself contain
            // separators. For "nowshowing/week" the name is "nowshowing" (10 characters), the
            // offset is 11, and 11 < 15, so the sub-filter is "week". For "tv" the offset 3 is not
            // below the length 2, so the sub-filter stays null.
            int splits0Length = filterName.length();
            splits0Length += 1;

            if (splits0Length < filter.length()) {
                subFilter = filter.substring(splits0Length);
            }

            // Movie lists without a sub-filter open screens that need no parameter; with a
            // sub-filter, the name picks the screen and the sub-filter is passed on.
            if (LastSegment.equals(SECTION_MOVIE)) {
                if (subFilter == null) {
                    if (filterName.equals("tv")) {
                        TvShowActivity.openFromPush(context);
                    } else if (filterName.equals("editorial1")) {
                        EditoActivity.openFromPush(context, DataManager.get().getEditoFilter1());
                    } else if (filterName.equals("editorial2")) {
                        EditoActivity.openFromPush(context, DataManager.get().getEditoFilter2());
                    } else if (filterName.equals(FILTER_NATIVE_LIST)) {
                        // Native lists open only when DataManager reports them enabled; otherwise
                        // nothing opens, but true is still returned below.
                        if (DataManager.get().isNativeListActivated()) {
                            GenericListActivity.openNativeListFromPush(context, NavigationOrigin.NATIVE_LIST_HOME);
                        }
                    } else if (filterName.equals(FILTER_HOME)) {
                        HomeActivity.openFromPush(context, "home_cinema", null);
                    }
                } else {
                    if (filterName.equals("nowshowing")) {
                        AfficheActivity.openFromPush(context, subFilter);
                    } else if (filterName.equals(SECTION_THEATER)) {
                        // Nearby sub-filters open the nearby theaters screen and "search" opens
                        // the proximity search; "mytheaters", "mymovies" and any other value open
                        // nothing.
                        if (subFilter.equals("nearly") || subFilter.equals("nearlymovies")) {
                            TheaterNearByActivity.openMe(context);
                        } else if (subFilter.equals("mytheaters") || subFilter.equals("mymovies")) {
                            // nothing is opened for these filters
                        } else if (subFilter.equals(SEARCH_SEGMENT)) {
                            ProximitySearchActivity.openFromPush(context, subFilter);
                        }
                    } else if (filterName.equals("comingsoon")) {
                        SoonActivity.openFromPush(context, subFilter);
                    } else if (filterName.equals("trailers")) {
                        TrailerActivity.openFromPush(context, subFilter);
                    } else if (filterName.equals("bestrated")) {
                        MoviesActivity.openFromPush(context, subFilter);
                    }
                }

            } else if (LastSegment.equals(SECTION_SERIES)) {

                // Series filters pass the sub-filter through, and it is null when the filter has
                // no separator.
                if (filterName.equals("top")) {
                    TopSeriesActivity.openFromPush(context, subFilter);
                } else if (filterName.equals("new")) {
                    NewSeriesActivity.openFromPush(context, subFilter);
                } else if (filterName.equals("renewed")) {
                    NewSeasonsActivity.openFromPush(context, subFilter);
                } else if (filterName.equals("dailyshow")) {
                    DailyEpisodesActivity.openFromPush(context, subFilter);
                } else if (filterName.equals(SECTION_VIDEO)) {
                    SeriesVideosActivity.openFromPush(context, subFilter);
                } else if (filterName.equals(FILTER_NATIVE_LIST)) {
                    if (DataManager.get().isNativeListActivated()) {
                        GenericListActivity.openNativeListFromPush(context, NavigationOrigin.NATIVE_LIST_SERIES);
                    }
                } else if (filterName.equals(FILTER_HOME)) {
                    HomeActivity.openFromPush(context, "home_series", null);
                } else if (filterName.equals(FILTER_NETFLIX)) {
                    NetflixListActivity.openFromPush(context, NetflixListActivity.NetflixFilter.NOW);
                }

            } else if (LastSegment.equals(FILTER_NETFLIX)) {
                if (filterName.equals(FILTER_HOME)) {
                    NetflixActivity.openFromPush(context);
                } else if (filterName.equals("news")) {
                    NetflixListActivity.openFromPush(context, NetflixListActivity.NetflixFilter.NEWS);
                } else if (filterName.equals("now")) {
                    NetflixListActivity.openFromPush(context, NetflixListActivity.NetflixFilter.NOW);
                } else if (filterName.equals("originals")) {
                    NetflixListActivity.openFromPush(context, NetflixListActivity.NetflixFilter.ORIGINALS);
                }

            } else if (LastSegment.equals(SECTION_SPOTIFY)) {
                if (filterName.equals(FILTER_HOME)) {
                    SpotifyActivity.openFromPush(context);
                } else if (filterName.equals("mostpopular")) {
                    SpotifyListActivity.openFromPush(context, SpotifyListActivity.SpotifyFilter.POPULAR);
                } else if (filterName.equals("moviessoundtracks")) {
                    SpotifyListActivity.openFromPush(context, SpotifyListActivity.SpotifyFilter.MOVIES);
                } else if (filterName.equals("tvseriessoundtracks")) {
                    SpotifyListActivity.openFromPush(context, SpotifyListActivity.SpotifyFilter.SERIES);
                } else if (filterName.equals("mostrecent")) {
                    SpotifyListActivity.openFromPush(context, SpotifyListActivity.SpotifyFilter.LAST);
                }

            } else if (LastSegment.equals(SECTION_VIDEO)) {
                // Here splits[0] is the same text as the filter name; it is handed to the home
                // screen's video tab, as the news branch below does for the news tab.
                if (splits.length > 0) {
                    HomeActivity.openFromPush(context, "home_video", splits[0]);
                }

            } else if (LastSegment.equals(SECTION_NEWS)) {
                if (splits.length > 0) {
                    HomeActivity.openFromPush(context, "home_news", splits[0]);
                }
            } else if (LastSegment.equals("person")) {
                // Opens the top stars screen whatever the filter value.
                TopStarActivity.openMe(context);

            } else if (LastSegment.equals(SECTION_MORE)) {
                if (filterName.equals(FILTER_HOME)) {
                    HomeActivity.openFromPush(context, "home_more", null);
                }
            } else if (LastSegment.equals(SECTION_NOTIFICATIONS) && filter.equals(FILTER_SETTINGS)) {
                // Notification settings open only when the whole filter is exactly "settings".
                AlertingSettingsActivity.openMe(context);
            }

            // Once a filter is present, the phone branch reports true whether or not any branch
            // above matched.
            return true;

        } else {

            // On tablets, Netflix "news" and "now" have dedicated lists; any other Netflix filter
            // goes to the generic push list with the whole filter text.
            if (LastSegment.equals(FILTER_NETFLIX)) {
                if (TextUtils.equals(filter, "news")) {
                    NetflixListActivity.openFromPush(context, NetflixListActivity.NetflixFilter.NEWS);
                } else if (TextUtils.equals(filter, "now")) {
                    NetflixListActivity.openFromPush(context, NetflixListActivity.NetflixFilter.NOW);
                } else {
                    PushListActivity.openFromPush((Activity) context, MetaModel.MODEL_TYPE.netflix, filter);
                }
            } else {
                // Other sections map the last segment to a model type, and a movie list with
                // filter "tv" is shown as broadcasts. The push list needs an Activity, so a
                // non-Activity context or an unknown segment falls through to false.
                MetaModel.MODEL_TYPE modelType = MetaModel.getTypeFromGalbelixUrl(LastSegment);
                if (modelType != null) {

                    if (context instanceof Activity) {

                        if (modelType.equals(MetaModel.MODEL_TYPE.movie) && filter.equals("tv")) {
                            modelType = MetaModel.MODEL_TYPE.broadcast;
                        }

                        PushListActivity.openFromPush((Activity) context, modelType, filter);
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Tablets open the tablet home screen with its search expanded; phones open the phone home
     * screen with the search filter. Reports true in both cases.
     */
    public static boolean handleSearchUri(Context context, Uri uri) {

        if (context.getResources().getBoolean(R.bool.isTablet)) {
            Intent startActivityIntent = new Intent(context, com.galbelix.androidapp.tablet.activities.HomeActivity.class);
            startActivityIntent.putExtra("EXTRA_ARG_EXPAND_SEARCH", true);
            context.startActivity(startActivityIntent);

        } else {
            HomeActivity.openFromPush(context, "PUSH_FILTER_OPEN_SEARCH", null);

        }
        return true;
    }

    /**
     * Returns null for a null URI and for any URI whose text contains "/videofight-", which sends
     * such links on to handleExternalUri.
     */
    public static String extractCodeFromUri(Uri uri) {

        String code = null;

        if (uri == null || uri.toString().contains("/videofight-")) {
            return null;
        }

        // code given as a query parameter
        if (code == null) {
            code = extractCodeFromDeeplink(uri);
        }

        // code taken from the last segment of a web url
        if (code == null) {
            code = extractCodeFromWebUrl(uri);
        }

        return code;
    }

    /**
     * Reads the code query parameter as the builders in this class write it; null when absent.
     */
    public static String extractCodeFromDeeplink(Uri uri) {
        return uri.getQueryParameter(CODE_PARAMETER);
    }

    /**
     * Takes the code from the last path segment. For a segment containing ".html", it is the text
     * between the first "=" and ".html", so "page_cfilm=123.html" gives "123". Otherwise it is the
     * text after the first "-", so "actor-678" gives "678". A segment with no "-" is returned
     * whole, because indexOf gives -1 and the start becomes 0.
     */
    public static String extractCodeFromWebUrl(Uri uri) {
        String code = null;

        try {
            String lastSegment = uri.getLastPathSegment();

            if (lastSegment.contains(".html")) {
                code = lastSegment.substring(lastSegment.indexOf("=") + 1, lastSegment.indexOf(".html"));
            } else {
                code = lastSegment.substring(lastSegment.indexOf("-") + 1);
            }
        } catch (Exception e) {
            // A missing last segment, or an "=" that comes after ".html", throws inside the try;
            // the failure is printed and reported to Crashlytics with the URI, and null is
            // returned.
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(new Exception("MOVIEAPP: Could not get the code from this uri: [" + uri.toString() + "]."));
        }

        return code;
    }

    /**
     * Chooses the screen by the text of the last path segment, mostly with contains, so branch
     * order settles overlaps. "spotifymovie" and "movieshowtime" come before "movie", "videonp"
     * before "video", and the exact premium tests before the general one. Segment words in several
     * languages lead to the same screens, and the result tells the caller whether the link was
     * handled.
     */
    public static boolean handleDetailUri(Context context, Uri uri, String code) {

        String segment = uri.getLastPathSegment();

        if (segment.contains(SECTION_SPOTIFY_MOVIE)) {
            Movie movie = new Movie();
            movie.setCode(code);
            SpotifyListActivity.openMe(context, SpotifyListActivity.SpotifyFilter.LIST_SOUNG, 0, movie, null);
            return true;

        } else if (segment.contains(SECTION_SPOTIFY_SERIES)) {
            Series series = new Series();
            series.setCode(code);
            SpotifyListActivity.openMe(context, SpotifyListActivity.SpotifyFilter.LIST_SOUNG, 0, series, null);
            return true;

        } else if (segment.contains("monallocine")) {
            // Segments naming these two areas are accepted but open no screen.
            return true;

        } else if (segment.contains("appsettings")) {
            return true;

        } else if (segment.equals(SECTION_LOGIN)) {
            // The login screen opens on phones only; tablets still get true.
            if (!context.getResources().getBoolean(R.bool.isTablet)) {
                LoginActivity.startActivity(context);
            }
            return true;

        } else if (segment.equals(SECTION_PREMIUM)) {
            PremiumManager.displayModalIfNeeded(context);
        } else if (segment.equals(SECTION_PREMIUM_FORCE)) {
            PremiumActivity.openMe(context);

        } else if (segment.equals(SECTION_ECLAIR_COLOR)) {
            EclairColorActivity.openMe(context);

        } else if (segment.contains("movieshowtime")) {
            // Tablets open the theater showtime screen; phones open showtimes with 0 when the user
            // is logged in and 1 otherwise.
            if (context.getResources().getBoolean(R.bool.isTablet)) {
                TheaterMovieShowtimeActivity.openMe(context, code, true);
            } else {
                ActivityOpener.openShowtime(context, code, MACLoginManager.isLoggedIn() ? 0 : 1, null);
            }
            return true;

        } else if (segment.contains(SECTION_MOVIE)
                || segment.contains("film")
                || segment.contains("peliculas")
                || segment.contains("filmes")
                || segment.contains("kritiken")) {
            MovieActivity.startActivity(context, new LegacyIdentifier(code, MetaModel.MODEL_TYPE.movie));
            return true;

        } else if (uri.toString().contains("noticia-")
                || uri.toString().contains("slideshow-")) {
            // News and slideshow pages are detected from the whole URI text, so their marker may
            // sit outside the last segment; this test runs before the theater and person words.
            openNewsActivity(context, code, NavigationOrigin.DEEPLINK);
            return true;

        } else if (segment.contains("seance")
                || segment.contains("programacao")
                || segment.contains("salle_gen_csalle")
                || segment.contains("kinoprogramm")
                || segment.contains("cines")
                || segment.contains(SECTION_THEATER)) {
            // With an event parameter, the theater page, its more-info page (with 1) and the event
            // details are started in that order, so the event details are the last screen started.
            String event = uri.getQueryParameter("event");

            ActivityOpener.openFiche(context, code, MetaModel.MODEL_TYPE.theater, NavigationOrigin.PUSH);

            if (!TextUtils.isEmpty(event)) {
                MoreTheaterInfoActivity.openMe(context, code, 1);
                TheaterEventDetailsActivity.openMe(context, code, event);
            }

            return true;

        } else if (segment.contains(SECTION_PERSON)
                || segment.contains("personne")
                || segment.contains("actores")
                || segment.contains("personen")
                || segment.contains("personalidades")) {

            StarActivity.openMe(context, code, NavigationOrigin.NOTIFICATION);
            return true;

        } else if (segment.contains(SECTION_SERIES)
                || segment.contains("series")
                || segment.contains("serien")) {
            ActivityOpener.openFiche(context, code, MetaModel.MODEL_TYPE.tvserie, NavigationOrigin.NOTIFICATION);
            return true;

        } else if (segment.contains(SECTION_SEASON)) {
            ActivityOpener.openFiche(context, code, MetaModel.MODEL_TYPE.season, NavigationOrigin.NOTIFICATION);
            return true;

        } else if (segment.contains(SECTION_EPISODE)) {
            ActivityOpener.openFiche(context, code, MetaModel.MODEL_TYPE.episode, NavigationOrigin.NOTIFICATION);
            return true;

        } else if (segment.contains(SECTION_NEWS)
                || segment.contains("article")
                || segment.contains("noticias")
                || segment.contains("nachrichten")) {

            openNewsActivity(context, code, NavigationOrigin.DEEPLINK);
            return true;

        } else if (segment.contains("playlist")) {
            PlaylistActivity.openMe(context, code, NavigationOrigin.DEEPLINK);

            return true;

        } else if (segment.contains("feature")
                || segment.contains("dossiers")
                || segment.contains("specials")
                || segment.contains("especiales")
                || segment.contains("especiais")) {
            openNewsActivity(context, code, NavigationOrigin.DEEPLINK);
            return false;

        } else if (segment.contains("videonp")) {
            VideoPlayerActivity.openMe(context, code, NavigationOrigin.DEEPLINK, true/*VideoNP*/);
            return true;

        } else if (segment.contains(SECTION_VIDEO)) {
            VideoPlayerActivity.openMe(context, code, NavigationOrigin.DEEPLINK);
            return true;

        } else if (segment.contains(SECTION_FESTIVAL)) {
            FestivalActivity.openMe(context, code, NavigationOrigin.DEEPLINK);
            return true;

        } else if (segment.contains("premium")) {
            PremiumActivity.openMe(context);
            return true;

        } else if (segment.contains(SECTION_ALERTING)) {
            // The alerting model type is read from the full URI text; without a known type nothing
            // opens, but true is returned.
            MetaModel.MODEL_TYPE modelType = MetaModel.getTypeFromGalbelixUrl(uri.toString());
            if (modelType != null) {
                AlertingActivity.openMe(context, code, modelType, NavigationOrigin.DEEPLINK);
            }
            return true;

        } else if (segment.contains(SECTION_PRODUCT)) {
            // Product links open the watch-again screen for movies and the DVD products screen for
            // series; both casts need the context to be an Activity.
            MetaModel.MODEL_TYPE modelType = MetaModel.getTypeFromGalbelixUrl(uri.toString());
            if (modelType != null) {
                if (modelType.equals(MetaModel.MODEL_TYPE.movie)) {
                    WatchAgainMovieActivity.openMe((Activity) context, code, modelType);
                } else if (modelType.equals(MetaModel.MODEL_TYPE.tvserie)) {
                    ProductsActivity.openMe((Activity) context, code, modelType, BlockProductsHelper.TYPES_PRODUCTS.dvd);
                }
            }
            return true;

        } else if (segment.contains("user")) {
            // Any segment containing "user" opens the profile screen for the code.
            MACProfileActivity.startActivity(context, code);
            return true;

        } else if ("http".equals(uri.getScheme())) {

            // Plain http links that matched no section open in the web view, and the method then
            // falls through to false.
            ActivityOpener.openWebview(context, uri);

        }

        return false;
    }

    /**
     * Only links whose scheme differs from the app deeplink scheme open anything. An .mp4 address
     * plays in the native ad video screen after the next background interstitial is suppressed,
     * and anything else opens in the web view. Links with the app scheme that reach this point
     * open nothing. Reports false in every case.
     */
    public static boolean handleExternalUri(Context context, Uri uri) {

        String scheme = uri.getScheme();

        if (!scheme.equals(context.getString(R.string.deeplink_scheme))) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (extension.equals("mp4")) {
                EasyBackgroundInterstitialDelegate.ignoreNextInterstitial();
                NativeAdVideoActivity.openMe(uri.toString(), context);
            } else {
                ActivityOpener.openWebview(context, uri);
            }
        }

        return false;
    }

    public static boolean isSearchUri(Uri uri) {
        if ((uri != null) && (uri.getLastPathSegment() != null)) {
            return (uri.getLastPathSegment().equals(SEARCH_SEGMENT));
        }

        return false;
    }

    public static String getScheme(Context context) {
        return context.getString(R.string.deeplink_scheme);
    }

    public static String getSchemeNoPub(Context context) {
        return context.getString(R.string.deeplink_pub_scheme);
    }

    /**
     * Each known type gives a segment that handleDetailUri maps back to the same kind of screen,
     * for example movie to "movie" and feature to "feature", which opens a news screen. Any other
     * type, including null, gives an empty string.
     */
    public static String deduceLastSegmentFromModelType(MetaModel.MODEL_TYPE pageType) {
        String model = "";
        if (MetaModel.MODEL_TYPE.movie.equals(pageType)) {
            model = SECTION_MOVIE;
        } else if (MetaModel.MODEL_TYPE.playlist.equals(pageType)) {
            model = "playlist";
        } else if (MetaModel.MODEL_TYPE.tvserie.equals(pageType)) {
            model = SECTION_SERIES;
        } else if (MetaModel.MODEL_TYPE.media.equals(pageType)) {
            model = SECTION_VIDEO;
        } else if (MetaModel.MODEL_TYPE.movieShowTime.equals(pageType)) {
            model = "movieshowtime";
        } else if (MetaModel.MODEL_TYPE.theater.equals(pageType)) {
            model = SECTION_THEATER;
        } else if (MetaModel.MODEL_TYPE.news.equals(pageType)) {
            model = SECTION_NEWS;
        } else if (MetaModel.MODEL_TYPE.person.equals(pageType)) {
            model = "person";
        } else if (MetaModel.MODEL_TYPE.feature.equals(pageType)) {
            model = "feature";
        }
        return model;
    }

    /**
     * Reports a push open to Localytics when the launching intent carries the
     * LOCALYTICS_NEEDS_TRACKING flag and a stored tracking intent. Both extras are then removed
     * from the activity's intent, so a later call with the same activity does not report the open
     * again. If the stored intent is missing, the flag stays and nothing is sent.
     */
    public static void trackIfNecessary(Activity activity) {

        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {

            Bundle extras = activity.getIntent().getExtras();
            if (extras.getBoolean("LOCALYTICS_NEEDS_TRACKING", false)) {

                Intent intent = extras.getParcelable("LOCALYTICS_TRACKING_INTENT");

                if (intent != null) {
                    // A session is opened before the push open is reported.
                    Localytics.openSession();
                    Localytics.handlePushNotificationOpened(intent);

                    activity.getIntent().removeExtra("LOCALYTICS_NEEDS_TRACKING");
                    activity.getIntent().removeExtra("LOCALYTICS_TRACKING_INTENT");
                }
            }
        }
    }

    /**
     * Tablets use the single news screen and phones the paged one; a null context takes the phone
     * path.
     */
    public static void openNewsActivity(Context context, String code, NavigationOrigin navigationOrigin) {
        if (context != null && context.getResources().getBoolean(R.bool.isTablet)) {
            NewsActivity.openMe(context, code, navigationOrigin);
        } else {
            NewsPagerActivity.openMe(context, code, navigationOrigin);
        }
    }
}
