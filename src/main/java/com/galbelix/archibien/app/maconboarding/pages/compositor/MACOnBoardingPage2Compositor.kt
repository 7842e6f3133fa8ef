/*
 * Builds the second onboarding page, which shows a zoomed friends list rather than a sliding
 * background. createViewStartable registers the list compositor as a startable view. The animation
 * hooks look it up again by class, so they depend on that registration having been done first.
 * Touches on an overlay view are consumed so the user cannot interact with what lies under it.
 */
package com.galbelix.archibien.app.maconboarding.pages.compositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.maconboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM
import com.galbelix.archibien.app.maconboarding.views.list.MACOnBoardingFriendsZoomedListCompositor
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacOnBoarding2Binding

import io.reactivex.Single

/**
 * Page 2 view compositor for mac on boarding.
 *
 */
class MACOnBoardingPage2Compositor(
    binding: PageMacOnBoarding2Binding,
    val actionHandler: ActionHandler? = null
) : MACOnBoardingBasePageCompositor<PageMacOnBoarding2Binding>(binding) {

    /**
     * The cast throws if the lookup yields anything but this compositor, for example when it is
     * called before createViewStartable.
     */
    override fun pauseAnimation() {
        (viewCompoManager.getStartableView(MACOnBoardingFriendsZoomedListCompositor::class) as MACOnBoardingFriendsZoomedListCompositor).pauseAnimation()
    }

    override fun startAnimation() {
        (viewCompoManager.getStartableView(MACOnBoardingFriendsZoomedListCompositor::class) as MACOnBoardingFriendsZoomedListCompositor).startAnimation()
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        val pageModel = Single.just(MACOnBoardingPageModel(
            R.string.tag_styled_mac_onboarding_view2_title,
            R.string.tag_styled_mac_onboarding_view2_subtitle
        ))
        viewCompoManager.addStartableVM(MACOnBoardingPageVM::class, binding, SingleConfig(pageModel))
        // The item size in pixels goes to the list compositor so it can lay out and zoom the
        // friend items.
        viewCompoManager.addStartableView(
            MACOnBoardingFriendsZoomedListCompositor(
                binding.friendsList,
                ctx.resources.getDimensionPixelSize(R.dimen.mac_on_boarding_friend_item_size)
            ),
            NoConfig()
        )

        // Returning true marks every touch on this view as handled, so the event is not passed to
        // views behind it.
        binding.blockRecyclerviewTouch.setOnTouchListener { _, _ ->
            true
        }
    }
}
