package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.programlist.model.ProgramList
import com.galbelix.archibien.app.programlist.request.ProgramListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.RealStoreBuilder
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke opens a new Store keyed by ProgramListQueryWrapper. Keep the instance to reuse its
 * cache.
 */
internal object GraphQLStoreProgramsApolloListStore : () -> Store<ProgramList, ProgramListQueryWrapper> {

    override fun invoke(): Store<ProgramList, ProgramListQueryWrapper> {
        // Both GraphQLListContainer and FilmographyList subtypes get the paginated parser. Any
        // other model falls back to GraphQLSourceParser.
        val sourceParser =
            if (GraphQLListContainer::class.java.isAssignableFrom(ProgramList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, ProgramList::class.java)
            else if (FilmographyList::class.java.isAssignableFrom(ProgramList::class.java))
                GraphQLPaginatedSourceParser(GraphQLStore.gson, ProgramList::class.java)
            else
                GraphQLSourceParser(GraphQLStore.gson, ProgramList::class.java)

        // This is shared ApolloApi state, overwritten with the same URL whenever any of these
        // factories runs.
        ApolloApi.graphBaseUrl = "https://api.films.example/"

        val builder: RealStoreBuilder<BufferedSource, ProgramList, ProgramListQueryWrapper> = StoreBuilder.parsedWithKey<ProgramListQueryWrapper, BufferedSource, ProgramList>()
            .fetcher(ApolloListFetcher())
            .parser(sourceParser)

        // The list persister goes with ApolloListFetcher. networkBeforeStale asks the network
        // first when the stored record is stale.
        GraphQLStore.fileSystem?.let {
            builder
                .persister(GraphQLPersister.create(it, GraphQLStoreMakeApolloListStorePersister))
                .networkBeforeStale()
        }

        return builder.open()
    }
}
