/*
 * Asks the backend for the current user's progression on one series. It then tells the receiver
 * whether the series is followed, judged by whether the first result's entity carries a subscribe
 * interaction. The function returns without a request if no current user id exists.
 */
package com.galbelix.archibien.app.bam.common

import android.annotation.SuppressLint
import com.galbelix.archibien.app.myallocine.myseries.progression.request.MACSeriesProgressionQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.Requester

interface SeriesIsFollowingDataInterface {
    fun onSeriesIsFollowingDataReceived(isFollowing : Boolean)
}

@SuppressLint("CheckResult")
fun SeriesIsFollowingDataInterface.requestProgressionData(seriesId: String) {
    val userId = UserSharedPreferences.currentUser?.id ?: return
    Requester.macSeriesProgression(
        MACSeriesProgressionQueryWrapper(
            seriesId = seriesId,
            userId = userId
        )
    )
        .doOnSuccess {
            val macUserInteractions =
                it.dataList.firstOrNull()?.entity?.macUserInteractions
            // A missing first item, entity, interactions or subscribe value all yield false. An
            // error yields no callback at all.
            onSeriesIsFollowingDataReceived((macUserInteractions?.subscribe != null))
        }
        .subscribe({
        }, {
        })
}
