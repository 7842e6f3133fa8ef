/*
 * Builds a paged series recommendation query. The secondary constructor fills the builder with
 * count, sort orders, company and genre filters and the login state, with no children flag, and
 * wraps it for ApolloListQueryWrapper. setNextCursor writes the after cursor into that shared
 * builder, so the next build asks for the following page. The factory turns its single sort order
 * into a one-item list.
 */
package com.galbelix.archibien.app.svodrecomresults.request

import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.SvodRecomSerieListQuery
import request.type.Genre
import request.type.SeriesSorting

class SvodRecomSerieListQueryWrapper(
    builder: SvodRecomSerieListBuilderWrapper
) : ApolloListQueryWrapper<SvodRecomSerieListQuery.Data, SvodRecomSerieListQuery.Variables, SvodRecomSerieListQuery>(
    builder
) {
    val builder: SvodRecomSerieListQuery.Builder
        get() = (builderWrapper as SvodRecomSerieListBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        // The builder is updated in place; the built query itself is not kept
        this.builder.after(cursor).build()
    }

    companion object {
        fun svodRecomSeries(
            count: Int,
            order: SeriesSorting,
            companyLimitation: List<Int>,
            genre: List<Genre>
        ) = SvodRecomSerieListQueryWrapper(
            count = count,
            order = listOf(order),
            companyLimitation = companyLimitation,
            genres = genre
        )
    }
    /**
     * Defaults give 10 items and empty sort, company and genre lists. Login state is read only at
     * construction.
     */
    constructor(
        count: Int = 10,
        order: List<SeriesSorting> = listOf(),
        companyLimitation: List<Int>  = listOf(),
        genres: List<Genre>  = listOf()
    ): this(
        builder  = SvodRecomSerieListBuilderWrapper(
            builder = SvodRecomSerieListQuery.builder()
                .count(count)
                .order(order)
                .companyLimitation(companyLimitation)
                .genres(genres)
                .isLogged(MACLoginManager.isLoggedIn())
        )
    )
}
