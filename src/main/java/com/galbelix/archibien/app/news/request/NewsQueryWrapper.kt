/*
 * Wraps NewsQuery for the generic Apollo wrapper and exposes its builder typed as
 * NewsQuery.Builder.
 */
package com.galbelix.archibien.app.news.request

import com.galbelix.data.graphql.apollo.ApolloQueryWrapper
import request.NewsQuery
import request.type.CountryCode

class NewsQueryWrapper(
        builder: NewsBuilderWrapper
) : ApolloQueryWrapper<NewsQuery.Data, NewsQuery.Variables, NewsQuery>(builder) {

    /**
     * Sets the given id and always uses the country from CountryCode.safeValueOf("BRAZIL").
     */
    constructor(id: String): this(NewsBuilderWrapper(NewsQuery.builder()
            .id(id)
            .country(CountryCode.safeValueOf("BRAZIL"))))

    /**
     * The cast holds only when builderWrapper is a NewsBuilderWrapper.
     */
    val builder: NewsQuery.Builder
            get() = (builderWrapper as NewsBuilderWrapper).builder
}
