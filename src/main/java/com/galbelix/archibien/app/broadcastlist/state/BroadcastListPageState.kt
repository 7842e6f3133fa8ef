/*
 * Holds UI state for a series' broadcast page. Building it starts loading that series' channels,
 * and channelTabs turns each loaded list into tab items. getSelectedChannelIndex maps the current
 * selection back to a tab position.
 */
package com.galbelix.archibien.app.broadcastlist.state

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.map
import com.galbelix.archibien.app.broadcast.model.Channel
import com.galbelix.archibien.app.broadcastlist.viewmodel.BroadcastChannelAsyncListVM
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.common.composable.TabRowItem

class BroadcastListPageState(val seriesId: String) : BaseState() {
    // Track state
    val selectedEpisode = mutableStateOf<Episode?>(null)

    // Track data
    val channelListVM = BroadcastChannelAsyncListVM().apply {
        start(seriesId)
    }

    val selectedChannel = mutableStateOf<Channel?>(null)

    // Selects the first channel whenever the channel list changes
    val channelTabs = channelListVM.channels.map {
        // As a LiveData map, this runs only while channelTabs has an active observer, and a null
        // or empty list clears the selection.
        selectedChannel.value = it?.firstOrNull()

        return@map it?.map { channel -> TabRowItem(channel, channel.name ?: "", channel.poster?.url)}
    }

    fun getSelectedChannelIndex(): Int {
        val channels = channelListVM.channels.value ?: return 0

        val selectedIndex = channels.indexOfFirst { it.id == selectedChannel.value?.id }

        // Falls back to the first tab when no channel is selected or the selected id is not in the
        // list.
        return if (selectedIndex < 0) 0 else selectedIndex
    }
}
