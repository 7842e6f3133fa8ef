/*
 * Turns each Video in the suggestion list into a row: createView inflates the cell binding, and
 * bind builds a new CellSearchVideoSuggestionVM for the row, starts it with the video wrapped in
 * SingleJustConfig, then passes it with the position and the optional action handler to autobind.
 */
package com.galbelix.archibien.app.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.search.viewmodel.CellSearchVideoSuggestionVM
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellHomeSearchVideoSuggestionViewBinding

/**
 * Adapter to handle video search suggestions list
 */
class SearchVideosSuggestionsAdapter (private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Video>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // attachToParent is false because the recycler, not the inflater, adds the row to its
        // parent.
        return CellHomeSearchVideoSuggestionViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    }

    override fun bind(view: ViewDataBinding, item: Video, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A fresh view model per bind, so a recycled row keeps nothing from its previous item.
        val childViewModel = CellSearchVideoSuggestionVM()
        childViewModel.start(SingleJustConfig(item))
        view.autobind(childViewModel, position, actionHandler)
    }
}
