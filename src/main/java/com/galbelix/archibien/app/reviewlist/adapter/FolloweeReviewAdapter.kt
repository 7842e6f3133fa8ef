/*
 * Binds a followee's review row in a recycler list. Each bind makes and starts a fresh
 * FolloweeReviewVM for the item and hands it, the position and the optional action handler to the
 * row binding. The row also holds a follow button, which gets its own view model built from the
 * item's user.
 */
package com.galbelix.archibien.app.reviewlist.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.FollowUserButtonVM
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.review.viewmodel.FolloweeReviewVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellReviewFolloweeBinding

class FolloweeReviewAdapter(private var actionHandler: ActionHandler? = null) :
    RecyclerAdapterDelegate<FolloweesAction>() {

    override fun bind(view: ViewDataBinding, item: FolloweesAction, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new view model is made on every bind, so a recycled row never keeps the previous
        // item's state.
        val vm = FolloweeReviewVM()
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)

        // This cast holds because createView always returns a CellReviewFolloweeBinding.
        view as CellReviewFolloweeBinding
        // With no user, the follow button view model is cleared.
        item.user?.let { user ->
            val followUserButtonVM = FollowUserButtonVM()
            followUserButtonVM.start(SingleJustConfig(user))
            view.cellInclude.buttonFollow.vm = followUserButtonVM
        } ?: run { view.cellInclude.buttonFollow.vm = null }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val binding = CellReviewFolloweeBinding.inflate(parent.context.layoutInflater(), parent, false)
        // The included cell uses the parent's activity as its lifecycle owner, so its observed
        // data follows that activity's lifecycle.
        binding.cellInclude.lifecycleOwner = parent.activity()
        return binding
    }

}
