/*
 * Names the five production lists a query state can request.
 */
package com.galbelix.archibien.app.myallocine.common.state

enum class MACProductionQueryType {
    MOVIE_SEEN,
    MOVIE_WANT_TO_SEE,
    SERIE_RATED,
    SERIE_FOLLOWED,
    SERIE_WANT_TO_SEE,
}
