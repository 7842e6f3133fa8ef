/*
 * Limits a String parameter or field to a fixed set of screen names used by the ad code. The names
 * live as constants on the annotation's companion, and the StringDef list points back at them, so
 * the two must be kept in step.
 */
package com.galbelix.archibien.base.model.metainfo

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    DfpScreen.MAIN_PAGE,
    DfpScreen.SYNOPSIS,
    DfpScreen.CASTING,
    DfpScreen.PHOTOS,
    DfpScreen.PREMIERES,
    DfpScreen.TRAILERS,
    DfpScreen.DVD,
    DfpScreen.MY_THEATER,
    DfpScreen.RERUN,
    DfpScreen.NEWS,
    DfpScreen.REWARDS,
    DfpScreen.AWARDS,
    DfpScreen.REVIEWS_PRESS,
    DfpScreen.REVIEWS_PUBLIC,
    DfpScreen.INFOS,
    DfpScreen.BIOGRAPHY,
    DfpScreen.VIDEOS,
    DfpScreen.TRIVIA,
    DfpScreen.SOUNDTRACK,
    DfpScreen.HP_SERIES_TRAILERS,
    DfpScreen.HP_TRAILERS,
    DfpScreen.VOD,
    DfpScreen.EPISODE_PAGE,
    DfpScreen.EPISODE_LIST,
    DfpScreen.SEASON,
    DfpScreen.SIMILAR,
    DfpScreen.THEATER_SEARCH,
    DfpScreen.TV,
    DfpScreen.THEATER
)
annotation class DfpScreen {
    companion object {
        const val MAIN_PAGE: String = "main_page"
        const val SYNOPSIS: String = "synopsis"
        const val CASTING: String = "casting"
        const val PHOTOS: String = "photos"
        const val PREMIERES: String = "premieres"
        const val TRAILERS: String = "trailers"
        const val DVD: String = "dvd"
        const val MY_THEATER: String = "my_theater"
        const val RERUN: String = "rerun"
        const val NEWS: String = "news"
        const val REWARDS: String = "rewards"
        const val AWARDS: String = "awards"
        const val REVIEWS_PRESS: String = "reviews_press"
        const val REVIEWS_PUBLIC: String = "reviews_public"
        const val INFOS: String = "infos"
        const val BIOGRAPHY: String = "biography"
        const val VIDEOS: String = "videos"
        const val TRIVIA: String = "trivia"
        const val SOUNDTRACK: String = "soundtrack"
        const val HP_SERIES_TRAILERS: String = "hp_series_trailers"
        const val HP_TRAILERS: String = "hp_trailers"
        const val VOD: String = "vod"
        const val EPISODE_PAGE: String = "episode_page"
        const val EPISODE_LIST: String = "episode_list"
        const val SEASON: String = "season"
        const val SIMILAR: String = "similar"
        const val THEATER_SEARCH: String = "theater_search"
        const val TV: String = "tv"
        const val THEATER: String = "theater"
    }
}
