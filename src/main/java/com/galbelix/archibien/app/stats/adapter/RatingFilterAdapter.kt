/*
 * Provides one cell per rating-filter row, each fed by a Distribution. Unlike the average-rating
 * adapters, it does not construct its view model. It gets a UserReviewRatingFilterVM from the
 * hosting activity through retrieveAndStoreVM, restarts it with the current item and binds it
 * together with the position and the action handler.
 */
package com.galbelix.archibien.app.stats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.stats.model.api.Distribution
import com.galbelix.archibien.app.stats.viewmodel.UserReviewRatingFilterVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.retrieveAndStoreVM
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellRatingFilterBinding

class RatingFilterAdapter(private var actionHandler: ActionHandler? = null) :
    RecyclerAdapterDelegate<Distribution>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellRatingFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: Distribution,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // When the view has no reachable activity, the bind does nothing, and the cell keeps
        // whatever it showed before.
        view.activity()?.let {
            val vm = it.retrieveAndStoreVM(UserReviewRatingFilterVM::class)
            // start runs on every bind, so the view model is always configured with the item being
            // bound here.
            vm.start(SingleJustConfig(item))
            view.autobind(vm, position, actionHandler)
        }
    }
}
