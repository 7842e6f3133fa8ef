package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.person.model.PersonList
import com.galbelix.archibien.app.personlist.request.PersonListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke opens a new store; reuse the result.
 */
internal object GraphQLStorePersonApolloListStore2 : () -> Store<PersonList, PersonListQueryWrapper> {
    
    override fun invoke(): Store<PersonList, PersonListQueryWrapper> {
        // A PersonList extending either GraphQLListContainer or FilmographyList gets the paginated
        // parser; otherwise single-object parsing.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(PersonList::class.java) -> GraphQLPaginatedSourceParser<PersonList>(GraphQLStore.gson, PersonList::class.java)
            FilmographyList::class.java.isAssignableFrom(PersonList::class.java)      -> GraphQLPaginatedSourceParser<PersonList>(GraphQLStore.gson, PersonList::class.java)
            else -> GraphQLSourceParser<PersonList>(GraphQLStore.gson, PersonList::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<PersonListQueryWrapper, BufferedSource, PersonList>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // A null file system gives a store with no disk persistence.
        if (fileSystem != null) {
            // The wrapper's toString is the file key, so it must encode every query argument.
            builder.persister(GraphQLPersister.create<PersonList>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
