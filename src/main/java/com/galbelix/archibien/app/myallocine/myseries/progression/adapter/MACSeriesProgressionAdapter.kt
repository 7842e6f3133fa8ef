package com.galbelix.archibien.app.myallocine.myseries.progression.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.galbelix.archibien.app.myallocine.myseries.progression.model.SeasonProgression
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeriesProgressionItemVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellSeriesProgressionBinding

/**
 * One row per season, with its episodes listed below; updatedSeason gives the row of a season
 * whose episode was just marked as seen.
 */
class MACSeriesProgressionAdapter(
    private val actionHandler: ActionHandler?,
    private val lifecycleOwner: LifecycleOwner
) : RecyclerAdapterDelegate<SeasonProgression>() {

    val updatedSeason = MutableLiveData<Int>()

    private val seasonObservers = HashMap<ViewDataBinding, LiveData<*>>()

    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellSeriesProgressionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    override fun bind(view: ViewDataBinding, item: SeasonProgression, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm = SeriesProgressionItemVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)

        val recycler = (view as CellSeriesProgressionBinding).viewMacEpisodeProgression.recycler
        val episodes = MACEpisodeProgressionAdapter(view.root.context, lifecycleOwner, item.season?.number, item.episodeSeenStatus ?: emptyList())
        val seenEvents = episodes.episodeObjectMarkedAsSeen.nonNull()
        seasonObservers.put(view, seenEvents)?.removeObservers(lifecycleOwner)
        seenEvents.nonNullObserve(lifecycleOwner) { updatedSeason.value = position }
        recycler.layoutManager = LinearLayoutManager(view.root.context)
        recycler.adapter = episodes
    }
}
