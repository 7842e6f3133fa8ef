/*
 * Supplies the request for the base single-object view model: makeRequest builds the theater
 * request from the inherited params and returns it as an Observable.
 */
package com.galbelix.archibien.app.theater.viewmodel

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.TheaterQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Observable

/**
 * Loads a single [Theater] from its query params.
 */
class TheaterVM : SingleLiveObjectVM<TheaterQueryWrapper, Theater>() {
    override fun makeRequest(): Observable<Theater> {
        return Requester.theater(params).toObservable()
    }
}
