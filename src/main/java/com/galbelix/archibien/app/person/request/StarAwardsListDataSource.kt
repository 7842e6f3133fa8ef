/*
 * Fetches a star's selections through Requester and writes the won total to an optional Compose
 * state. It returns one flat list with every won selection placed before every nomination.
 */
package com.galbelix.archibien.app.person.request

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class StarAwardsListDataSource(
    queryWrapper: StarAwardsQueryWrapper,
    private var wonPricesTotalCount: MutableState<Int>? = null
) : BaseListDataSource<Selection, StarAwardsQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: StarAwardsQueryWrapper): Single<out GraphQLListContainer<out Selection>> {
        return Requester.starSelectionsNew(queryWrapper).map { selectionsWithCount ->
            val wonSelections = mutableListOf<Selection>()
            val nominationSelections = mutableListOf<Selection>()

            // Only the won total is tracked here, and a missing value becomes 0.
            wonPricesTotalCount?.value = selectionsWithCount.wonPricesTotalCount ?: 0

            // Selections with a null hasWon match neither filter and are dropped. A null container
            // or list yields an empty result.
            wonSelections.addAll(selectionsWithCount.selections?.dataList?.filter { it.hasWon == true } ?: listOf())
            nominationSelections.addAll(selectionsWithCount.selections?.dataList?.filter { it.hasWon == false } ?: listOf())

            // Despite its name, postersByFestival holds plain Selection items with no festival
            // grouping.
            val postersByFestival: MutableList<Selection> = mutableListOf()
            if (wonSelections.size > 0) postersByFestival.addAll(wonSelections)
            if (nominationSelections.size > 0) postersByFestival.addAll(nominationSelections)
            GraphQLListContainer.createGraphQLListContainerFromList(postersByFestival)
        }
    }
}
