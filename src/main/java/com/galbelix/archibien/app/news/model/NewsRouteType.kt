/*
 * Maps route kinds to their section strings; all 22 strings are distinct, so a string identifies
 * at most one constant.
 */
package com.galbelix.archibien.app.news.model

/**
 * Many section values also appear in NewsSiteRoute under other constant names (SERIES_PAGE and
 * NewsSiteRoute.SERIES both use "seriespage"), so editing a string here leaves the other enum
 * unchanged.
 */
enum class NewsRouteType(val section: String) {
    SERIES_PAGE("seriespage"),
    MOVIE_PAGE("moviepage"),
    PERSON("person"),
    NEWS_PAGE("newspage"),
    NEWS_PAGE_MOVIE("newspage_movie"),
    NEWS_PAGE_SERIES("newspage_series"),
    NEWS_PAGE_ARTICLE("newspage_article"),
    THEATER_SHOWTIMES("theater_showtimes"),
    NEWS_PAGE_FOLDER_OLD("newspage_folder_old"),
    NEWS_PAGE_SERIES_SPECIALS_OLD("newspage_series_specials_old"),
    MOVIE_PAGE_SHOWTIMES("moviepage_showtimes"),
    MOVIE_PAGE_VIDEOS_TRAILER("moviepage_videos_trailer"),
    MOVIES_ALL("movies_all"),
    NEWS_MOVIES_CATEGORY("news_movies_category"),
    SERIES_PAGE_VIDEOS_TRAILER("seriespage_videos_trailer"),
    VIDEO_PORTAL_PROGRAMPGE_SEASON("videoportal_programpage_season"),
    VIDEO_PORTAL_PROGRAM_HOME("videoportal_program_home"),

    // ALTERNATIVE
    MOVIE("movie"),
    SERIES("series"),
    PROGRAM("program"),
    SEASON("season"),
    NEWS("news")
}
