package com.galbelix.archibien.app.bam.common

interface SeriesIsFollowingDataInterface {
    /**
     * Receives whether the series is being followed.
     */
    fun onSeriesIsFollowingDataReceived(isFollowing : Boolean)
}
