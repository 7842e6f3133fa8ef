/*
 * Wraps UserLightWithoutRelationQuery in the shared Apollo query wrapper. The secondary
 * constructor fills a generated builder with the optional id and legacyId, either of which may be
 * null, and wraps it. getBuilder hands back that builder so callers can change the variables.
 */
package com.galbelix.archibien.app.myallocine.homepage.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.UserLightWithoutRelationQuery

@StabilityInferred(parameters = 1)
class UserLightWithoutRelationQueryWrapper : ApolloQueryWrapper<UserLightWithoutRelationQuery.Data, UserLightWithoutRelationQuery.Variables, UserLightWithoutRelationQuery> {


    constructor(builder: UserLightWithoutRelationBuilderWrapper) : super(builder)

    constructor(
        id: String? = null,
        legacyId: String? = null
    ) : this(UserLightWithoutRelationBuilderWrapper(UserLightWithoutRelationQuery.builder().id(id).legacyId(legacyId)))

    /**
     * The cast throws ClassCastException if builderWrapper holds any other type.
     */
    fun getBuilder(): UserLightWithoutRelationQuery.Builder {
        return (builderWrapper as UserLightWithoutRelationBuilderWrapper).builder
    }
}
