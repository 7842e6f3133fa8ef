/*
 * Drives the third onboarding page: it binds a page view model to a fixed title and sets up the
 * twoWaySlider with three drawable rows and an offset derived from the screen width. The slider
 * setup and startAnimation are both posted to the slider, so they run later on the UI thread in
 * the order they were posted. A setup posted by createViewStartable therefore runs before a start
 * posted after it, while pauseAnimation acts at once.
 */
package com.galbelix.archibien.app.myallocine.onboarding.pages.compositor

import android.content.res.Resources

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.onboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.myallocine.onboarding.pages.viewmodel.MACOnBoardingPageVM
import com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacOnBoarding3Binding

import io.reactivex.Single

/**
 * Compositor that represents a MAC on boarding third page.
 */
class MACOnBoardingPage3Compositor(binding: PageMacOnBoarding3Binding) :
    MACOnBoardingBasePageCompositor<PageMacOnBoarding3Binding>(binding) {

    /**
     * Pauses immediately, whereas startAnimation defers its call through post.
     */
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
            MACOnBoardingPageVM::class,
            binding,
            SingleConfig(
                Single.just(
                    MACOnBoardingPageModel(
                        title = R.string.mac_onboarding_access_to_series_and_movies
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
                            rows = listOf(
                                R.drawable.mac_on_boarding_page_3_line_01,
                                R.drawable.mac_on_boarding_page_3_line_02,
                                R.drawable.mac_on_boarding_page_3_line_03
                            )
                            // Read in pixels inside the posted block; the translationX below uses
                            // it, so it must be assigned first.
                            posterWidth = ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_poster_width_third_page)
                            // Integer arithmetic until the final toFloat, using the whole-screen
                            // width from system metrics rather than ctx; with width 1080,
                            // posterWidth 300 and margin 20, (1080-300)/2 = 390, minus 60 gives
                            // 330, 300-330 = -30, negated to 30.0.
                            translationX = (-1 * (posterWidth - (((Resources.getSystem().displayMetrics.widthPixels - posterWidth) / 2) - ((ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_margin_image))*3)))).toFloat()
                        }
                    )
            }
    }

}
