/*
 * Names three kinds of at-home query, one for movies and two for series.
 */
package com.galbelix.archibien.app.home.state

@Suppress("unused")
enum class AtHomeQueryType {
    MOVIE,
    SERIE,
    SERIE_SVOD_NEW
}
