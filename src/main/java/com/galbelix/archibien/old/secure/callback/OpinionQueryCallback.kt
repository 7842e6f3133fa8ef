package com.galbelix.archibien.old.secure.callback

import com.galbelix.androidsdk.model.my.Opinion
import io.reactivex.SingleEmitter

/**
 * Emits an Opinion only for the query id it was created with.
 */
class OpinionQueryCallback(idQuery : Int, emitter: SingleEmitter<Opinion>)
    : SecureQueryCallback<Opinion>(idQuery, emitter) {

    /**
     * Return an "empty" object used by 404 errors
     * @return and empty Opinion
     */
    override fun emptyResultObject(): Opinion {
        return Opinion()
    }
}
