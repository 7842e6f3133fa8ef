/*
 * Wraps UserQuery in the shared Apollo query wrapper. The secondary constructor fills a builder
 * with the optional id and legacyId, and getBuilder exposes that builder.
 */
package com.galbelix.archibien.app.myallocine.homepage.request

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.UserQuery

@StabilityInferred(parameters = 1)
class UserQueryWrapper : ApolloQueryWrapper<UserQuery.Data, UserQuery.Variables, UserQuery> {


    constructor(builder: UserBuilderWrapper) : super(builder)

    constructor(
        id: String? = null,
        legacyId: String? = null
    ) : this(UserBuilderWrapper(UserQuery.builder().id(id).legacyId(legacyId)))

    /**
     * The cast throws ClassCastException if builderWrapper holds another type.
     */
    fun getBuilder(): UserQuery.Builder {
        return (builderWrapper as UserBuilderWrapper).builder
    }
}
