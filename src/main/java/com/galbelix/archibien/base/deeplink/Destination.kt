/*
 * Maps an incoming URI to one of a fixed set of destinations by checking whether any path segment
 * equals an entry's section string, then wraps the match and its URI parameters in a
 * DestinationInfo. extractInfo tries entries in declaration order and keeps the first match, so
 * order decides the result when a path holds several section strings. A URI that matches no entry
 * yields null.
 */
package com.galbelix.archibien.base.deeplink

import android.net.Uri

enum class Destination(val section: String) {
    LIST("list"),
    STAR("person"),
    MOVIE("movie"),
    MOVIE_SHOWTIME("movieshowtime"),
    VIDEO("video"),
    VIDEO_NP("videonp"),
    SERIES("tvseries"),
    STREAMING("streaming"),
    SEASON("season"),
    EPISODE("episode"),
    NEWS("news"),
    THEATER("theater"),
    TICKETING("ticketing_webview"),
    SPEEDNOTER("speednoter"),
    MACONBOARDING("maconboarding"),
    DIAPO("diapo"),
    ECLAIR_COLOR("eclaircolor"),
    MAC("mac"),
    PREMIUM("premium"),
    SVOD_RECO("svodreco"),
    NOTIF("notifview"),
    GALBELIX_WEB_URL("galbelix_web_url"),
    PASSWORD_RECOVERY("passwordrecovery"),
    AT_HOME("athome"),
    TOP_MOVIES("topmovies"),
    TOP_SERIES("toptvseries"),
    PROGRAMS("programs");

    open fun extractParameters(uri: Uri): Map<String, String> {
        // The last path segment goes under "section", then query parameters are added and override
        // it on a clash; for /movie/123?code=5 this gives section=123 and code=5.
        return (uri.lastPathSegment?.let { mapOf("section" to it) } ?: emptyMap())
                .toMutableMap()
                .apply { putAll(uri.validQueryParameters) }
    }

    /**
     * Segments are compared whole, so "movie" does not match a "movieshowtime" segment.
     */
    open fun handlesUri(uri: Uri): Boolean = uri.pathSegments.contains(section)

    companion object {
        const val DEST_ID = "destination"

        const val SPEEDNOTER_ID = "speednoter_id"

        fun extractInfo(uri: Uri): DestinationInfo? {
            var destination: Destination? = null
            for (value in values()) {
                if (value.handlesUri(uri)) {
                    destination = value
                    break
                }
            }

            return destination?.let {
                DestinationInfo(
                        it,
                        mutableMapOf<String, String>().apply {
                            // A missing scheme becomes an empty string, and a parameter named
                            // "scheme" put next replaces it.
                            put("scheme", uri.scheme.orEmpty())
                            putAll(it.extractParameters(uri))
                        }
                )
            }
        }
    }
}
