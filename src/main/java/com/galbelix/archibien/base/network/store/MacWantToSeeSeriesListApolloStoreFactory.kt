package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Same shape as the movies factory, keyed by MACWantToSeeSeriesListQueryWrapper.
 */
object MacWantToSeeSeriesListApolloStoreFactory :
    () -> Store<User, MACWantToSeeSeriesListQueryWrapper> {
    override fun invoke(): Store<User, MACWantToSeeSeriesListQueryWrapper> {

        // The parser is chosen once per store from the model class. The supertypes of User decide
        // whether pagination is parsed.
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

        // This is rewritten on every invoke, so the shared base URL is reset to this value
        // whenever any of these stores is built.
        ApolloApi.setGraphBaseUrl("https://graph.movies.example/")
        val storeBuilder =
            StoreBuilder.parsedWithKey<MACWantToSeeSeriesListQueryWrapper, String, User>()
                .fetcher(ApolloListFetcher())
                .parser(parser)
        // The persister and networkBeforeStale are applied to the same builder before open(), so
        // the returned store carries them.
        GraphQLStore.fileSystem?.let { fileSystem ->
            val persister = GraphQLPersister.create(fileSystem, ApolloListPathResolver)
            storeBuilder.persister(persister).networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
