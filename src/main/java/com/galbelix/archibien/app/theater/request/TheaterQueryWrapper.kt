/*
 * Wraps a TheaterQuery for ApolloQueryWrapper and exposes the typed builder it was built from.
 */
package com.galbelix.archibien.app.theater.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.TheaterQuery

class TheaterQueryWrapper(
    builder: TheaterBuilderWrapper
) : ApolloQueryWrapper<TheaterQuery.Data,
        TheaterQuery.Variables,
        TheaterQuery>(builder){

    /**
     * Depends on the primary constructor having passed a TheaterBuilderWrapper to the base class.
     */
    val builder: TheaterQuery.Builder
        get() = (builderWrapper as TheaterBuilderWrapper).builder

    constructor(id: String) : this(TheaterBuilderWrapper(TheaterQuery.builder().id(id)))
}
