/*
 * Presents the generated series query builder as an ApolloQueryBuilder. Each build() reflects the
 * builder's current state, including any cursor set since.
 */
package com.galbelix.archibien.app.home.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.SerieListAtHomeSvodNewQuery

class SerieListBuilderWrapper(
    val builder: SerieListAtHomeSvodNewQuery.Builder
) : ApolloQueryBuilder<SerieListAtHomeSvodNewQuery.Data, SerieListAtHomeSvodNewQuery.Variables, SerieListAtHomeSvodNewQuery> {
    override fun build(): SerieListAtHomeSvodNewQuery = builder.build()
}
