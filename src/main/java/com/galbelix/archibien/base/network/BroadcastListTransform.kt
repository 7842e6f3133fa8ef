package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import java.util.Date

internal class BroadcastListTransform(private val broadcastListRequest : BroadcasListQueryWrapper)  : ((BroadcastList) -> BroadcastList) {

    override fun invoke(broadcastList: BroadcastList): BroadcastList {

        // filter broadcasts
        var channels = broadcastList.broadcast?.filter {
            // With no from date every broadcast passes this check; otherwise only broadcasts dated
            // strictly after from are kept.
            val filterOnDate = broadcastListRequest.from?.before(it.date_2) ?: true

            val filterOnType = broadcastListRequest.type == null ||
                    it.type == broadcastListRequest.type

            val filterOnChannelId = broadcastListRequest.channelId == null ||
                    it.channel?.id == broadcastListRequest.channelId

            val filterOnCountry = broadcastListRequest.countryAlpha3 == null ||
                    it.channel?.country?.alpha3 == broadcastListRequest.countryAlpha3?.value

            filterOnDate && filterOnType && filterOnChannelId && filterOnCountry
        } ?: emptyList()

        if(broadcastListRequest.shortest == true)    {
            // Keeps at most two broadcasts: the latest one already past and the earliest one still
            // to come. Undated broadcasts and one dated exactly now are dropped.
            val previousChannel = channels.filter { it.date_2 != null }.filter { it.date_2!!.time < Date().time }.minByOrNull { Date().time - it.date_2!!.time }
            val nextChannel =  channels.filter { it.date_2 != null }.filter { it.date_2!!.time > Date().time }.minByOrNull { it.date_2!!.time - Date().time }
            // Previous comes before next, and either may be missing, so the list holds zero to two
            // items.
            channels = listOfNotNull(previousChannel, nextChannel)
        }

        channels.forEach {
            // Broadcasts with no channel are skipped. A channel is flagged when its id equals the
            // original broadcast's channel id.
            it.channel?.isOriginalChannel =
                    it.channel?.run { id == broadcastList.originalBroadcast?.channel?.id } ?: return@forEach
        }

        // A new BroadcastList is returned, but the channel objects flagged above are the input's
        // own, changed in place.
        return BroadcastList().apply {
           broadcast = channels
           originalBroadcast = broadcastList.originalBroadcast
        }
    }
}
