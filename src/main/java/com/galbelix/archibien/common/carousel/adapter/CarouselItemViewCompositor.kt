/*
 * Binds one carousel cell. On each start, a new CarouselItemVM is built from the mapper and the
 * optional click-action provider. It is linked to the action handler when one exists, started with
 * the config, and then set as the binding's view model.
 */
package com.galbelix.archibien.common.carousel.adapter

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.setVariableVM
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.carousel.model.CarouselItem
import com.galbelix.archibien.common.carousel.viewmodel.CarouselItemVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewCarouselItemBinding

class CarouselItemViewCompositor<I : Any>(binding: ViewCarouselItemBinding, val mapper: (item: I) -> CarouselItem,
                                    val cellClickActionProvider: ((liveData: MutableLiveData<I>) -> Action)? = null,
                                    val actionHandler: ActionHandler? = null)
    : BaseViewCompositor<ViewCarouselItemBinding, SingleJustConfig<I>>(binding) {


    override fun start(item: SingleJustConfig<I>) {
        super.start(item)
        // A new view model is made on every start call, so no state carries over from an earlier
        // start.
        val vm = CarouselItemVM<I>(mapper, cellClickActionProvider)
        // Skipped when no handler was given; when a handler exists, the subscription is set up
        // before vm.start runs.
        actionHandler?.run { vm.setActionSubscription(this@CarouselItemViewCompositor, this) }
        vm.start(item)
        binding.run { setVariableVM(this@CarouselItemViewCompositor, vm) }
    }
}
