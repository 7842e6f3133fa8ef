/*
 * Wraps a single, non-paged placeholder production query. It has no cursor handling, and its
 * no-argument constructor starts from an empty builder.
 */
package com.galbelix.archibien.app.myallocine.common.search.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper

import request.MACSearchPlaceholderProductionQuery

class MACSearchPlaceholderProductionQueryWrapper(builder: MACSearchPlaceholderProductionBuilderWrapper) : ApolloQueryWrapper<MACSearchPlaceholderProductionQuery.Data, MACSearchPlaceholderProductionQuery.Variables, MACSearchPlaceholderProductionQuery>(builder) {

    /**
     * No variables are set here; callers can add them through getBuilder before the query is
     * built.
     */
    constructor() : this(MACSearchPlaceholderProductionBuilderWrapper(MACSearchPlaceholderProductionQuery.builder()))

    /**
     * The cast relies on builderWrapper being the MACSearchPlaceholderProductionBuilderWrapper
     * passed to the constructor.
     */
    fun getBuilder(): MACSearchPlaceholderProductionQuery.Builder{
        return (builderWrapper as MACSearchPlaceholderProductionBuilderWrapper).builder
    }
}
