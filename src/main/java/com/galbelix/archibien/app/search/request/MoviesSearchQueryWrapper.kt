/*
 * Builds a paged movie search filtered to one country, letting the list wrapper move to later
 * pages through the shared builder.
 */
package com.galbelix.archibien.app.search.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MoviesSearchQuery
import request.type.CountryCode

class MoviesSearchQueryWrapper(builder: MoviesSearchQueryBuilderWrapper) :
    ApolloListQueryWrapper<MoviesSearchQuery.Data, MoviesSearchQuery.Variables, MoviesSearchQuery>(builder) {

    /**
     * Unlike the city search, the country here is a single value, not a list; first defaults to 10
     * items per page.
     */
    constructor(search: String, first: Int = 10) : this(
        MoviesSearchQueryBuilderWrapper(
            MoviesSearchQuery.builder()
                .searchTerm(search)
                .country(CountryCode.safeValueOf("BRAZIL"))
                .first(first)
        )
    )

    val builder: MoviesSearchQuery.Builder
        get() = (builderWrapper as MoviesSearchQueryBuilderWrapper).builder

    /**
     * after() writes the cursor into the same builder that build() reads, so the next query starts
     * after that cursor.
     */
    override fun setNextCursor(cursor: String?) {
        builder.after(cursor).build()
    }
}
