/*
 * Turns one movie-selections query into festival blocks for a paged list. The mapped result writes
 * the two totals into optional Compose states. It then groups selections by festival name, in
 * order of each festival's latest edition. Finally it splits each group into won prizes and
 * nominations, which give the header subtitle and the block's list.
 */
package com.galbelix.archibien.app.selection.request

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MovieAllSelectionsSortedListDataSource(
    queryWrapper: MovieSelectionListQueryWrapper,
    private var wonPricesTotalCount: MutableState<Int>? = null,
    private var nominationsTotalCount: MutableState<Int>? = null) : BaseListDataSource<SelectionByFestival, MovieSelectionListQueryWrapper>(queryWrapper) {
    override fun singleQuery(queryWrapper: MovieSelectionListQueryWrapper): Single<out GraphQLListContainer<out SelectionByFestival>> {
        return Requester.movieSelections(queryWrapper).map { selectionsWithCount ->
            val wonPrices = mutableListOf<Selection>()
            val nominations = mutableListOf<Selection>()
            val selectionsMapByFestival = mutableMapOf<String?, MutableList<Selection>>()

            // A missing total shows as zero, and a state passed as null is not updated.
            wonPricesTotalCount?.value = selectionsWithCount.wonPricesTotalCount ?: 0
            nominationsTotalCount?.value = selectionsWithCount.nominationsTotalCount ?: 0

            // Selections without a festival are dropped. Sorting by year, newest first, before
            // grouping makes the insertion-ordered map list festivals by their latest edition,
            // with null years last.
            selectionsWithCount.selections?.dataList?.let { selections ->
                selections.filter { it.festival != null }.sortedByDescending { it.edition?.year }.forEach { selection ->
                    selectionsMapByFestival.getOrPut(selection.festival?.name) { mutableListOf() }.add(selection)
                }
            }

            val fullList = mutableListOf<SelectionByFestival>()

            selectionsMapByFestival.keys.forEach { festivalName ->
                wonPrices.addAll(selectionsMapByFestival[festivalName]?.filter { selection -> selection.hasWon == true } ?: listOf())
                // Selections whose hasWon is null fall into neither group, so they are left out of
                // the block entirely.
                nominations.addAll(selectionsMapByFestival[festivalName]?.filter { selection -> selection.hasWon == false } ?: listOf())

                val subtitleText : String? = when {
                    // When both kinds are present, the plural follows the nomination count. For
                    // example, 2 wins and 3 nominations pass quantity 3 with the arguments 2 and
                    // 5.
                    wonPrices.size > 0 && nominations.size > 0 -> applicationContext.resources.getQuantityString(R.plurals.selection_price_and_nomination, nominations.size, wonPrices.size, wonPrices.size + nominations.size)
                    wonPrices.size > 0 -> applicationContext.resources.getString(R.string.selection_price, wonPrices.size)
                    nominations.size > 0 -> applicationContext.resources.getQuantityString(R.plurals.selection_nomination, nominations.size, nominations.size)
                    else -> null
                }

                fullList.add(
                    SelectionByFestival(
                        header = BlockHeader(title = festivalName ?: "", subtitle =  subtitleText ?: ""),
                        selectionList = wonPrices + nominations
                    )
                )
                // Both lists are reused for every festival, so they must be emptied here, or later
                // headers would also count earlier festivals. The block already holds its own
                // concatenated copy.
                wonPrices.clear()
                nominations.clear()
            }

            GraphQLListContainer.createGraphQLListContainerFromList(fullList)
        }
    }
}
