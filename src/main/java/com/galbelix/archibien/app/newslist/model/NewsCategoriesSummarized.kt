/*
 * Groups the request-layer news categories into a smaller set of summary categories. Each constant
 * carries an isInter flag and maps, through getNewsCategories, to one or two request categories to
 * query together.
 */
package com.galbelix.archibien.app.newslist.model

import request.type.NewsCategory

/**
 * isInter is true for seven constants only: AS_SEEN_ON_THE_WEB, BUSINESS, CELEBRITIES,
 * FESTIVALS_AWARDS, INTERVIEWS, MOVIE_LAUNCH and NOW_FILMING.
 */
enum class NewsCategoriesSummarized(val isInter: Boolean) {
    STREAMING(false),
    AS_SEEN_ON_THE_WEB(true),
    BUSINESS(true),
    CELEBRITIES(true),
    FESTIVALS_AWARDS(true),
    INTERVIEWS(true),
    MOVIE_LAUNCH(true),
    NEWS_SOUNDTRACK(false),
    NOW_FILMING(true),
    TV_SERIES_CHANNELS(false),
    COMIC_CON(false),
    INSOLITE(false),
    MOVIES_ON_TV(false),
    MOVIE_DID_YOU_KNOW(false),
    OUR_VIDEO_PICKS(false),
    SHORT_FILMS(false),
    TV_SERIES_FEATURES_FOCUS_ON(false),
    TV_SERIES_FEATURES_WHAT_S_ON(false),
    TV_SERIES_FEATURES_WHERE_ARE_THEY_NOW(false),
    TV_SERIES_RATINGS(false),
    VIDEO_BUZZ(false),
    VIDEO_GAMES_NEWS(false);

    /**
     * The when has no else branch, so a new constant fails to compile until it gets a mapping
     * here. Five constants expand to two categories, for example STREAMING queries both STREAMING
     * and SERIES_STREAMING; the rest map one to one.
     */
    fun getNewsCategories() = when (this) {
        STREAMING -> listOf(NewsCategory.STREAMING, NewsCategory.SERIES_STREAMING)
        AS_SEEN_ON_THE_WEB -> listOf(NewsCategory.AS_SEEN_ON_THE_WEB)
        BUSINESS -> listOf(NewsCategory.BUSINESS)
        CELEBRITIES -> listOf(NewsCategory.CELEBRITIES, NewsCategory.TV_SERIES_PEOPLE)
        FESTIVALS_AWARDS -> listOf(NewsCategory.FESTIVALS_AWARDS)
        INTERVIEWS -> listOf(NewsCategory.INTERVIEWS, NewsCategory.TV_SERIES_INTERVIEWS)
        MOVIE_LAUNCH -> listOf(NewsCategory.MOVIE_LAUNCH)
        NEWS_SOUNDTRACK -> listOf(NewsCategory.NEWS_SOUNDTRACK)
        // NOW_FILMING also pulls in the broad TV_SERIES category rather than a second filming
        // category.
        NOW_FILMING -> listOf(NewsCategory.NOW_FILMING, NewsCategory.TV_SERIES)
        TV_SERIES_CHANNELS -> listOf(NewsCategory.TV_SERIES_CHANNELS)
        COMIC_CON -> listOf(NewsCategory.COMIC_CON)
        INSOLITE -> listOf(NewsCategory.INSOLITE)
        MOVIES_ON_TV -> listOf(NewsCategory.MOVIES_ON_TV)
        MOVIE_DID_YOU_KNOW -> listOf(NewsCategory.MOVIE_DID_YOU_KNOW)
        OUR_VIDEO_PICKS -> listOf(NewsCategory.OUR_VIDEO_PICKS)
        SHORT_FILMS -> listOf(NewsCategory.SHORT_FILMS, NewsCategory.SHORT_FILMS_VIDEO)
        TV_SERIES_FEATURES_FOCUS_ON -> listOf(NewsCategory.TV_SERIES_FEATURES_FOCUS_ON)
        TV_SERIES_FEATURES_WHAT_S_ON -> listOf(NewsCategory.TV_SERIES_FEATURES_WHAT_S_ON)
        TV_SERIES_FEATURES_WHERE_ARE_THEY_NOW -> listOf(NewsCategory.TV_SERIES_FEATURES_WHERE_ARE_THEY_NOW)
        TV_SERIES_RATINGS -> listOf(NewsCategory.TV_SERIES_RATINGS)
        VIDEO_BUZZ -> listOf(NewsCategory.VIDEO_BUZZ)
        VIDEO_GAMES_NEWS -> listOf(NewsCategory.VIDEO_GAMES_NEWS)
    }
}
