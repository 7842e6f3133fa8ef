/*
 * Wraps callback-based theater and user queries in RxJava Singles. Each Single builds a callback
 * from its emitter and the same request code that it passes to the query. The callback is also
 * stored in a public field, so the most recent one stays referenced after the query starts.
 */
package com.galbelix.archibien.base.network.secure

import com.galbelix.androidsdk.model.FeedGeneric
import com.galbelix.androidsdk.model.my.User
import com.galbelix.androidsdk.queries.ProfileQueries
import com.galbelix.androidsdk.queries.UserTheaterQueries
import com.galbelix.archibien.app.showtime.model.SecureShowtime
import com.galbelix.archibien.old.secure.callback.FeedGenericCallback
import com.galbelix.archibien.old.secure.callback.UserCallback

import io.reactivex.Single

class SecureRequester {

    var myTheaterCheckCallback: FeedGenericCallback? = null
    var userCallback: UserCallback? = null

    /**
     * A null socialBeans list yields a SecureShowtime built from an empty code list.
     */
    fun getMyTheater() = getMyTheaterFeedGeneric().map { SecureShowtime(it.socialBeans?.map { it.code } ?: listOf()) }

    fun getMyTheaterFeedGeneric() =
        Single.create<FeedGeneric> { event ->
            myTheaterCheckCallback = FeedGenericCallback(2124, event)
            UserTheaterQueries.getMyTheatersRefonte(2124, myTheaterCheckCallback)
        }

    fun getUser() =
        Single.create<User> { event ->
            userCallback = UserCallback(42, event)
            ProfileQueries.getUser(42, null, userCallback)
        }
}
