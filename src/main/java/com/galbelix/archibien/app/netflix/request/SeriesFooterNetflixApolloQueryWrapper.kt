/*
 * Wraps the series-footer GraphQL query; the string constructor makes a query builder for that id
 * and passes it, wrapped, to the base class.
 */
package com.galbelix.archibien.app.netflix.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.SeriesFooterNetflixQuery

class SeriesFooterNetflixApolloQueryWrapper : ApolloQueryWrapper<SeriesFooterNetflixQuery.Data, SeriesFooterNetflixQuery.Variables, SeriesFooterNetflixQuery> {
    constructor(builder: SeriesFooterNetflixApolloBuilderWrapper) : super(builder)

    constructor(graphId: String) : this(SeriesFooterNetflixApolloBuilderWrapper(SeriesFooterNetflixQuery.builder().id(graphId)))
}
