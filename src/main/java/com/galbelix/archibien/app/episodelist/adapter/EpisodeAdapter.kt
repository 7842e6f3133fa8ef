/*
 * Binds Episode items in a recycler through the RecyclerAdapterDelegate hooks. createView inflates
 * an episode card binding, and bind builds a new view model for each item, starts it with the
 * episode and autobinds it with the position and the optional action handler.
 */
package com.galbelix.archibien.app.episodelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.vm.EpisodeCellVM
import com.galbelix.archibien.app.episode.vm.EpisodeInSeasonCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.isHoriztonal
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellEpisodeCardBinding

class EpisodeAdapter(private val actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Episode>() {

    override fun bind(
        view: ViewDataBinding,
        item: Episode,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // Horizontal lists show episode cards, vertical lists show in-season cells
        val vm = if (getDelegateRecyclerView().linearLayoutManager().isHoriztonal()) {
            EpisodeCellVM()
        } else {
            EpisodeInSeasonCellVM()
        }.apply { start(SingleJustConfig(item)) }
        // A new view model is made on every bind, so no state carries over when a recycled view
        // shows another episode.
        view.autobind(vm, position, actionHandler)
    }

    /**
     * Both view model kinds are bound into this same card layout.
     */
    override fun createView(parent: ViewGroup): CellEpisodeCardBinding {
        return CellEpisodeCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
