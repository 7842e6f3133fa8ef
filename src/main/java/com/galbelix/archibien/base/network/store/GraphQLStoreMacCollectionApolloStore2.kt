package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.network.store.apollo.ApolloListFetcher
import com.nytimes.android.external.store3.base.impl.Store

object GraphQLStoreMacCollectionApolloStore2 : () -> Store<Collection, MACCollectionQueryWrapper> {
    override fun invoke(): Store<Collection, MACCollectionQueryWrapper> {
        // Uses the list variants, makeApolloListStore with ApolloListFetcher, unlike the
        // single-object stores built through makeApolloStore.
        return GraphQLStore.makeApolloListStore(Collection::class.java, {}, ApolloListFetcher())
    }
}
