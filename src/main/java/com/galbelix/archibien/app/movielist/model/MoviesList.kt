/*
 * Gives GraphQLListContainer a concrete Movie type, with no added members.
 */
package com.galbelix.archibien.app.movielist.model

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class MoviesList : GraphQLListContainer<Movie>()
