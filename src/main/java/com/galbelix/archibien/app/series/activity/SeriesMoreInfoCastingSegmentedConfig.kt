/*
 * Configures the series casting page: a grid with storyline, acting and department credits, each
 * group under its own header, and a season picker above the grid. pagingVM builds one multi-query
 * paging view model from nine query and header pairs, in order. The content lambda picks how each
 * item renders from its type and index. The header branch writes the acting header's position into
 * actorsHeaderIndex, and both itemSpan and the Cast branch read it to decide where actors switch
 * from cells to full lines. PageHeader loads the seasons and shows them as a segmented list. When
 * a season is picked, it stores that id in currentSeasonId and refreshes the paging view model.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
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
import com.galbelix.archibien.app.personlist.request.SeriesDirectionCreditListQueryWrapper
import com.galbelix.archibien.app.personlist.viewmodel.CreditMultiQueriesPagingListVM
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.app.seasonlist.viewmodel.SeasonListVM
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
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

import request.type.PositionDepartment

/**
 * actorsHeaderIndex is the one state shared by the itemSpan and content lambdas. Its default of 0
 * stands both for "acting header not seen yet" and for "acting header at index 0", and in both
 * cases the threshold is 12. lastSeasonId only sets the starting value of currentSeasonId.
 */
class SeriesMoreInfoCastingSegmentedConfig(
    private val seriesId: String,
    private val actorsHeaderIndex: MutableState<Int> = mutableStateOf(0),
    lastSeasonId: String?,
) : SeriesMoreInfoSegmentedConfig<Any, BaseGraphQLRequestList>(
    segmentedItem = SeriesMoreInfoSectionSegmentedItems.CASTING,
    queryWrapper = CreditsListQueryWrapper(
        seriesId,
        PositionDepartment.STORYLINE
    ),
    baseVerticalListDataConfig = BaseVerticalListDataConfig(
        columns = {
            if (it.isTablet) WrappedGridCell(100.dp)
            else WrappedGridCell(3)
        },
        shimmerEffectLoading = ShimmerEffectLoading(
            dataClass = Person::class
        ),
        // The first actors after the acting header share a line, later items take the full width
        itemSpan = {
            GridItemSpan(if (it > (if (actorsHeaderIndex.value > 0) actorsHeaderIndex.value + 1 else 0) + 12) {
                // Uses the same threshold as the Cast rendering below. With the acting header at
                // index 5, indices 0 to 18 take one cell each and index 19 onward take the whole
                // line.
                maxLineSpan
            } else {
                1
            })
        },
        content = { item, index, _ ->
            when (item) {
                is BlockHeader -> {
                    // The acting header is found only by comparing its translated title, so this
                    // text must equal the one pagingVM passes to the acting BlockHeader. The index
                    // is written during composition, so spans and Cast layouts for later items use
                    // it once this header has been composed.
                    if (item.title == PositionDepartment.ACTING.translate()) {
                        actorsHeaderIndex.value = index
                    }

                    // Only the header at index 0 gets no top padding, so the grid starts flush
                    // while every later section is set 24 apart from the one above it.
                    DSSectionHeader(
                        vm = SimpleVM(),
                        header = item,
                        paddingValues = PaddingValues(
                            top = if (index == 0) 0.dp else spacing_24,
                            bottom = spacing_16
                        )
                    )
                }

                is Cast -> {
                    val data = CastItemState(item)

                    // This repeats the itemSpan formula so each actor's layout matches the span it
                    // gets. Before the acting header is recorded the threshold is 12: indices 0 to
                    // 12 show as PersonCell and index 13 onward as PersonCreditLine.
                    val number =
                        (if (actorsHeaderIndex.value > 0) actorsHeaderIndex.value + 1 else 0) + 12
                    if (index > number) {
                        PersonCreditLine(data)
                    } else {
                        PersonCell(state = data)
                    }
                }

                is DirectionCredit -> {
                    // A when takes its first matching branch, so DirectionCredit items are handled
                    // here as grid cells even if they would also match the Credit branch below.
                    PersonCell(state = CreditItemState(item))
                }

                is Credit -> {
                    // Credits of every other department are drawn as single lines.
                    PersonCreditLine(CreditItemState(item))
                }

                else -> {}
            }
        }
    )
) {
    override val segmentedGA4TaggingScreen = "cast"

    // Holds the season whose actors are requested. While it is null, the acting query in pagingVM
    // is given the series id instead.
    private val currentSeasonId = mutableStateOf(lastSeasonId)
    // Season list for the picker, loaded by its own view model, apart from the credits paging view
    // model.
    private val seasonPagingVM = SeasonListVM(
        SeriesSeasonApolloListQueryWrapper(
            seriesId,
            20
        )
    )
    // Stays null until a non-empty season list arrives, and while it is null PageHeader draws
    // nothing.
    private val seasonSegmentedListState = mutableStateOf<SegmentedListState<String>?>(null)

    override fun adUnit(): Int = R.string.dfp_ad_unit_series_page_casting

    override fun title(): String = applicationContext.getString(R.string.casting_title)

    override fun pagingVM(): BasePagingListVM<Any, out BaseGraphQLRequestList, out BaseListDataSource<Any, out BaseGraphQLRequestList>> {
        // The order of these pairs is the order of the sections on screen, with storyline first
        // and acting second. The acting query reads currentSeasonId at the moment this list is
        // built.
        val requestPairs: List<Pair<BaseGraphQLRequestList, BlockHeader>> = listOf(
            Pair(
                first = SeriesDirectionCreditListQueryWrapper(seriesId),
                second = BlockHeader(applicationContext.getString(R.string.general_storyline))
            ),
            Pair(
                first = CastingListQueryWrapper(currentSeasonId.value ?: seriesId),
                second = BlockHeader(PositionDepartment.ACTING.translate())
            ),
            Pair(
                first = CreditsListQueryWrapper(seriesId, PositionDepartment.DIRECTION),
                second = BlockHeader(PositionDepartment.DIRECTION.translate())
            ),
            Pair(
                first = CreditsListQueryWrapper(seriesId, PositionDepartment.PRODUCTION_DEPARTMENT),
                second = BlockHeader(PositionDepartment.PRODUCTION_DEPARTMENT.translate())
            ),
            Pair(
                first = CreditsListQueryWrapper(seriesId, PositionDepartment.MUSIC_DEPARTMENT),
                second = BlockHeader(PositionDepartment.MUSIC_DEPARTMENT.translate())
            ),
            Pair(
                first = CreditsListQueryWrapper(seriesId, PositionDepartment.DISTRIBUTION),
                second = BlockHeader(PositionDepartment.DISTRIBUTION.translate())
            ),
            Pair(
                first = CreditsListQueryWrapper(seriesId, PositionDepartment.COMPANIES),
                second = BlockHeader(PositionDepartment.COMPANIES.translate())
            ),
            Pair(
                first = CreditsListQueryWrapper(seriesId, PositionDepartment.CREW),
                second = BlockHeader(PositionDepartment.CREW.translate())
            ),
            Pair(
                first = CreditsListQueryWrapper(seriesId, PositionDepartment.OTHERS),
                second = BlockHeader(PositionDepartment.OTHERS.translate())
            )
        )
        // Each query is tied to the header that goes above its results, and the ad unit from
        // adUnit() is passed along.
        return CreditMultiQueriesPagingListVM(
            requestPairs,
            adUnit()
        ).apply {
            // BlockHeader and Credit are added to oneLineTypes. Cast is not added, so its width is
            // set only by itemSpan.
            oneLineTypes.add(BlockHeader::class)
            oneLineTypes.add(Credit::class)
        }
    }


    // Draws the season picker and sends each season choice back into the credits list.
    @Composable
    override fun PageHeader(pagingVM: BasePagingListVM<*, *, *>) {
        // The list becomes a Compose state here, so the effect below runs again each time the view
        // model posts a new season list.
        val seasonList by seasonPagingVM.seasonList.observeAsState()

        LaunchedEffect(
            key1 = seasonList,
            block = {
                if (seasonList?.isNotEmpty() == true) {
                    // The first season is the starting selection and the only item marked as
                    // selected. A season with no number is shown with 0, and a null list or an
                    // empty list leaves the picker state as it is.
                    seasonSegmentedListState.value =
                        SegmentedListState<String>(
                            seasonList!!.firstOrNull()?.id ?: "",
                            seasonList!!.map {
                                SeriesMoreInfoSeasonSegmentedItem(
                                    it.number ?: 0,
                                    it.id,
                                    it.id == seasonList!!.firstOrNull()?.id
                                )
                            }
                        )
                }
            }
        )

        // remember keeps the same MutableState across recompositions, and reading it through the
        // delegate recomposes this header once the effect above fills it.
        val segmentedListStateOf by remember { seasonSegmentedListState }
        segmentedListStateOf?.let { segmentedListState ->
            Text(
                modifier = Modifier.padding(
                    start = spacing_16,
                    bottom = 8.dp
                ),
                text = stringResource(R.string.tvshow_casting_seasons_title),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_text_bold
            )
            // The title and the list are shown only while a picker state exists.
            SegmentedList(
                modifier = Modifier.padding(bottom = 8.dp),
                contentPadding = PaddingValues(horizontal = spacing_16),
                segmentedListState = segmentedListState
            )
        }

        // This is null while there is no picker state, and the effect below then does nothing.
        val seasonConfig =
            segmentedListStateOf?.config?.observeAsState()

        LaunchedEffect(
            key1 = seasonConfig?.value,
            block = {
                if (seasonConfig != null && seasonConfig.value != null && pagingVM is CreditMultiQueriesPagingListVM) {
                    // The id is stored before refresh so the new season id is in place when the
                    // list reloads.
                    currentSeasonId.value = seasonConfig.value

                    pagingVM.refresh()
                }
            }
        )
    }

}
