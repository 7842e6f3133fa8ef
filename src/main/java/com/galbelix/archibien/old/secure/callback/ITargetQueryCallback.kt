package com.galbelix.archibien.old.secure.callback

import com.galbelix.androidsdk.model.my.ITarget
import io.reactivex.SingleEmitter

class ITargetQueryCallback(idQuery: Int, emitter: SingleEmitter<ITarget>) :
    SecureQueryCallback<ITarget>(idQuery, emitter) {

    /**
     * Return an "empty" object used by 404 errors
     *
     * @return and empty [ITarget]
     */
    override fun emptyResultObject(): ITarget {
        // Built anew on every call, so each emission gets its own instance.
        return ITarget()
    }
}
