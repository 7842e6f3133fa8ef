package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Every invoke() runs this body again: new parser, new Store, base URL applied again.
 */
internal object MacFolloweesActionsListApolloStore : Function0<Store<User, MACFolloweesActionListQueryWrapper>> by {
    // List containers and filmographies are parsed with the paginated parser
    val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else if (FilmographyList::class.java.isAssignableFrom(User::class.java)) {
        GraphQLPaginatedSourceParser(GraphQLStore.getGson(), User::class.java)
    } else {
        // Used unless User extends GraphQLListContainer or FilmographyList; both paginated
        // branches build the same parser.
        GraphQLSourceParser(GraphQLStore.getGson(), User::class.java)
    }

    ApolloApi.setGraphBaseUrl("https://graph.filmsite.example/")

    StoreBuilder
            .parsedWithKey<MACFolloweesActionListQueryWrapper, BufferedSource, User>()
            .fetcher(ApolloListFetcher())
            .parser(parser)
            .let {
                // Disk persistence needs a file system. With one, a stale record triggers a
                // network fetch first and is served only if that fetch fails.
                GraphQLStore.getFileSystem()?.let { fs ->
                    it.persister(GraphQLPersister.create(fs, ::makeApolloListStorePersister)).networkBeforeStale()
                }
                it
            }
            .open()
}
