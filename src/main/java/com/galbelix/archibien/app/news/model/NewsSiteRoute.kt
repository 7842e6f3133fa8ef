/*
 * Names each site route by the string held in routeName. The comments group the constants into
 * old, movie, star, series, other, program and video routes. No two constants share a routeName,
 * so a given string picks out at most one route.
 */
package com.galbelix.archibien.app.news.model

/**
 * routeName must be compared as a whole string. Several values differ only slightly or are
 * prefixes of one another, and a partial match would pick the wrong route.
 */
enum class NewsSiteRoute(val routeName: String) {
    MOVIE("moviepage"),
    PERSON("person"),
    SERIES("seriespage"),
    /**
     * The season route string is "seriespage_seasonpage". It differs from NewsRouteType.SEASON,
     * whose section is "season".
     */
    SEASON("seriespage_seasonpage"),
    NEWS_MOVIE("newspage_movie"),
    NEWS_SERIES("newspage_series"),
    NEWS_SERIES_DETAIL("newspage_series_details"),
    NEWS_ARTICLE("newspage_article"),
    THEATER("theater_showtimes"),
    COMPANY("company"),

    // old
    NEWS_FOLDER_OLD("newspage_folder_old"),
    NEWS_SERIES_SPECIALS_OLD("newspage_series_specials_old"),


    // movie
    MOVIE_AWARDS("moviepage_awards"),
    MOVIE_CASTING("moviepage_casting"),
    /**
     * "moviepage_dvdbluray_product" begins with the full string of MOVIE_PRODUCTS_DVDBR,
     * "moviepage_dvdbluray". A prefix test for that route would therefore also match this one.
     */
    MOVIE_DVD_PRODUCT("moviepage_dvdbluray_product"),
    MOVIE_NEWS("moviepage_news"),
    MOVIE_PRESS_REVIEWS("moviepage_reviews_press"),
    MOVIE_PRODUCTS_DVDBR("moviepage_dvdbluray"),
    MOVIE_PUBLIC_REVIEWS("moviepage_reviews_public"),
    MOVIE_REVIEW_EDITORIAL("moviepage_reviews_editorial"),
    /**
     * This value differs from MOVIE_PICTURE_FULLSCREEN only by its final "s": "moviepage_shots"
     * against "moviepage_shot".
     */
    MOVIE_PICTURES("moviepage_shots"),
    MOVIE_PICTURE_FULLSCREEN("moviepage_shot"),
    MOVIE_SHOWTIMES("moviepage_showtimes"),
    MOVIE_TRIVIA("moviepage_trivia"),
    MOVIE_TRAILER("moviepage_videos_trailer"),
    MOVIE_PRODUCTS_VOD("moviepage_vod"),
    /**
     * Unlike the other movie routes, this one and MOVIE_NEWS_CATEGORY do not start with
     * "moviepage_".
     */
    MOVIE_ALL("movies_all"),
    MOVIE_NEWS_CATEGORY("news_movies_category"),

    // star
    STAR_REWARDS("person_rewards"),
    STAR_BIO("person_biography"),
    STAR_FILMO("person_filmography"),
    STAR_NEWS("person_news"),
    STAR_TOP_FILMO("person_top_filmography"),
    STAR_INTERVIEW("person_interview"),

    // series
    SERIES_CAST_BY_SEASON("seriespage_casting_by_season"),
    SERIES_NEWS("seriespage_news"),
    SERIES_PRESS_REVIEW("seriespage_reviews_press"),
    SERIES_PUBLIC_REVIEW("seriespage_reviews_public"),
    SERIES_PICTURES("seriespage_shots"),
    SERIES_PROGRAMMING("seriespage_programming"),
    SERIES_TRIVIA("seriespage_trivia"),
    SERIES_ALL_VIDEOS("seriespage_all_videos"),
    SERIES_VIDEOS_TRAILER("seriespage_videos_trailer"),
    SERIES_AWARDS("seriespage_awards"),
    SERIES_PRODUCT_DVD("seriespage_dvd_product"),
    // others
    THEATERS_NETWORK("theaters_network"),

    // program
    PROGRAM_SEASON("program_season"),
    PROGRAM("program"),

    // video
    MOVIE_VIDEOS_WALL("moviepage_all_videos_trailer")
}
