/*
 * Turns each DrawableResWrapper into a friend cell. createView inflates the cell binding, and bind
 * wraps the item in a fresh MACOnBoardingPosterVM that it attaches to that binding.
 */
package com.galbelix.archibien.app.maconboarding.views.list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.recycler.adapter.bindViewModel
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.databinding.CellMacOnBoardingFriendBinding

internal class MACOnBoardingFriendsListAdapter : RecyclerAdapterDelegate<DrawableResWrapper>() {

    override fun bind(
        view: ViewDataBinding,
        item: DrawableResWrapper,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new view model is built on every bind, so a recycled cell gets its own instance and
        // does not keep the previous item's.
        val vm: SingleAsyncUpdatableBindingVM<DrawableResWrapper> = MACOnBoardingPosterVM()
        vm.start(SingleJustConfig(item))
        bindViewModel(view, vm, position)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // attachToParent is false because RecyclerView adds the inflated view to the parent
        // itself.
        return CellMacOnBoardingFriendBinding.inflate(parent.context.layoutInflater(), parent, false)
    }
}
