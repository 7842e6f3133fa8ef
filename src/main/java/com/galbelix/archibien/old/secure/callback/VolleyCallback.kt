package com.galbelix.archibien.old.secure.callback

import fr.teltaria.android.query.QueryCallback
import fr.teltaria.android.query.QueryResultInfo
import io.reactivex.SingleEmitter

class VolleyCallback<T>(
    var idQuery: Int,
    var emitter: SingleEmitter<T>
) : QueryCallback<T> {

    /**
     * This method is called when the query is done
     *
     *
     * @param idQuery         id used in the invocation of the request
     * @param queryResultInfo information about the result
     * @param data            the data
     */
    override fun onQueryFinished(idQuery: Int, queryResultInfo: QueryResultInfo?, data: T?) {
        // Check query id corresponding to this callback
        if (this.idQuery == idQuery && null != queryResultInfo) {
            // A null body is an error even on success, and a 404 gets no empty fallback.
            if (queryResultInfo.isSuccess && data != null) {
                emitter.onSuccess(data)
            } else { // Error case
                // Not wrapped in try/catch, so any exception from onError propagates to the
                // caller.
                emitter.onError(ConnectExcpetion(if (queryResultInfo.errorResponse != null) String(queryResultInfo.errorResponse!!) else ""))
            }
        }
    }

}
