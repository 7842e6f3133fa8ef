package com.galbelix.archibien.app.movielist.cell

import com.galbelix.archibien.app.movie.model.Movie

/**
 * This VM hides the user rating section
 */
class MovieCellNoRatingVM : MovieCellVM() {

    /**
     * Returns false for every movie, whatever its release date or rating.
     */
    override fun ratingVisibility(data: Movie) = false

}
