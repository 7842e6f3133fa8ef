/*
 * Declares a paged GraphQL list container whose entries are SearchResult hits.
 */
package com.galbelix.archibien.app.myallocine.common.search.model

import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class SearchResults: GraphQLListContainer<SearchResult>()
