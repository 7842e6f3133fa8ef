/*
 * Sends the same broadcast-list request as BroadcastListVM with the same query wrapper type, but
 * lists the response's distinctChannel entries instead of its broadcasts.
 */
package com.galbelix.archibien.app.broadcastlist.viewmodel

import com.galbelix.archibien.app.broadcast.model.Channel
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class ChannelListVM : ListVM<BroadcasListQueryWrapper, Channel>() {
    override fun makeRequest(): Single<List<Channel>> {
        // A null distinctChannel is mapped to an empty list, so the list gets no channels rather
        // than null.
        return Requester.broadcastList(params).map { it.distinctChannel ?: emptyList() }
    }
}
