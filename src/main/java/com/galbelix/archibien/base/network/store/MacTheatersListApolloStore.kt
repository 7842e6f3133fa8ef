package com.galbelix.archibien.base.network.store

import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.nytimes.android.external.store3.base.impl.Store

/**
 * Store keyed by the theaters list query wrapper, yielding User values through the list factory.
 */
internal object MacTheatersListApolloStore : () ->
Store<User, MACTheatersListQueryWrapper> {
    override fun invoke(): Store<User, MACTheatersListQueryWrapper> =
        GraphQLStore.makeApolloListStore<User, MACTheatersListQueryWrapper>()
}
