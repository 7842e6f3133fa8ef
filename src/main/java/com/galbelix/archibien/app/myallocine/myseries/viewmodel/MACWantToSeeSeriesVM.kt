/*
 * Loads a user's want-to-see series list and copies each result into wantToSeeSerieState. start
 * must be called first, because it sets userId, attaches the observer and launches the request.
 */
package com.galbelix.archibien.app.myallocine.myseries.viewmodel

import androidx.lifecycle.Observer

import com.galbelix.archibien.app.myallocine.common.state.MACActionEntityState
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

open class MACWantToSeeSeriesVM : BaseAsyncUpdatableVM<SerieAndActionsList>() {
    val wantToSeeSerieState = MACActionEntityState(loadState)

    /**
     * userId!! relies on start having set userId before the data can change.
     */
    private val onDataAvailable = Observer<SerieAndActionsList> {
        wantToSeeSerieState.setData(it, userId!!, true)
    }

    var userId: String? = null

    override fun onCleared() {
        super.onCleared()
        // observeForever has no lifecycle owner, so the observer must be removed here or it would
        // keep firing after the view model is cleared.
        this.data.removeObserver(onDataAvailable)
    }

    fun start(id: String) {
        userId = id
        this.data.observeForever(onDataAvailable)
        super.start(SingleConfig(Requester.macWantToSeeSeriesList(MACWantToSeeSeriesListQueryWrapper(userId))))
    }
}
