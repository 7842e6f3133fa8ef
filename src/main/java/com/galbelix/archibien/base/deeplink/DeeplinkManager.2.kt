package com.galbelix.archibien.base.deeplink

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil

import androidx.collection.ArrayMap
import androidx.core.net.toUri

import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.news.model.NewsRouteType.*
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.common.model.text.TextRoute

fun TextRoute?.handleDeeplinkNews() = DeeplinkManager.openDeepLinkFromUrl(
        context = applicationContext,
        url = getNewsDeeplinkFromRoute()?.toUri()
)


fun String?.handleDeeplinkNews() = DeeplinkManager.openDeepLinkFromUrl(
        context = applicationContext,
        url = this?.toUri()
)

fun TextRoute?.getNewsDeeplinkFromRoute(): String? {
    return applicationContext.appContentScheme().let { deeplinkScheme ->
        val newsRoute = this ?: return@let null
        // The first param's value is the id. When absent, it is interpolated as the text "null".
        val id = newsRoute.params?.get(0)?.value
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
                // Only a first param named "media" supplies the video code. Otherwise mediaId is
                // null.
                val mediaId = newsRoute.params?.get(0)
                        ?.takeIf { it.name == "media" }
                        ?.value
                "${deeplinkScheme}open/video?code=$mediaId"
            }
            MOVIES_ALL.section -> "${deeplinkScheme}open/list/movie?filter=home"
            NEWS_MOVIES_CATEGORY.section -> "${deeplinkScheme}//open/list/news"
            SERIES_PAGE_VIDEOS_TRAILER.section -> {
                val mediaId = newsRoute.params?.get(0)
                        ?.takeIf { it.name == "media" }
                        ?.value
                "${deeplinkScheme}open/video?code=$mediaId"
            }
            VIDEO_PORTAL_PROGRAMPGE_SEASON.section,
            VIDEO_PORTAL_PROGRAM_HOME.section -> "${deeplinkScheme}open/list/programs"
            else -> when (newsRoute.params?.get(0)?.name) {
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
 * A null context counts as not a tablet.
 */
val Context?.isTablet: Boolean
    get() = this != null && resources.getBoolean(R.bool.isTablet)


/**
 * Falls back to the AC key when no brand flag is set.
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
 * Duplicate keys keep one entry, holding the value getQueryParameter returns for that key.
 */
val Uri.queryParameters: Map<String, String?> get() = queryParameterNames.associateBy({ it }, { getQueryParameter(it) })

// Only keeps the parameters that have a value
val Uri.validQueryParameters: Map<String, String> get() = queryParameterNames.asSequence().mapNotNull { key -> getQueryParameter(key)?.let { key to it } }.toMap(ArrayMap())

/**
 * Returns null when no Destination section appears among the path segments.
 */
fun Uri.toDestinationInfo(): DestinationInfo? = Destination.extractInfo(this)
