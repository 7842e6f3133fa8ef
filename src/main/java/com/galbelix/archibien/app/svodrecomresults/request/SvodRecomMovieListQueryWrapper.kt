/*
 * Sets up a paged movie recommendation query. The secondary constructor fills a query builder with
 * count, sort orders, company and genre filters, the children flag and the current login state,
 * then wraps it for ApolloListQueryWrapper. The builder stays mutable behind that wrapper, so
 * setNextCursor writes the after cursor into the same builder before the next page is built. The
 * companion factory takes one sort order and turns it into a one-item list.
 */
package com.galbelix.archibien.app.svodrecomresults.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.SvodRecomMovieListQuery
import request.type.Genre
import request.type.MovieSorting

class SvodRecomMovieListQueryWrapper(
    builder: SvodRecomMovieListBuilderWrapper
) : ApolloListQueryWrapper<SvodRecomMovieListQuery.Data, SvodRecomMovieListQuery.Variables, SvodRecomMovieListQuery>(
    builder
) {
    /**
     * The cast holds while builderWrapper is the SvodRecomMovieListBuilderWrapper passed to the
     * constructor.
     */
    val builder: SvodRecomMovieListQuery.Builder
        get() = (builderWrapper as SvodRecomMovieListBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        // The builder is updated in place; the built query itself is not kept
        this.builder.after(cursor).build()
    }

    companion object {
        fun svodRecomMovies(
            count: Int,
            order: MovieSorting,
            companyLimitation: List<Int>,
            genre: List<Genre>,
            forChildren: Boolean = false
        ) = SvodRecomMovieListQueryWrapper(
            count = count,
            order = listOf(order),
            companyLimitation = companyLimitation,
            genres = genre,
            forChildren = forChildren
        )
    }

    /**
     * Login state is read once here, so later pages keep the value from construction time.
     */
    constructor(
        count: Int = 10,
        order: List<MovieSorting> = listOf(),
        companyLimitation: List<Int> = listOf(),
        genres: List<Genre> = listOf(),
        forChildren: Boolean = false
    ) : this(
        builder = SvodRecomMovieListBuilderWrapper(
            builder = SvodRecomMovieListQuery.builder()
                .count(count)
                .order(order)
                .companyLimitation(companyLimitation)
                .genres(genres)
                .forChildren(forChildren)
                .isLogged(MACLoginManager.isLoggedIn())
        )
    )
}
