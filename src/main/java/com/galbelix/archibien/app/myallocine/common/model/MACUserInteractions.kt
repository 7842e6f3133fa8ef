/*
 * Gathers the current user's interactions with one title and reduces them to a single status.
 */
package com.galbelix.archibien.app.myallocine.common.model

import com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate.MACStatus

data class MACUserInteractions(
    var opinion: Opinion? = null,
    var seenIt: SeenIt? = null,
    var wantToSee: WantToSee? = null,
    var isInCollection: Boolean = false,
    var progression: Progression? = null,
    var subscribe: Subscribe? = null,
) {

    /**
     * Checks run in priority order: a written review gives REVIEWED, any other opinion gives
     * RATED, and with no seen mark, no positive progress and no subscription the result is
     * BOOKMARKED or null; otherwise SEEN, for example with globalPercent 40.
     */
    fun getMACStatus(): MACStatus? {
        var result: MACStatus? = null
        when {
            opinion?.content?.review != null -> result = MACStatus.REVIEWED
            opinion != null -> result = MACStatus.RATED
            seenIt == null && (progression?.globalPercent ?: 0) <= 0 && subscribe == null
            -> if (wantToSee != null) result = MACStatus.BOOKMARKED
            else -> result = MACStatus.SEEN
        }
        return result
    }

}
