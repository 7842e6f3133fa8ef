package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Built with the same types and arguments as GraphQLStoreMacCollectionApolloStore2; only the
 * object name differs.
 */
object GraphQLStoreMacCollectionMetaInfoApolloStore2 : () -> Store<Collection, MACCollectionQueryWrapper> {
    override fun invoke(): Store<Collection, MACCollectionQueryWrapper> {
        return GraphQLStore.makeApolloListStore(Collection::class.java, {}, ApolloListFetcher())
    }
}
