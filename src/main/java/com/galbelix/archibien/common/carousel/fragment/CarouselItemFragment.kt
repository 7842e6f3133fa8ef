/*
 * Base fragment that shows one carousel entry of any Parcelable type. getArguments builds a bundle
 * with the item, an optional graph id and an ad unit, and the lazy properties read these values
 * back on first access. createView builds a CarouselItemViewCompositor from the subclass's mapper
 * and click-action provider, this fragment as action handler, and the list position. onViewCreated
 * then starts that view with the item wrapped in a SingleJustConfig.
 */
package com.galbelix.archibien.common.carousel.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.actions.CommonActionHandler
import com.galbelix.archibien.common.carousel.model.CarouselItem
import com.galbelix.archibien.common.carousel.view.CarouselItemViewCompositor
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewCarouselItemBinding

abstract class CarouselItemFragment<I : Parcelable> :
    BaseViewFragment<CarouselItemViewCompositor<I>, SingleJustConfig<I>>(), CommonActionHandler {

    /**
     * Turns the item into the title and video URL that the view displays.
     */
    abstract val mapper: (I) -> CarouselItem
    /**
     * Optional, and when it is null no click action is handed to the view.
     */
    abstract val cellClickActionProvider: ((MutableLiveData<I>) -> Action)?

    val item by lazy {
        bundleManager.extractParcelable<I>()
    }

    val position by lazy {
        bundleManager.extractListPosition()
    }

    val adUnit by lazy {
        bundleManager.extractAdUnit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        baseView?.start(startableParams)
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CarouselItemViewCompositor<I> {
        val binding = ViewCarouselItemBinding.inflate(inflater, container, false)
        return CarouselItemViewCompositor(
            binding,
            mapper,
            cellClickActionProvider,
            this@CarouselItemFragment,
            childFragmentManager,
            position
        )
    }

    /**
     * Builds a new config around the item on each read, and getParams returns this same value.
     */
    override val startableParams: SingleJustConfig<I>
        get() = SingleJustConfig(item)

    override fun getParams(): SingleJustConfig<I> = startableParams

    companion object {

        fun <I : Parcelable> getArguments(item: I, entityId: String? = null, adUnit: Int): Bundle {
            val bundleManager = BundleManager()
            bundleManager.attachParcelable(item)
            // The graph id is attached only when one is given, so otherwise it is absent from the
            // bundle.
            if (entityId != null) {
                bundleManager.attachGraphId(entityId)
            }
            bundleManager.attachAdUnit(adUnit)
            return bundleManager.bundle
        }

    }
}
