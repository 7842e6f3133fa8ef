/*
 * Adapts a generated UserLightWithoutRelationQuery.Builder to ApolloQueryBuilder; build delegates
 * to the wrapped builder.
 */
package com.galbelix.archibien.app.myallocine.homepage.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.UserLightWithoutRelationQuery

@StabilityInferred(parameters = 0)
class UserLightWithoutRelationBuilderWrapper(val builder: UserLightWithoutRelationQuery.Builder) : ApolloQueryBuilder<UserLightWithoutRelationQuery.Data, UserLightWithoutRelationQuery.Variables, UserLightWithoutRelationQuery> {

    /**
     * Reads the builder at call time, so later changes to the same builder object affect later
     * queries.
     */
    override fun build(): UserLightWithoutRelationQuery {
        return builder.build()
    }
}
