/*
 * Drives a five-page onboarding pager: createViewStartable registers a view model holding the
 * current page index, installs the pager adapter with this compositor as its action handler, and
 * adds a listener that updates that index and starts the selected page's animation while pausing
 * its neighbours. getHandler maps page actions onto the pager or the activity, so LetsGoAction
 * scrolls right while skip/finish and start-rating both close the activity. onActivityResult hands
 * results with one request code to the compositor of the page currently shown.
 */
package com.galbelix.archibien.app.myallocine.onboarding

import android.content.Intent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.galbelix.archibien.app.myallocine.onboarding.pages.action.LetsGoAction
import com.galbelix.archibien.app.myallocine.onboarding.pages.action.SkipFinishAction
import com.galbelix.archibien.app.myallocine.onboarding.pages.action.StartRatingAction
import com.galbelix.archibien.app.myallocine.onboarding.pages.compositor.MACOnBoardingBasePageCompositor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.IntWrapper
import com.galbelix.archibien.databinding.ActivityMacOnBoardingBinding

class MACOnBoardingCompositor(binding: ActivityMacOnBoardingBinding) :
    BaseViewCompositor<ActivityMacOnBoardingBinding, NoConfig>(binding) {

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code is forwarded; any other result stops here.
        if (requestCode == 64206) {
            val adapter: MACOnBoardingPagerAdapter =
                binding.pager.adapter as MACOnBoardingPagerAdapter
            val compositor: MACOnBoardingBasePageCompositor<*> =
                adapter.getItem(binding.pager.currentItem)

            compositor.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns the code to run for an action, or the base class's handler for actions not listed;
     * e.g. LetsGoAction yields a lambda that moves the pager one page right.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is LetsGoAction -> {
                { binding.pager.arrowScroll(View.FOCUS_RIGHT) }
            }
            is SkipFinishAction -> {
                { activity.finish() }
            }
            is StartRatingAction -> {
                { activity.finish() }
            }
            else -> super.getHandler(action)
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        // initialise view viewmodel for skip/Finish button
        viewCompoManager.addStartableVM(
            MACOnBoardingVM::class,
            binding,
            SingleJustConfig(IntWrapper(0))
        )

        val viewPager: ViewPager = binding.pager
        viewPager.adapter = MACOnBoardingPagerAdapter(this)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                (viewCompoManager.getVM(MACOnBoardingVM::class))?.restart(
                    SingleJustConfig(
                        IntWrapper(
                            binding.pager.currentItem
                        )
                    )
                )

                val adapter: MACOnBoardingPagerAdapter =
                    binding.pager.adapter as MACOnBoardingPagerAdapter
                // pause animation on the previous page
                if (position > 0) {
                    adapter.pauseAnimationOnPage(position - 1)
                }

                adapter.startAnimationOnPage(position)

                // pause animation on the next page
                if (position < 4) {
                    adapter.pauseAnimationOnPage(position + 1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        // Posted so the call runs once the pager has had a chance to create page 0, whose
        // compositor startAnimationOnPage looks up; onPageSelected is not called for the initial
        // page.
        viewPager.post {
            val adapter: MACOnBoardingPagerAdapter =
                binding.pager.adapter as MACOnBoardingPagerAdapter
            adapter.startAnimationOnPage(0)
        }

        binding.dotsIndicator.setupWithViewPager(binding.pager, true)
    }

}
