/*
 * Builds the app's internal deep-link URIs for movies, series, people, theaters, news and a few
 * media and web screens. Every Uri-returning method gets a fresh Uri.Builder from base or baseOld,
 * adds one or two path segments through a private helper, then hands off to the commonBuilder
 * extension, which appends the query parameters and calls build. No builder is shared between
 * calls, so the methods can be called in any order. Many section methods, such as casting, photos
 * or critics, return exactly the entity's main page URI because only the id is encoded.
 */
package com.galbelix.archibien.base.deeplink

import android.net.Uri
import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.productlist.model.SvodProvider

/**
 * Stateless holder of the builders; the only fixed data is the string constants at the bottom.
 */
@StabilityInferred(parameters = 1)
object NewDeeplinkBuilder {

    fun movieListTrailer(): Uri {
        return baseListMovie().commonBuilder(
            hashMapOf(
                Pair(PARAM_FILTER, DEEPLINK_VALUE_TRAILERS),
                Pair(PARAM_LIST, DEEPLINK_VALUE_DONTMISS)
            )
        )
    }

    fun movieListCalendar(): Uri {
        return baseListMovie().commonBuilder(
            hashMapOf(
                Pair(PARAM_FILTER, DEEPLINK_VALUE_COMING_SOON),
                Pair(PARAM_LIST, DEEPLINK_VALUE_CALENDAR)
            )
        )
    }

    fun movieListWeekRelease(): Uri {
        return baseListMovie().commonBuilder(PARAM_FILTER, "outthisweek")
    }

    fun movieListMostWanted(): Uri {
        return baseListMovie().commonBuilder(
            hashMapOf(
                Pair(PARAM_FILTER, DEEPLINK_VALUE_COMING_SOON),
                Pair(PARAM_LIST, DEEPLINK_VALUE_VIEWCOUNT)
            )
        )
    }

    fun movieListNewTrailer(): Uri {
        return baseListMovie().commonBuilder(
            hashMapOf(
                Pair(PARAM_FILTER, DEEPLINK_VALUE_TRAILERS),
                Pair(PARAM_LIST, DEEPLINK_VALUE_NEW)
            )
        )
    }

    fun movieListBestRatedPress(): Uri {
        return baseAtHome().appendPath("topmovie")
            .commonBuilder(PARAM_RATING, DEEPLINK_VALUE_PRESS)
    }

    fun movieListBestRatedUser(): Uri {
        return baseAtHome().appendPath("topmovie")
            .commonBuilder(PARAM_RATING, DEEPLINK_VALUE_USER)
    }

    fun movieListStillPlayingBestUserRated(): Uri {
        return baseListMovie().commonBuilder(
            hashMapOf(
                Pair(PARAM_FILTER, DEEPLINK_VALUE_THEATERCOUNT),
                Pair(PARAM_RATING, DEEPLINK_VALUE_USER)
            )
        )
    }

    fun movieListStillPlaying(): Uri {
        return baseListMovie().commonBuilder(PARAM_FILTER, DEEPLINK_VALUE_THEATERCOUNT)
    }

    /**
     * The home page is encoded as a filter value on the movie list, not as its own path.
     */
    fun homePage(): Uri {
        return baseListMovie().commonBuilder(PARAM_FILTER, "home")
    }

    /**
     * Showtimes use the movieshowtime path with the id in code; appendQueryParameter
     * percent-encodes the id, so any string is accepted as given.
     */
    fun showtimePage(legacyMovieId: String): Uri {
        return baseShowtime().commonBuilder(PARAM_CODE, legacyMovieId)
    }

    /**
     * Uses base(false), so the scheme is pubadorocinema rather than adorocinema.
     */
    fun videoPlayer(legacyVideoId: String): Uri {
        return baseVideo().commonBuilder(PARAM_CODE, legacyVideoId)
    }

    fun eclairColor(): Uri {
        return baseEclairColor().commonBuilder()
    }

    /**
     * Like the other movie section methods down to movieVOD, the section is not encoded; the
     * result equals moviePage for the same id.
     */
    fun movieCasting(legacyMovieId: String): Uri {
        return moviePage(legacyMovieId)
    }

    fun movieDVD(legacyMovieId: String): Uri {
        return moviePage(legacyMovieId)
    }

    fun movieEditorialCritics(legacyMovieId: String): Uri {
        return moviePage(legacyMovieId)
    }

    fun moviePhotos(legacyMovieId: String): Uri {
        return moviePage(legacyMovieId)
    }

    fun moviePressCritics(legacyMovieId: String): Uri {
        return moviePage(legacyMovieId)
    }

    fun movieUserCritics(legacyMovieId: String): Uri {
        return moviePage(legacyMovieId)
    }

    fun movieVOD(legacyMovieId: String): Uri {
        return moviePage(legacyMovieId)
    }

    fun moviePage(legacyMovieId: String): Uri {
        return baseMovie().commonBuilder(PARAM_CODE, legacyMovieId)
    }

    fun newsListProgram(): Uri {
        return baseList().appendPath(PATH_PROGRAMS).commonBuilder()
    }

    fun newsListHomePage(): Uri {
        return baseListNews().commonBuilder()
    }

    /**
     * Unlike movie pages, news pages are built on base(false), so their scheme is pubadorocinema.
     */
    fun newsPage(legacyNewsId: String): Uri {
        return baseNews().commonBuilder(PARAM_CODE, legacyNewsId)
    }

    /**
     * Each person section method passes true and the id, so its result equals personPage(true,
     * id).
     */
    fun personBiography(legacyPersonId: String): Uri {
        return personPage(true, legacyPersonId)
    }

    fun personFilmography(legacyPersonId: String): Uri {
        return personPage(true, legacyPersonId)
    }

    fun personNews(legacyPersonId: String): Uri {
        return personPage(true, legacyPersonId)
    }

    fun personPhoto(legacyPersonId: String): Uri {
        return personPage(true, legacyPersonId)
    }

    fun personTopFilmography(legacyPersonId: String): Uri {
        return personPage(true, legacyPersonId)
    }

    fun personVideo(legacyPersonId: String): Uri {
        return personPage(true, legacyPersonId)
    }

    /**
     * withInterstitial comes first and has a default, so a caller relying on the default must name
     * legacyPersonId; false switches the scheme to pubadorocinema.
     */
    fun personPage(withInterstitial: Boolean = true, legacyPersonId: String): Uri {
        return basePerson(withInterstitial).commonBuilder(PARAM_CODE, legacyPersonId)
    }

    fun seriesAtHomePage(): Uri {
        return baseAtHome().commonBuilder(PARAM_FILTER, PATH_SERIES)
    }

    fun seriesListTopEver(): Uri {
        return baseAtHome().appendPath("toptvseries")
            .commonBuilder(PARAM_RATING, DEEPLINK_VALUE_USER)
    }

    /**
     * Each series section method returns seriesPage for the given id; the section itself is not
     * encoded.
     */
    fun seriesAudience(legacySeriesId: String): Uri {
        return seriesPage(legacySeriesId)
    }

    fun seriesDiffusion(legacySeriesId: String): Uri {
        return seriesPage(legacySeriesId)
    }

    fun seriesNews(legacySeriesId: String): Uri {
        return seriesPage(legacySeriesId)
    }

    fun seriesPhotos(legacySeriesId: String): Uri {
        return seriesPage(legacySeriesId)
    }

    fun seriesTrivia(legacySeriesId: String): Uri {
        return seriesPage(legacySeriesId)
    }

    fun seriesUserCritics(legacyMovieId: String): Uri {
        return seriesPage(legacyMovieId)
    }

    fun seriesVOD(legacySeriesId: String): Uri {
        return seriesPage(legacySeriesId)
    }

    fun seriesVideos(legacySeriesId: String): Uri {
        return seriesPage(legacySeriesId)
    }

    /**
     * Seasons and episodes each have their own path segment, with the id in code under the
     * adorocinema scheme.
     */
    fun seasonPage(legacySeasonId: String): Uri {
        return baseSeason().commonBuilder(PARAM_CODE, legacySeasonId)
    }

    fun episodePage(legacyEpisodeId: String): Uri {
        return baseEpisode().commonBuilder(PARAM_CODE, legacyEpisodeId)
    }

    fun seriesPage(legacySeriesId: String): Uri {
        return baseSeries().commonBuilder(PARAM_CODE, legacySeriesId)
    }

    /**
     * Each theater section method returns theaterPage for the given id.
     */
    fun theaterAccess(legacyTheaterId: String): Uri {
        return theaterPage(legacyTheaterId)
    }

    fun theaterEvent(legacyTheaterId: String): Uri {
        return theaterPage(legacyTheaterId)
    }

    /**
     * Nearby theaters are a filter on the movie list, not a route under the theater path.
     */
    fun theaterListNearby(): Uri {
        return baseListMovie().commonBuilder(PARAM_FILTER, DEEPLINK_VALUE_THEATERNEARBY)
    }

    fun theaterPreview(legacyTheaterId: String): Uri {
        return theaterPage(legacyTheaterId)
    }

    fun theaterPrice(legacyTheaterId: String): Uri {
        return theaterPage(legacyTheaterId)
    }

    fun theaterPage(legacyTheaterId: String): Uri {
        return baseTheater().commonBuilder(PARAM_CODE, legacyTheaterId)
    }

    fun diapo(image: Image): Uri {
        return baseDiapo().commonBuilder(
            hashMapOf(
                Pair(PARAM_PARENT_ID, image.parentId),
                Pair(PARAM_ID, image.internalId)
            )
        )
    }

    /**
     * The whole target URL becomes one query value; appendQueryParameter percent-encodes it, so
     * its own ? and & characters do not split the deep link's query.
     */
    fun ticketing(url: String): Uri {
        return baseTicketing().commonBuilder(hashMapOf(Pair(PARAM_URL, url)))
    }

    fun svodProvider(svodProvider: SvodProvider): Uri {
        return baseSvodProvider().commonBuilder(PARAM_CODE, svodProvider.name)
    }

    /**
     * Root of every open-authority link: the flag picks the scheme, adorocinema when true and
     * pubadorocinema when false. Each call returns a new builder that the caller then extends with
     * path segments.
     */
    fun base(withInterstitial: Boolean = true): Uri.Builder {
        return Uri.Builder().scheme(if (withInterstitial) "adorocinema" else "pubadorocinema")
            .authority("open")
    }

    /**
     * Same scheme rule as base but with authority old; within this object it is only called with
     * false, by the diapo and ticketing routes.
     */
    fun baseOld(withInterstitial: Boolean): Uri.Builder {
        return Uri.Builder().scheme(if (withInterstitial) "adorocinema" else "pubadorocinema")
            .authority("old")
    }

    private fun baseListNews(): Uri.Builder {
        return baseList().appendPath(PATH_NEWS)
    }

    /**
     * The list constant serves both as this path segment and as the list query parameter name.
     */
    private fun baseList(): Uri.Builder {
        return base().appendPath(PARAM_LIST)
    }

    private fun baseListMovie(): Uri.Builder {
        return baseList().appendPath(PATH_MOVIE)
    }

    private fun baseMovie(withInterstitial: Boolean = true): Uri.Builder {
        return base(withInterstitial).appendPath(PATH_MOVIE)
    }

    private fun baseDiapo(): Uri.Builder {
        return baseOld(false).appendPath(PATH_DIAPO)
    }

    private fun baseTicketing(): Uri.Builder {
        return baseOld(false).appendPath(PATH_TICKETING)
    }

    private fun basePerson(withInterstitial: Boolean): Uri.Builder {
        return base(withInterstitial).appendPath(PATH_PERSON)
    }

    private fun baseSeries(withInterstitial: Boolean = true): Uri.Builder {
        return base(withInterstitial).appendPath(PATH_SERIES)
    }

    private fun baseSeason(): Uri.Builder {
        return base().appendPath(PATH_SEASON)
    }

    private fun baseEpisode(): Uri.Builder {
        return base().appendPath(PATH_EPISODE)
    }

    private fun baseTheater(): Uri.Builder {
        return base().appendPath(PATH_THEATER)
    }

    private fun baseNews(): Uri.Builder {
        return base(false).appendPath(PATH_NEWS)
    }

    private fun baseAtHome(): Uri.Builder {
        return base().appendPath("athome")
    }

    private fun baseShowtime(): Uri.Builder {
        return base().appendPath("movieshowtime")
    }

    private fun baseVideo(): Uri.Builder {
        return base(false).appendPath("video")
    }

    private fun baseEclairColor(): Uri.Builder {
        return base(false).appendPath("eclaircolor")
    }

    private fun baseSvodProvider(): Uri.Builder {
        return base(false).appendPath("provider")
    }

    /**
     * Wraps an optional single name and value into a one-entry map. When queryParamName is null
     * the value is ignored and null is passed on, so no parameter is added; a non-null name with a
     * null value still produces an entry.
     */
    private fun Uri.Builder.commonBuilder(
        queryParamName: String? = null,
        queryParamValue: String? = null
    ): Uri {
        return commonBuilder(
            queryParamName?.let {
                hashMapOf(
                    Pair(it, queryParamValue)
                )
            }
        )
    }

    /**
     * Appends each entry in HashMap iteration order, then builds; a null map adds nothing. Because
     * build is the last step, every public route returns an immutable Uri rather than the builder.
     */
    private fun Uri.Builder.commonBuilder(queryParams: HashMap<String, String?>?): Uri {
        queryParams?.forEach { (key, value) ->
            appendQueryParameter(key, value)
        }

        return build()
    }

    /**
     * These two list values are public, unlike the other values; changing any string here changes
     * every URI that uses it.
     */
    const val DEEPLINK_VALUE_CALENDAR = "calendar"
    const val DEEPLINK_VALUE_NEW = "new"

    private const val PATH_NEWS = "news"
    private const val PATH_PERSON = "person"
    private const val PATH_MOVIE = "movie"
    private const val PATH_DIAPO = "diapo"
    /**
     * Public, unlike the other path segments.
     */
    const val PATH_TICKETING = "ticketing_webview"
    private const val PATH_SERIES = "tvseries"
    private const val PATH_SEASON = "season"
    private const val PATH_EPISODE = "episode"
    private const val PATH_THEATER = "theater"
    private const val PATH_PROGRAMS = "programs"

    private const val PARAM_FILTER = "filter"
    private const val PARAM_CODE = "code"
    private const val PARAM_URL = "url"
    private const val PARAM_ID = "internalId"
    private const val PARAM_PARENT_ID = "parentId"
    private const val PARAM_LIST = "list"
    /**
     * Public, unlike the other parameter names; used for both press and user rating links.
     */
    const val PARAM_RATING = "rating"

    /**
     * Private filter, list and rating values used only by the builders above.
     */
    private const val DEEPLINK_VALUE_COMING_SOON = "comingsoon"
    private const val DEEPLINK_VALUE_TRAILERS = "trailers"
    private const val DEEPLINK_VALUE_DONTMISS = "dontmiss"
    private const val DEEPLINK_VALUE_VIEWCOUNT = "viewcount"
    private const val DEEPLINK_VALUE_USER = "user"
    private const val DEEPLINK_VALUE_THEATERCOUNT = "theatercount"
    private const val DEEPLINK_VALUE_THEATERNEARBY = "theaternearby"
    private const val DEEPLINK_VALUE_PRESS = "press"
}
