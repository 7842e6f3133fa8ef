/*
 * Loads one ad operation for the query held in params, converting the requester's result to an
 * Observable for the base single-object view model.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation

import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.SingleLiveObjectVM
import io.reactivex.Observable

class OperationVM : SingleLiveObjectVM<OperationQueryWrapper, Operation>() {
    override fun makeRequest(): Observable<Operation> =
        AdsRequester.operation(params).toObservable()

    /**
     * forceReload is not used here. Without params nothing is emitted and requestDone keeps its
     * previous value.
     */
    override fun request(forceReload: Boolean): Observable<Operation> {
        return if (isParamsInit()) {
            requestDone = true
            makeRequest()
        } else Observable.empty()
    }
}
