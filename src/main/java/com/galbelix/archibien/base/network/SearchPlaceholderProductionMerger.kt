package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.model.SearchPlaceholderProduction
import com.galbelix.archibien.base.model.Production
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

/**
 * A missing movie or series list counts as empty, so one side alone still gives a container.
 */
object SearchPlaceholderProductionMerger : (SearchPlaceholderProduction) -> GraphQLListContainer<Production> {
    override fun invoke(searchPlaceholderProduction: SearchPlaceholderProduction): GraphQLListContainer<Production> {
        return GraphQLListContainer.concatGraphQLListContainer(
                (searchPlaceholderProduction.movieList ?: GraphQLListContainer.createGraphQLListContainerFromList(emptyList())),
                (searchPlaceholderProduction.seriesList ?: GraphQLListContainer.createGraphQLListContainerFromList(emptyList()))
        ).apply {
            // Flags every merged item; 3 movies plus null series gives 3 placeholders.
            dataList.forEach { it.placeholder = true }
        }
    }
}
