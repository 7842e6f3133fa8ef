package com.galbelix.archibien.old.secure.callback

import android.util.Log
import fr.teltaria.android.query.QueryCallback
import fr.teltaria.android.query.QueryResultInfo
import io.reactivex.SingleEmitter

/**
 * Callback implements SecureSDK query callback
 * This callback stores the data returned
 *
 * @param <T> The expected result type
 */
abstract class SecureQueryCallback<T : Any>(
    /**
     * Id query to identify this callback
     */
    var idQuery: Int,
    /**
     * Rx Single Emitter for user SingleObservable
     */
    var emitter: SingleEmitter<T>
) : QueryCallback<T> {

    /**
     * Store the data returned from the query
     */
    var dataResponse: T? = null

    /**
     * This method is called when the query is done
     *
     * @param idQuery         id used in the invocation of the request
     * @param queryResultInfo information about the result
     * @param data            the data
     */
    override fun onQueryFinished(idQuery: Int, queryResultInfo: QueryResultInfo?, data: T?) {
        // Check query id corresponding to this callback
        if (this.idQuery == idQuery && null != queryResultInfo) {
            // Checked before isSuccess so a 404 with no body resolves to an empty object, not an
            // error.
            if (queryResultInfo.httpCode == 404 && null == data) {
                emitter.onSuccess(emptyResultObject())
            } else if (queryResultInfo.isSuccess) {
                // Store the data
                dataResponse = data
                // A successful null body also falls back to the empty object, so onSuccess never
                // receives null.
                emitter.onSuccess(dataResponse ?: emptyResultObject())
            } else { // Error case

                try {
                    // The error body becomes the message; a missing body gives an empty message.
                    emitter.onError(SecureException(if (queryResultInfo.errorResponse != null) String(queryResultInfo.errorResponse!!) else ""))
                } catch (e: Exception) {
                    // Exceptions thrown while delivering the error are logged here instead of
                    // propagating.
                    Log.e("UndeliverableException", "UndeliverableException", e)
                }

            }
        }
    }


    /**
     * Return an "empty" object used by 404 errors
     * @return and empty T
     */
    abstract fun emptyResultObject(): T
}
