/*
 * Serves a fixed in-memory list as a list data source that uses one shared empty request.
 */
package com.galbelix.archibien.base.list.requester

import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class SimpleListDataSource<T : Any>(val list: List<T>) :
    BaseListDataSource<T, SimpleListEmptyRequest>(SimpleListEmptyRequest.EMPTY) {

    /**
     * Ignores the request argument; each call wraps the same list.
     */
    override fun singleQuery(queryWrapper: SimpleListEmptyRequest): Single<out GraphQLListContainer<out T>> {
        return Single.just(GraphQLListContainer.createGraphQLListContainerFromList(list))
    }


}
