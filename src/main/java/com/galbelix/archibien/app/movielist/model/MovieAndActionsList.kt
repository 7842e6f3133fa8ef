/*
 * Exposes a movie entity-actions list as a plain list of movies.
 */
package com.galbelix.archibien.app.movielist.model

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class MovieAndActionsList : EntityActionsList<Movie>() {
    /**
     * Rebuilt on every read; an element whose entity is null becomes an empty Movie().
     */
    override val typedList: GraphQLListContainer<Movie>
        get() = GraphQLListContainer.createFromOtherContainer(this) { it.entity ?: Movie() }
}
