package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.model.Opinion
import com.galbelix.archibien.app.myallocine.common.model.Progression
import com.galbelix.archibien.app.myallocine.common.model.SeenIt
import com.galbelix.archibien.app.myallocine.common.model.Subscribe
import com.galbelix.archibien.app.myallocine.common.model.WantToSee
import com.galbelix.data.graphql.manual.model.EntityActionNode

/**
 * Keeps only action nodes that carry a movie; an empty input yields an empty list.
 */
object WantToSeeMovieNodeFilter : Function1<@JvmSuppressWildcards List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>, List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>>
{

    override fun invoke(movieActionNodes: List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>>): List<EntityActionNode<Movie, Opinion, SeenIt, WantToSee, Progression, Subscribe>> {
        // filter builds a new list in the original order and leaves the input untouched.
        return movieActionNodes.filter { movieActionNode -> movieActionNode.entity != null }
    }
}
