package com.galbelix.archibien.app.movie.activity

import com.galbelix.archibien.app.movie.model.Movie

internal object MoviePagePosterUrl : (Movie) -> String? {
    /**
     * Null when the movie has no poster or the poster has no url.
     */
    override fun invoke(movie: Movie): String? = movie.poster?.url
}
