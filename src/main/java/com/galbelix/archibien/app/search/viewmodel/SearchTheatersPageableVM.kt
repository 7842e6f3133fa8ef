/*
 * Runs the theater search for GraphPageableVM by overriding only requestSingleData, with
 * TheatersSearchQueryWrapper as the query type.
 */
package com.galbelix.archibien.app.search.viewmodel

import com.galbelix.archibien.app.search.request.TheatersSearchQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SearchTheatersPageableVM : GraphPageableVM<TheatersSearchQueryWrapper, Any>() {
    override fun requestSingleData(): Single<out GraphQLListContainer<out Any>> {
        // Passes the inherited params to Requester and casts the result to the base return type,
        // so its items are typed as Any.
        return Requester.theatersSearch(params) as Single<out GraphQLListContainer<out Any>>
    }
}
