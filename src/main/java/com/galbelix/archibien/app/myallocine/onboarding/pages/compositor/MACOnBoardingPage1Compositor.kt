package com.galbelix.archibien.app.myallocine.onboarding.pages.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.onboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.myallocine.onboarding.pages.action.LetsGoAction
import com.galbelix.archibien.app.myallocine.onboarding.pages.viewmodel.MACOnBoardingPageVM
import com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.viewmodel.ButtonClickVM
import com.galbelix.archibien.databinding.PageMacOnBoarding1Binding
import io.reactivex.Single

/**
 * First onboarding page: it shows a welcome title, a "let's go" button and a tilted background of
 * sliding poster rows. createViewStartable builds the page VM, the button VM and the slider setup.
 * The button's click lambda is fetched once from the optional outer ActionHandler, and getHandler
 * sends LetsGoAction to that same handler. startAnimation and pauseAnimation only drive the
 * twoWaySlider, so the slider must have been set up in createViewStartable before the animation is
 * started.
 */
class MACOnBoardingPage1Compositor(binding: PageMacOnBoarding1Binding,
                                   val actionHandler: ActionHandler? = null) : MACOnBoardingBasePageCompositor<PageMacOnBoarding1Binding>(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        // Only LetsGoAction goes to the outer handler; if that handler is null or returns no
        // lambda, the base lookup is used instead.
        if (action is LetsGoAction) actionHandler?.getHandler(action)?.let { return it }
        return super.getHandler(action)
    }

    /**
     * Returns the handler lambda without calling it, and returns null when actionHandler is null,
     * which leaves the button with no click action.
     */
    fun onButtonClick() = actionHandler?.getHandler(LetsGoAction())

    override fun startAnimation() {
        // post puts the start on the view's message queue, so it runs after the UI work that is
        // already queued instead of running right away.
        binding.twoWaySlider.post{ binding.twoWaySlider.startAnimation() }
    }

    override fun pauseAnimation() {
        binding.twoWaySlider.pauseAnimation()
    }

    override fun createViewStartable(params : NoConfig) {
        super.createViewStartable(params)

        // This page sets only the title, so the description and background keep their null
        // defaults.
        val model = MACOnBoardingPageModel(R.string.mac_onboarding_welcome_in_my_galbelix)
        viewCompoManager.addStartableVM(MACOnBoardingPageVM::class, binding, SingleConfig(Single.just(model)))

        val buttonClickViewModel = viewCompoManager.addStartableVM(ButtonClickVM::class, binding.letsGoButton, NoConfig())
        // The handler is read once here, so a later change in what actionHandler returns does not
        // reach this button.
        buttonClickViewModel.onClick = onButtonClick()

        val twoWaySlidingBackgroundParams = TwoWaySlidingBackgroundView.TwoWaySlidingBackgroundParams().apply {
            rows = listOf(
                    R.drawable.mac_on_boarding_page_1_line_01,
                    R.drawable.mac_on_boarding_page_1_line_02,
                    R.drawable.mac_on_boarding_page_1_line_03,
                    R.drawable.mac_on_boarding_page_1_line_04,
                    R.drawable.mac_on_boarding_page_1_line_05)
            // A fixed tilt for the rows, while the poster width (whole pixels) and the
            // translations (float) come from dimension resources so they scale with the device.
            rotation = 30f
            posterWidth = ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_poster_width_first_page)
            translationX = ctx.resources.getDimension(R.dimen.mac_on_boarding_rotation_translationX)
            translationY = ctx.resources.getDimension(R.dimen.mac_on_boarding_rotation_translationY)
        }
        binding.twoWaySlider.setup(twoWaySlidingBackgroundParams)
    }
}
