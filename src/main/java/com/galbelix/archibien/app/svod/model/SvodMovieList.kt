/*
 * Defines the container type that holds a GraphQL list of Movie items.
 */
package com.galbelix.archibien.app.svod.model

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class SvodMovieList : GraphQLListContainer<Movie>()
