/*
 * Drives a toggle that marks an episode as seen or unseen for the logged-in user. The on state
 * mirrors the Bam's seen flag. A click flips the button at once, then sends an add or delete
 * request for id; a failure reverts the flip, and a success writes the new state into the Bam and
 * flags cached lists for refresh.
 */
package com.galbelix.archibien.app.episodelist.viewmodel

import com.galbelix.archibien.base.action.Action
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.BaseMACButtonVM
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver

class SeenEpisodeVM : BaseMACButtonVM<Bam>() {

    /**
     * Identifier sent in the seen/unseen request, kept apart from the Bam in data; it must be set
     * before any click because the request asserts it is non-null.
     */
    var id : String ? = null

    override val textColorOff: Int?
        get() = ContextCompat.getColor(context, R.color.grey_88)

    override val backgroundOff: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.grey_f2_rounded)

    override val iconOff: Int? get() = R.drawable.ic_eye_on

    override val textOn: String? get() = getString(R.string.seen)
    /**
     * Both states show the same label; only the styling and icon tell them apart.
     */
    override val textOff: String? get() = getString(R.string.seen)

    override fun shouldButtonBeOn(data: Bam) {
        isOn.value = data.isSeen
    }

    override fun updateButtonStatus(action: Action) {
        // Logged-out users get no toggle, no request and no base handling.
        if (!MACLoginManager.isLoggedIn()) return

        super.updateButtonStatus(action)

        // The base handling has already run, but without data there is nothing to write back, so
        // no request is sent.
        val data = this.data.value ?: return

        // Init request to seen/unseen the episode.
        val seenOrUnseenRequest = if (isOn.value == true) {
            // UnSeenIt
            Requester.macDeleteSeenIt(MACDeleteSeenItOperationWrapper(listOf(id!!)))
        } else {
            // SeenIt
            Requester.macAddSeenIt(MACAddSeenItOperationWrapper(listOf(id!!)))
        }

        // Invert the state of the button to have a quick feedback.
        isOn.value = isOn.value?.not()

        // Enqueue the request.
        seenOrUnseenRequest
            .inMainThread()
            .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                override fun onError(e: Throwable) {
                    super.onError(e)

                    // The seen/unseen request has failed, revert the state of the button.
                    isOn.value = isOn.value?.not()

                    toastError()
                }

                override fun onSuccess(t: ResponseUserSocialActionContainer) {
                    ShouldRefreshRequestManager.isSeenSeriesListInvalidated = true
                    ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated = true
                    ShouldRefreshRequestManager.isSeasonBamInvalidated = true

                    // isOn already holds the flipped value here, so copying it into the Bam and
                    // reposting data carries the new seen state to observers.
                    data.isSeen = isOn.value
                    this@SeenEpisodeVM.data.value = data
                }
            })
    }
}
