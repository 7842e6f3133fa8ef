/*
 * Supplies the five onboarding pages to a ViewPager, each backed by a page compositor that
 * instantiateItem creates, starts, attaches and stores by position in a SparseArray. The same map
 * serves destroyItem, which removes that page's root view, and the animation and getItem lookups
 * the pager's owner makes by position. Pages 1, 2 and 5 receive the action handler given to the
 * constructor; pages 3 and 4 are built without one. Each page's root view doubles as the key
 * object returned to the pager, which isViewFromObject compares by equality.
 */
package com.galbelix.archibien.app.myallocine.onboarding

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.galbelix.archibien.app.myallocine.onboarding.pages.compositor.MACOnBoardingBasePageCompositor
import com.galbelix.archibien.app.myallocine.onboarding.pages.compositor.MACOnBoardingPage1Compositor
import com.galbelix.archibien.app.myallocine.onboarding.pages.compositor.MACOnBoardingPage2Compositor
import com.galbelix.archibien.app.myallocine.onboarding.pages.compositor.MACOnBoardingPage3Compositor
import com.galbelix.archibien.app.myallocine.onboarding.pages.compositor.MACOnBoardingPage4Compositor
import com.galbelix.archibien.app.myallocine.onboarding.pages.compositor.MACOnBoardingPage5Compositor
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageMacOnBoarding1Binding
import com.galbelix.archibien.databinding.PageMacOnBoarding2Binding
import com.galbelix.archibien.databinding.PageMacOnBoarding3Binding
import com.galbelix.archibien.databinding.PageMacOnBoarding4Binding
import com.galbelix.archibien.databinding.PageMacOnBoarding5Binding

class MACOnBoardingPagerAdapter(val actionHandler: ActionHandler? = null) : PagerAdapter() {

    /**
     * Keyed by page position 0 to 4; an entry is replaced each time its page is instantiated
     * again, and destroyItem leaves it in place.
     */
    private val map: SparseArray<MACOnBoardingBasePageCompositor<out ViewDataBinding>> = SparseArray()

    /**
     * Runs a compositor's setup in order, createViewStartable then start, then adds its root to
     * the container and returns that root as the page key.
     */
    private fun createView(
        compositor: BaseViewCompositor<*, NoConfig>,
        container: ViewGroup
    ): View {

        compositor.createViewStartable(NoConfig())
        compositor.start()

        container.addView(compositor.binding.root)

        return compositor.binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    /**
     * Fixed at five, matching the positions handled in instantiateItem.
     */
    override fun getCount(): Int = 5

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View

        // Example: position 2 inflates the third page's layout, stores its compositor under key 2
        // and returns its root.
        when (position) {
            0 -> {
                val binding: PageMacOnBoarding1Binding =
                    PageMacOnBoarding1Binding.inflate(container.context.layoutInflater(), container, false)
                val compositor =
                    MACOnBoardingPage1Compositor(binding, actionHandler)

                map.put(position, compositor)

                view = createView(map.get(0) as BaseViewCompositor<*, NoConfig>, container)
            }
            1 -> {
                val binding: PageMacOnBoarding2Binding =
                    PageMacOnBoarding2Binding.inflate(container.context.layoutInflater(), container, false)
                val compositor =
                    MACOnBoardingPage2Compositor(binding, actionHandler)

                map.put(position, compositor)

                view = createView(map.get(1) as BaseViewCompositor<*, NoConfig>, container)
            }
            2 -> {
                val binding: PageMacOnBoarding3Binding =
                    PageMacOnBoarding3Binding.inflate(container.context.layoutInflater(), container, false)
                val vm =
                    MACOnBoardingPage3Compositor(binding)

                map.put(position, vm)

                view = createView(map.get(2) as BaseViewCompositor<*, NoConfig>, container)
            }
            3 -> {
                val binding: PageMacOnBoarding4Binding =
                    PageMacOnBoarding4Binding.inflate(container.context.layoutInflater(), container, false)
                val vm =
                    MACOnBoardingPage4Compositor(binding)

                map.put(position, vm)

                view = createView(map.get(3) as BaseViewCompositor<*, NoConfig>, container)
            }
            else -> {
                val binding: PageMacOnBoarding5Binding =
                    PageMacOnBoarding5Binding.inflate(container.context.layoutInflater(), container, false)
                val vm =
                    MACOnBoardingPage5Compositor(
                        binding,
                        actionHandler
                    )

                map.put(4, vm)

                view = createView(map.get(4) as BaseViewCompositor<*, NoConfig>, container)
            }
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Looks the view up through the stored compositor instead of using obj; the compositor
        // itself stays in the map.
        container.removeView(map.get(position)?.binding?.root)
    }

    /**
     * Does nothing for a position with no compositor stored.
     */
    fun pauseAnimationOnPage(position: Int) {
        map.get(position)?.apply {
            pauseAnimation()
        }
    }

    fun startAnimationOnPage(position: Int) {
        // Expects the page at position to have been instantiated already.
        map.get(position).startAnimation()
    }

    /**
     * Same lookup as map.get(position); the page must already be instantiated.
     */
    fun getItem(position: Int): MACOnBoardingBasePageCompositor<out ViewDataBinding> = map[position]
}
