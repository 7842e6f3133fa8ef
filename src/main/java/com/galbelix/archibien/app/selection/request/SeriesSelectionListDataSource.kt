/*
 * Fetches a page of a series' selections for BaseListDataSource, mapping the Requester response to
 * a list container while copying its won-prize total into an optional Compose state.
 */
package com.galbelix.archibien.app.selection.request

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SeriesSelectionListDataSource(
    queryWrapper: SeriesSelectionListQueryWrapper,
    private var wonPricesTotalCount: MutableState<Int>? = null
) : BaseListDataSource<Selection, SeriesSelectionListQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: SeriesSelectionListQueryWrapper): Single<out GraphQLListContainer<out Selection>> {
        return Requester.seriesSelections(queryWrapper)
            .map { wrapper ->
                wonPricesTotalCount?.value = wrapper.wonPricesTotalCount ?: 0
                // A missing selection list becomes an empty container and a missing total becomes
                // 0, so no null reaches the list.
                wrapper.selections ?: GraphQLListContainer.createGraphQLListContainerFromList(listOf())
            }
    }

}
