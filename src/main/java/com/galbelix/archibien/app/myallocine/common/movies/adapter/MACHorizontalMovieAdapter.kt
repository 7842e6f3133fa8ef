/*
 * Reuses MovieAdapter's list handling but supplies MACMovieCellVM cells, all built with the rating
 * visibility and user id given at construction.
 */
package com.galbelix.archibien.app.myallocine.common.movies.adapter

import com.galbelix.archibien.app.movielist.adapter.MovieAdapter
import com.galbelix.archibien.app.myallocine.common.movies.viewmodel.MACMovieCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

class MACHorizontalMovieAdapter(
        actionHandler: ActionHandler? = null,
        val forceRating: StarRatingVMDelegate.Visibility,
        val userId: String)
    : MovieAdapter(actionHandler) {

    /**
     * Each call builds a new cell VM that shares this adapter's forceRating and userId.
     */
    override fun getCellVM(): MACMovieCellVM = MACMovieCellVM(forceRating, userId)

}
