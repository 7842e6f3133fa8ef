package com.galbelix.archibien.old.secure.callback

import com.galbelix.androidsdk.model.my.User
import io.reactivex.SingleEmitter

/**
 * Resolves to a new empty User when a 404 carries no body.
 */
class UserCallback(idQuery : Int, emitter: SingleEmitter<User>)
    : SecureQueryCallback<User>(idQuery, emitter) {

    /**
     * Return an "empty" object used by 404 errors
     * @return and empty User
     */
    override fun emptyResultObject(): User {
        return User()
    }
}
