package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.homepage.request.UserLightWithoutRelationQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each invoke opens a fresh Store keyed by UserLightWithoutRelationQueryWrapper.
 */
object MacUserLightWithoutRelationApolloStoreFactory :
    () -> Store<User, UserLightWithoutRelationQueryWrapper> {
    override fun invoke(): Store<User, UserLightWithoutRelationQueryWrapper> {

        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java)) {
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
        // The fetcher yields the raw String response and the parser turns it into a User. When a
        // persister is present, it stores that String.
        val storeBuilder =
            StoreBuilder.parsedWithKey<UserLightWithoutRelationQueryWrapper, String, User>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // With networkBeforeStale, a stale disk entry goes to the network first. The stale copy is
        // served only if that fetch fails.
        GraphQLStore.fileSystem?.let { fileSystem ->
            storeBuilder.persister(GraphQLPersister.create(fileSystem, ApolloPathResolver))
                .networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
