package com.galbelix.archibien.app.maconboarding.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.galbelix.archibien.app.maconboarding.compositor.MACOnBoardingCompositor
import com.galbelix.archibien.app.maconboarding.pages.compositor.MACOnBoardingBasePageCompositor
import com.galbelix.archibien.app.maconboarding.pages.compositor.MACOnBoardingPage1Compositor
import com.galbelix.archibien.app.maconboarding.pages.compositor.MACOnBoardingPage2Compositor
import com.galbelix.archibien.app.maconboarding.pages.compositor.MACOnBoardingPage3Compositor
import com.galbelix.archibien.app.maconboarding.pages.compositor.MACOnBoardingPage4Compositor
import com.galbelix.archibien.app.maconboarding.pages.compositor.MACOnBoardingPage5Compositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageMacOnBoarding1Binding
import com.galbelix.archibien.databinding.PageMacOnBoarding2Binding
import com.galbelix.archibien.databinding.PageMacOnBoarding3Binding
import com.galbelix.archibien.databinding.PageMacOnBoarding4Binding
import com.galbelix.archibien.databinding.PageMacOnBoarding5Binding

/**
 * The five onboarding pages. Each page compositor is started by the pager's compositor, which
 * also handles the pages' button actions.
 */
class MACOnBoardingPagerAdapter(private val parent: MACOnBoardingCompositor) : PagerAdapter() {

    private val pages = arrayOfNulls<MACOnBoardingBasePageCompositor<*>>(5)

    fun getItem(position: Int): MACOnBoardingBasePageCompositor<*>? = pages.getOrNull(position)

    fun startAnimationOnPage(position: Int) {
        getItem(position)?.startAnimation()
    }

    fun pauseAnimationOnPage(position: Int) {
        getItem(position)?.pauseAnimation()
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, obj: Any): Boolean =
        (obj as MACOnBoardingBasePageCompositor<*>).binding.root === view

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val page: MACOnBoardingBasePageCompositor<*> = when (position) {
            0 -> MACOnBoardingPage1Compositor(PageMacOnBoarding1Binding.inflate(inflater, container, false), parent)
            1 -> MACOnBoardingPage2Compositor(PageMacOnBoarding2Binding.inflate(inflater, container, false), parent)
            2 -> MACOnBoardingPage3Compositor(PageMacOnBoarding3Binding.inflate(inflater, container, false))
            3 -> MACOnBoardingPage4Compositor(PageMacOnBoarding4Binding.inflate(inflater, container, false))
            else -> MACOnBoardingPage5Compositor(PageMacOnBoarding5Binding.inflate(inflater, container, false), parent)
        }
        container.addView(page.binding.root)
        parent.viewCompoManager.addStartableView(page, NoConfig())
        pages[position] = page
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView((obj as MACOnBoardingBasePageCompositor<*>).binding.root)
        if (pages[position] === obj) pages[position] = null
    }
}
