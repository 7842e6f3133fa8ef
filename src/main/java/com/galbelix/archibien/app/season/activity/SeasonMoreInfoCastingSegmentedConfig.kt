/*
 * Configures the casting tab of a season page as a paged grid that mixes section headers, actors
 * and department credits. The paging view model runs several queries for the same season, each
 * paired with a header, and the content lambda picks a composable by item type. The index of the
 * acting header is shared state: the content lambda sets it while drawing, and the span rule and
 * the actor branch read it. Both use the same threshold, so actors drawn as cells take one column
 * and those drawn as lines take the full row.
 */
package com.galbelix.archibien.app.season.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.person.composable.PersonCell
import com.galbelix.archibien.app.person.composable.PersonCreditLine
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.person.model.DirectionCredit
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.state.CastItemState
import com.galbelix.archibien.app.person.state.CreditItemState
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.app.personlist.request.CreditsListQueryWrapper
import com.galbelix.archibien.app.personlist.viewmodel.CreditMultiQueriesPagingListVM
import com.galbelix.archibien.app.season.activity.SeasonMoreInfoSectionSegmentedItems.CASTING
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.base.viewmodel.SimpleVM
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import request.type.PositionDepartment.ACTING
import request.type.PositionDepartment.COMPANIES
import request.type.PositionDepartment.CREW
import request.type.PositionDepartment.DISTRIBUTION
import request.type.PositionDepartment.MUSIC_DEPARTMENT
import request.type.PositionDepartment.OTHERS
import request.type.PositionDepartment.PRODUCTION_DEPARTMENT

/**
 * Casting segment of the season page: acting first, then one block per credit department, each
 * under its own header, so list items are typed Any. actorsHeaderIndex is Compose state because
 * the acting header writes its position during composition and cellSpan reads it. It stays 0 until
 * that header is drawn. In cellSpan, items up to the same limit as the cell-or-line check take one
 * grid column and later items take the full row; with the header at 0, index 13 onward spans the row.
 */
class SeasonMoreInfoCastingSegmentedConfig(
    private val seasonId: String,
    private val actorsHeaderIndex: MutableState<Int> = mutableStateOf(0),
) : SeasonMoreInfoSegmentedConfig<Any, BaseGraphQLRequestList>(
    segmentedItem = CASTING,
    initialQuery = CastingListQueryWrapper(seasonId),
    listConfig = BaseVerticalListDataConfig(
        columns = {
            if (it.isTablet) WrappedGridCell(100.dp) else WrappedGridCell(3)
        },
        itemSpan = { GridItemSpan(if (it > (if (actorsHeaderIndex.value > 0) actorsHeaderIndex.value + 1 else 0) + 12) maxLineSpan else 1) },
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Person::class),
        content = { any, index, _ ->
            when (any) {
                is BlockHeader -> {
                    // Headers are matched by translated title, so this picks the header built from
                    // ACTING.translate() in pagingVM. Writing Compose state during composition
                    // makes the span rule and the actor branch recompose with the new offset. For
                    // example, an acting header at index 5 gives a limit of 5 + 1 + 12 = 18, so
                    // indices 6 to 18 are cells and 19 onward are lines. A header at index 0
                    // stores 0, which the "> 0" checks treat like no header, so the limit is 12.
                    if (any.title == ACTING.translate()) {
                        actorsHeaderIndex.value = index
                    }
                    // Only the first list item drops its top padding so the segment starts flush.
                    // Every later header gets spacing_24 above, and every header gets spacing_16
                    // below.
                    DSSectionHeader(
                        vm = SimpleVM(),
                        header = any,
                        paddingValues = PaddingValues(
                            top = if (index == 0) 0.dp else spacing_24,
                            bottom = spacing_16
                        )
                    )
                }

                is Cast -> {
                    // The same state wrapper is passed whichever layout the threshold below
                    // selects.
                    val state = CastItemState(any)
                    // The first actors after the acting header are shown as cells, the next ones as lines
                    if (index > (if (actorsHeaderIndex.value > 0) actorsHeaderIndex.value + 1 else 0) + 12) {
                        PersonCreditLine(state)
                    } else {
                        PersonCell(state)
                    }
                }

                is DirectionCredit -> PersonCell(CreditItemState(any))
                is Credit -> PersonCreditLine(CreditItemState(any))
            }
        }
    ),
) {
    // The tab label is read from string resources through the application context rather than a
    // composable context.
    override fun title() = applicationContext.getString(R.string.casting_title)
    // Screen name used for GA4 tagging of this segment.
    override val segmentedGA4TaggingScreen = "cast"
    // Ad unit resource id; pagingVM also hands it to the paging view model.
    override fun adUnit() = R.string.dfp_ad_unit_season_page_casting
    // Builds a new view model on each call with seven queries for this season: acting first, then
    // six credit departments, each paired with a header titled by that department's translated
    // name. The acting header uses the same ACTING.translate() text that the content lambda
    // compares against. Changing one without the other leaves actorsHeaderIndex at 0, so actor
    // cells stop at index 12.
    override fun pagingVM(): BasePagingListVM<Any, out BaseGraphQLRequestList, out BaseListDataSource<Any, out BaseGraphQLRequestList>> {
        return CreditMultiQueriesPagingListVM(
            listOf(
                CastingListQueryWrapper(seasonId) to BlockHeader(ACTING.translate()),
                CreditsListQueryWrapper(seasonId, PRODUCTION_DEPARTMENT)
                        to BlockHeader(PRODUCTION_DEPARTMENT.translate()),
                CreditsListQueryWrapper(seasonId, MUSIC_DEPARTMENT)
                        to BlockHeader(MUSIC_DEPARTMENT.translate()),
                CreditsListQueryWrapper(seasonId, DISTRIBUTION)
                        to BlockHeader(DISTRIBUTION.translate()),
                CreditsListQueryWrapper(seasonId, COMPANIES)
                        to BlockHeader(COMPANIES.translate()),
                CreditsListQueryWrapper(seasonId, CREW)
                        to BlockHeader(CREW.translate()),
                CreditsListQueryWrapper(seasonId, OTHERS)
                        to BlockHeader(OTHERS.translate()),
            ),
            adUnit()
        ).apply {
            // Adds the header and Credit classes to the view model's oneLineTypes collection after
            // construction. This matches the content lambda, which draws plain Credit items with
            // PersonCreditLine.
            this.oneLineTypes.add(BlockHeader::class)
            this.oneLineTypes.add(Credit::class)
        }
    }
}
