/*
 * Drives the fourth onboarding page: it binds MACOnBoardingPage4VM to a model built from two
 * string resources passed by position, and sets up the twoWaySlider with a single drawable row and
 * an explicit duration. As on the third page, the slider setup and startAnimation are posted to
 * the slider and run later on the UI thread in posting order, while pauseAnimation acts at once.
 */
package com.galbelix.archibien.app.myallocine.onboarding.pages.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.onboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.myallocine.onboarding.pages.viewmodel.MACOnBoardingPage4VM
import com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacOnBoarding4Binding

import io.reactivex.Single

/**
 * Compositor that represents a MAC on boarding fourth page.
 */
class MACOnBoardingPage4Compositor(binding: PageMacOnBoarding4Binding) :
    MACOnBoardingBasePageCompositor<PageMacOnBoarding4Binding>(binding) {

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
        // Configures a ViewModel that is bound to this view
        viewCompoManager.addStartableVM(
            MACOnBoardingPage4VM::class,
            binding,
            SingleConfig(
                Single.just(
                    MACOnBoardingPageModel(
                        R.string.mac_onboarding_create_your_personal_collections,
                        R.string.mac_onboarding_you_too_organize_your_lists
                    )
                )
            )
        )
        // Initializes the sliding animation
        binding
            .twoWaySlider
            .post {
                binding
                    .twoWaySlider
                    .setup(
                        TwoWaySlidingBackgroundView.TwoWaySlidingBackgroundParams().apply {
                            // A single row, so unlike the third page no translationX offset is
                            // computed.
                            rows = listOf(
                                R.drawable.mac_on_boarding_page_4_collection
                            )
                            // Only this page sets duration; the third page keeps whatever value
                            // the params object starts with.
                            duration = 80_000
                        }
                    )
            }
    }

}
