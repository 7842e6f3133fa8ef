package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.app.broadcastlist.model.Channels

private typealias ChannelsListRawType = BroadcastList
private typealias ChannelsListResultType = Channels

private object ChannelListMapper : ((ChannelsListRawType) -> ChannelsListResultType) {

    override fun invoke(response: ChannelsListRawType): ChannelsListResultType {

        // Since false sorts before true, flagged originals and channels with a null flag come
        // first. sortedBy is stable, so each group keeps its order.
        return Channels(
            response.distinctChannel?.sortedBy { channel ->
                channel.isOriginalChannel == false
            },
        )

    }

}
