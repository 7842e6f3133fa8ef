/*
 * Loads a user's want-to-see movies once and forwards each result to wantToSeeMovieState, which
 * shares this view model's loadState. Calling start sets userId, observes data forever and
 * launches the request; the observer must be removed in onCleared or it would outlive the view
 * model.
 */
package com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel

import androidx.lifecycle.Observer
import com.galbelix.archibien.app.movielist.model.MovieAndActionsList
import com.galbelix.archibien.app.myallocine.common.state.MACActionEntityState
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

/**
* [MACWantToSeeMovieVM] A [BaseAsyncUpdatableVM] to load data from MAC movie list want to see
**/
open class MACWantToSeeMovieVM : BaseAsyncUpdatableVM<MovieAndActionsList>() {
    var userId: String? = null
    val wantToSeeMovieState = MACActionEntityState(loadState)

    private val onDataAvailable: Observer<MovieAndActionsList> = Observer { movieAndActionsList ->
        wantToSeeMovieState.setData(movieAndActionsList, userId!!, true)
    }

    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    fun start(
            id: String
    ) {
        // Set before observing so the observer's userId!! finds a value.
        userId = id
        data.observeForever(onDataAvailable)
        super.start(SingleConfig(Requester.macWantToSeeMoviesList(
                MACWantToSeeMoviesListQueryWrapper(userId))))
    }


}
