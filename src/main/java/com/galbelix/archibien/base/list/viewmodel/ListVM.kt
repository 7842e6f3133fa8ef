/*
 * Loads a whole list in one request: request marks the feed done, appends a successful result to
 * result, and an error clears the flag so hasNextPage allows a retry.
 */
package com.galbelix.archibien.base.list.viewmodel

import com.galbelix.archibien.base.rx.BaseObserver
import io.reactivex.Observable
import io.reactivex.Single

abstract class ListVM<P: Any, D>: DataListFeedVM<P, D, List<D>>() {

    private var requestDone = false

    override fun clearData() {
        super.clearData()
        this.requestDone = false
    }

    override fun hasNextPage(forceReload: Boolean): Boolean {
        return !requestDone || forceReload
    }


    final override fun request(forceReload: Boolean): Observable<out List<D>> {
        // Set before the call so hasNextPage is false while the request is in flight.
        this.requestDone = true
        val single = makeRequest()
        single.subscribe(object : BaseObserver<List<D>>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                this@ListVM.requestDone = false
            }

            override fun onSuccess(t: List<D>) {
                // This appends rather than replaces; only clearData empties it.
                if (result == null) result = arrayListOf()
                result!!.addAll(t)
            }
        })
        return single.toObservable()
    }

    abstract fun makeRequest() : Single<out List<D>>
}
