/*
 * Drives a follow/unfollow button for a series whose state is read from the server and changed
 * only after the server confirms. shouldButtonBeOn either sets isOn straight to off when
 * bypassNetworkCallToSetButtonState is set, or derives it from a query of the user's followed
 * series. updateButtonStatus runs the base handling first, then sends unfollow when isOn is true
 * and follow otherwise. isOn flips only in onSuccess, which also marks the seen and want-to-see
 * series lists as stale.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel.social.button

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDoIFollowThisSeriesQueryWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACFollowSerieOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUnfollowSerieOperationWrapper
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

class FollowSeriesButtonVM : BaseMACButtonVM<Series>() {

    override fun shouldButtonBeOn(data: Series) {
        // When the bypass flag is set, the button starts off and no query is made.
        if (bypassNetworkCallToSetButtonState.get()) {
            isOn.value = false
            return
        }

        UserSharedPreferences.currentUser?.let {
            Requester.macDoIFollowThisSeries(
                MACDoIFollowThisSeriesQueryWrapper(userId = it.id, seriesIds = data.id)
            )
                .inMainThread()
                .subscribe(
                    { serieAndActionsList ->
                        val series = serieAndActionsList?.dataList

                        // The button is on when any returned entry's entity id equals this series'
                        // id, and a null response or dataList gives off. Errors are ignored, and
                        // the subscription is tied to compositeDisposable.
                        isOn.value = series?.any { it.entity?.id == data.id } ?: false
                    }, { }).addTo(compositeDisposable)
        }
    }

    override fun updateButtonStatus(action: Action) {
        // The base handling runs before the signed-in check, so it happens even when no user is
        // signed in.
        super.updateButtonStatus(action)

        if (UserSharedPreferences.currentUser?.id == null) {
            return
        }

        // Series operations take a list of ids, which here holds only this series' id.
        val requestObservable: Single<ResponseUserSocialActionContainer> = if (isOn.value == true) {
            Requester.macUnfollowSerie(
                MACUnfollowSerieOperationWrapper(listOf(dataValue!!.id!!))
            )
        } else {
            Requester.macFollowSerie(
                MACFollowSerieOperationWrapper(listOf(dataValue!!.id!!))
            )
        }

        requestObservable.inMainThread()
            .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                override fun onSuccess(t: ResponseUserSocialActionContainer) {
                    // isOn is flipped only after the server confirms, so a failed request keeps
                    // the previous state.
                    isOn.value = isOn.value?.not()
                    ShouldRefreshRequestManager.isSeenSeriesListInvalidated = true
                    ShouldRefreshRequestManager.isWantToSeeSeriesListInvalidated = true
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // isOn is left untouched because it was never changed before the request.
                    toastError()
                }
            })
    }

    override val textOff: String?
        get() = context.getString(R.string.general_follow_button)

    override val textOn: String?
        get() = context.getString(R.string.mac_profile_tvshows_followed_button)

    override val iconOff: Int?
        get() = R.drawable.ic_eye_on
}
