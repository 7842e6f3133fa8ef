/*
 * Turns each drawable wrapper into one cell of the list. The cell binding is inflated without
 * being attached to the parent. On each bind, a fresh poster view model is started with a config
 * that holds only that item, then passed to autobind along with the position.
 */
package com.galbelix.archibien.app.myallocine.onboarding.views.list

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.databinding.CellMacOnBoardingSpeedNoterBinding

class MACOnBoardingSpeedNoterListAdapter : RecyclerAdapterDelegate<DrawableResWrapper>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellMacOnBoardingSpeedNoterBinding.inflate(parent.context.layoutInflater(), parent, false)
    }

    override fun bind(view: ViewDataBinding, item: DrawableResWrapper, position: Int, isSelectable: Boolean,
                      isSelected: Boolean) {
        // A new view model is built on every bind, so nothing from a recycled cell's earlier item
        // is reused; isSelectable and isSelected go unused.
        val vm: SingleAsyncUpdatableBindingVM<DrawableResWrapper> = MACOnBoardingPosterVM().apply { start(SingleJustConfig(item)) }
        autobind(view, vm, position)
    }
}
