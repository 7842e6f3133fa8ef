/*
 * Movie showtime view built on the shared showtime compositor, with product-view creation turned
 * into a no-op.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.databinding.ViewMovieShowtimeBinding

class MovieShowtimeCompositor(binding: ViewMovieShowtimeBinding, movie: Movie) : BaseMovieShowtimeCompositor(binding, movie) {

    override fun createProductView(entityId: String) = Unit
}
