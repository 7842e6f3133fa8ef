package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.speednoter.request.MACSpeedNoterProductionsListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Passed wherever a store factory function is expected; the productions query wrapper is the Store
 * key and User the value.
 */
internal object MacSpeedNoterProductionsListApolloStore : () ->
Store<User, MACSpeedNoterProductionsListQueryWrapper> {
    override fun invoke(): Store<User, MACSpeedNoterProductionsListQueryWrapper> =
        GraphQLStore.makeApolloListStore<User, MACSpeedNoterProductionsListQueryWrapper>()
}
