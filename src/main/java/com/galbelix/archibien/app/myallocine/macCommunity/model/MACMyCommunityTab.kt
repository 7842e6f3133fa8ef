package com.galbelix.archibien.app.myallocine.macCommunity.model

/**
 * Tab opened first in MACCommunity, carried in the start intent.
 */
enum class MACMyCommunityTab {
    /**
     *User activity
     */
    ACTIVITY,

    /**
     * User followees
     */
    FOLLOWEES,

    /**
     * Users followers
     */
    FOLLOWERS
}
