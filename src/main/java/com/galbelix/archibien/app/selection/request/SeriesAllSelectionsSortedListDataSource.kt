/*
 * Fetches a series' selections and regroups them into one block per festival, headed by the
 * festival name and a summary of its wins and nominations. Selections without a festival are
 * dropped, and the rest are sorted by edition year and grouped by festival name. The grouping map
 * keeps insertion order, so the blocks follow each festival's newest selection.
 */
package com.galbelix.archibien.app.selection.request

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SeriesAllSelectionsSortedListDataSource(
    queryWrapper: SeriesSelectionListQueryWrapper,
    private var wonPricesTotalCount: MutableState<Int>? = null,
    private var nominationsTotalCount: MutableState<Int>? = null
) : BaseListDataSource<SelectionByFestival, SeriesSelectionListQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: SeriesSelectionListQueryWrapper): Single<out GraphQLListContainer<out SelectionByFestival>> {
        return Requester.seriesSelections(queryWrapper)
            .map { wrapper ->
                val wonPricesSelections = mutableListOf<Selection>()
                val nominationsSelections = mutableListOf<Selection>()

                val festivalSelectionsMap: MutableMap<String?, MutableList<Selection>> = mutableMapOf()

                // Totals come from the response rather than from the grouped list, and fall back
                // to 0 when absent.
                wonPricesTotalCount?.value = wrapper.wonPricesTotalCount ?: 0
                nominationsTotalCount?.value = wrapper.nominationsTotalCount ?: 0

                wrapper.selections?.dataList
                    ?.filter { it.festival != null }
                    ?.sortedByDescending { it.edition?.year }
                    ?.forEach {
                        // A festival with a null name still forms its own group under the null
                        // key, and its header later gets an empty title.
                        festivalSelectionsMap.getOrPut(it.festival?.name) { mutableListOf() }.add(it)
                    }

                val selectionsWithBlockHeader = mutableListOf<SelectionByFestival>()

                festivalSelectionsMap.keys.forEach {
                    // Within a block, won prizes come before nominations, and a selection whose
                    // hasWon is null lands in neither list and is left out.
                    wonPricesSelections.addAll(festivalSelectionsMap[it]?.filter { selection -> selection.hasWon == true } ?: listOf())
                    nominationsSelections.addAll(festivalSelectionsMap[it]?.filter { selection -> selection.hasWon == false } ?: listOf())

                    val blockHeaderTitle =
                        when {
                            // With both kinds present, the plural form is chosen by the nomination
                            // count and formatted with the win count and the total; for example, 2
                            // wins and 3 nominations pick the quantity for 3 with arguments 2 and
                            // 5.
                            wonPricesSelections.size > 0 && nominationsSelections.size > 0 -> applicationContext.resources.getQuantityString(
                                R.plurals.selection_price_and_nomination,
                                nominationsSelections.size,
                                wonPricesSelections.size,
                                wonPricesSelections.size + nominationsSelections.size
                            )
                            wonPricesSelections.size > 0 -> applicationContext.resources.getString(
                                R.string.selection_price,
                                wonPricesSelections.size
                            )
                            nominationsSelections.size > 0 -> applicationContext.resources.getQuantityString(
                                R.plurals.selection_nomination,
                                nominationsSelections.size,
                                nominationsSelections.size
                            )
                            else -> null
                        }

                    // The + builds a new list, so clearing the reused scratch lists below does not
                    // empty the block just added; a null subtitle, as when every hasWon is null,
                    // becomes an empty string.
                    selectionsWithBlockHeader.add(
                        SelectionByFestival(
                            BlockHeader(
                                title = it ?: "", // festival title
                                subtitle = blockHeaderTitle ?: "" // won prices & nominations title
                            ),
                            wonPricesSelections + nominationsSelections
                        )
                    )

                    wonPricesSelections.clear()
                    nominationsSelections.clear()
                }

                GraphQLListContainer.createGraphQLListContainerFromList(selectionsWithBlockHeader)
            }
    }

}
