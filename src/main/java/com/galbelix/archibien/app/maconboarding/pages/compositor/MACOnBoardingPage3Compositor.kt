/*
 * Builds the third onboarding page. Its title and subtitle go to a page view model, and a sliding
 * background of three drawable rows is set up with a computed horizontal offset. Both setup and
 * animation start are posted to the slider's queue. pauseAnimation is the only hook that runs at
 * once.
 */
package com.galbelix.archibien.app.maconboarding.pages.compositor

import android.content.res.Resources

import com.galbelix.archibien.R
import com.galbelix.archibien.app.maconboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM
import com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacOnBoarding3Binding

import io.reactivex.Single

import kotlin.collections.listOf

/**
 * Page 3 view compositor for mac on boarding.
 *
 */
class MACOnBoardingPage3Compositor(
    binding: PageMacOnBoarding3Binding
) : MACOnBoardingBasePageCompositor<PageMacOnBoarding3Binding>(binding) {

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
            R.string.tag_styled_mac_onboarding_view3_title,
            R.string.tag_styled_mac_onboarding_view3_subtitle
        ))
        viewCompoManager.addStartableVM(MACOnBoardingPageVM::class, binding, SingleConfig(pageModel))

        // Posted like startAnimation. Because both are queued on the same view, a start posted
        // later runs after this setup.
        binding.twoWaySlider.post {
            binding.twoWaySlider.setup(TwoWaySlidingBackgroundView.TwoWaySlidingBackgroundParams().apply {
                rows = listOf(
                    R.drawable.mac_on_boarding_page_3_line_01,
                    R.drawable.mac_on_boarding_page_3_line_02,
                    R.drawable.mac_on_boarding_page_3_line_03
                )
                posterWidth = ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_poster_width_third_page)
                // The offset is -(W - ((S - W) / 2 - 3M)), where W is the poster width, S the
                // system screen width and M the image margin. For example, W=600, S=1080 and M=20
                // give (480 / 2) - 60 = 180, then 600 - 180 = 420, so the result is -420. The
                // division is on integers and happens before the conversion to float. S comes from
                // Resources.getSystem() and not from ctx.
                translationX = -(ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_poster_width_third_page) -
                        ((Resources.getSystem().displayMetrics.widthPixels -
                                ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_poster_width_third_page)) / 2 -
                        ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_margin_image) * 3)).toFloat()
            })
        }
    }
}
