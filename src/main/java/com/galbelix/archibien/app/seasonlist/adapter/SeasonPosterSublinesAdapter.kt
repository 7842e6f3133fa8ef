/*
 * Renders a Season as a poster-and-sublines cell. createView inflates a
 * CellPosterAndSublinesBinding without attaching it to the parent. bind creates a new SeasonCellVM
 * on every call, starts it with the season, then autobinds it to the view with the position and
 * the optional action handler.
 */
package com.galbelix.archibien.app.seasonlist.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.viewmodel.SeasonCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellPosterAndSublinesBinding

class SeasonPosterSublinesAdapter(
    private var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<Season>() {

    override fun bind(view: ViewDataBinding, item: Season, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new VM per bind keeps a rebound recycled view from showing an earlier season, and
        // start precedes autobind so the data is in place.
        SeasonCellVM().apply {
            start(SingleJustConfig(item))
            autobind(view, this, position, actionHandler)
        }
    }

    /**
     * attachToRoot is false because the recycler adds the row to its parent itself.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding = CellPosterAndSublinesBinding.inflate(parent.context.layoutInflater(), parent, false)
}
