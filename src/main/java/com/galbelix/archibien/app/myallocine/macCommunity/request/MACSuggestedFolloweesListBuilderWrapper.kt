/*
 * Adapts a MACSuggestedFolloweesListQuery.Builder to ApolloQueryBuilder; each build() call uses
 * the wrapped builder's current state, so cursor changes made through it are included.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.MACSuggestedFolloweesListQuery

class MACSuggestedFolloweesListBuilderWrapper(val builder: MACSuggestedFolloweesListQuery.Builder) : ApolloQueryBuilder<MACSuggestedFolloweesListQuery.Data, MACSuggestedFolloweesListQuery.Variables, MACSuggestedFolloweesListQuery> {
    override fun build(): MACSuggestedFolloweesListQuery {
        return builder.build()
    }
}
