package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.movielist.model.MovieAndActionsList
import com.galbelix.archibien.app.myallocine.common.model.MACUserInteractions
import com.galbelix.archibien.app.user.model.User

object WantToSeeMoviesMapper : Function1<@JvmSuppressWildcards User, MovieAndActionsList?> {

    override fun invoke(user: User): MovieAndActionsList? {
        // Returns null when social, related entities or movies is missing; otherwise returns the
        // same movies container, changed in place.
        return user.social?.let { social ->
            social.relatedEntities?.let { relatedEntities ->
                relatedEntities.movies?.let { movies ->

                    movies.dataList.forEach { entityActionNode ->

                        entityActionNode.entity?.let { production ->

                            production.macUserInteractions = MACUserInteractions(
                                    wantToSee = entityActionNode.wantToSee
                            )
                        }
                    }

                    // Runs after the loop, which skips nodes without a movie, so those nodes reach
                    // this filter untouched.
                    movies.executeOnList(WantToSeeMovieNodeFilter)

                    movies
                }
            }
        }
    }
}
