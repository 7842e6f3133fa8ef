/*
 * Binds one carousel entry's layout to a fresh CarouselItemVM. start creates the view model from
 * the mapper and click-action provider and routes its actions to the handler when one is given. It
 * then starts the view model with the config and sets it on the binding.
 */
package com.galbelix.archibien.common.carousel.view

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.setVariableVM
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.carousel.model.CarouselItem
import com.galbelix.archibien.common.carousel.viewmodel.CarouselItemVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewCarouselItemBinding
import com.gardenor.core.player.view.PlayerContainerView

class CarouselItemViewCompositor<I : Any>(
    binding: ViewCarouselItemBinding,
    val mapper: (I) -> CarouselItem,
    val cellClickActionProvider: ((MutableLiveData<I>) -> Action)? = null,
    val actionHandler: ActionHandler? = null,
    val fragmentManager: FragmentManager,
    val position: Int?,
) : BaseViewCompositor<ViewCarouselItemBinding, SingleJustConfig<I>>(binding) {

    /**
     * Set only inside start, and reading it earlier throws because it is lateinit.
     */
    private lateinit var vm: CarouselItemVM<I>

    val playerView: PlayerContainerView
        get() = binding.playerContainer

    override fun start(item: SingleJustConfig<I>) {
        super.start(item)
        CarouselItemVM<I>(
            mapper,
            cellClickActionProvider = cellClickActionProvider,
        ).apply {
            actionHandler?.let {
                setActionSubscription(this@CarouselItemViewCompositor, it)
            }
            // Assigned before the binding step so that setVariableVM below receives this new
            // instance. Each start call replaces the previous view model.
            this@CarouselItemViewCompositor.vm = this
            start(item)
        }
        binding.setVariableVM(this, vm)
    }
}
