/*
 * Builds a horizontal broadcast row with a header and channel tabs. composeRecycler blocks
 * starting, then requests the channel list and turns it into a TabLayout with one tab per channel.
 * Selecting a tab calls updateChannel, which re-enables starting and reloads the list for that
 * channel. With no channels the row hides itself. A header click opens the broadcast list activity
 * for the query id.
 */
package com.galbelix.archibien.app.broadcastlist.view

import android.content.Context
import android.view.ViewGroup
import com.galbelix.archibien.R
import com.galbelix.archibien.app.broadcast.model.Channel
import com.galbelix.archibien.app.broadcastlist.activity.BroadcastListActivity
import com.galbelix.archibien.app.broadcastlist.request.BroadcasListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.SimpleOnTabSelectedListener
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.TabChannelBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.google.android.material.tabs.TabLayout
import io.reactivex.Single
import java.util.Date

class BroadcastListRowViewCompositor(binding: ViewRecyclerCommonBinding) : BroadcastListViewCompositor(binding), SimpleOnTabSelectedListener {

    private fun createChannelTabLayout(channels: List<Channel>): TabLayout {
        val tabLayout = buildTabLayout(ctx)
        channels.forEach {
            val newTab = tabLayout.newTab()
            val tabBinding = TabChannelBinding.inflate(ctx.layoutInflater())
            tabBinding?.model = it
            newTab.customView = tabBinding?.root
            // The channel is stored as the tab tag so onTabSelected can cast it back.
            newTab.tag = it
            tabLayout.addTab(newTab)
        }

        tabLayout.addOnTabSelectedListener(this)
        // The tabs were added before the listener, so the first channel is loaded here by a direct
        // call rather than through the listener.
        onTabSelected(tabLayout.getTabAt(0))

        return tabLayout
    }

    fun createTabLayout(): Single<TabLayout?>? {
        return Requester.channelList(startableParams).flatMap {
            it.channels?.takeIf { it.isNotEmpty() }?.run { Single.just<TabLayout?>(createChannelTabLayout(it.channels!!)) } ?: run {
                hideMe()
                // A null or empty channel list ends here, and never emitting means the header
                // never receives a tab layout for this row.
                Single.never<TabLayout?>()
            }
        }
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickOnHeader) {
            {
                BroadcastListActivity.startActivity(action.context, startableParams.id)
            }
        } else {
            super.getHandler(action)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run { updateChannel(tag as Channel) }
    }

    override fun composeRecycler(params: BroadcasListQueryWrapper) {
        super.composeRecycler(params)

        // Starting waits until a tab selection reaches updateChannel and sets the channel id.
        canStart = false
        params.from = Date()
        setLayoutManager(HorizontalLayoutManager())
        headerDelegate.addDefaultHeader(ctx.getString(R.string.tv_broadcast))
        @Suppress("UNCHECKED_CAST")
        headerDelegate.addTabLayout(createTabLayout() as Single<TabLayout>?)
        addDecoration(getDefaultDecoration())
    }

    companion object {
        fun buildTabLayout(context: Context): TabLayout {
            return TabLayout(context).apply {
                val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getDimension(R.dimen.broadcast_tab_height))
                params.rightMargin = context.getDimension(R.dimen.side_spacing)
                params.leftMargin = context.getDimension(R.dimen.side_spacing)

                layoutParams = params
                // Fixed mode spreads all the channel tabs across the full width between the side
                // margins.
                tabMode = TabLayout.MODE_FIXED
            }
        }
    }
}
