package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.request.MACDoIFollowThisSeriesQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke() reruns this block, so every call opens a new Store with its own memory cache and
 * sets the base URL again.
 */
internal object MacDoIFollowThisSeriesApolloStore : Function0<Store<User, MACDoIFollowThisSeriesQueryWrapper>> by {
    // List containers and filmographies are parsed with the paginated parser
    val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else {
        GraphQLSourceParser(GraphQLStore.getGson(), User::class.java)
    }

    ApolloApi.setGraphBaseUrl("https://graph.filmsite.example/")

    StoreBuilder
            .parsedWithKey<MACDoIFollowThisSeriesQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .let {
                // With no file system the store gets no persister; persister() and
                // networkBeforeStale() change the builder in place, so returning it keeps them.
                GraphQLStore.getFileSystem()?.let { fs ->
                    it.persister(GraphQLPersister.create(fs, ::makeApolloListStorePersister)).networkBeforeStale()
                }
                it
            }
            .open()
}
