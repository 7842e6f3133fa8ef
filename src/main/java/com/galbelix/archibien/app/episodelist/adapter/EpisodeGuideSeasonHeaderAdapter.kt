/*
 * Binds Season items as header rows of the episode guide. createView inflates the season header
 * binding, and bind starts a new SeenSeasonHeaderVM with the season and autobinds it with the
 * position and the optional action handler.
 */
package com.galbelix.archibien.app.episodelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.episodelist.viewmodel.SeenSeasonHeaderVM
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellEpisodeGuideSeasonHeaderBinding

class EpisodeGuideSeasonHeaderAdapter(
    private val actionHandler: ActionHandler? = null,
    private val lifecycleOwner: LifecycleOwner?,
    private val seenSeasonCallback: ((Boolean) -> Unit)? = null,
    private val episodeSeen: MutableLiveData<Boolean>
) : RecyclerAdapterDelegate<Season>() {
    var seenEpisodesNumber: Int = 0

    val updatedSeason = MutableLiveData<Int>()


    override fun bind(
        view: ViewDataBinding,
        item: Season,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new header view model on each bind keeps a recycled row from showing the previous
        // season.
        val vm = SeenSeasonHeaderVM()


        vm.apply {
            start(SingleJustConfig(item))
        }

        view.autobind(vm, position, actionHandler)
    }

    /**
     * Header rows use their own layout binding, separate from the episode rows.
     */
    override fun createView(parent: ViewGroup): CellEpisodeGuideSeasonHeaderBinding {
        return CellEpisodeGuideSeasonHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
