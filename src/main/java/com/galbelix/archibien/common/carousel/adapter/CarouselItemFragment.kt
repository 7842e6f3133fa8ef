/*
 * Shows one carousel item as a fragment. The item is read back from the fragment arguments,
 * wrapped in a SingleJustConfig and handed to a CarouselItemViewCompositor. The fragment builds
 * that compositor with the subclass's mapper and click-action provider, and passes itself in as
 * the compositor's action handler.
 */
package com.galbelix.archibien.common.carousel.adapter

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.actions.CommonActionHandler
import com.galbelix.archibien.common.carousel.model.CarouselItem
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewCarouselItemBinding

abstract class CarouselItemFragment<I : Parcelable> : BaseViewFragment<CarouselItemViewCompositor<I>, SingleJustConfig<I>>(), CommonActionHandler {
    /**
     * Read lazily on first access, so the arguments must already hold the parcelable when
     * getParams first runs in onViewCreated.
     */
    val item: I by lazy { bundleManager.extractParcelable<I>() }

    abstract val mapper: (item: I) -> CarouselItem

    abstract val cellClickActionProvider: ((liveData: MutableLiveData<I>) -> Action)?

    companion object {
        // Builds the bundle that item later unpacks; the graph id is attached only when entityId
        // is non-null.
        fun <I : Parcelable> getArguments(item: I, entityId: String? = null): Bundle = BundleManager().run {
            attachParcelable(item)
            entityId?.let { attachGraphId(it) }
            bundle
        }
    }

    @CallSuper
    override fun getHandler(action: Action): (() -> Unit)? = super.getHandler(action)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // baseView is nullable here; when it is null, the compositor is never started.
        baseView?.start(getParams())
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): CarouselItemViewCompositor<I> =
            ViewCarouselItemBinding.inflate(inflater, container, false).let {
                CarouselItemViewCompositor(it, mapper, cellClickActionProvider, this@CarouselItemFragment)
            }


    override fun getParams() = SingleJustConfig(item)
}
