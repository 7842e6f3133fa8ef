package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.model.Opinion
import com.galbelix.archibien.app.myallocine.common.model.Progression
import com.galbelix.archibien.app.myallocine.common.model.SeenIt
import com.galbelix.archibien.app.myallocine.common.model.Subscribe
import com.galbelix.archibien.app.myallocine.common.model.WantToSee
import com.galbelix.data.graphql.manual.model.EntityActionNode

/**
 * Keeps only nodes that carry a movie; opinion and seen state on a node without one are dropped
 * with it. Empty input gives empty output.
 */
object SeenMoviesWithEntityFilter : (List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>) -> List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
    override fun invoke(it: List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>): List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
        return it.filter { it.entity != null }
    }
}
