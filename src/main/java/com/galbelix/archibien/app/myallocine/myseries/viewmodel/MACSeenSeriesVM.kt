/*
 * Loads a user's seen-series list and passes each delivered result into a shared action-entity
 * state. start records the user id, attaches a lifecycle-free observer to data, then launches the
 * request. onCleared detaches that observer.
 */
package com.galbelix.archibien.app.myallocine.myseries.viewmodel

import androidx.lifecycle.Observer

import com.galbelix.archibien.app.myallocine.common.state.MACActionEntityState
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.myallocine.myseries.seen.request.MACSeenSeriesListQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

open class MACSeenSeriesVM :
    BaseAsyncUpdatableVM<SerieAndActionsList>() {

    //region members

    var userId: String? = null

    /**
     * Given the inherited loadState, so this state follows the base view model's loading status.
     */
    val seenSerieState = MACActionEntityState(loadState)

    //endregion

    //region setup methods

    fun start(id: String) {
        // Set before the request starts because the observer dereferences userId with !! when data
        // arrives.
        userId = id
        // observeForever has no lifecycle owner, so the observer stays attached until onCleared
        // removes it.
        data.observeForever(onDataAvailable)
        super.start(SingleConfig(Requester.macSeenSeriesList(
            MACSeenSeriesListQueryWrapper.followedList(
                userId
            )
        )))
    }

    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    //endregion

    // region Observer

    /**
     * Observe when new data is available.
     */
    private val onDataAvailable = Observer<SerieAndActionsList> { seriesAndActionsList ->

        seenSerieState.setData(
            seriesAndActionsList,
            userId!!,
            false
        )
    }

    //endregion
}
