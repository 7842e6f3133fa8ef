/*
 * Describes one segmented tab of the indes list, pairing a roller target with a title, a shimmer
 * placeholder, a row renderer, an analytics screen name and a paging view model. The renderer
 * draws each movie as a production item with a medium poster. For the second roller it shows
 * release date and re-release on the third and fourth lines; every other roller shows production
 * types and release week. pagingVM builds a MovieIndePagingVM for the tab's target and calls
 * start() on it before returning it.
 */
package com.galbelix.archibien.app.movielist.activity

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.production.composable.DSProductionVerticalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionVerticalItemBrandButtonType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemFourthLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemParams
import com.galbelix.archibien.app.production.state.ProductionVerticalItemThirdLineType
import com.galbelix.archibien.app.production.state.ProductionVerticalItemToggleButtonType
import com.galbelix.archibien.app.production.state.rememberProductionVerticalItemState
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.state.BaseVerticalListSegmentedConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import request.type.SpecialOperationTargetCode

/**
 * The row renderer captures the constructor's target directly to decide whether the tab is the
 * second roller. The title stays private and is exposed only through title().
 */
class MovieIndeSegmentedConfig(
    target: SpecialOperationTargetCode,
    private val title: String?
) : BaseVerticalListSegmentedConfig<Movie, SimpleListEmptyRequest, SpecialOperationTargetCode>(
    target,
    SimpleListEmptyRequest.EMPTY,
    BaseVerticalListDataConfig(
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Production::class),
        content = { data, _, _ ->
            val isRoller2 = target == SpecialOperationTargetCode.HOMEPAGE_ROLLER_2
            DSProductionVerticalItem(
                state = rememberProductionVerticalItemState(
                    production = data,
                    params = ProductionVerticalItemParams(
                        isRoller2,
                        toggleButtonType = ProductionVerticalItemToggleButtonType.TRAILER_SMALL,
                        brandButtonType = ProductionVerticalItemBrandButtonType.DEFINED_BY_DATA,
                        thirdLineType = if (isRoller2) ProductionVerticalItemThirdLineType.RELEASE_DATE else ProductionVerticalItemThirdLineType.PRODUCTION_TYPES,
                        fourthLineType = if (isRoller2) ProductionVerticalItemFourthLineType.RE_RELEASE else ProductionVerticalItemFourthLineType.RELEASE_WEEK,
                    )
                ),
                size = PosterSize.MEDIUM
            )
        }
    )
) {
    // Maps each roller target to its analytics screen name. Any target other than the three
    // rollers falls back to the in-theaters name.
    override val segmentedGA4TaggingScreen: String = when (tab) {
        SpecialOperationTargetCode.HOMEPAGE_ROLLER_1 -> "cinema/lesindes/in_theaters"
        SpecialOperationTargetCode.HOMEPAGE_ROLLER_2 -> "cinema/lesindes/comingsoon"
        SpecialOperationTargetCode.HOMEPAGE_ROLLER_3 -> "cinema/lesindes/roller3"
        else -> "cinema/lesindes/in_theaters"
    }

    // A missing heading, for example when the operation had no main data, gives an empty tab title
    // rather than null.
    override fun title(): String = title ?: ""

    // Each call builds a new view model, already started, rather than reusing an earlier one.
    override fun pagingVM(): BasePagingListVM<Movie, out SimpleListEmptyRequest, out BaseListDataSource<Movie, out SimpleListEmptyRequest>> =
        MovieIndePagingVM(tab).apply { start() }
}
