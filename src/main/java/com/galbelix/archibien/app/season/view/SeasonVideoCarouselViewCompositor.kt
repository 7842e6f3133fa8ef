/*
 * Builds the season's video carousel. After base setup, it creates an adapter for the entity id
 * and registers the carousel view model with the stored params. It then turns on that model's
 * right arrow and attaches the adapter, plus the pager view model retrieved from the manager, to
 * the pager.
 */
package com.galbelix.archibien.app.season.view

import com.galbelix.archibien.app.production.view.ProductionVideoCarouselAdapter
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.viewmodel.SeasonCarouselPagerVM
import com.galbelix.archibien.app.season.viewmodel.SeasonCarouselVM
import com.galbelix.archibien.common.carousel.view.CarouselViewCompositor
import com.galbelix.archibien.common.config.SingleAndEntityIdConfig
import com.galbelix.archibien.databinding.ViewCarouselBinding

class SeasonVideoCarouselViewCompositor(binding: ViewCarouselBinding) : CarouselViewCompositor<Season>(binding) {

    override fun createViewStartable(params: SingleAndEntityIdConfig<Season>) {
        super.createViewStartable(params)

        val adapter = ProductionVideoCarouselAdapter(ctx, params.entityId)
        carouselVM = viewCompoManager.addStartableVM(SeasonCarouselVM::class, binding, this.params)
        // If the view model or its rightArrow is null, the arrow is left unset.
        carouselVM?.rightArrow?.value = true

        pager.addAdapter(adapter)
        pager.addVM(viewCompoManager.retrieveVM(SeasonCarouselPagerVM::class))
    }
}
