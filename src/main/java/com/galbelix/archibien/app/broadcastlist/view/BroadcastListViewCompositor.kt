/*
 * Holds the list setup that the row and full broadcast views share: a unique requester, a pageable
 * BroadcastListVM built from the query, and a BroadcastAdapter, which subclasses get by calling
 * composeRecycler's super first.
 */
package com.galbelix.archibien.app.broadcastlist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.broadcast.adapter.BroadcastAdapter
import com.galbelix.archibien.app.broadcast.model.Channel
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.broadcastlist.viewmodel.BroadcastListVM
import com.galbelix.archibien.base.list.requester.UniqueRequester
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class BroadcastListViewCompositor (binding: ViewRecyclerCommonBinding) : Herve<BroadcasListQueryWrapper>(binding) {

    fun updateChannel(channel: Channel) {
        canStart = true
        // Old data and rows are cleared before the channel id changes, so the restart shows only
        // the new channel behind a loading view.
        getVM<BroadcastListVM>().clearData()
        multiAdapter.clear()
        getVM<BroadcastListVM>().params.channelId = channel.id
        multiAdapter.displayLoadingExtraView()
        start()
    }

    @CallSuper
    override fun composeRecycler(params: BroadcasListQueryWrapper) {
        setRequester(UniqueRequester())
        addRecyclerPageableVM(BroadcastListVM::class, params)
        addAdapter(BroadcastAdapter(this))
    }
}
