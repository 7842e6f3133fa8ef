/*
 * Builds the first onboarding page. Title and subtitle string resources go to a page view model
 * through a Single. The let's-go button gets an action from the optional ActionHandler. A rotated
 * sliding background is set up with five drawable rows, and the animation hooks hand off to that
 * slider.
 */
package com.galbelix.archibien.app.maconboarding.pages.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.maconboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.maconboarding.pages.action.LetsGoAction
import com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM
import com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.viewmodel.ButtonClickVM
import com.galbelix.archibien.databinding.PageMacOnBoarding1Binding

import io.reactivex.Single

import kotlin.collections.listOf

/**
 * Page 1 view compositor for mac on boarding.
 *
 */
class MACOnBoardingPage1Compositor(
    binding: PageMacOnBoarding1Binding,
    val actionHandler: ActionHandler? = null
) : MACOnBoardingBasePageCompositor<PageMacOnBoarding1Binding>(binding) {

    /**
     * On let's go button was clicked.
     */
    fun onButtonClick() = actionHandler?.getHandler(LetsGoAction())

    override fun pauseAnimation() {
        binding.twoWaySlider.pauseAnimation()
    }

    override fun startAnimation() {
        // Posting puts the start on the slider's message queue, so it runs after work already
        // queued there, such as a pending layout, and not at once.
        binding.twoWaySlider.post {
            binding.twoWaySlider.startAnimation()
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        // Single.just wraps a value that is already built, so the view model receives the two
        // resource IDs at once with no loading step.
        val pageModel = Single.just(MACOnBoardingPageModel(
            R.string.tag_styled_mac_onboarding_view1_title,
            R.string.tag_styled_mac_onboarding_view1_subtitle
        ))
        // Registers the view model against the whole page binding, so the title and subtitle bind
        // at the root level.
        viewCompoManager.addStartableVM(MACOnBoardingPageVM::class, binding, SingleConfig(pageModel))
        // onButtonClick is called here, during setup, and its result becomes onClick. That result
        // is whatever getHandler returns, or null when no actionHandler was given.
        viewCompoManager.addStartableVM(ButtonClickVM::class, binding.letsGoButton, NoConfig())
            .onClick = onButtonClick()

        // Unlike pages 3 and 4, setup runs at once and is not posted, since none of these values
        // depend on the slider's own layout.
        binding.twoWaySlider.setup(TwoWaySlidingBackgroundView.TwoWaySlidingBackgroundParams().apply {
            rows = listOf(
                R.drawable.mac_on_boarding_page_1_line_01,
                R.drawable.mac_on_boarding_page_1_line_02,
                R.drawable.mac_on_boarding_page_1_line_03,
                R.drawable.mac_on_boarding_page_1_line_04,
                R.drawable.mac_on_boarding_page_1_line_05
            )
            // The rows are tilted 30 degrees, and the dimension-based translations below move the
            // rotated band back into view.
            rotation = 30f
            posterWidth = ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_poster_width_first_page)
            translationX = ctx.resources.getDimension(R.dimen.mac_on_boarding_rotation_translationX)
            translationY = ctx.resources.getDimension(R.dimen.mac_on_boarding_rotation_translationY)
        })
    }
}
