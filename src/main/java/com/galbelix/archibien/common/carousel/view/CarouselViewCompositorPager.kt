/*
 * Wraps the common pager binding as a startable pager driven by SingleConfig and hidden when there
 * are no results; dataVM exposes the pager's view model typed as SingleDataDependantPagerVM.
 */
package com.galbelix.archibien.common.carousel.view

import com.galbelix.archibien.app.production.viewmodel.SingleDataDependantPagerVM
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.viewpager.BaseViewCompositorPager
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class CarouselViewCompositorPager<D>(binding: ViewPagerCommonBinding)
    : BaseViewCompositorPager<SingleConfig<D>>(binding) {
    override val appearanceBehavior: AppearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT

    val dataVM: SingleDataDependantPagerVM<D, *>
        get() = getVM() as SingleDataDependantPagerVM<D, *>

    override fun createViewStartable(params: SingleConfig<D>) {
        // Only delegates to the base class and adds no setup of its own.
        super.createViewStartable(params)
    }
}
