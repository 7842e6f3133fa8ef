/*
 * Renders a Season as a big-format cell. createView inflates a CellBigFormatBinding without
 * attaching it to the parent. bind creates a new SeasonsCellBigFormatVM on every call, starts it
 * with the season, then autobinds it to the view with the position and the optional action
 * handler.
 */
package com.galbelix.archibien.app.seasonlist.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.viewmodel.SeasonsCellBigFormatVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellBigFormatBinding

class SeasonBigFormatAdapter(
    private var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<Season>() {

    override fun bind(view: ViewDataBinding, item: Season, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new VM per bind means nothing carries over when a recycled view is rebound, and start
        // runs first so the VM already holds the item when bound.
        SeasonsCellBigFormatVM().apply {
            start(SingleJustConfig(item))
            autobind(view, this, position, actionHandler)
        }
    }

    /**
     * attachToRoot is false because the recycler attaches the row itself.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding = CellBigFormatBinding.inflate(
                parent.context.layoutInflater(), parent, false)
}
