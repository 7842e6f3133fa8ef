/*
 * Turns app deeplink URIs into Android activity launches, and builds such URIs.
 * openDeepLinkFromUrl parses a Uri into a DestinationInfo through Destination.extractInfo and
 * picks a target activity. It then adjusts the intent for video, password recovery, plain web URLs
 * and speednoter links, places HomeActivity beneath the target when the home page is not yet
 * active, and starts the whole stack. Shared state lives in HomeActivity.isHpActive and in
 * ShowtimeActivity's static fields, which are set before startActivities runs. The extensions
 * below map news routes to deeplink strings, pick the app-specific scheme from the package name,
 * and read query parameters.
 */
package com.galbelix.archibien.base.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.collection.ArrayMap
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.activity.EpisodeActivity
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.maconboarding.activity.MACOnBoardingActivity
import com.galbelix.archibien.app.movie.activity.MovieActivity
import com.galbelix.archibien.app.myallocine.homepage.activity.MACHomePageActivity
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.person.activity.StarActivity
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.plus.activity.NotificationPrefsActivity
import com.galbelix.archibien.app.premium.ui.PremiumActivity
import com.galbelix.archibien.app.season.activity.SeasonActivity
import com.galbelix.archibien.app.series.activity.SeriesActivity
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.utils.ShowtimeFormatType
import com.galbelix.archibien.app.speednoter.activity.MACSpeedNoterActivity
import com.galbelix.archibien.app.svodrecomresults.activity.SvodRecomResultsActivity
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.webview.WebViewActivity
import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil
import androidx.core.net.toUri
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.news.model.NewsRouteType.*
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.model.text.TextRoute

object DeeplinkManager {

    fun buildOpenDeeplink(context: Context, destination: Destination, code: String): Uri {
        return Uri.parse(context.appContentScheme() + DeeplinkConstants.PATH_OPEN).buildUpon()
            .appendPath(destination.section)
            .appendQueryParameter(DeeplinkConstants.ARG_CODE, code)
            .build()
    }

    /**
     * Returns false only when the Uri parses to a destination whose scheme equals
     * BASE_URL_NO_INTER; a null Uri or one that fails to parse yields true.
     */
    fun isInterstitialEnabled(url: Uri?): Boolean {
        return if (url?.toDestinationInfo()?.scheme() == DeeplinkConstants.BASE_URL_NO_INTER) {
            Log.d("DeeplinkManager", "Do not display splash inter")
            false
        } else {
            true
        }
    }

    /**
     * Returns false only for a null url; any non-null url, even one that parses to nothing,
     * launches at least one activity and returns true.
     */
    fun openDeepLinkFromUrl(context: Context, url: Uri?): Boolean {
        return if (url != null) {
            var destInfo = url.toDestinationInfo()
            val cls: Class<*>
            // A null destInfo, and any destination not listed, including PASSWORD_RECOVERY and
            // SPEEDNOTER, falls to the else branch and opens HomeActivity.
            when (destInfo?.destination) {
                Destination.LIST -> {
                    cls = HomeActivity::class.java
                }

                Destination.STAR -> {
                    cls = StarActivity::class.java
                }

                Destination.MOVIE -> {
                    cls = MovieActivity::class.java
                }

                Destination.MOVIE_SHOWTIME -> {
                    cls = ShowtimeActivity::class.java
                }

                Destination.VIDEO, Destination.VIDEO_NP -> {
                    cls = NewVideoPlayerActivity::class.java
                }

                Destination.SERIES -> {
                    cls = SeriesActivity::class.java
                }

                Destination.SEASON -> {
                    cls = SeasonActivity::class.java
                }

                Destination.EPISODE -> {
                    cls = EpisodeActivity::class.java
                }

                Destination.THEATER -> {
                    cls = TheaterActivity::class.java
                }

                Destination.TICKETING -> {
                    cls = WebViewActivity::class.java
                }

                Destination.PREMIUM -> {
                    cls = PremiumActivity::class.java
                }

                Destination.MACONBOARDING -> {
                    cls = MACOnBoardingActivity::class.java
                }

                // The login state is read at the moment the link is opened, so the same MAC link
                // opens different screens before and after sign-in.
                Destination.MAC -> {
                    cls = if (MACLoginManager.isLoggedIn()) {
                        MACHomePageActivity::class.java
                    } else {
                        HomeActivity::class.java
                    }
                }
                Destination.SVOD_RECO -> {
                    cls = SvodRecomResultsActivity::class.java
                }

                Destination.NOTIF -> {
                    cls = NotificationPrefsActivity::class.java
                }

                Destination.NEWS -> {
                    cls = NewsPagerActivity::class.java
                }

                else -> cls = HomeActivity::class.java
            }
            var intent = Intent(context, cls)

            // The extra holds the string resource id, an Int, not the resolved ad unit text.
            if (destInfo?.destination in
                listOf(Destination.VIDEO, Destination.VIDEO_NP)
            ) {
                intent.putExtra(
                    "INTENT_AD_UNIT",
                    R.string.dfp_ad_unit_video_deeplink
                )
            }

            // This replaces the intent built from cls; cls is already HomeActivity for this
            // destination, so targetClass stays HomeActivity and no second home page is stacked.
            if (destInfo?.destination == Destination.PASSWORD_RECOVERY) {
                intent = Intent(context, HomeActivity::class.java)
                    .putExtra("LOGIN_PASSWORD_RECOVERY", true)
            }

            // Class of the screen finally opened, used to decide whether the home page goes below it
            var targetClass: Class<*> = WebViewActivity::class.java
            // An unparsed but valid web url is wrapped as GALBELIX_WEB_URL; targetClass stays
            // WebViewActivity, so the home page is placed below it.
            if (destInfo == null && url.isValidGalbelixUrl()) {
                // The web view reads the page from "url"; "displayCmp" is stored as the string
                // "true", not a Boolean.
                val params: MutableMap<String, String> = ArrayMap()
                params["url"] = url.toString()
                params["displayCmp"] = true.toString()
                destInfo = DestinationInfo(Destination.GALBELIX_WEB_URL, params)
                intent = Intent(context, WebViewActivity::class.java)
            } else {
                targetClass = cls
            }

            var speednoterIntent: Intent? = null
            // For speednoter links this intent replaces the main one, so the "destination" extra
            // is never attached. cls and targetClass are HomeActivity here, so no extra home page
            // is inserted either.
            if (destInfo?.destination == Destination.SPEEDNOTER) {
                speednoterIntent = if (MACLoginManager.isLoggedIn()) {
                    Intent(context, MACSpeedNoterActivity::class.java)
                        .putExtra("speednoter_id", destInfo.code())
                } else {
                    Intent(context, HomeActivity::class.java)
                        .putExtra("LOGIN_REDIRECT_SPEEDNOTER", true)
                        .putExtra("speednoter_id", destInfo.code())
                }
            }

            // The onboarding is recorded as seen before any activity starts, whether or not the
            // launch that follows succeeds.
            if (destInfo?.destination == Destination.MACONBOARDING) {
                UserSharedPreferences.setSeenMacOnBoarding()
            }
            if (speednoterIntent == null) {
                intent.putExtra("destination", destInfo)
                // Assigning flags overwrites any flags set earlier; NEW_TASK is added again to
                // every intent further down.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }

            val fromDeeplink = true
            // Example: a movie link while isHpActive is false gives [HomeActivity, MovieActivity],
            // so Back from the movie lands on the home page. The flag is set at once so that a
            // second link does not stack another home page.
            val intentList = mutableListOf(speednoterIntent ?: intent)
            if (targetClass != HomeActivity::class.java && !HomeActivity.isHpActive) {
                intentList.add(0, Intent(context, HomeActivity::class.java))
                HomeActivity.isHpActive = true
            }

            // These static fields must be set before startActivities, since the new activity reads
            // them when it starts. The whole query string is searched as a substring and "preview"
            // is tested first, so a query containing both words gives PREVIEW.
            if (destInfo?.destination == Destination.MOVIE_SHOWTIME) {
                ShowtimeActivity.fromDeeplink = fromDeeplink
                ShowtimeActivity.showtimeFormatType =
                    if (url.query?.contains("preview") == true) ShowtimeFormatType.PREVIEW
                    else if (url.query?.contains("presale") == true) ShowtimeFormatType.PRESALE
                    else ShowtimeFormatType.REGULAR
            }
            // The context may be the application context, as in handleDeeplinkNews, and Android
            // requires NEW_TASK to start activities from a non-activity context.
            intentList.forEach {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivities(intentList.toTypedArray())
            true
        } else {
            false
        }
    }
}

/**
 * A null route, or a route with no mapping, gives a null Uri, so nothing opens and the result is
 * false.
 */
fun TextRoute?.handleDeeplinkNews() = DeeplinkManager.openDeepLinkFromUrl(
        context = applicationContext,
        url = getNewsDeeplinkFromRoute()?.toUri()
)


/**
 * The string is parsed as given; null gives false, and any other value leads to a launch.
 */
fun String?.handleDeeplinkNews() = DeeplinkManager.openDeepLinkFromUrl(
        context = applicationContext,
        url = this?.toUri()
)

fun TextRoute?.getNewsDeeplinkFromRoute(): String? {
    return applicationContext.appContentScheme().let { deeplinkScheme ->
        val newsRoute = this ?: return@let null
        val id = newsRoute.params?.firstOrNull()?.value
        when (newsRoute.name) {
            MOVIE_PAGE.section -> "${deeplinkScheme}open/movie?code=$id"
            SERIES_PAGE.section -> "${deeplinkScheme}open/tvseries?code=$id"
            PERSON.section -> "${deeplinkScheme}open/person?code=$id"
            NEWS_PAGE.section -> "${deeplinkScheme}open/list/news"
            NEWS_PAGE_MOVIE.section -> "${deeplinkScheme}//open/list/news?filter=cinema"
            NEWS_PAGE_SERIES.section -> "${deeplinkScheme}//open/list/news?filter=tvshow"
            NEWS_PAGE_ARTICLE.section -> "${deeplinkScheme}open/news?code=$id"
            THEATER_SHOWTIMES.section -> "${deeplinkScheme}open/theater?code=$id"
            NEWS_PAGE_FOLDER_OLD.section -> "${deeplinkScheme}open/news?code=$id"
            NEWS_PAGE_SERIES_SPECIALS_OLD.section -> "${deeplinkScheme}open/news?code=$id"
            MOVIE_PAGE_SHOWTIMES.section -> "${deeplinkScheme}open/movieshowtime?code=$id"
            MOVIE_PAGE_VIDEOS_TRAILER.section -> {
                // The media id is used only when the first parameter is named "media"; otherwise
                // mediaId is null.
                val mediaId = newsRoute.params?.firstOrNull()
                        ?.takeIf { it.name == "media" }
                        ?.value
                "${deeplinkScheme}open/video?code=$mediaId"
            }
            MOVIES_ALL.section -> "${deeplinkScheme}open/list/movie?filter=home"
            NEWS_MOVIES_CATEGORY.section -> "${deeplinkScheme}//open/list/news"
            SERIES_PAGE_VIDEOS_TRAILER.section -> {
                val mediaId = newsRoute.params?.firstOrNull()
                        ?.takeIf { it.name == "media" }
                        ?.value
                "${deeplinkScheme}open/video?code=$mediaId"
            }
            VIDEO_PORTAL_PROGRAMPGE_SEASON.section,
            VIDEO_PORTAL_PROGRAM_HOME.section -> "${deeplinkScheme}open/list/programs"
            else -> when (newsRoute.params?.firstOrNull()?.name) {
                MOVIE.section -> "${deeplinkScheme}open/movie?code=$id"
                SERIES.section -> "${deeplinkScheme}open/tvseries?code=$id"
                PERSON.section -> "${deeplinkScheme}open/person?code=$id"
                PROGRAM.section -> "${deeplinkScheme}open/list/programs"
                SEASON.section -> "${deeplinkScheme}open/season?code=$id"
                NEWS.section -> "${deeplinkScheme}open/news?code=$id"
                else -> null
            }
        }
    }
}

/**
 * A null context counts as not a tablet; otherwise the answer comes from the isTablet boolean
 * resource, which can differ by device configuration.
 */
val Context?.isTablet: Boolean
    get() = this != null && resources.getBoolean(R.bool.isTablet)


/**
 * Chosen from the application's brand flags in order; when none of them is set, the galbelix value
 * is used.
 */
val appVideoLegacyString: String
    get() = when {
        GalbelixApplication.APP.isGalbelix -> "brand.video_legacy.AC"
        GalbelixApplication.APP.isAdoro -> "brand.video_legacy.AD"
        GalbelixApplication.APP.isFilmstarts -> "brand.video_legacy.FS"
        GalbelixApplication.APP.isSensa -> "brand.video_legacy.SC"
        else -> "brand.video_legacy.AC"
    }

fun Context.appContentScheme(): String {
    return when {
        isAdoro -> "adorocinema://"
        isFilmstarts -> "filmstarts://"
        isSensa -> "sensacine://"
        else -> "galbelix://"
    }
}

/**
 * A null context never matches any package.
 */
private fun Context?.isCurrentApp(packageName: String): Boolean {
    return this != null && TextUtils.equals(this.packageName, packageName)
}

val Context?.isAdoro: Boolean
    get() = isCurrentApp("com.adorocinema.android")

val Context?.isGalbelix: Boolean
    get() = isCurrentApp("com.galbelix.androidapp")

val Context?.isFilmstarts: Boolean
    get() = isCurrentApp("de.filmstarts.android")

val Context?.isSensa: Boolean
    get() = isCurrentApp("com.sensacine.android")


/**
 * All three checks must pass. "galbelix" may appear anywhere in the string, including the path or
 * query.
 */
fun Uri.isValidGalbelixUrl(): Boolean {
    val url = toString()
    if (url.isEmpty()) return false
    return Patterns.WEB_URL.matcher(url).matches()
            && URLUtil.isValidUrl(url)
            && url.contains("galbelix")
}

/**
 * Holds one entry per parameter name; when a name repeats, getQueryParameter supplies the value
 * from its first occurrence.
 */
val Uri.queryParameters: Map<String, String?> get() = queryParameterNames.associateBy({ it }, { getQueryParameter(it) })

// Only keeps the parameters that have a value
val Uri.validQueryParameters: Map<String, String> get() = queryParameterNames.asSequence().mapNotNull { key -> getQueryParameter(key)?.let { key to it } }.toMap(ArrayMap())

/**
 * A null result means the Uri matched no known destination; openDeepLinkFromUrl then treats it as
 * a possible web URL or sends it to the home page.
 */
fun Uri.toDestinationInfo(): DestinationInfo? = Destination.extractInfo(this)
