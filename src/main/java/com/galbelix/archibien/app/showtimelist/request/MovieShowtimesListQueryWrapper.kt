/*
 * Builds the showtimes query for one id, with a time window and filters that have defaults. The
 * country is fixed, and the login flag is read once at construction, so a later login does not
 * change this wrapper. Paging writes the next cursor into the same builder that the base class
 * holds.
 */
package com.galbelix.archibien.app.showtimelist.request

import com.galbelix.archibien.base.extensions.minusFifteenMinutes
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.tomorrow
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.MovieShowtimesQuery
import request.type.CountryCode
import request.type.Experience
import request.type.Projection
import request.type.ShowtimeSorting
import request.type.ShowtimeVersion
import java.util.Date

class MovieShowtimesListQueryWrapper : ApolloListQueryWrapper<MovieShowtimesQuery.Data, MovieShowtimesQuery.Variables, MovieShowtimesQuery> {

    /**
     * The cast holds only if builderWrapper is the MovieShowtimesListBuilderWrapper passed to the
     * constructor.
     */
    val builder: MovieShowtimesQuery.Builder
        get() = (builderWrapper as MovieShowtimesListBuilderWrapper).builder

    /**
     * Kotlin evaluates defaults in order, so the default `to` is derived from whatever `from` was
     * passed or defaulted.
     */
    constructor(
        id: String,
        from: Date = Date().minusFifteenMinutes(),
        to: Date = from.tomorrow().removeHours(),
        hasPreview: Boolean = false,
        order: List<ShowtimeSorting> = listOf(ShowtimeSorting.NONE),
        version: List<ShowtimeVersion> = emptyList(),
        experience: List<Experience> = emptyList(),
        projection: List<Projection> = emptyList()
    ) : this(
        MovieShowtimesListBuilderWrapper(MovieShowtimesQuery.builder()
            .id(id)
            .from(from)
            .to(to)
            .country(CountryCode.safeValueOf("BRAZIL"))
            .hasPreview(hasPreview)
            .order(order)
            .isLogged(MACLoginManager.isLoggedIn())
            .version(version)
            .experience(experience)
            .projection(projection)
        )
    )


    constructor(builder: MovieShowtimesListBuilderWrapper) : super(builder)

    override fun setNextCursor(cursor: String?) {
        // The built query is discarded, and only the after value stored on the builder carries
        // into the next request; a null cursor is passed as is.
        builder.after(cursor).build()
    }
}
