/*
 * Pages broadcasts for a broadcast list query, fetching each page with Requester.broadcastList and
 * filtering it in mapListField.
 */
package com.galbelix.archibien.app.broadcastlist.viewmodel

import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.AsyncSimpleListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single
import java.util.Date

class BroadcastListPagingVM(queryWrapper: BroadcasListQueryWrapper) : AsyncSimpleListVM<BroadcastList, BroadcasListQueryWrapper, Broadcast>(queryWrapper) {
    /**
     * Ads are not inserted between broadcasts.
     */
    override val insertAds: Boolean = false

    override fun singleQuery(queryWrapper: BroadcasListQueryWrapper): Single<out BroadcastList> = Requester.broadcastList(queryWrapper)

    // Keeps upcoming TV broadcasts, ordered by date then broadcast time
    override fun mapListField(queryData: BroadcastList): List<Broadcast> =
        queryData.broadcast?.filter {
            // A missing date counts as 0 and is dropped. The cutoff is the clock at mapping time,
            // so a broadcast dated exactly now stays. Within one date, a null broadcastTime sorts
            // first.
            it.channel != null &&
                    (it.date?.time ?: 0L) >= Date().time &&
                    it.channel?.isTvChannel == true
        }?.sortedWith(compareBy({ it.date?.time }, { it.broadcastTime?.toMillis() })) ?: listOf()
}
