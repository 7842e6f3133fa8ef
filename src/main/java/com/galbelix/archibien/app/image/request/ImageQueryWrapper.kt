/*
 * Wraps an ImageQuery for ApolloQueryWrapper, made either from a ready builder wrapper or from an
 * id.
 */
package com.galbelix.archibien.app.image.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.ImageQuery

class ImageQueryWrapper : ApolloQueryWrapper<ImageQuery.Data, ImageQuery.Variables, ImageQuery> {

    constructor(builder: ImageBuilderWrapper) : super(builder)

    /**
     * id.toLong() throws NumberFormatException for an id that is not numeric, such as "abc".
     */
    constructor(id: String) : this(ImageBuilderWrapper(ImageQuery.builder()
            .internalId(id.toLong())))

    /**
     * Both constructors give super an ImageBuilderWrapper, and this cast relies on that.
     */
    val builder: ImageQuery.Builder
        get() = (builderWrapper as ImageBuilderWrapper).builder
}
