/*
 * Wraps the theater info query for shared Apollo code, building it from a theater id or from a
 * given builder wrapper.
 */
package com.galbelix.archibien.app.theaterinfo.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.TheaterInfoQuery

class TheaterInfoQueryWrapper :
        ApolloQueryWrapper<TheaterInfoQuery.Data, TheaterInfoQuery.Variables, TheaterInfoQuery> {

    constructor(builder: TheaterInfoBuilderWrapper) : super(builder)

    constructor(id:String) : this(TheaterInfoBuilderWrapper(TheaterInfoQuery.builder().id(id)))

    /**
     * The cast holds because both constructors pass a TheaterInfoBuilderWrapper.
     */
    fun getBuilder(): TheaterInfoQuery.Builder {
        val builderWrapper: TheaterInfoBuilderWrapper = this.builderWrapper as TheaterInfoBuilderWrapper
        return builderWrapper.builder
    }
}
