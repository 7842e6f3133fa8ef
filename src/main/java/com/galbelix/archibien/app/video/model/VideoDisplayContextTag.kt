/*
 * Marks where a video is shown: a tab, a page, a list, a deep link or the default.
 */
package com.galbelix.archibien.app.video.model

enum class VideoDisplayContextTag {
    DEEPLINK,
    MOVIES_TAB,
    NEWS_TAB,
    AT_HOME_TAB,
    NEWS_PAGE,
    MOVIE_PAGE,
    TVSERIES_PAGE,
    SEASON_PAGE,
    PERSON_PAGE,
    VOD_LIST,
    DEFAULT
}
