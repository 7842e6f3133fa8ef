/*
 * Loads a series' channel list once through the base async view model. start wraps the series id
 * in a query and a single-request config, and channels exposes the loaded list.
 */
package com.galbelix.archibien.app.broadcastlist.viewmodel

import androidx.lifecycle.map
import com.galbelix.archibien.app.broadcastlist.model.Channels
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

class BroadcastChannelAsyncListVM : BaseAsyncUpdatableVM<Channels>() {

    val channels = data.map {
        it.channels
    }

    fun start(seriesId: String) {
        super.start(SingleConfig(Requester.channelList(BroadcasListQueryWrapper(seriesId))))
    }
}
