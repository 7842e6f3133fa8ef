package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.request.StarFilmographyListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke builds a new Store for a person's filmography.
 */
internal object GraphQLStoreStarFilmographyListStore : () -> Store<Person, StarFilmographyListQueryWrapper> {

    override operator fun invoke(): Store<Person, StarFilmographyListQueryWrapper> {
        // Either list type selects the paginated parser. Any other model is parsed as a single
        // object.
        val parser =
                when {
                    GraphQLListContainer::class.java.isAssignableFrom(Person::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
                    FilmographyList::class.java.isAssignableFrom(Person::class.java) ->
                        GraphQLPaginatedSourceParser(GraphQLStore.gson, Person::class.java)
                    else ->
                        GraphQLSourceParser(GraphQLStore.gson, Person::class.java)
                }

        // Sets the shared base address on every build.
        ApolloApi.setGraphBaseUrl("https://graph.filmguide.example/")

        val storeBuilder =
                StoreBuilder.parsedWithKey<StarFilmographyListQueryWrapper, BufferedSource, Person>()
                        .fetcher(ApolloListFetcher())
                        .parser(parser)

        // Read once into a local so the null check smart-casts. With no file system, nothing is
        // cached on disk.
        val fileSystem = GraphQLStore.fileSystem
        if (null != fileSystem) {
            storeBuilder.persister(
                    GraphQLPersister.create(
                            fileSystem, GraphQLStoreMakeApolloListStorePersister)
            )
                    .networkBeforeStale()
        }
        return storeBuilder.open()
    }
}
