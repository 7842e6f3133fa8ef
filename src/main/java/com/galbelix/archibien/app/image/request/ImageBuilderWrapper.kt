/*
 * Adapts an ImageQuery.Builder to ApolloQueryBuilder, so build() returns the query from the held
 * builder.
 */
package com.galbelix.archibien.app.image.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.ImageQuery

class ImageBuilderWrapper(val builder: ImageQuery.Builder) : ApolloQueryBuilder<ImageQuery.Data, ImageQuery.Variables, ImageQuery> {

    override fun build(): ImageQuery {
        return builder.build()
    }
}
