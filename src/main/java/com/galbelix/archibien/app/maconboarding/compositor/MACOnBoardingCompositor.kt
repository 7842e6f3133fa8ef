/*
 * Runs a paged onboarding screen. createViewStartable installs the pager adapter and a view model
 * seeded with page index 0; each page change then restarts that view model with the new index,
 * pauses neighbouring animations, starts the selected one and sends a screen tag. getHandler maps
 * page actions to advancing, closing, or opening the speed noter and closing. onActivityResult and
 * the page listener both cast the pager's adapter, so they rely on createViewStartable having set
 * it.
 */
package com.galbelix.archibien.app.maconboarding.compositor

import android.content.Intent
import androidx.viewpager.widget.ViewPager
import com.galbelix.archibien.app.maconboarding.adapter.MACOnBoardingPagerAdapter
import com.galbelix.archibien.app.maconboarding.pages.action.LetsGoAction
import com.galbelix.archibien.app.maconboarding.pages.action.SkipFinishAction
import com.galbelix.archibien.app.maconboarding.pages.action.StartRatingAction
import com.galbelix.archibien.app.maconboarding.viewmodel.MACOnBoardingVM
import com.galbelix.archibien.app.speednoter.activity.MACSpeedNoterActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.IntWrapper
import com.galbelix.archibien.databinding.PageMacOnBoardingPagerBinding

class MACOnBoardingCompositor(binding: PageMacOnBoardingPagerBinding) :
    BaseViewCompositor<PageMacOnBoardingPagerBinding, NoConfig>(binding) {

    /**
     * Smooth-scrolls one page forward from the current item; this is what LetsGoAction triggers.
     */
    private fun scrollToNextPage() {
        binding.pager.setCurrentItem(binding.pager.currentItem + 1, true)
    }

    /**
     * Returns a callback rather than running it; unmatched actions fall back to the base
     * compositor's handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is LetsGoAction -> {{ scrollToNextPage() }}
        is SkipFinishAction -> {{ activity.finish() }}
        is StartRatingAction -> {{
            MACSpeedNoterActivity.startActivity(ctx)
            // Finishing after the launch keeps the onboarding screen off the back stack.
            activity.finish()
        }}
        else -> super.getHandler(action)
    }

    /**
     * Only the page currently shown receives the result; if getItem returns null for it, the
     * result is dropped.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        (binding.pager.adapter as MACOnBoardingPagerAdapter).getItem(binding.pager.currentItem)
                ?.onActivityResult(requestCode, resultCode, data)
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        viewCompoManager.addStartableVM(MACOnBoardingVM::class, binding, SingleJustConfig(IntWrapper(0)))
        binding.pager.apply {
            adapter = MACOnBoardingPagerAdapter(this@MACOnBoardingCompositor)
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // Example: moving from page 1 to page 2 pauses page 1, starts page 2, pauses page
                // 3, then tags My_Onboarding_02.
                override fun onPageSelected(position: Int) {
                    @Suppress("UNCHECKED_CAST")
                    (viewCompoManager.getVM(MACOnBoardingVM::class) as MACOnBoardingVM?)
                            ?.restart(SingleJustConfig(IntWrapper(binding.pager.currentItem)))
                    val adapter = binding.pager.adapter as MACOnBoardingPagerAdapter
                    if (position > 0) adapter.pauseAnimationOnPage(position - 1)
                    adapter.startAnimationOnPage(position)

                    // The bound keeps position + 1 from passing index 4, the last tagged page.
                    if (position < 4) adapter.pauseAnimationOnPage(position + 1)

                    // Every index of 4 or above shares the My_Onboarding_04 tag.
                    TaggingModule().tag(BatchScreenTagger(when(position) {
                        0 -> "My_Onboarding_welcome"
                        1 -> "My_Onboarding_01"
                        2 -> "My_Onboarding_02"
                        3 -> "My_Onboarding_03"
                        else -> "My_Onboarding_04"
                    }))
                }
            })
            // ViewPager fires no onPageSelected for the initial page, so page 0's animation is
            // started here, posted to run after this setup.
            post { (binding.pager.adapter as MACOnBoardingPagerAdapter).startAnimationOnPage(0) }
        }
        binding.dotsIndicator.setupWithViewPager(binding.pager, true)
        // Likewise tags the welcome screen once, since no selection event covers page 0.
        TaggingModule().tag(BatchScreenTagger( "My_Onboarding_welcome"))

    }
}
