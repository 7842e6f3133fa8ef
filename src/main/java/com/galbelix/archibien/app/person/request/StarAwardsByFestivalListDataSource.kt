/*
 * Fetches a star's selections through Requester, writes the won and nomination totals to optional
 * Compose states, and regroups the selections into one SelectionByFestival block per festival.
 * Blocks follow the order of each festival's most recent edition year. Inside a block, won entries
 * come before nominations. Each block's header carries the festival name and a localized subtitle
 * that counts that festival's wins and nominations.
 */
package com.galbelix.archibien.app.person.request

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

class StarAwardsByFestivalListDataSource(
    queryWrapper: StarAwardsQueryWrapper,
    private var wonPricesTotalCount: MutableState<Int>? = null,
    private var nominationsTotalCount: MutableState<Int>? = null
) : BaseListDataSource<SelectionByFestival, StarAwardsQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: StarAwardsQueryWrapper): Single<out GraphQLListContainer<out SelectionByFestival>> {
        return Requester.starSelectionsNew(queryWrapper).map { selectionsWithCount ->
            val wonSelections = mutableListOf<Selection>()
            val nominationSelections = mutableListOf<Selection>()
            var selectionsByFestivals = mapOf<String?, List<Selection>>()

            // The totals come from the response, not from counting the list, and fall back to 0
            // when absent. A null state is skipped.
            wonPricesTotalCount?.value = selectionsWithCount.wonPricesTotalCount ?: 0
            nominationsTotalCount?.value = selectionsWithCount.nominationsTotalCount ?: 0
            selectionsWithCount.selections?.dataList?.let {
                // Entries without a festival are dropped. Sorting newest year first before groupBy
                // makes the map's insertion order put the festival with the latest edition first.
                // A festival's name key may still be null.
                selectionsByFestivals = it.filter { it.festival != null }
                    .sortedByDescending { it.edition?.year }
                    .groupBy { it.festival?.name }
            }

            val postersByFestival: MutableList<SelectionByFestival> = mutableListOf()
            selectionsByFestivals.keys.forEach { key ->
                wonSelections.addAll(selectionsByFestivals[key]?.filter { it.hasWon == true } ?: emptyList())
                nominationSelections.addAll(selectionsByFestivals[key]?.filter { it.hasWon == false } ?: emptyList())

                val blockSubtitle = when {
                    // When both kinds exist, the plural form follows the nomination count while
                    // the arguments are wins and total. For example, 2 wins and 3 nominations pick
                    // the form for 3 with the arguments 2 and 5.
                    wonSelections.size > 0 && nominationSelections.size > 0 -> applicationContext.resources.getQuantityString(
                        R.plurals.selection_price_and_nomination,
                        nominationSelections.size,
                        wonSelections.size,
                        wonSelections.size + nominationSelections.size
                    )

                    wonSelections.size > 0 -> applicationContext.resources.getString(
                        R.string.selection_price,
                        wonSelections.size
                    )

                    nominationSelections.size > 0 -> applicationContext.resources.getQuantityString(
                        R.plurals.selection_nomination,
                        nominationSelections.size,
                        nominationSelections.size
                    )

                    else -> null
                }

                // A festival whose entries all have a null hasWon still gets a block, with an
                // empty subtitle and no selections. A null festival name becomes an empty title.
                postersByFestival.add(
                    SelectionByFestival(
                        BlockHeader(key ?: "", subtitle = blockSubtitle ?: ""),
                        wonSelections + nominationSelections
                    )
                )

                // Both lists are reused across festivals, so clearing them keeps each block's
                // counts per festival. The block already holds its own list, built by the +
                // concatenation.
                wonSelections.clear()
                nominationSelections.clear()

            }
            GraphQLListContainer.createGraphQLListContainerFromList(postersByFestival)
        }
    }
}
