/*
 * Abstract tabbed activity for step-based pagers that delegates the whole ViewStartable lifecycle
 * to its pager. onCreate sets the steps layout, builds the pager from its pager binding and
 * creates the startable. onPostCreate then starts it with the same startableParams.
 */
package com.galbelix.archibien.base.activities

import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.base.view.ViewStartable
import com.galbelix.archibien.base.viewpager.BaseViewCompositorStepsPager
import com.galbelix.archibien.databinding.ActivityViewPagerStepsContentBinding
import com.galbelix.archibien.databinding.ViewPagerStepsCommonBinding
import com.galbelix.data.common.config.StartConfig

abstract class ViewPagerStepsActivity<P : BaseViewCompositorStepsPager<S>, S : StartConfig> :
    TabsActivity<ActivityViewPagerStepsContentBinding>(),
    ViewStartable<S> {
    lateinit var pager: P

    abstract fun buildPager(binding: ViewPagerStepsCommonBinding): P

    override fun hasBeenStart(): Boolean {
        return pager.hasBeenStart()
    }

    override fun onContentViewSet() {
        tabLayout = buildTabLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before binding.pager is read below.
        setCoordinatorContentView(R.layout.activity_view_pager_steps_content)

        pager = buildPager(binding.pager)

        // The pager must already be built here; the cast to S checks only the StartConfig bound at
        // runtime.
        createViewStartable(startableParams as S)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Start is deferred until after onCreate has created the startable.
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
