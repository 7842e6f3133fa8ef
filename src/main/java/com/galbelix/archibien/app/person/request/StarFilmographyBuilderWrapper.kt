/*
 * Adapts a StarFilmographyQuery builder to the ApolloQueryBuilder interface so generic Apollo
 * query code can build the filmography query.
 */
package com.galbelix.archibien.app.person.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.StarFilmographyQuery

class StarFilmographyBuilderWrapper(val builder: StarFilmographyQuery.Builder) : ApolloQueryBuilder<StarFilmographyQuery.Data, StarFilmographyQuery.Variables, StarFilmographyQuery> {

    override fun build(): StarFilmographyQuery {
        return builder.build()
    }
}
