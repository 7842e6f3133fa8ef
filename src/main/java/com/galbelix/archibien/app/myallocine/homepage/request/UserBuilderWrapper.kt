/*
 * Adapts a generated UserQuery.Builder to ApolloQueryBuilder, so build simply delegates to the
 * wrapped builder.
 */
package com.galbelix.archibien.app.myallocine.homepage.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.UserQuery

@StabilityInferred(parameters = 0)
class UserBuilderWrapper(val builder: UserQuery.Builder) : ApolloQueryBuilder<UserQuery.Data, UserQuery.Variables, UserQuery> {

    override fun build(): UserQuery {
        return builder.build()
    }
}
