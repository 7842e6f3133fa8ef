/*
 * Describes the awards tab of a movie's more-info screen. It pairs the REWARDS tab with a query
 * wrapper built from the movie id and with festival-selection rendering, and supplies its
 * analytics name, ad unit, title and the paging model that loads the selections.
 */
package com.galbelix.archibien.app.movie.activity

import com.galbelix.archibien.app.selection.composable.SelectionByFestivalItem
import com.galbelix.archibien.app.selection.composable.SelectionByFestivalLoading
import com.galbelix.archibien.R
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.app.selection.request.MovieSelectionListQueryWrapper
import com.galbelix.archibien.app.selection.viewmodel.MovieAllSelectionsSortedPagingListVM
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell

/**
 * Each row is a SelectionByFestival drawn by SelectionByFestivalItem, and every row gets
 * WrappedGridCell(1) as its column setting.
 */
class MovieMoreInfoRewardsSegmentedConfig(
    val movieId: String,
) : MovieMoreInfoSegmentedConfig<SelectionByFestival, MovieSelectionListQueryWrapper>(
    tab = MovieMoreInfoSectionSegmentedItems.REWARDS,
    queryWrapper = MovieSelectionListQueryWrapper(movieId),
    dataConfig = BaseVerticalListDataConfig(
        shimmerEffectLoading = ShimmerEffectLoading({ SelectionByFestivalLoading() }),
        content = { selection, _, _ -> SelectionByFestivalItem(selection) },
        columns = { _ -> WrappedGridCell(1) },
    ),
) {
    // The analytics name is "awards" even though the tab constant is REWARDS.
    override val segmentedGA4TaggingScreen: String = "awards"

    override fun adUnit(): Int = R.string.dfp_ad_unit_movie_page_awards

    override fun title(): String = applicationContext.getString(R.string.pager_infos_awards)

    // Each call builds a new model and passes it the awards ad unit from adUnit(). Unlike the
    // details config, this one does not call start().
    override fun pagingVM(): BasePagingListVM<SelectionByFestival, out MovieSelectionListQueryWrapper, out BaseListDataSource<SelectionByFestival, out MovieSelectionListQueryWrapper>> =
        MovieAllSelectionsSortedPagingListVM(movieId = movieId, adsUnit = adUnit()).apply {
            // BlockHeader is added to the model's oneLineTypes before the model is returned.
            oneLineTypes.add(BlockHeader::class)
        }
}
