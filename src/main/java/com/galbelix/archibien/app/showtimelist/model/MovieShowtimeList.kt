/*
 * Typed GraphQL list container of MovieShowtime items with no behavior of its own.
 */
package com.galbelix.archibien.app.showtimelist.model

import com.galbelix.archibien.app.showtime.model.MovieShowtime
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class MovieShowtimeList : GraphQLListContainer<MovieShowtime>()
