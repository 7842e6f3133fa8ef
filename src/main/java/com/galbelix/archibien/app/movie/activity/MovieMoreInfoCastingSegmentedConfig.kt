/*
 * Sets up the casting segment of a movie's more-info screen: a paged grid showing direction
 * credits, three actor lists and several department credit lists, each under its own block header.
 * pagingVM feeds the items through one multi-query paging view model, and the list order there
 * fixes the section order on screen. The BaseVerticalListDataConfig lambdas lay those items out.
 * The content lambda writes the grid index of the acting, original-voice and dubbed-voice headers
 * into three shared MutableState values, and itemSpan and the Cast branch read them back to choose
 * between single cells and full rows. Until a header has been composed, its index keeps the
 * default 0, so the layout is first computed with every actor window starting at index 0.
 */
package com.galbelix.archibien.app.movie.activity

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
import com.galbelix.archibien.app.personlist.request.CastingActorListQueryWrapper
import com.galbelix.archibien.app.personlist.request.CastingDubbedVoiceActorListQueryWrapper
import com.galbelix.archibien.app.personlist.request.CastingOriginalVoiceActorListQueryWrapper
import com.galbelix.archibien.app.personlist.request.CreditsListQueryWrapper
import com.galbelix.archibien.app.personlist.request.DirectionCreditListQueryWrapper
import com.galbelix.archibien.app.personlist.viewmodel.CreditMultiQueriesPagingListVM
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
import request.type.PositionDepartment

/**
 * The three MutableState parameters are the only link between the content lambda, which writes
 * them when a matching header is composed, and the itemSpan lambda and Cast branch, which read
 * them; all three lambdas capture the same instances given here.
 */
class MovieMoreInfoCastingSegmentedConfig(private val movieId: String,
                                          private val actorsHeaderIndex: MutableState<Int> = mutableStateOf(0),
                                          private val actorsOriginalHeaderIndex: MutableState<Int> = mutableStateOf(0),
                                          private val actorsDubbedHeaderIndex: MutableState<Int> = mutableStateOf(0)) :

        MovieMoreInfoSegmentedConfig<Any, BaseGraphQLRequestList>(
                MovieMoreInfoSectionSegmentedItems.CASTING, CreditsListQueryWrapper(movieId, PositionDepartment.DIRECTION),
                BaseVerticalListDataConfig(
                        columns = { context ->
                            if (context.isTablet) {
                                // Tablets size grid cells by a 100 dp maximum width, while other
                                // devices use a fixed three-column grid.
                                WrappedGridCell(maxWidth = 100.dp)
                            } else {
                                WrappedGridCell(columnCount = 3)
                            }
                        },
                        shimmerEffectLoading = ShimmerEffectLoading(
                                dataClass = Person::class
                        ),
                        itemSpan = { info ->
                            val actorsHeaderIndex = actorsHeaderIndex.value
                            val actorsOriginalHeaderIndex = actorsOriginalHeaderIndex.value
                            val actorsDubbedHeaderIndex = actorsDubbedHeaderIndex.value
                            val oneLine = when {
                                // When oneLine is true the item takes one column; when it is false
                                // the item spans the full row. This branch covers every index
                                // before the acting header plus the 12 indexes starting at it. For
                                // example, with the header at 5, items 0 to 16 get one column.
                                // While all three indexes are still 0, this branch alone gives
                                // indexes 0 to 11 one column.
                                info < actorsHeaderIndex || (info < actorsHeaderIndex + 12 && actorsHeaderIndex <= info) -> {
                                    true
                                }
                                // The original-voice window starts one index before its header.
                                // With that header at 30, items 29 to 41 take one column.
                                info < actorsOriginalHeaderIndex + 12 && actorsOriginalHeaderIndex - 1 <= info -> {
                                    true
                                }
                                // The dubbed-voice window starts two indexes before its header.
                                // With that header at 50, items 48 to 61 take one column.
                                info < actorsDubbedHeaderIndex + 12 && actorsDubbedHeaderIndex - 2 <= info -> {
                                    true
                                }
                                else -> {
                                    // Any index outside all three windows spans the full row.
                                    false
                                }
                            }
                            GridItemSpan(
                                    currentLineSpan = if (!oneLine) maxLineSpan else 1
                            )
                        },
                        content = { data, index, columns ->
                            when (data) {
                                is BlockHeader -> {
                                    // Titles are compared with the same translated strings that
                                    // pagingVM gives its BlockHeaders. If the two sets of titles
                                    // differ, the index is never recorded and stays at 0.
                                    when (data.title) {
                                        PositionDepartment.ACTING.translate() -> {
                                            actorsHeaderIndex.value = index
                                        }
                                        applicationContext.getString(R.string.casting_casting_vo_acting_title) -> {
                                            actorsOriginalHeaderIndex.value = index
                                        }
                                        applicationContext.getString(R.string.casting_casting_vf_acting_title) -> {
                                            actorsDubbedHeaderIndex.value = index
                                        }
                                    }
                                    // The item at index 0 gets no top padding, and every later
                                    // header gets spacing_24 above it.
                                    DSSectionHeader(SimpleVM(), header = data, paddingValues = PaddingValues(top = if (index == 0) 0.dp else spacing_24, bottom = spacing_16))
                                }
                                is Cast -> {
                                    val personItemState = CastItemState(data)
                                    // Resolve the actor list indicator with margin to render in cells instead of lines
                                    val actorsIndex = actorsHeaderIndex.value
                                    val actorsOriginalIndex = actorsOriginalHeaderIndex.value
                                    val actorsDubbedIndex = actorsDubbedHeaderIndex.value
                                    // A header index above 0 pushes the window one past the
                                    // header. With the acting header at 5, the max is 18, so Cast
                                    // items 5 to 18 count as actor items. An index still at 0
                                    // gives the range 0 to 12. These bounds are not the same as
                                    // the itemSpan windows above.
                                    val actorsIndexMax = (if (actorsIndex > 0) actorsIndex + 1 else 0) + 12
                                    val actorsOriginalIndexMax = (if (actorsOriginalIndex > 0) actorsOriginalIndex + 1 else 0) + 12
                                    val actorsDubbedIndexMax = (if (actorsDubbedIndex > 0) actorsDubbedIndex + 1 else 0) + 12
                                    val isActorsItem = index <= actorsIndexMax && actorsIndex <= index
                                    // The flags cascade: once one is true, every later flag is
                                    // also true, so isActorsDubbedItem alone settles the test
                                    // below.
                                    val isActorsOriginalItem = if (!isActorsItem) {
                                        index <= actorsOriginalIndexMax && actorsOriginalIndex <= index
                                    } else isActorsItem
                                    val isActorsDubbedItem = if (!isActorsOriginalItem) {
                                        index <= actorsDubbedIndexMax && actorsDubbedIndex <= index
                                    } else isActorsOriginalItem

                                    // Cast items inside any actor window render as cells, and all
                                    // other Cast items render as credit lines.
                                    if (isActorsItem || isActorsOriginalItem || isActorsDubbedItem) {
                                        PersonCell(state = personItemState)
                                    } else {
                                        PersonCreditLine(state = personItemState)
                                    }
                                }
                                is DirectionCredit -> {
                                    // A when with subject takes the first matching branch, so
                                    // DirectionCredit is tested before the general Credit branch.
                                    // Direction credits render as cells, other credits as lines,
                                    // and any other data type renders nothing.
                                    PersonCell(state = CreditItemState(data))
                                }
                                is Credit -> {
                                    PersonCreditLine(state = CreditItemState(data))
                                }
                                else -> {}
                            }
                        }
                )
        ) {
    // Screen name reported for this segment in GA4 tagging.
    override val segmentedGA4TaggingScreen = "cast"

    // Each query is paired with the BlockHeader shown above its results. The list order is the
    // section order: direction, acting, original voice, dubbed voice, then seven department credit
    // lists. The acting and voice titles here must stay equal to those matched in the content
    // lambda, or the header indexes are never recorded.
    override fun pagingVM(): BasePagingListVM<Any, out BaseGraphQLRequestList, out BaseListDataSource<Any, out BaseGraphQLRequestList>> =
        CreditMultiQueriesPagingListVM(
                listOf(
                        DirectionCreditListQueryWrapper(id = movieId) to BlockHeader(title = PositionDepartment.DIRECTION.translate()),
                        CastingActorListQueryWrapper(id = movieId) to BlockHeader(title = PositionDepartment.ACTING.translate()),
                        CastingOriginalVoiceActorListQueryWrapper(id = movieId) to BlockHeader(title = applicationContext.getString(R.string.casting_casting_vo_acting_title)),
                        CastingDubbedVoiceActorListQueryWrapper(id = movieId) to BlockHeader(title = applicationContext.getString(R.string.casting_casting_vf_acting_title)),
                        CreditsListQueryWrapper(id = movieId, department = PositionDepartment.STORYLINE)
                                to BlockHeader(title = PositionDepartment.STORYLINE.translate()),
                        CreditsListQueryWrapper(id = movieId, department = PositionDepartment.PRODUCTION_DEPARTMENT)
                                to BlockHeader(title = PositionDepartment.PRODUCTION_DEPARTMENT.translate()),
                        CreditsListQueryWrapper(id = movieId, department = PositionDepartment.MUSIC_DEPARTMENT)
                                to BlockHeader(title = PositionDepartment.MUSIC_DEPARTMENT.translate()),
                        CreditsListQueryWrapper(id = movieId, department = PositionDepartment.DISTRIBUTION)
                                to BlockHeader(title = PositionDepartment.DISTRIBUTION.translate()),
                        CreditsListQueryWrapper(id = movieId, department = PositionDepartment.COMPANIES)
                                to BlockHeader(title = PositionDepartment.COMPANIES.translate()),
                        CreditsListQueryWrapper(id = movieId, department = PositionDepartment.CREW)
                                to BlockHeader(title = PositionDepartment.CREW.translate()),
                        CreditsListQueryWrapper(id = movieId, department = PositionDepartment.OTHERS)
                                to BlockHeader(title = PositionDepartment.OTHERS.translate())
                ),
                adUnit()).apply {
            // BlockHeader and Credit classes are registered in the view model's oneLineTypes after
            // it is built, next to the ad unit passed to its constructor.
            oneLineTypes.add(BlockHeader::class)
            oneLineTypes.add(Credit::class)
        }

    // Resource id read from this method when pagingVM builds the view model.
    override fun adUnit(): Int = R.string.dfp_ad_unit_movie_page_casting

    // The title is read from app resources on every call.
    override fun title(): String = applicationContext.getString(R.string.casting_title)
}
