/*
 * Loads Disqus comments page by page with a cursor. Each request sends the cursor from the
 * previous response and subscribes itself, so every response appends its items to result and
 * updates totalCount. The same observable is then returned to the caller. Subclasses provide the
 * network call through requestSingleData, and clearData drops the saved response so the next
 * request starts again without a cursor.
 */
package com.galbelix.archibien.base.list.viewmodel

import com.galbelix.archibien.app.disqus.model.DisqusComment
import com.galbelix.archibien.app.disqus.model.DisqusListCommentResponse
import com.galbelix.archibien.app.disqus.request.DisqusListParams

import io.reactivex.Observable
import io.reactivex.Single

abstract class DisqusPageableVM : DataListFeedVM<DisqusListParams, DisqusComment, DisqusListCommentResponse>() {
    private var lastResponse: DisqusListCommentResponse? = null
    var currentRequest: Observable<out DisqusListCommentResponse>? = null


    override fun clearData() {
        super.clearData()
        lastResponse = null
    }

    override fun hasNextPage(forceReload: Boolean): Boolean {
        // The elvis operator binds tighter than ||, so this reads (hasNext ?: true) ||
        // forceReload: with no response yet it is true, and with hasNext false and forceReload
        // false it is false.
        return lastResponse?.cursor?.hasNext ?: true || forceReload
    }

    open fun requestObservableData(params: DisqusListParams): Observable<out DisqusListCommentResponse> {
        return requestSingleData(params).toObservable()
    }

    abstract fun requestSingleData(params: DisqusListParams): Single<out DisqusListCommentResponse>
    override fun request(forceReload: Boolean): Observable<out DisqusListCommentResponse> {
        // Null on the first page or after clearData, which requests the first page.
        params.cursor = lastResponse?.cursor?.next

        val observable = requestObservableData(params)
        currentRequest = observable
        observable.subscribe(
            { response ->
                response.cursor?.total?.let { totalCount.value = it }
                lastResponse = response
                val items = response.response
                if (items != null) {
                    // The result list is created lazily on the first response that carries items.
                    if (result == null) {
                        result = ArrayList()
                    }
                    result!!.addAll(items)
                }
            },
            { }
        )

        return observable
    }
}
