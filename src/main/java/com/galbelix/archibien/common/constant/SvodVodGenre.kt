/*
 * Holds two fixed genre lists, one for movies and one for series, which overlap heavily but differ
 * in a few entries.
 */
package com.galbelix.archibien.common.constant

import request.type.Genre

object SvodVodGenre {

    /**
     * Nineteen genres, including BIOPIC, WARMOVIE, MUSICAL and WESTERN, which the series list
     * lacks.
     */
    val movieGenre = listOf(
        Genre.ACTION,
        Genre.ANIMATION,
        Genre.ADVENTURE,
        Genre.BIOPIC,
        Genre.COMEDY,
        Genre.COMEDY_DRAMA,
        Genre.DOCUMENTARY,
        Genre.DRAMA,
        Genre.HORROR,
        Genre.FAMILY,
        Genre.FANTASY,
        Genre.WARMOVIE,
        Genre.HISTORICAL,
        Genre.MUSICAL,
        Genre.DETECTIVE,
        Genre.ROMANCE,
        Genre.SCIENCE_FICTION,
        Genre.THRILLER,
        Genre.WESTERN
    )

    /**
     * Sixteen genres; JUDICIAL appears only here, and DRAMA comes before DOCUMENTARY, unlike the
     * movie list.
     */
    val serieGenre = listOf(
        Genre.ACTION,
        Genre.ANIMATION,
        Genre.ADVENTURE,
        Genre.COMEDY,
        Genre.COMEDY_DRAMA,
        Genre.DRAMA,
        Genre.DOCUMENTARY,
        Genre.HORROR,
        Genre.FAMILY,
        Genre.FANTASY,
        Genre.HISTORICAL,
        Genre.JUDICIAL,
        Genre.DETECTIVE,
        Genre.ROMANCE,
        Genre.SCIENCE_FICTION,
        Genre.THRILLER
    )
}
