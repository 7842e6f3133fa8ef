package com.galbelix.archibien.old.secure.callback

import com.galbelix.androidsdk.model.my.UserTheater
import io.reactivex.SingleEmitter

class UserTheaterCallback(idQuery : Int, emitter: SingleEmitter<UserTheater>)
    : SecureQueryCallback<UserTheater>(idQuery, emitter) {

    /**
     * Return an "empty" object used by 404 errors
     * @return and empty UserTheater
     */
    override fun emptyResultObject(): UserTheater {
        // Returned on a 404 without a body, or on a successful response with none.
        return UserTheater()
    }
}
