/*
 * Adapts a GlobalSearchQuery.Builder to ApolloQueryBuilder. build delegates to the held builder,
 * so setters applied to it beforehand appear in the next query.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder

import request.GlobalSearchQuery

class GlobalSearchQueryBuilderWrapper(val builder: GlobalSearchQuery.Builder) : ApolloQueryBuilder<GlobalSearchQuery.Data, GlobalSearchQuery.Variables, GlobalSearchQuery> {

    override fun build(): GlobalSearchQuery {
        return builder.build()
    }
}
