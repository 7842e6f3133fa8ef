/*
 * Translates web URLs of the site into in-app deeplink URIs. Each URL is reduced to a slash-joined
 * path, with any fragment appended after "/#", and tested against a table of anchored regular
 * expressions. The first pattern that matches hands its Matcher to a converter, which builds the
 * deeplink from the captured groups through NewDeeplinkBuilder. The Intent, Uri and String entry
 * points all end in the same lookup, which yields null when no pattern matches.
 */
package com.galbelix.archibien.base.deeplink

import android.content.Intent
import android.net.Uri
import com.galbelix.archibien.app.productlist.model.SvodProvider
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The object keeps no per-call state; the pattern table is private and only read after
 * initialisation.
 */
object AppLinks {
    // Web path patterns mapped to the in-app deeplink they open
    private val regexToUri = hashMapOf<String, (Matcher) -> Uri>(
        "^$" to { NewDeeplinkBuilder.homePage() },
        "^filmes$" to { NewDeeplinkBuilder.homePage() },
        "^filmes-todos$" to { NewDeeplinkBuilder.homePage() },
        "^programacao$" to { NewDeeplinkBuilder.theaterListNearby() },
        "^filmes/filme-([^/]*)$" to { NewDeeplinkBuilder.moviePage(it.group(1)) },
        "^filmes/numero-cinemas$" to { NewDeeplinkBuilder.movieListStillPlaying() },
        "^filmes/em-cartaz/estreias$" to { NewDeeplinkBuilder.movieListWeekRelease() },
        "^filmes/mais-esperados$" to { NewDeeplinkBuilder.movieListMostWanted() },
        "^filmes/filme-([^/]*)/creditos$" to { NewDeeplinkBuilder.movieCasting(it.group(1)) },
        "^filmes/filme-([^/]*)/criticas/espectadores$" to { NewDeeplinkBuilder.movieUserCritics(it.group(1)) },
        "^filmes/filme-([^/]*)/criticas/imprensa$" to { NewDeeplinkBuilder.moviePressCritics(it.group(1)) },
        "^filmes/filme-([^/]*)/criticas-adorocinema$" to { NewDeeplinkBuilder.movieEditorialCritics(it.group(1)) },
        "^filmes/em-cartaz/melhores-filmes/notas-espectadores$" to { NewDeeplinkBuilder.movieListStillPlayingBestUserRated() },
        "^filmes/melhores$" to { NewDeeplinkBuilder.movieListBestRatedUser() },
        "^filmes/melhores/imprensa$" to { NewDeeplinkBuilder.movieListBestRatedPress() },
        "^filmes/filme-([^/]*)/fotos$" to { NewDeeplinkBuilder.moviePhotos(it.group(1)) },
        "^filmes/filme-([^/]*)/vod$" to { NewDeeplinkBuilder.movieVOD(it.group(1)) },
        "^videos/trailers$" to { NewDeeplinkBuilder.movieListTrailer() },
        "^videos/trailers/recentes$" to { NewDeeplinkBuilder.movieListNewTrailer() },
        "^filmes/agenda$" to { NewDeeplinkBuilder.movieListCalendar() },
        "^filmes/filme-([^/]*)/programacao/em-torno-([^/]*)$" to { NewDeeplinkBuilder.showtimePage(it.group(1)) },
        "^programacao/cinema-([^/]*)$" to { NewDeeplinkBuilder.theaterPage(it.group(1)) },
        "^programacao/cinema-([^/]*)/#shwt_date=([^/]*)$" to { NewDeeplinkBuilder.theaterPage(it.group(1)) },
        "^programacao/cinema-([^/]*)/mapa$" to { NewDeeplinkBuilder.theaterAccess(it.group(1)) },
        "^personalidades/personalidade-([^/]*)$" to { NewDeeplinkBuilder.personPage(true, it.group(1)) },
        "^personalidades/personalidade-([^/]*)/biografia$" to { NewDeeplinkBuilder.personBiography(it.group(1)) },
        "^personalidades/personalidade-([^/]*)/filmografia$" to { NewDeeplinkBuilder.personFilmography(it.group(1)) },
        "^personalidades/personalidade-([^/]*)/filmografia/melhores$" to { NewDeeplinkBuilder.personTopFilmography(it.group(1)) },
        "^personalidades/personalidade-([^/]*)/videos$" to { NewDeeplinkBuilder.personVideo(it.group(1)) },
        "^personalidades/personalidade-([^/]*)/videos/entrevista-([^/]*)$" to { NewDeeplinkBuilder.personVideo(it.group(1)) },
        "^personalidades/personalidade-([^/]*)/fotos$" to { NewDeeplinkBuilder.personPhoto(it.group(1)) },
        "^personalidades/personalidade-([^/]*)/news$" to { NewDeeplinkBuilder.personNews(it.group(1)) },
        "^series$" to { NewDeeplinkBuilder.seriesAtHomePage() },
        "^series-tv/top$" to { NewDeeplinkBuilder.seriesListTopEver() },
        "^series/serie-([^/]*)$" to { NewDeeplinkBuilder.seriesPage(it.group(1)) },
        "^series-tv/melhores$" to { NewDeeplinkBuilder.seriesListTopEver() },
        "^series/serie-([^/]*)/audiencias$" to { NewDeeplinkBuilder.seriesAudience(it.group(1)) },
        "^series/serie-([^/]*)/programacao$" to { NewDeeplinkBuilder.seriesDiffusion(it.group(1)) },
        "^series/serie-([^/]*)/video-([^/]*)$" to { NewDeeplinkBuilder.seriesVideos(it.group(1)) },
        "^series/serie-([^/]*)/noticias$" to { NewDeeplinkBuilder.seriesNews(it.group(1)) },
        "^series/serie-([^/]*)/fotos$" to { NewDeeplinkBuilder.seriesPhotos(it.group(1)) },
        "^series/serie-([^/]*)/curiosidades$" to { NewDeeplinkBuilder.seriesTrivia(it.group(1)) },
        "^series/serie-([^/]*)/criticas$" to { NewDeeplinkBuilder.seriesUserCritics(it.group(1)) },
        "^series/serie-([^/]*)/temporada-([^/]*)$" to { NewDeeplinkBuilder.seasonPage(it.group(2)) },
        "^series/serie-([^/]*)/temporada-([^/]*)/elenco$" to { NewDeeplinkBuilder.seasonPage(it.group(2)) },
        "^series/serie-([^/]*)/temporada-([^/]*)/#([^/]*)$" to { NewDeeplinkBuilder.episodePage(it.group(3)) },
        "^noticias-materias-especiais$" to { NewDeeplinkBuilder.newsListHomePage() },
        "^noticias/filmes$" to { NewDeeplinkBuilder.newsListHomePage() },
        "^noticias/series$" to { NewDeeplinkBuilder.newsListHomePage() },
        "^videos$" to { NewDeeplinkBuilder.newsListProgram() },
        "^filmes/filme-([^/]*)/trailer-([^/]*).html" to { NewDeeplinkBuilder.videoPlayer(it.group(2)) },
        "^amazon(.*)" to { NewDeeplinkBuilder.svodProvider(SvodProvider.AMAZON_PRIME) },
        "^mycanal(.*)" to { NewDeeplinkBuilder.svodProvider(SvodProvider.MY_CANAL) },
        "^netflix(.*)" to { NewDeeplinkBuilder.svodProvider(SvodProvider.NETFLIX) },
        "^ocs(.*)" to { NewDeeplinkBuilder.svodProvider(SvodProvider.OCS) },
        "^disney(.*)" to { NewDeeplinkBuilder.svodProvider(SvodProvider.DISNEY) },
        "^apple(.*)" to { NewDeeplinkBuilder.svodProvider(SvodProvider.APPLE_TV) }
    )

    // Strips the branch_used marker from the query string
    fun cleanUri(uri: Uri): Uri {
        // The marker is removed by plain text replacement, so its separators stay behind, e.g.
        // "?a=1&branch_used=true" becomes "?a=1&".
        var uriStr = uri.toString()
        // The parameter name is checked first, so URLs without the marker are re-parsed with their
        // text unchanged.
        if (uri.queryParameterNames.contains("branch_used")) {
            uriStr = uriStr.replace("branch_used=true", "")
                .replace("branch_used=false", "")
        }
        return Uri.parse(uriStr)
    }

    /**
     * Returns null when the intent or its data is null; otherwise returns whatever the web URL
     * lookup yields for the data URI.
     */
    fun getDeeplink(intent: Intent?): Uri? {
        return intent?.data?.run {
            getDeeplinkFromWebUrl(this)
        }
    }

    fun getDeeplinkFromWebUrl(uri: Uri): Uri? {
        val cleanedUri = cleanUri(uri)
        var path = cleanedUri.pathSegments.joinToString("/")
        // A non-blank fragment is appended as "/#fragment", the form that the theater-date and
        // episode patterns expect. For example, "/series/serie-7/temporada-2#ep9" becomes
        // "series/serie-7/temporada-2/#ep9", and group 3 ("ep9") is passed to episodePage.
        cleanedUri.fragment?.run {
            if (isNotBlank()) {
                path += "/#${cleanedUri.fragment}"
            }
        }
        // HashMap iteration does not follow the order of the listing, so the result is predictable
        // only while no two patterns match the same path. Every pattern is compiled again on each
        // call.
        regexToUri.forEach { (regex, converter) ->
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(path)
            // With a leading ^, find() only matches from the start of the path. Patterns without
            // $, such as "^netflix(.*)", accept any suffix, so "netflix-originais" opens the
            // Netflix provider page.
            if (matcher.find()) return converter(matcher)
        }
        // Reached only when no pattern matched, including for paths that merely add segments to a
        // known page.
        return null
    }

    /**
     * Parses the string into a Uri and applies the same cleaning and matching as the Uri overload.
     */
    fun getDeeplinkFromWebUrl(uri: String): Uri? =
        getDeeplinkFromWebUrl(Uri.parse(uri))
}
