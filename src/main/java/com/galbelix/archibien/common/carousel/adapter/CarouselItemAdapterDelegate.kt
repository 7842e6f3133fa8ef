/*
 * Adapts a view-pager delegate to carousel pages: each page fragment comes from the subclass's
 * createCarouselFragment, and each page's arguments bundle the item together with the delegate's
 * optional entityId.
 */
package com.galbelix.archibien.common.carousel.adapter

import com.galbelix.archibien.common.carousel.fragment.CarouselItemFragment
import android.content.Context
import android.os.Bundle
import android.os.Parcelable

import com.galbelix.archibien.base.viewpager.adapter.ViewPagerAdapterDelegate

abstract class CarouselItemAdapterDelegate<I : Parcelable>(context: Context, val entityId: String? = null) : ViewPagerAdapterDelegate<I>(context) {
    final override fun createFragment(): CarouselItemFragment<I> = createCarouselFragment()

    override fun getFragmentArguments(item: I): Bundle = CarouselItemFragment.getArguments(item, entityId, 0)

    abstract fun createCarouselFragment(): CarouselItemFragment<I>
}
