/*
 * Drives a seen toggle for a whole season. One add or delete request carries the ids of every
 * episode in the season, and the state flips at once. A failure undoes the flip and shows a toast.
 * A success flags the cached series lists for refresh and emits the new state through
 * seriesMarkedAsSeen. The button starts on when no episode is flagged unseen.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel.social.button

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.myseries.progression.model.SeasonProgression
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver

/**
 * Represent the seen button.
 */
open class SeenSeasonButtonVM : BaseMACButtonVM<SeasonProgression>() {

    override val backgroundOff: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.background_mac_button_transparent)

    override val textOn: String?
        get() = getString(R.string.bam_season_seen_title)

    override val iconOff: Int?
        @DrawableRes get() = R.drawable.ic_eye_on

    override val textOff: String?
        get() = getString(R.string.bam_season_seen_title)

    /**
     * Emits the button state after a successful request, for example true after the whole season
     * is marked seen.
     */
    val seriesMarkedAsSeen = MutableLiveData<Boolean>()

    override fun updateButtonStatus(action: Action) {
        super.updateButtonStatus(action)

        // A null season or a null episode list stops here. An empty list still sends a request
        // with no ids.
        val seasonEpisodesId = dataValue?.episodeSeenStatus?.map { it.id } ?: return

        // Add them to or remove them from my seen list
        val seenItObservable =
                if (isOn().value == true) {
                    Requester.macDeleteSeenIt(MACDeleteSeenItOperationWrapper(seasonEpisodesId))
                } else {
                    Requester.macAddSeenIt(MACAddSeenItOperationWrapper(seasonEpisodesId))
                }

        // This runs before the response so the button reacts at once. The request above was chosen
        // from the state before this flip.
        isOn().value = isOn().value?.not()

        seenItObservable
                .inMainThread()
                .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Restores the pre-tap state, so the button again matches the last known
                        // server state.
                        isOn().value = isOn().value?.not()
                        toastError()
                    }

                    override fun onSuccess(result: ResponseUserSocialActionContainer) {
                        ShouldRefreshRequestManager.run {
                            isSeenSeriesListInvalidated = true
                            isWantToSeeSeriesListInvalidated = true
                        }
                        // Emits the already flipped state, so a season that was off at the tap
                        // emits true.
                        seriesMarkedAsSeen.value = isOn().value
                    }
                })
    }

    override fun shouldButtonBeOn(data: SeasonProgression) {
        // Only episodes whose seen is exactly false count as unseen, so a null flag does not keep
        // the button off. For example, flags of true, true and false give off. An empty list gives
        // on, and a null list leaves the state null.
        isOn().value = data.episodeSeenStatus?.none { it.seen == false }
    }
}
