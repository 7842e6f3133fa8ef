package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACFollowedCollectionsListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * A new Store is made on every invoke(), and the base URL is set again before it opens.
 */
internal object MacFollowedCollectionsListApolloStore : Function0<Store<User, MACFollowedCollectionsListQueryWrapper>> by {
    // List containers and filmographies are parsed with the paginated parser
    val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else {
        GraphQLSourceParser(GraphQLStore.getGson(), User::class.java)
    }

    ApolloApi.setGraphBaseUrl("https://graph.filmsite.example/")

    /**
     * Fetcher output stays raw bytes until the parser above maps it to User.
     */
    StoreBuilder
        .parsedWithKey<MACFollowedCollectionsListQueryWrapper, BufferedSource, User>()
        .fetcher(ApolloListFetcher())
        .parser(parser)
        .let {
            // These builder calls mutate the builder, so the inner result can be dropped; without
            // a file system no persister or stale policy is set.
            GraphQLStore.getFileSystem()?.let { fs ->
                it.persister(GraphQLPersister.create(fs, ::makeApolloListStorePersister)).networkBeforeStale()
            }
            it
        }
        .open()
}
