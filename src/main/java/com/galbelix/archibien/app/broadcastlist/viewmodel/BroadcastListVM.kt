/*
 * Supplies the rows for a broadcast list by sending the inherited params through
 * Requester.broadcastList and keeping only each response's broadcast list.
 */
package com.galbelix.archibien.app.broadcastlist.viewmodel

import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class BroadcastListVM : ListVM<BroadcasListQueryWrapper, Broadcast>() {
    override fun makeRequest(): Single<List<Broadcast>> {
        // Only the broadcast field reaches the list; the rest of the response is dropped here.
        return Requester.broadcastList(params).map { it.broadcast }
    }
}
