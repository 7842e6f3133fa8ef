/*
 * Adapts the generated program list query builder to the shared builder interface, so list
 * wrappers can build the query without knowing its type.
 */
package com.galbelix.archibien.app.programlist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.ProgramListQuery

class ProgramListBuilderWrapper(val builder: ProgramListQuery.Builder) : ApolloQueryBuilder<ProgramListQuery.Data, ProgramListQuery.Variables, ProgramListQuery> {
    override fun build(): ProgramListQuery {
        return builder.build()
    }
}
