package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACDoIFollowThisCollectionQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each call builds a new Store. It is keyed by MACDoIFollowThisCollectionQueryWrapper and yields
 * User. It uses ApolloListFetcher and the list persister rather than the single-object ones.
 */
internal object MacDoIFollowThisCollectionApolloStoreFactory:
    () -> Store<User, MACDoIFollowThisCollectionQueryWrapper> {

    override operator fun invoke(): Store<User, MACDoIFollowThisCollectionQueryWrapper> {
        // Branches are tested in order. A User assignable to GraphQLListContainer or to
        // FilmographyList gets the paginated parser; only when neither matches is the
        // single-object parser used.
        val parser =
            when {
                GraphQLListContainer::class.java.isAssignableFrom(User::class.java) ->
                    GraphQLPaginatedSourceParser<User>(
                        GraphQLStore.gson,
                        User::class.java)
                FilmographyList::class.java.isAssignableFrom(User::class.java) ->
                    GraphQLPaginatedSourceParser<User>(
                        GraphQLStore.gson,
                        User::class.java)
                else ->
                    GraphQLSourceParser<User>(
                        GraphQLStore.gson,
                        User::class.java)
            }


        // The shared ApolloApi base URL is overwritten each time this runs.
        ApolloApi.setGraphBaseUrl("https://graph.cinema-api.example/")

        val storeBuilder = StoreBuilder.parsedWithKey<MACDoIFollowThisCollectionQueryWrapper, User, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // Without a file system, no persister is set, so there is no disk cache or stale check.
        // With one, makeApolloListStorePersister backs the store, and networkBeforeStale refreshes
        // stale records first.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloListStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    }
}
