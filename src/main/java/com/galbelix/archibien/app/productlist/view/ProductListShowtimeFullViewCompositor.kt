/*
 * Lists the theaters with showtimes for one movie graph id in a vertical grid, with an ads banner.
 * composeRecycler asks for showtimes from the current time up to Date().nextYear() and feeds them
 * through ProductShowtimeListVM into ProductShowtimeAdapter. A theater click opens TheaterActivity
 * and then fetches the movie, so the analytics event can carry its custom dimensions.
 */
package com.galbelix.archibien.app.productlist.view

import com.galbelix.archibien.app.movie.model.customDims
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieTheaterShowtimesQueryWrapper
import com.galbelix.archibien.app.productlist.adapter.ProductShowtimeAdapter
import com.galbelix.archibien.app.productlist.viewmodel.ProductShowtimeListVM
import com.galbelix.archibien.app.theater.action.ClickTheater
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.adapter.AdsBannerAdapter
import com.galbelix.archibien.base.extensions.nextYear
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category
import java.util.Date
import request.MovieTheaterShowtimesQuery

class ProductListShowtimeFullViewCompositor(
        binding: ViewRecyclerCommonBinding
) : ProductListViewCompositor(binding) {

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickTheater -> {
            {
                // Nothing happens when the theater or its id is null. The activity starts before
                // the movie request, so navigation does not wait for it. The event is tagged only
                // in the success callback, with dimensions taken from the fetched movie.
                action.theater.value?.id?.also {
                    TheaterActivity.startActivity(action.context, it)
                    Requester.movieApollo(MovieApolloQueryWrapper(params.graphId))
                            .subscribe({
                                TagManager.ga()
                                        .event(Category.UX, "Clic")
                                        .label("Movie_WatchAgain_Showtimes")
                                        .customDimens(it.customDims())
                                        .tag()
                            }, {

                            })
                }
            }
        }
        else -> super.getHandler(action)
    }

    override fun composeRecycler(params: GraphIdConfig) {
        super.composeRecycler(params)
        setLayoutManager(VerticalLayoutManager(defaultColumnsCount))
        addAdapter(ProductShowtimeAdapter(this))
        // The qualified this reaches the compositor's stored params, because the method parameter,
        // also named params, shadows it. The window runs from a fresh Date to the value nextYear
        // gives for another fresh Date.
        val builder = MovieTheaterShowtimesQuery.builder()
                .movieId(this@ProductListShowtimeFullViewCompositor.params.graphId)
                .from(Date())
                .to(Date().nextYear())
        addRecyclerPageableVM(ProductShowtimeListVM::class,
                MovieTheaterShowtimesQueryWrapper(builder)
        )
        addDecoration(getDefaultDecoration())

        // Here the unqualified params is the method argument, and the banner config is mapped from
        // its meta info under the "showtimes" key.
        setAdsBannerAdapter(AdsBannerAdapter(),
                with(AdsManager) { MetaInfoRequester.metaInfo(params).mapToBannerAdConfig(ctx, "showtimes", true) })
    }
}
