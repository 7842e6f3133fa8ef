/*
 * Drives the fifth onboarding page, where picking a cover in a zoomed list changes the page
 * background. It registers a MACOnBoardingPageVM, a MACOnBoardingSpeedNoterZoomedListCompositor
 * over binding.covers that calls back into onItemSelected, and a ButtonClickVM for letsGoButton
 * whose click runs the StartRatingAction handler from the optional actionHandler. The selected
 * position indexes IMAGES and restarts the view model with the matching background. The animation
 * methods forward to the list compositor, so they depend on createViewStartable having run first.
 */
package com.galbelix.archibien.app.myallocine.onboarding.pages.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.onboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.myallocine.onboarding.pages.action.StartRatingAction
import com.galbelix.archibien.app.myallocine.onboarding.pages.viewmodel.MACOnBoardingPageVM
import com.galbelix.archibien.app.myallocine.onboarding.views.list.MACOnBoardingSpeedNoterZoomedListCompositor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.common.viewmodel.ButtonClickVM
import com.galbelix.archibien.databinding.PageMacOnBoarding5Binding

/**
 * Compositor that represents a MAC on boarding fifth page.
 * @param actionHandler
 *     optional action handler
 */
class MACOnBoardingPage5Compositor(binding: PageMacOnBoarding5Binding, val actionHandler: ActionHandler? = null) : MACOnBoardingBasePageCompositor<PageMacOnBoarding5Binding>(binding), MACOnBoardingSpeedNoterZoomedListCompositor.OnItemSelectedListener {

    companion object {
        /**
         * Nine covers wrapped once for the class; list positions 0 to 8 index into it, and
         * createViewStartable opens on index 1.
         */
        val IMAGES = listOf(
            R.drawable.mac_on_boarding_page_5_cover_01,
            R.drawable.mac_on_boarding_page_5_cover_02,
            R.drawable.mac_on_boarding_page_5_cover_03,
            R.drawable.mac_on_boarding_page_5_cover_04,
            R.drawable.mac_on_boarding_page_5_cover_05,
            R.drawable.mac_on_boarding_page_5_cover_06,
            R.drawable.mac_on_boarding_page_5_cover_07,
            R.drawable.mac_on_boarding_page_5_cover_08,
            R.drawable.mac_on_boarding_page_5_cover_09
        ).map { DrawableResWrapper(it) }
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        when (action) {
            is StartRatingAction -> {
                // Returns here even when actionHandler is null, so a StartRatingAction then gets a
                // null handler and super is not asked; every other action falls through to super.
                return actionHandler?.getHandler(action)
            }
        }
        return super.getHandler(action)
    }

    override fun onItemSelected(position: Int) {
        // Only negative positions are filtered, so callers must keep positions below IMAGES.size,
        // which is 9.
        if (position < 0) {
            return
        }
        // A missing view model makes the restart a no-op through the safe call; otherwise the
        // title stays the same and only the background changes, so position 3 shows the fourth
        // cover.
        val vm = viewCompoManager.getVM(MACOnBoardingPageVM::class)
        vm?.restart(
            SingleJustConfig(
                MACOnBoardingPageModel(
                    title = R.string.mac_onboarding_you_are_ready,
                    backgroundImage = IMAGES[position]
                )
            )
        )
    }

    /**
     * Casts the registered list compositor, which exists only after createViewStartable has added
     * it.
     */
    override fun pauseAnimation() {
        (viewCompoManager.getStartableView(MACOnBoardingSpeedNoterZoomedListCompositor::class) as MACOnBoardingSpeedNoterZoomedListCompositor).pauseAnimation()
    }

    override fun startAnimation() {
        (viewCompoManager.getStartableView(MACOnBoardingSpeedNoterZoomedListCompositor::class) as MACOnBoardingSpeedNoterZoomedListCompositor).startAnimation()
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        // Configures a ViewModel that is bound to this view
        viewCompoManager.addStartableVM(
            MACOnBoardingPageVM::class,
            binding,
            SingleJustConfig(
                MACOnBoardingPageModel(
                    title = R.string.mac_onboarding_you_are_ready,
                    backgroundImage = IMAGES[1]
                )
            )
        )
        // Configures the Slide List component
        viewCompoManager.addStartableView(
            MACOnBoardingSpeedNoterZoomedListCompositor(
                binding.covers,
                ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_poster_width_fifth_page),
                this
            ),
            NoConfig()
        )
        // Configures the ActionButton
        viewCompoManager.addStartableVM(
            ButtonClickVM::class,
            binding.letsGoButton,
            NoConfig()
        ).apply {
            // Resolved once at setup; with no actionHandler, onClick is null.
            onClick = actionHandler?.getHandler(StartRatingAction())
        }
    }
}
