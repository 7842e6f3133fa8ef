/*
 * Builds the fifth onboarding page out of three parts: a page view model showing a fixed title and
 * subtitle with one of nine covers, a scrolling cover list the user cannot touch, and a button
 * wired to the start-rating handler. The cover list gets this compositor as its item-selected
 * listener, so each reported position restarts the page view model with the matching cover.
 * pauseAnimation and startAnimation look up the list compositor that createViewStartable registers
 * and cast it, so they depend on that method having run first.
 */
package com.galbelix.archibien.app.maconboarding.pages.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.maconboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.maconboarding.pages.action.StartRatingAction
import com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM
import com.galbelix.archibien.app.maconboarding.views.list.MACOnBoardingSpeedNoterZoomedListCompositor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.DrawableResWrapper
import com.galbelix.archibien.common.viewmodel.ButtonClickVM
import com.galbelix.archibien.databinding.PageMacOnBoarding5Binding

class MACOnBoardingPage5Compositor(
    binding: PageMacOnBoarding5Binding,
    val actionHandler: ActionHandler? = null,
) : MACOnBoardingBasePageCompositor<PageMacOnBoarding5Binding>(binding),
    MACOnBoardingSpeedNoterZoomedListCompositor.OnItemSelectedListener {

    override fun onItemSelected(position: Int) {
        // Negative positions are ignored; a position such as 3 restarts the view model with
        // IMAGES[3], the fourth cover.
        if (position < 0) return
        // If no page view model is registered, getVM yields null and nothing is restarted.
        viewCompoManager.getVM(MACOnBoardingPageVM::class)?.also {
            it.restart(getPageVMConfig(position))
        }
    }

    override fun createViewStartable(params: NoConfig) {
        // The page first shows position 1, which is IMAGES[1], the second cover, until the list
        // reports a selection; the overlay's touch listener returns true so that touches never
        // reach the cover list.
        super.createViewStartable(params)
        // initial page content
        viewCompoManager.addStartableVM(
            MACOnBoardingPageVM::class,
            binding,
            getPageVMConfig(1)
        )
        // scrolling animation
        viewCompoManager.addStartableView(
            MACOnBoardingSpeedNoterZoomedListCompositor(
                binding.covers,
                ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_poster_width_fifth_page),
                this
            ), NoConfig()
        )
        // block user interaction
        binding.blockRecyclerviewTouch.setOnTouchListener { _, _ ->
            // do nothing, intercept all touch event
            true
        }
        viewCompoManager.addStartableVM(
            ButtonClickVM::class,
            binding.letsGoButton,
            NoConfig()
        ).apply {
            // The click handler comes from actionHandler, so when there is no actionHandler,
            // onClick is null.
            onClick = actionHandler?.getHandler(StartRatingAction())
        }
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        // StartRatingAction is answered only by actionHandler and never falls through to the base
        // class, so a null actionHandler gives a null handler; every other action goes to super.
        when (action) {
            is StartRatingAction -> {
                return actionHandler?.getHandler(action)
            }
        }
        return super.getHandler(action)
    }

    override fun pauseAnimation() {
        (viewCompoManager.getStartableView(MACOnBoardingSpeedNoterZoomedListCompositor::class) as MACOnBoardingSpeedNoterZoomedListCompositor).pauseAnimation()
    }

    override fun startAnimation() {
        (viewCompoManager.getStartableView(MACOnBoardingSpeedNoterZoomedListCompositor::class) as MACOnBoardingSpeedNoterZoomedListCompositor).startAnimation()
    }

    /**
     * Title and subtitle are the same for every position, and only the cover changes; for example,
     * position 0 gives cover_01 and position 8 gives cover_09.
     */
    private fun getPageVMConfig(position: Int) =
        SingleJustConfig(
            MACOnBoardingPageModel(
                R.string.tag_styled_mac_onboarding_view5_title,
                R.string.tag_styled_mac_onboarding_view5_subtitle,
                IMAGES[position]
            )
        )

    companion object {
        // The list holds nine covers indexed from 0, so positions run from 0 to 8.
        val IMAGES = listOf(
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_01),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_02),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_03),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_04),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_05),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_06),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_07),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_08),
            DrawableResWrapper(R.drawable.mac_on_boarding_page_5_cover_09),
        )
    }
}
