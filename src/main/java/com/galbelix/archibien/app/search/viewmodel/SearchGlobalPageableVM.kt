/*
 * Pageable view model whose page requests call the global search on Requester with the current
 * params.
 */
package com.galbelix.archibien.app.search.viewmodel

import com.galbelix.archibien.app.myallocine.common.search.request.GlobalSearchQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

/** Pageable View Model for GlobalSearch feature */
class SearchGlobalPageableVM : GraphPageableVM<GlobalSearchQueryWrapper, Any>() {

    /**
     * The cast widens the Requester result to the container-of-Any type the base class expects;
     * because of type erasure, it only checks at runtime that the result is a Single.
     */
    override fun requestSingleData(): Single<out GraphQLListContainer<out Any>> = Requester.globalSearch(params) as Single<out GraphQLListContainer<out Any>>

}
