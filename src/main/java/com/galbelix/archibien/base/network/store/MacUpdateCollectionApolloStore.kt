package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.request.MACUpdateCollectionOperationWrapper
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Values are Collection objects keyed by the update operation wrapper, built through the
 * single-item factory, not the list one.
 */
internal object MacUpdateCollectionApolloStore : () ->
Store<Collection, MACUpdateCollectionOperationWrapper> {
    override fun invoke():
            Store<Collection, MACUpdateCollectionOperationWrapper> =
        GraphQLStore.makeApolloStore<Collection,
                MACUpdateCollectionOperationWrapper>()
}
