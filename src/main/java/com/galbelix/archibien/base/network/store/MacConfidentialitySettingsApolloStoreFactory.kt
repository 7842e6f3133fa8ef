package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.request.MACConfidentialitySettingsQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder

/**
 * Each call builds a new Store. It is keyed by MACConfidentialitySettingsQueryWrapper and yields
 * User, which is both the raw and the parsed type.
 */
internal object MacConfidentialitySettingsApolloStoreFactory:
    () -> Store<User, MACConfidentialitySettingsQueryWrapper> {

    override operator fun invoke(): Store<User, MACConfidentialitySettingsQueryWrapper> {
        // The type is checked at runtime. A GraphQLListContainer subtype gets the paginated
        // parser; any other type gets the single-object parser.
        val parser =
            if (GraphQLListContainer::class.java.isAssignableFrom(User::class.java))
                GraphQLPaginatedSourceParser<User>(
                    GraphQLStore.gson,
                    User::class.java
                )
            else GraphQLSourceParser<User>(
                GraphQLStore.gson,
                User::class.java
            )

        // ApolloApi holds one shared base URL, and every invocation overwrites it with this value.
        ApolloApi.setGraphBaseUrl("https://graph.cinema-api.example/")

        val storeBuilder = StoreBuilder.parsedWithKey<MACConfidentialitySettingsQueryWrapper, User, User>()
            .fetcher(ApolloFetcher())
            .parser(parser)

        val fileSystem = GraphQLStore.fileSystem
        // A null file system leaves the store without a disk persister. networkBeforeStale is only
        // set here: a stale record triggers a network fetch first, and the stale copy is served
        // only if that fetch fails.
        if (fileSystem != null) {
            storeBuilder.persister(
                GraphQLPersister.create(
                    fileSystem,
                    makeApolloStorePersister
                )
            )
                .networkBeforeStale()
        }

        return storeBuilder.open()
    }
}
