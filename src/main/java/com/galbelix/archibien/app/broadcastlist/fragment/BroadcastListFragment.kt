/*
 * Shows one channel's broadcast list: getArguments writes the channel and graph ids into a Bundle,
 * and getParams reads them back into the query that the base list fragment runs.
 */
package com.galbelix.archibien.app.broadcastlist.fragment

import android.os.Bundle
import com.galbelix.archibien.app.broadcastlist.model.EntityIdChannel
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.app.broadcastlist.view.BroadcastListFullViewCompositor
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import java.util.Date

class BroadcastListFragment : BaseListViewFragment<BroadcastListFullViewCompositor, BroadcasListQueryWrapper>() {

    override fun createListView(recyclerView: ViewRecyclerCommonBinding): BroadcastListFullViewCompositor {
        return BroadcastListFullViewCompositor(recyclerView)
    }

    override fun getParams(): BroadcasListQueryWrapper {
        return BundleManager().from(this).run {
            // The graph id must have been attached or the !! throws, and the query's from is set
            // to the current time on each call.
            BroadcasListQueryWrapper(extractGraphId()!!, extractChannelId()).apply { from = Date() }
        }

    }

    companion object {
        fun getArguments(item: EntityIdChannel): Bundle {
            return BundleManager().attachChannelId(item.channel.id).attachGraphId(item.graphId).bundle
        }
    }
}
