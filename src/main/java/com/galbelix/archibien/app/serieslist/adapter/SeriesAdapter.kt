/*
 * Binds Series items into poster-with-sublines cells: createView inflates the cell, and bind gives
 * each item a fresh cell view model started with that item, then autobinds it with the position
 * and the optional action handler. Subclasses can replace the layout or, through getVM, the cell
 * view model.
 */
package com.galbelix.archibien.app.serieslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.serieslist.viewmodel.SeriesCellVM
import com.galbelix.archibien.app.useraffinity.view.ProductionAdapterWithTooltip
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellPosterAndSublinesBinding

@StabilityInferred(parameters = 0)
open class SeriesAdapter(
    private var actionHandler: ActionHandler? = null
) : ProductionAdapterWithTooltip<Series>() {

    open fun getVM() = SeriesCellVM()

    /**
     * The selection flags are not used; every call creates a new view model rather than reusing
     * one.
     */
    override fun bind(view: ViewDataBinding, item: Series, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        getVM().run {
            this.start(SingleJustConfig(item))
            view.autobind(this, position, actionHandler)
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellPosterAndSublinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
