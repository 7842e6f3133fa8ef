/*
 * Declares the cell view model for a user's seen movies, which always shows star ratings and never
 * has a second line.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.viewmodel

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.movies.viewmodel.MACMovieCellVM
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

internal class MACSeenMoviesCellVM(userId: String) : MACMovieCellVM(StarRatingVMDelegate.Visibility.FORCE_SHOW, userId) {
    /**
     * Returning null leaves the cell with no second line, whatever the movie holds.
     */
    override fun secondLine(data: Movie): String? = null
}
