/*
 * Builds a movie video carousel on top of the generic carousel setup. It registers a
 * MoviesCarouselVM and turns on its right arrow. It gives the pager a video adapter for the entity
 * id plus the shared pager VM. When the movie single emits, it sets customDims from it.
 */
package com.galbelix.archibien.app.movie.view

import android.annotation.SuppressLint
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.customDims
import com.galbelix.archibien.app.movie.viewmodel.MovieCarouselPagerVM
import com.galbelix.archibien.app.movie.viewmodel.MoviesCarouselVM
import com.galbelix.archibien.app.production.view.ProductionVideoCarouselAdapter
import com.galbelix.archibien.common.carousel.view.CarouselViewCompositor
import com.galbelix.archibien.common.config.SingleAndEntityIdConfig
import com.galbelix.archibien.databinding.ViewCarouselBinding

class MovieVideoCarouselViewCompositor(binding: ViewCarouselBinding) : CarouselViewCompositor<Movie>(binding) {

    @SuppressLint("CheckResult")
    override fun createViewStartable(params: SingleAndEntityIdConfig<Movie>) {
        super.createViewStartable(params)

        // Uses this.params, the compositor's stored config, because the method parameter shadows
        // that name.
        carouselVM = viewCompoManager.addStartableVM<MoviesCarouselVM>(
                MoviesCarouselVM::class,
                binding,
                this.params
        )

        // If carouselVM is null, the arrow value is left unset.
        carouselVM?.rightArrow?.value = true
        pager.addAdapter(ProductionVideoCarouselAdapter(ctx ,params.entityId))
        pager.addVM(viewCompoManager.retrieveVM(MovieCarouselPagerVM::class))

        // Errors are swallowed, so customDims stays unchanged on failure. The returned
        // subscription is not kept, which the CheckResult suppression covers.
        this.params.single.subscribe(
                { customDims = it.customDims() },
                {}
        )
    }

}
