/*
 * Fetches one object once: request does nothing until params are set, then marks the feed done and
 * subscribes the shared observer. That observer stores each emitted value as result and clears the
 * done flag on error, so a retry is allowed.
 */
package com.galbelix.archibien.base.list.viewmodel

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class SingleLiveObjectVM<P: Any, D : Any>: DataFeedVM<P, D, D>() {
    var requestDone = false

    override fun clearData() {
        super.clearData()
        this.requestDone = false
        this.result = null
    }

    override fun hasNextPage(forceReload: Boolean): Boolean {
        return !this.requestDone || forceReload
    }

    override fun request(forceReload: Boolean): Observable<D> {
        if(!isParamsInit()) return Observable.empty()
        this.requestDone = true
        val observable = this.makeRequest()
        observable.subscribe(observer)
        return observable
    }

    abstract fun makeRequest() : Observable<D>

    var observer = object : Observer<D> {
        override fun onSubscribe(d: Disposable) {}

        override fun onNext(t: D) {
            // Each emission overwrites result, so the last value wins.
            result = t
        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
            requestDone = false
        }

        override fun onComplete() {}
    }
}
