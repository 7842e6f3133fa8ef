/*
 * Adapts an ImageListQuery builder to ApolloQueryBuilder; build delegates to it, and the public
 * builder lets callers keep setting variables.
 */
package com.galbelix.archibien.app.imagelist.request

import com.galbelix.data.graphql.apollo.ApolloQueryBuilder
import request.ImageListQuery

class ImageListBuilderWrapper(val builder: ImageListQuery.Builder) : ApolloQueryBuilder<ImageListQuery.Data, ImageListQuery.Variables, ImageListQuery> {
	override fun build(): ImageListQuery = builder.build()
}
