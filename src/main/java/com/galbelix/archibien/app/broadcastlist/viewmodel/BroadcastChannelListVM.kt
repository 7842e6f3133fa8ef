/*
 * Fetches a broadcast list with the current params and turns its distinct channels into
 * EntityIdChannel items.
 */
package com.galbelix.archibien.app.broadcastlist.viewmodel

import com.galbelix.archibien.app.broadcastlist.model.EntityIdChannel
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class BroadcastChannelListVM : ListVM<BroadcasListQueryWrapper, EntityIdChannel>() {
    override fun makeRequest(): Single<out List<EntityIdChannel>> {
        return Requester.broadcastList(params).map {
                // Each channel is paired with the id from the built query's variables. A null
                // distinctChannel gives an empty list, and a null id throws.
                broadcastList -> broadcastList.distinctChannel?.map { EntityIdChannel((params as BroadcasListQueryWrapper).finalQuery.variables().id().value!!, it) }.orEmpty()
        }
    }
}
