package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Builds a new want-to-see movies store per call. The result type is User, not a list model.
 */
object MacWantToSeeMoviesListApolloStoreFactory :
    () -> Store<User, MACWantToSeeMoviesListQueryWrapper> {
    override fun invoke(): Store<User, MACWantToSeeMoviesListQueryWrapper> {

        // The checks run in order: GraphQLListContainer, then FilmographyList, then the
        // single-object parser as fallback.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
            GraphQLPaginatedSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        } else {
            GraphQLSourceParser(
                gson = GraphQLStore.gson,
                clazz = User::class.java
            )
        }

        ApolloApi.setGraphBaseUrl("https://graph.movies.example/")
        val storeBuilder =
            StoreBuilder.parsedWithKey<MACWantToSeeMoviesListQueryWrapper, String, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // The disk path is the key's cacheKey, so two keys with equal cacheKey share one cache
        // entry.
        GraphQLStore.fileSystem?.let { fileSystem ->
            val persister = GraphQLPersister.create(fileSystem, ApolloListPathResolver)
            // Stale persisted data is refreshed from the network first and served only if that
            // fetch fails.
            storeBuilder.persister(persister).networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
