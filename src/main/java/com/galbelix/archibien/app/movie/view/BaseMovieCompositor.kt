package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.app.bam.view.BaseMacBamViewCompositor
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.movie.viewmodel.MovieFooterVM
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.PageMovieBinding
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.galbelix.archibien.databinding.ViewFooterBinding

/**
 * Base compositor of the data-binding movie page: loads the movie, then its rating block and footer
 * through hooks that subclasses extend.
 */
abstract class BaseMovieCompositor(
    val bannerBinding: ViewBannerAdCommonBinding,
    binding: PageMovieBinding
) : BaseViewCompositor<PageMovieBinding, EntityIdentifier>(binding) {

    var bamView: BaseMacBamViewCompositor? = null

    /** Each read builds a new config around a new movie request. */
    val config: SingleConfig<Movie>
        get() = SingleConfig(Requester.movieApollo(MovieApolloQueryWrapper(params.graphId)))

    /** The footer exists only inside a CoordinatorActivity. */
    open fun addMovieFooter(movie: Movie) {
        val coordinator = activity as? CoordinatorActivity<*> ?: return
        val footerBinding = ViewFooterBinding.inflate(ctx.layoutInflater(), coordinator.activityBinding.coordinatorLayout, false)
        viewCompoManager.addStartableVM(MovieFooterVM::class, footerBinding, SingleJustConfig(movie))
        coordinator.addFooter(footerBinding.root)
    }

    open fun setBAM(movie: Movie) {
        bamView = BaseMacBamViewCompositor(binding.viewFicheBam, movie).also {
            viewCompoManager.addStartableView(it, NoConfig())
        }
    }

    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)
        viewCompoManager.addStartableView(MoviePageBannerAdViewCompositor(bannerBinding), config)
        config.single.subscribe(object : BaseObserver<Movie>() {
            override fun onSuccess(movie: Movie) {
                setBAM(movie)
                addMovieFooter(movie)
            }
        })
    }
}
