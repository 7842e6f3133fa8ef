/*
 * Supplies a pager with one broadcast list page per channel entry: each page is a new
 * BroadcastListFragment whose arguments are built from the entry, and each tab shows the entry's
 * channel through an inflated channel tab binding.
 */
package com.galbelix.archibien.app.broadcastlist.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import com.galbelix.archibien.app.broadcastlist.fragment.BroadcastListFragment
import com.galbelix.archibien.app.broadcastlist.model.EntityIdChannel
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate
import com.galbelix.archibien.databinding.TabChannelBinding

class BroadcastViewPagerAdapter(context: Context) : ViewPagerAdapterDelegate<EntityIdChannel>(context) {

    override fun createFragment(): BroadcastListFragment {
        return BroadcastListFragment()
    }

    override fun getFragmentArguments(item: EntityIdChannel): Bundle {
        return BroadcastListFragment.getArguments(item)
    }

    /**
     * The position is not used, so the tab view depends only on the item's channel.
     */
    override fun getTabCustomView(item: EntityIdChannel, position: Int) : View?{
        val binding = TabChannelBinding.inflate(context.layoutInflater())
        binding.model = item.channel
        return binding.root
    }

}
