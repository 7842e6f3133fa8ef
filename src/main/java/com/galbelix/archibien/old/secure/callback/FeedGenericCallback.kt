package com.galbelix.archibien.old.secure.callback

import com.galbelix.androidsdk.model.FeedGeneric
import io.reactivex.SingleEmitter

/**
 * Emits a new empty FeedGeneric instead of null when the query returns no data.
 */
class FeedGenericCallback(idQuery: Int, emitter: SingleEmitter<FeedGeneric>) :
    SecureQueryCallback<FeedGeneric>(idQuery, emitter) {

    /**
     * Return an "empty" object used by 404 errors
     *
     * @return and empty [FeedGeneric]
     */
    override fun emptyResultObject(): FeedGeneric {
        return FeedGeneric()
    }
}
