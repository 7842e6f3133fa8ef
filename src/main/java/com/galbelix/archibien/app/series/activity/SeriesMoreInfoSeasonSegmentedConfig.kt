/*
 * Configures the seasons segment of the series screen. Seasons are laid out in two columns on
 * tablets and one elsewhere, with the production shimmer while loading. Each season renders as a
 * medium-poster vertical item. That item's watch-on-providers click is wired to the bottom sheet
 * states the activity passes in. The paging VM queries the seasons of the given series id.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.runtime.MutableState

import com.galbelix.archibien.R
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.state.SeasonVerticalItemState
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.seasonlist.viewmodel.SeasonPagingVM
import com.galbelix.archibien.app.svod.action.ClickWatchOnProvidersButton
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell

class SeriesMoreInfoSeasonSegmentedConfig(private val seriesId: String, bottomSheetState: BottomSheetState, svodProviderBottomSheetState: MutableState<SvodProviderBottomSheetState?>) : SeriesMoreInfoSegmentedConfig<Season, SeriesSeasonApolloListQueryWrapper>(
    segmentedItem = SeriesMoreInfoSectionSegmentedItems.SEASONS,
    queryWrapper = SeriesSeasonApolloListQueryWrapper(seriesId),
    baseVerticalListDataConfig = BaseVerticalListDataConfig(
        columns = { context -> if (context.isTablet) WrappedGridCell(2) else WrappedGridCell(1) },
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Production::class),
        content = { season, _ , _ ->
            val seasonItemState = SeasonVerticalItemState(season, ClickWatchOnProvidersButton(season, svodProviderBottomSheetState, bottomSheetState, "default"))
            DSProductionVerticalItem(size = PosterSize.MEDIUM, state = seasonItemState)
        }
    )
) {
    override fun adUnit() = R.string.dfp_ad_unit_series_page_seasons
    override val segmentedGA4TaggingScreen = "seasons"
    override fun title() = applicationContext.getString(R.string.tvshow_seasons_title)
    // Builds a fresh query wrapper for the same series id rather than reusing the one passed to
    // the superclass.
    override fun pagingVM(): BasePagingListVM<Season, out SeriesSeasonApolloListQueryWrapper, out BaseListDataSource<Season, out SeriesSeasonApolloListQueryWrapper>> = SeasonPagingVM(SeriesSeasonApolloListQueryWrapper(seriesId))
}
