/*
 * Drives a seen toggle for a single episode. The starting state is read straight from the
 * episode's seen flag, with no network call. A tap sends an add or delete request for the episode
 * id and flips the state at once. A failure undoes the flip and shows a toast. A success flags the
 * cached series lists for refresh and publishes the updated episode through episodeMarkedAsSeen.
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
import com.galbelix.archibien.app.myallocine.myseries.progression.model.EpisodeSeenStatus
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver

/**
 * Represent the seen button.
 */
open class SeenEpisodeButtonVM : BaseMACButtonVM<EpisodeSeenStatus>() {

    override val backgroundOff: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.background_mac_button_transparent)

    override val textOn: String?
        get() = getString(R.string.seen)

    override val iconOff: Int?
        @DrawableRes get() = R.drawable.ic_eye_on

    override val textOff: String?
        get() = getString(R.string.seen)

    /**
     * Emits the episode after a successful request, with its seen flag set to match the button.
     */
    val episodeMarkedAsSeen = MutableLiveData<EpisodeSeenStatus>()

    override fun updateButtonStatus(action: Action) {
        super.updateButtonStatus(action)

        // With no data bound, nothing is sent and the state does not flip, although super has
        // already run.
        val episode = dataValue ?: return

        // Add it to or remove it from my seen list
        val seenItObservable =
                if (isOn().value == true) {
                    Requester.macDeleteSeenIt(MACDeleteSeenItOperationWrapper(listOf(episode.id)))
                } else {
                    Requester.macAddSeenIt(MACAddSeenItOperationWrapper(listOf(episode.id)))
                }

        // This early flip is what onSuccess later copies into the episode, so the request must be
        // chosen before it.
        isOn().value = isOn().value?.not()

        seenItObservable
                .inMainThread()
                .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Restores the state the button had before the tap.
                        isOn().value = isOn().value?.not()
                        toastError()
                    }

                    override fun onSuccess(result: ResponseUserSocialActionContainer) {
                        ShouldRefreshRequestManager.run {
                            isSeenSeriesListInvalidated = true
                            isWantToSeeSeriesListInvalidated = true
                        }
                        // apply changes the bound episode object itself, so dataValue also carries
                        // the new flag. For example, tapping an unseen episode makes seen true,
                        // and that same object is emitted.
                        episodeMarkedAsSeen.value = episode.apply { seen = isOn().value }
                    }
                })
    }

    override fun shouldButtonBeOn(data: EpisodeSeenStatus) {
        // A null seen flag leaves the state null, which later taps keep null.
        isOn().value = data.seen
    }
}
