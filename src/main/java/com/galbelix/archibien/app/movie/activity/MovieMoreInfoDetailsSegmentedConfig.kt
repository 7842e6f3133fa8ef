/*
 * Describes the details tab of a movie's more-info screen: which tab it is, how its rows and
 * loading placeholders are drawn, its analytics screen name, ad unit and title, and the paging
 * model that supplies the rows.
 */
package com.galbelix.archibien.app.movie.activity

import com.galbelix.archibien.app.movie.composable.MoreInfoLineLoading
import com.galbelix.archibien.app.movie.composable.MovieMoreInfoLine
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.viewmodel.MovieInfoDetailsPagingVM
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading

/**
 * Each row is a Pair<Int, String> drawn by MovieMoreInfoLine, and loading shows ten placeholder
 * lines. The query wrapper is the shared empty request because movieId goes straight to the paging
 * model.
 */
class MovieMoreInfoDetailsSegmentedConfig(
    val movieId: String,
) : MovieMoreInfoSegmentedConfig<Pair<Int, String>, SimpleListEmptyRequest>(
    tab = MovieMoreInfoSectionSegmentedItems.DETAILS,
    queryWrapper = SimpleListEmptyRequest.EMPTY,
    dataConfig = BaseVerticalListDataConfig(
        shimmerEffectLoading = ShimmerEffectLoading({ MoreInfoLineLoading() }, repeatCount = 10),
        content = { info, _, _ -> MovieMoreInfoLine(info) }
    ),
) {
    override val segmentedGA4TaggingScreen: String = "details"

    override fun adUnit(): Int = R.string.dfp_ad_unit_movie_page

    override fun title(): String = applicationContext.getString(R.string.details_title)

    // Each call builds a new model and calls start() on it before returning it.
    override fun pagingVM(): BasePagingListVM<Pair<Int, String>, out SimpleListEmptyRequest, out BaseListDataSource<Pair<Int, String>, out SimpleListEmptyRequest>> =
        MovieInfoDetailsPagingVM(movieId = movieId).apply { start() }
}
