package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

/**
 * Returned as is, since SearchResults already fits GraphQLListContainer.
 */
internal object VideosSearchMapper : (SearchResults) -> GraphQLListContainer<*> {
    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        return searchResults
    }
}
