package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.request.StarApolloQueryWapper
import com.galbelix.archibien.base.network.store.apollo.ApolloFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke builds a new Store with its own memory cache for a person.
 */
internal object GraphQLStoreStarApolloStore : () -> Store<Person, StarApolloQueryWapper> {

    override operator fun invoke(): Store<Person, StarApolloQueryWapper> {
        // The paginated parser is chosen only if Person is a GraphQLListContainer, checked at
        // runtime.
        val parser = if (GraphQLListContainer::class.java.isAssignableFrom(Person::class.java)) {
            GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
        } else {
            GraphQLSourceParser(GraphQLStore.gson, Person::class.java)
        }
        // Sets the shared base address on every build.
        ApolloApi.setGraphBaseUrl("https://graph.filmguide.example/")
        val storeBuilder = StoreBuilder.parsedWithKey<StarApolloQueryWapper, BufferedSource, Person>()
                .fetcher(ApolloFetcher())
                .parser(parser)
        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, GraphQLStoreMakeApolloStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    }

}
