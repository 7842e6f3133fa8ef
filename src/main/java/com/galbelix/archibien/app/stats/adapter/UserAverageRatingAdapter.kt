/*
 * Provides the average-rating cell for user ratings taken from a Stats item, using the shared
 * average-rating layout. Each bind starts a new UserAverageRatingVM with the item in a
 * SingleJustConfig, then binds the view model with the position and the optional action handler.
 */
package com.galbelix.archibien.app.stats.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.stats.model.api.Stats
import com.galbelix.archibien.app.stats.viewmodel.UserAverageRatingVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellRatingAverageBinding

class UserAverageRatingAdapter(private var actionHandler: ActionHandler? = null) :
    RecyclerAdapterDelegate<Stats>() {
    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellRatingAverageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: Stats,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // Building the view model per bind keeps each recycled cell independent of earlier items.
        val vm = UserAverageRatingVM()
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }
}
