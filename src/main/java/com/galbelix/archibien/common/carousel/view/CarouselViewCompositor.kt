/*
 * Runs a carousel of pages with arrow navigation. The compositor owns a pager compositor,
 * registers it as a startable child, and keeps carouselVM's arrow flags in step with the selected
 * page. Arrow taps move the pager one page, and each page selection also sends an analytics swipe
 * event when customDims is set. start hands the single data to the pager's view model before the
 * base start runs.
 */
package com.galbelix.archibien.common.carousel.view

import android.util.SparseArray

import androidx.viewpager.widget.ViewPager

import com.galbelix.archibien.app.production.viewmodel.SingleDataDependantPagerVM
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.carousel.viewmodel.CarouselVM
import com.galbelix.archibien.common.config.SingleAndEntityIdConfig
import com.galbelix.archibien.databinding.ViewCarouselBinding
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category

abstract class CarouselViewCompositor<D : Any>(binding: ViewCarouselBinding)
    : BaseViewCompositor<ViewCarouselBinding, SingleAndEntityIdConfig<D>>(binding) {
    /**
     * binding.carouselPager is asserted non-null, so construction throws if the binding lacks it.
     */
    val pager: CarouselViewCompositorPager<D> = CarouselViewCompositorPager<D>(binding.carouselPager!!).apply {
        parentContainer = binding.root
    }

    var carouselVM: CarouselVM<D>? = null

    var customDims: SparseArray<String>? = null

    override fun createViewStartable(params: SingleAndEntityIdConfig<D>) {
        super.createViewStartable(params)
        viewCompoManager.addStartableView(pager, this.params)
        pager.delegatePager.apply {
            this.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    customDims?.run {
                        TagManager.ga().event(Category.UX, "Clic").label("Swipe_Carousel").customDimens(this).tag()
                    }
                    // The left arrow shows on every page but the first. The right arrow hides on
                    // the last page: with 3 pages, position 2 equals count - 1 = 2, so the flag is
                    // false. With no adapter the count falls back to 1, so only position 0 hides
                    // it.
                    carouselVM?.leftArrow?.value = position != 0
                    carouselVM?.rightArrow?.value = position != (this@apply.adapter?.count ?: 1) - 1
                }
            })

        }
        binding.leftArrow.setOnClickListener {
            // No bound check is done here; ViewPager clamps an index below 0 or past the last
            // page.
            pager.delegatePager.setCurrentItem(pager.delegatePager.currentItem - 1, true)
        }

        binding.rightArrow.setOnClickListener {
            pager.delegatePager.setCurrentItem(pager.delegatePager.currentItem + 1, true)
        }
    }

    override fun start(params: SingleAndEntityIdConfig<D>) {
        (pager.getVM() as SingleDataDependantPagerVM<D, *>).params = params.single
        super.start(params)
    }
}
