/*
 * Abstract tabbed activity that hosts a pager and hands the whole ViewStartable lifecycle to it.
 * onCreate sets the shared pager layout, builds the pager from that layout's pager binding and
 * creates the startable from startableParams. onPostCreate then starts it, and hasBeenStart,
 * restart and start simply delegate to the pager.
 */
package com.galbelix.archibien.base.activities

import android.os.Bundle
import android.view.ViewGroup
import com.galbelix.archibien.R
import com.galbelix.archibien.base.view.ViewStartable
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.databinding.ActivityViewPagerContentBinding
import com.galbelix.archibien.databinding.ViewPagerCommonBinding
import com.galbelix.data.common.config.StartConfig

abstract class ViewPagerActivity<P : BaseViewCompositorPager<S>, S : StartConfig> :
    TabsActivity<ActivityViewPagerContentBinding>(),
    ViewStartable<S> {
    lateinit var pager: P

    abstract fun buildPager(binding: ViewPagerCommonBinding): P

    open val tabsInAppBarLayout = true

    /**
     * Overriding tabsInAppBarLayout to false moves the tabs into this layout's topArea instead of
     * the inherited container.
     */
    override val tabLayoutContainer: ViewGroup get() =
        if (tabsInAppBarLayout) super.tabLayoutContainer else binding.topArea

    override fun hasBeenStart(): Boolean {
        return pager.hasBeenStart()
    }

    override fun onContentViewSet() {
        tabLayout = buildTabLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that finished before calling super (e.g. for missing params) gets no pager.
        if (isFinishing) return
        setCoordinatorContentView(R.layout.activity_view_pager_content)

        // Must run before createViewStartable and the start calls, which read the lateinit pager
        // and would throw if it were unset.
        pager = buildPager(binding.pager)

        // Unchecked cast: at runtime only the StartConfig bound is checked, so a wrong concrete
        // config type surfaces later inside the pager.
        createViewStartable(startableParams as S)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Starting waits for onPostCreate, after the pager's startable was created in onCreate.
        start(startableParams as S)
    }

    override fun start() {
        super.start()
    }

    override fun createViewStartable(params: S) {
        pager.createViewStartable(params)
    }

    override fun restart(params: S) {
        pager.restart(params)
    }

    override fun start(params: S) {
        pager.start(params)
    }
}
