/*
 * Builds the fourth onboarding page. Its title and subtitle go to a page view model, and the
 * slider gets a single collection drawable row with a longer duration. Setup and animation start
 * are both posted to the slider's queue, so they run in the order they were posted. Pausing
 * happens at once.
 */
package com.galbelix.archibien.app.maconboarding.pages.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.maconboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM
import com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacOnBoarding4Binding

import io.reactivex.Single

import kotlin.collections.listOf

/**
 * Page 4 view compositor for mac on boarding.
 *
 */
class MACOnBoardingPage4Compositor(
    binding: PageMacOnBoarding4Binding
) : MACOnBoardingBasePageCompositor<PageMacOnBoarding4Binding>(binding) {

    override fun pauseAnimation() {
        binding.twoWaySlider.pauseAnimation()
    }

    override fun startAnimation() {
        binding.twoWaySlider.post {
            binding.twoWaySlider.startAnimation()
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        val pageModel = Single.just(MACOnBoardingPageModel(
            R.string.tag_styled_mac_onboarding_view4_title,
            R.string.tag_styled_mac_onboarding_view4_subtitle
        ))
        viewCompoManager.addStartableVM(MACOnBoardingPageVM::class, binding, SingleConfig(pageModel))

        // Posting keeps setup ahead of any startAnimation posted later on the same view.
        binding.twoWaySlider.post {
            binding.twoWaySlider.setup(TwoWaySlidingBackgroundView.TwoWaySlidingBackgroundParams().apply {
                rows = listOf(
                    R.drawable.mac_on_boarding_page_4_collection
                )
            // 80 * 1000L is 80000 as a Long. The L suffix does the multiplication in Long
            // arithmetic.
            duration = 80 * 1000L
            })
        }
    }
}
