/*
 * Builds the carousel for a series. After the base setup it registers a SeriesCarouselVM, turns
 * its right arrow on, and gives the pager a ProductionVideoCarouselAdapter for the entity id
 * together with the shared SeriesCarouselPagerVM. It then sets customDims once the series single
 * emits.
 */
package com.galbelix.archibien.app.series.view

import android.annotation.SuppressLint
import com.galbelix.archibien.app.production.view.ProductionVideoCarouselAdapter
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.model.customDims
import com.galbelix.archibien.app.series.viewmodel.SeriesCarouselPagerVM
import com.galbelix.archibien.app.series.viewmodel.SeriesCarouselVM
import com.galbelix.archibien.common.carousel.view.CarouselViewCompositor
import com.galbelix.archibien.common.config.SingleAndEntityIdConfig
import com.galbelix.archibien.databinding.ViewCarouselBinding

class SeriesVideoCarouselViewCompositor(binding: ViewCarouselBinding) :
    CarouselViewCompositor<Series>(binding) {

    @SuppressLint("CheckResult")
    override fun createViewStartable(params: SingleAndEntityIdConfig<Series>) {
        super.createViewStartable(params)
        carouselVM = viewCompoManager.addStartableVM(SeriesCarouselVM::class, binding, this.params)
        carouselVM?.rightArrow?.value = true
        pager.addAdapter(ProductionVideoCarouselAdapter(ctx, params.entityId))
        pager.addVM(viewCompoManager.retrieveVM(SeriesCarouselPagerVM::class))

        // The error handler is empty, so if the single fails, customDims keeps its previous value.
        this.params.single.subscribe ({
            customDims = it.customDims()
        }, {})
    }
}
