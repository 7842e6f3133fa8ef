/*
 * Turns each cover drawable into a speed noter cell. createView inflates the cell binding without
 * attaching it, and bind wraps the item in a new MACOnBoardingPosterVM started with that single
 * item.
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
import com.galbelix.archibien.databinding.CellMacOnBoardingSpeedNoterBinding

internal class MACOnBoardingSpeedNoterListAdapter : RecyclerAdapterDelegate<DrawableResWrapper>() {

    override fun bind(
        view: ViewDataBinding,
        item: DrawableResWrapper,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        val vm: SingleAsyncUpdatableBindingVM<DrawableResWrapper> = MACOnBoardingPosterVM()
        // The view model is started with the item before it is linked to the view, so the binding
        // receives a view model that already has its data source configured.
        vm.start(SingleJustConfig(item))
        bindViewModel(view, vm, position)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellMacOnBoardingSpeedNoterBinding.inflate(parent.context.layoutInflater(), parent, false)
    }
}
