/*
 * Provides the list cell for one editorial review. Each cell inflates the shared average-rating
 * layout. On every bind, a new EditorialAverageRatingVM is started with the review wrapped in a
 * SingleJustConfig, then bound to the cell with its position and the optional action handler.
 */
package com.galbelix.archibien.app.stats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.app.stats.viewmodel.EditorialAverageRatingVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellRatingAverageBinding

class EditorialAverageRatingAdapter(private var actionHandler: ActionHandler? = null) :
    RecyclerAdapterDelegate<EditorialReview>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // Passing false leaves attaching the view to the RecyclerView, which adds it itself.
        return CellRatingAverageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: EditorialReview,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A fresh view model per bind means no state carries over between items bound to the same
        // recycled view.
        val vm = EditorialAverageRatingVM()
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }
}
