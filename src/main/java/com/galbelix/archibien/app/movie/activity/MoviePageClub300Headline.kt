package com.galbelix.archibien.app.movie.activity

import com.galbelix.archibien.app.movie.model.Movie

/**
 * Returns null when the movie has no club300Headline.
 */
internal object MoviePageClub300Headline : (Movie) -> String? {
    override fun invoke(movie: Movie): String? = movie.club300Headline
}
