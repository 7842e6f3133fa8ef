/*
 * Configures the rewards segment of the series screen. It is keyed on REWARDS and queries the
 * series' selections. Each item renders in a single column through the shared festival block
 * composable, with the shared cell as its loading shimmer. It supplies the awards ad unit, the
 * "awards" tagging screen and the awards title. Its paging VM is sorted by festival and built with
 * that same ad unit.
 */
package com.galbelix.archibien.app.series.activity

import com.galbelix.archibien.R
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.app.selection.request.SeriesSelectionListQueryWrapper
import com.galbelix.archibien.app.selection.viewmodel.SeriesAllSelectionsSortedPagingListVM
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell

class SeriesMoreInfoRewardsSegmentedConfig(val seriesId: String) : SeriesMoreInfoSegmentedConfig<SelectionByFestival, SeriesSelectionListQueryWrapper>(
    segmentedItem = SeriesMoreInfoSectionSegmentedItems.REWARDS,
    queryWrapper = SeriesSelectionListQueryWrapper(seriesId),
    baseVerticalListDataConfig = BaseVerticalListDataConfig(
        columns = { _ -> WrappedGridCell(1) },
        shimmerEffectLoading = ShimmerEffectLoading(ComposableSingletonsSeriesMoreInfoActivity.selectionCellLoading),
        content = ComposableSingletonsSeriesMoreInfoActivity.festivalSelectionsBlock
    )
) {
    // Also passed into the paging VM below, so both use the same unit.
    override fun adUnit() = R.string.dfp_ad_unit_series_page_awards
    override val segmentedGA4TaggingScreen = "awards"
    override fun title() = applicationContext.getString(R.string.pager_infos_awards)
    // A new VM is built on each call. BlockHeader is added to its oneLineTypes before the VM is
    // returned.
    override fun pagingVM(): BasePagingListVM<SelectionByFestival, out SeriesSelectionListQueryWrapper, out BaseListDataSource<SelectionByFestival, out SeriesSelectionListQueryWrapper>> = SeriesAllSelectionsSortedPagingListVM(seriesId, adUnit()).apply {
        this.oneLineTypes.add(BlockHeader::class)
    }
}
