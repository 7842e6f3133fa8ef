/*
 * Builds a three-step pager for SVOD recommendation search and keeps its tab strip in step with
 * the pages. createViewStartable registers the pager VM and a tab VM, adds one adapter per step in
 * order, binds the tab layout to the pager and mirrors page scrolling onto the tab indicator. Each
 * time a tab is selected, all tab views are disabled, and the selected tab and the one before it
 * get the main text colour while later tabs get the secondary colour. maxPosition, the step count,
 * bounds both the disabling and the recolouring.
 */
package com.galbelix.archibien.app.svodrecomsearch.view

import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomsearch.adapter.SvodRecomListPagerStepOneAdapter
import com.galbelix.archibien.app.svodrecomsearch.adapter.SvodRecomListPagerStepThreeAdapter
import com.galbelix.archibien.app.svodrecomsearch.adapter.SvodRecomListPagerStepTwoAdapter
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomPagerVM
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomTabVM
import com.galbelix.archibien.base.extensions.SimpleOnTabSelectedListener
import com.galbelix.archibien.base.viewpager.BaseViewCompositorStepsPager
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ViewPagerStepsCommonBinding
import com.google.android.material.tabs.TabLayout

class SvodRecomViewCompositorPager(binding: ViewPagerStepsCommonBinding) :
    BaseViewCompositorStepsPager<NoConfig>(binding), SimpleOnTabSelectedListener {


    lateinit var vm: SvodRecomPagerVM
    /**
     * Child 0 of a TabLayout is the strip holding the tab views, so index picks one tab view,
     * which is disabled; a null layout or a non-ViewGroup child does nothing.
     */
    private fun changeTabAt(tabLayout: TabLayout?, index: Int) {
        val tabs = tabLayout?.getChildAt(0)
        val tab = tabs?.let {
            (it as? ViewGroup)?.let { vg ->
                vg.getChildAt(index)
            }
        }
        tab?.isEnabled = false
    }

    private fun changeTabTextColor(
        tabLayout: TabLayout?,
        index: Int,
        mainColor: Boolean
    ) {
        // Skips indices outside 0 until maxPosition, so callers may pass position - 1 or position
        // + 1 at either end without checks.
        if (index >= 0 && index < maxPosition) {
            val spanned =
                SpannableString(tabLayout?.getTabAt(index)?.text)
            val color = if (mainColor)
                ContextCompat.getColor(ctx, R.color.main_text_color)
            else {
                ContextCompat.getColor(ctx, R.color.secondary_text_color)
            }
            spanned.setSpan(
                ForegroundColorSpan(color),
                0,
                spanned.length,
                0
            )
            tabLayout?.getTabAt(index)?.text = spanned
        }
    }

    /**
     * Number of steps; it must match the three adapters added in createViewStartable.
     */
    private val maxPosition = 3
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // Disables every tab on each selection, so the tab headers cannot be tapped.
            repeat(maxPosition) {
                changeTabAt(tab.parent, it)
            }
            // For position 1: index 0 and index 1 get the main colour, and the loop recolours 2 as
            // secondary and skips 3 through the range guard. For position 0, index -1 is skipped.
            changeTabTextColor(tab.parent, tab.position - 1, true)
            changeTabTextColor(tab.parent, tab.position, true)
            for (i in tab.position until maxPosition) {
                changeTabTextColor(tab.parent, i + 1, false)

            }
        }

    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        vm = viewCompoManager.addStartableVM(SvodRecomPagerVM::class, binding, params)
        // Registers the tab VM alongside the pager VM so it is managed by the steps pager base.
        addVM(retrieveVM(SvodRecomTabVM::class, params))
        // Adapters are added in step order, which fixes page indices 0, 1 and 2.
        addAdapter(SvodRecomListPagerStepOneAdapter(ctx))
        addAdapter(SvodRecomListPagerStepTwoAdapter(ctx))
        addAdapter(SvodRecomListPagerStepThreeAdapter(ctx))
        delegatePager.tabLayout = binding.viewPagerTablayout
        delegatePager.tabLayout?.addOnTabSelectedListener(this)
        binding.viewPagerTablayout.setupWithViewPager(delegatePager)
        // With three pages, a limit of 3 keeps every step page alive while another one is shown.
        binding.viewPagerPager.offscreenPageLimit = 3
        binding.viewPagerPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Moves the tab indicator along with the swipe offset; false leaves the selected
                // tab's text state unchanged while scrolling.
                delegatePager.tabLayout?.setScrollPosition(position, positionOffset, false)
            }

            override fun onPageSelected(position: Int) {

            }
        })
    }

    override fun start(params: NoConfig) {
        super.start(params)
        vm.start(params)
    }
}
