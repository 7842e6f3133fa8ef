package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.myallocine.common.search.model.SearchResults
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

/**
 * Needs no conversion: SearchResults is itself a GraphQLListContainer.
 */
internal object TheatersSearchMapper : (SearchResults) -> GraphQLListContainer<*> {
    override fun invoke(searchResults: SearchResults): GraphQLListContainer<*> {
        return searchResults
    }
}
