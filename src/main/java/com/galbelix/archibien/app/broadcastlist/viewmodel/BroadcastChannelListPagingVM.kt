/*
 * Pages channel results for a broadcast list query. The base list view model calls singleQuery
 * with the wrapper and turns each response into items through mapListField.
 */
package com.galbelix.archibien.app.broadcastlist.viewmodel

import com.galbelix.archibien.app.broadcast.model.Channel
import com.galbelix.archibien.app.broadcastlist.model.Channels
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.AsyncSimpleListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class BroadcastChannelListPagingVM(queryWrapper: BroadcasListQueryWrapper) : AsyncSimpleListVM<Channels, BroadcasListQueryWrapper, Channel>(queryWrapper) {
    /**
     * Ad items are not mixed into this list.
     */
    override val insertAds: Boolean = false

    override fun singleQuery(queryWrapper: BroadcasListQueryWrapper): Single<out Channels> = Requester.channelList(
        queryWrapper
    )

    /**
     * A response with no channels gives an empty page instead of null.
     */
    override fun mapListField(queryData: Channels): List<Channel> = queryData.channels ?: listOf()
}
