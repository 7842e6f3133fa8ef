/*
 * Drives a toggle button that marks a production as seen by the current user. A tap picks an add
 * or delete request from the current on state, then flips the state at once. If the request fails,
 * the flip is undone and an error toast is shown. If it succeeds, the cached seen, want-to-see and
 * user data are flagged for refresh. The starting state comes from shouldButtonBeOn, which asks
 * the server for the user's seen list filtered to this production.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel.social.button

import androidx.annotation.DrawableRes
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.request.MACSeenMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.mymovies.seen.sort.model.ProductionSort
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver

/**
 * Represent the seen button.
 */
class SeenButtonVM : BaseMACButtonVM<Production>() {

    override val textOn: String?
        get() = getString(R.string.mac_i_seen_it)

    override val iconOff: Int?
        @DrawableRes get() = R.drawable.ic_eye_on

    override val textOff: String?
        get() = getString(R.string.mac_i_seen_it)

    override fun updateButtonStatus(action: Action) {
        super.updateButtonStatus(action)

        // Add it to or remove it from my seen list
        val seenItObservable =
                if (isOn().value == true) {
                    // The request is picked from the state before the flip below, so on means
                    // already seen and leads to a delete. If dataValue is null, the return leaves
                    // updateButtonStatus after super has run, and no request is sent or state
                    // flipped.
                    Requester.macDeleteSeenIt(MACDeleteSeenItOperationWrapper(listOf(dataValue?.id
                            ?: return)))
                } else {
                    Requester.macAddSeenIt(MACAddSeenItOperationWrapper(listOf(dataValue?.id
                            ?: return)))
                }

        // The state flips before the response arrives so the button reacts at once. A null state
        // stays null.
        isOn().value = isOn().value?.not()

        seenItObservable
                .inMainThread()
                .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Undoes the early flip. For example, off becomes on at the tap and goes
                        // back to off when the request fails.
                        isOn().value = isOn().value?.not()
                        toastError()
                    }

                    override fun onSuccess(result: ResponseUserSocialActionContainer) {
                        ShouldRefreshRequestManager.run {
                            // The flags mark the related lists and the user as stale, so the
                            // screens that read ShouldRefreshRequestManager can reload them.
                            isSeenMovieListInvalidated = true
                            isWantToSeeMovieListInvalidated = true
                            isUserInvalidated = true
                        }
                    }
                })
    }

    override fun shouldBeVisible(): Boolean {
        // Returns false whatever the data or state.
        return false
    }

    /**
     * The seen list is queried with only this production's id, and the button is on when any
     * returned item has the same id. With no current user, the state is left as it is. Request
     * errors are swallowed by the empty subscribe handlers, which also leaves the state unchanged.
     */
    override fun shouldButtonBeOn(data: Production) {

        // When the network call is bypassed, the button is just displayed as off
        if (bypassNetworkCallToSetButtonState.get()) {
            // Set to off without checking whether the production was actually seen.
            isOn().value = false
            return
        }

        // Check if the production is in the user's seen list
        UserSharedPreferences.currentUser?.let { currentUser ->

            Requester.macSeenMoviesList(
                    MACSeenMoviesListQueryWrapper(currentUser.id, ProductionSort.LATEST_MODIFICATIONS, listOf(data.id)))
                    .map { it.typedList }
                    .inMainThread()
                    .doOnSuccess { isOn().value = it.dataList.any { it.id == data.id } }
                    .subscribe({ }, {})
        }
    }
}
