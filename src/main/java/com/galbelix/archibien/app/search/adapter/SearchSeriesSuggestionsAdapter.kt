/*
 * Recycler delegate for Series search suggestions. It reuses the same production suggestion cell
 * layout that movies use. bind creates a new CellSearchSeriesSuggestionVM on each call, starts it
 * with the item inside a SingleJustConfig, and passes it to autobind along with the position and
 * the optional action handler.
 */
package com.galbelix.archibien.app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.search.viewmodel.CellSearchSeriesSuggestionVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellHomeSearchProductionSuggestionViewBinding

class SearchSeriesSuggestionsAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Series>() {

    override fun bind(
        view: ViewDataBinding,
        item: Series,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        val vm: SingleAsyncUpdatableBindingVM<Series> = CellSearchSeriesSuggestionVM().apply { start(SingleJustConfig(item)) }
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // The row is inflated detached from the parent, so attaching it is left to the caller.
        return CellHomeSearchProductionSuggestionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    }

}
