/*
 * A movie list adapter whose cells are MACSeenMoviesCellVM instances built for userId. Every other
 * behaviour comes from MovieAdapter and the optional actionHandler.
 */
package com.galbelix.archibien.app.myallocine.mymovies.seen.adapter

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.adapter.MovieAdapter
import com.galbelix.archibien.app.myallocine.mymovies.seen.viewmodel.MACSeenMoviesCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACSeenMoviesVerticalAdapter(
    actionHandler: ActionHandler? = null,
    val userId: String
) : MovieAdapter(actionHandler) {

    /**
     * Each call returns a new cell view model bound to the same userId.
     */
    override fun getCellVM(): SingleAsyncUpdatableBindingVM<Movie> = MACSeenMoviesCellVM(userId)
}
