package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.person.model.FilmographyList
import com.galbelix.archibien.app.reviewlist.model.PressReviewList
import com.galbelix.archibien.app.reviewlist.request.PressReviewListQueryWrapper
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.galbelix.data.graphql.apollo.ApolloApi
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.nytimes.android.external.store3.base.impl.Store
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import okio.BufferedSource

/**
 * Each invoke builds a separate store instance.
 */
internal object GraphQLStorePressReviewApolloListStore2 : () -> Store<PressReviewList, PressReviewListQueryWrapper> {
    
    override fun invoke(): Store<PressReviewList, PressReviewListQueryWrapper> {
        // PressReviewList is tested against both list supertypes at runtime; a match selects
        // paginated parsing, otherwise the response is parsed as one object.
        val parser = when {
            GraphQLListContainer::class.java.isAssignableFrom(PressReviewList::class.java) -> GraphQLPaginatedSourceParser<PressReviewList>(GraphQLStore.gson, PressReviewList::class.java)
            FilmographyList::class.java.isAssignableFrom(PressReviewList::class.java)      -> GraphQLPaginatedSourceParser<PressReviewList>(GraphQLStore.gson, PressReviewList::class.java)
            else -> GraphQLSourceParser<PressReviewList>(GraphQLStore.gson, PressReviewList::class.java)
        }

        ApolloApi.setGraphBaseUrl("https://api.filmportal.example/")

        val builder = StoreBuilder.parsedWithKey<PressReviewListQueryWrapper, BufferedSource, PressReviewList>()
                .fetcher(ApolloListFetcher())
                .parser(parser)

        val fileSystem = GraphQLStore.fileSystem

        // No file system means no persister and no stale policy.
        if (fileSystem != null) {
            // Keyed by toString; equal strings from different queries would share one entry.
            builder.persister(GraphQLPersister.create<PressReviewList>(fileSystem, { key -> key.toString() }))
                    .networkBeforeStale()
        }
        return builder.open()
    }
}
