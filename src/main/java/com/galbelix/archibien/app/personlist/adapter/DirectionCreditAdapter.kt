/*
 * Shows DirectionCredit items as poster cells through DirectionCreditCellVM, with one new view
 * model per bind. When isLimited is set, it also checks the item's position among items of its own
 * view type. This caps how many direction posters appear in a shared multi-type list.
 */
package com.galbelix.archibien.app.personlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.person.model.DirectionCredit
import com.galbelix.archibien.app.person.viewmodel.DirectionCreditCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellPosterAndSublinesBinding

class DirectionCreditAdapter(
    private var actionHandler: ActionHandler? = null,
    var isLimited: Boolean = false
) : RecyclerAdapterDelegate<DirectionCredit>() {
    override fun bind(
        view: ViewDataBinding,
        item: DirectionCredit,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        val vm = DirectionCreditCellVM()
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellPosterAndSublinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    // When limited, items beyond MAX_POSTER_DISPLAYED within this view type are not handled.
    override fun isHandlingSafely(item: DirectionCredit, position: Int) =
        if (isLimited) {
            // The comparison is inclusive, so with the cap at 11 an in-type position of 11 passes
            // and 12 fails.
            super.isHandlingSafely(item, position) && getDelegateRecyclerView().multiAdapter.getPositionInViewType(
                viewType,
                position
            ) <= MAX_POSTER_DISPLAYED
        } else super.isHandlingSafely(item, position)

    companion object {
        // A mutable companion value that all instances share, so changing it changes the cap for
        // every limited adapter.
        var MAX_POSTER_DISPLAYED = 11
    }
}
