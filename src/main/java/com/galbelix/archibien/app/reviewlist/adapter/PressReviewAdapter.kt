/*
 * Binds one press review row in a recycler list. Each bind makes a fresh PressReviewVM, starts it
 * with the item, and hands it, the position and the optional action handler to the row binding
 * made by createView.
 */
package com.galbelix.archibien.app.reviewlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.review.model.PressReview
import com.galbelix.archibien.app.review.viewmodel.PressReviewVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellReviewPressBinding

class PressReviewAdapter(private var actionHandler: ActionHandler? = null) :
    RecyclerAdapterDelegate<PressReview>() {

    override fun bind(view: ViewDataBinding, item: PressReview, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm = PressReviewVM()
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // The row is inflated with the parent for its layout params but not attached, because the
        // recycler adds the row itself; the included cell takes the parent's activity as lifecycle
        // owner.
        val binding = CellReviewPressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.cellInclude.lifecycleOwner = parent.activity()
        return binding
    }

}
