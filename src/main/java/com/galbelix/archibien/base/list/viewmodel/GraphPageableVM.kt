/*
 * Pages through a GraphQL list by cursor: each request sends the previous response's next cursor,
 * appends the returned items to result and updates the total count, while isLoading blocks
 * overlapping page requests.
 */
package com.galbelix.archibien.base.list.viewmodel

import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList
import io.reactivex.Observable
import io.reactivex.Single

abstract class GraphPageableVM<P: BaseGraphQLRequestList, D>: DataListFeedVM<P, D, GraphQLListContainer<out D>>() {
    var isLoading: Boolean = false

    private var lastResponse: GraphQLListContainer<out D>? = null

    override fun clearData() {
        super.clearData()
        lastResponse = null
    }

    override fun hasNextPage(forceReload: Boolean): Boolean {
        // Elvis binds before ||, so this is true when not loading and either no response has
        // arrived yet, the last response reports more pages, or forceReload is set; a forced
        // reload still waits while a page is loading.
        return !this.isLoading && (this.lastResponse?.hasNextPage() ?: true || forceReload)

    }

    open override fun request(forceReload: Boolean) : Observable<out GraphQLListContainer<out D>> {
        if(!isParamsInit()) return Observable.empty()
        // The cursor is null on the first page or after clearData.
        params.setNextCursor(lastResponse?.nextCursor)
        isLoading = true
        val observable = requestObservableData()
        observable.subscribe({ response ->
            this.isLoading = false
            response.totalCount?.let {
                totalCount.value = it.toInt()
            }
            lastResponse = response
            // Items are appended, so result grows page by page until clearData.
            if (result == null) result = arrayListOf()
            result!!.addAll(response.dataList)
        }, {
            this.isLoading = false
        })
        return observable
    }

    abstract fun requestSingleData() : Single<out GraphQLListContainer<out D>>

    open fun requestObservableData(): Observable<out GraphQLListContainer<out D>> {
        return requestSingleData().toObservable()
    }
}
