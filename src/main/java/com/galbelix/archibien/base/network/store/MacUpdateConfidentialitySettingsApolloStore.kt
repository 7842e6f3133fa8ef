package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.myallocine.common.request.MACUpdateConfidentialitySettingsOperationWrapper
import com.nytimes.android.external.store3.base.impl.Store
import request.MACConfidentialitySettingsQuery

/**
 * The value type is the SharingPreferences class nested in MACConfidentialitySettingsQuery rather
 * than an app model, so changing that query's types changes this store.
 */
internal object MacUpdateConfidentialitySettingsApolloStore : () ->
Store<MACConfidentialitySettingsQuery.SharingPreferences,
        MACUpdateConfidentialitySettingsOperationWrapper> {
    override fun invoke():
            Store<MACConfidentialitySettingsQuery.SharingPreferences,
                    MACUpdateConfidentialitySettingsOperationWrapper> =
        GraphQLStore.makeApolloStore<MACConfidentialitySettingsQuery.SharingPreferences,
                MACUpdateConfidentialitySettingsOperationWrapper>()
}
