/*
 * Loads a user's seen movies once and pushes each result into seenMovieState. start records the
 * id, registers a permanent observer on data, then starts the single request; onCleared removes
 * that observer, since observeForever is not tied to any lifecycle.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel

import androidx.lifecycle.Observer
import com.galbelix.archibien.app.movielist.model.MovieAndActionsList
import com.galbelix.archibien.app.myallocine.common.state.MACActionEntityState
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

/**
* [MACSeenMovieVM] A [BaseAsyncUpdatableVM] to load data from MAC movie list seen
**/

open class MACSeenMovieVM : BaseAsyncUpdatableVM<MovieAndActionsList>() {
    var userId: String? = null
    val seenMovieState = MACActionEntityState(loadState)

    /**
     * Passes false as the last flag, where the want-to-see view model passes true; userId!! relies
     * on start having set the id first.
     */
    private val onDataAvailable:Observer<MovieAndActionsList> = Observer { movieAndActionsList ->
        seenMovieState.setData(movieAndActionsList, userId!!, false)
    }

    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    fun start(
        id: String
    ) {
        userId = id
        data.observeForever(onDataAvailable)
        super.start(SingleConfig(Requester.macSeenMoviesList(
                MACSeenMoviesListQueryWrapper(userId))))
    }
}
