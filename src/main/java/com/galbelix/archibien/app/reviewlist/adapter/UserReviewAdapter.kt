/*
 * Binds user review rows in a recycler list. Every UserReviewVM gets the adapter's entityName
 * along with the item, and is then bound to the row with the position and the optional action
 * handler.
 */
package com.galbelix.archibien.app.reviewlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.review.viewmodel.UserReviewVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellReviewUserBinding

class UserReviewAdapter(private var actionHandler: ActionHandler? = null, val entityName : String?) :
    RecyclerAdapterDelegate<UserReview>() {

    override fun bind(view: ViewDataBinding, item: UserReview, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm = UserReviewVM(entityName)
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellReviewUserBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // cellInclude is reached with a safe call, so when it is null the row is left without
            // a lifecycle owner instead of failing.
            this.cellInclude?.lifecycleOwner = parent.activity()
        }
}
