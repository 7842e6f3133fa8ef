/*
 * Recycler delegate that shows a Movie search suggestion. createView inflates the production
 * suggestion cell without attaching it to the parent. bind builds a new
 * CellSearchMovieSuggestionVM for every bind and starts it with a SingleJustConfig wrapping the
 * item. It then passes that view model, the position and the optional action handler to autobind.
 */
package com.galbelix.archibien.app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.search.viewmodel.CellSearchMovieSuggestionVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellHomeSearchProductionSuggestionViewBinding

class SearchMovieSuggestionsAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Movie>() {

    override fun bind(
        view: ViewDataBinding,
        item: Movie,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        val vm: SingleAsyncUpdatableBindingVM<Movie> = CellSearchMovieSuggestionVM().apply { start(SingleJustConfig(item)) }
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // Passing false leaves attaching the row to the caller.
        return CellHomeSearchProductionSuggestionViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    }

}
