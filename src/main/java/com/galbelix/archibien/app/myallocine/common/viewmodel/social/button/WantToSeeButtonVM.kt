/*
 * Drives a "want to see" toggle for a movie or series. A tap flips the on state at once and sends
 * an add or delete request, then flips it back if that request fails. shouldButtonBeOn separately
 * asks the server whether the item is already in the user's list. Both paths need a logged-in user
 * with a stored current user. The remaining properties give the texts, icons and backgrounds for
 * the two states.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel.social.button

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.myallocine.common.model.EntityActionsList
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddWantToSeeOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteWantToSeeOperationWrapper
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.request.MACWantToSeeMoviesListQueryWrapper
import com.galbelix.archibien.app.myallocine.myseries.wanttosee.request.MACWantToSeeSeriesListQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo

class WantToSeeButtonVM : BaseMACButtonVM<Production>() {

    override fun updateButtonStatus(action: Action) {
        super.updateButtonStatus(action)

        dataValue?.also { data ->
            if (!MACLoginManager.isLoggedIn()) { // DO NOT UPDATE MY GALBELIX LISTS IF THE USER IS NOT LOGGED IN
                // Reports the button as off and returns before any request is sent or the state
                // changes.
                onMACButtonStateChangeListener?.onMACButtonStateChange(false)
                return
            }

            // Without a stored user, nothing is sent and the state stays as it is, even though the
            // requests below carry only the item id.
            val currentUserId = UserSharedPreferences.currentUser?.id ?: return

            // The current state picks the operation: on means the item is already listed, so it is
            // deleted. Off or null means it is added.
            val request = if (isOn().value == true) {
                Requester.macDeleteWantToSee(
                    MACDeleteWantToSeeOperationWrapper(
                        listOf(data.id),
                    )
                )
            } else {
                Requester.macAddWantToSee(
                    MACAddWantToSeeOperationWrapper(
                        listOf(data.id),
                    )
                )
            }

            // The state flips before the response arrives, for example false to true on an add. A
            // null value stays null.
            isOn().value = isOn().value?.not()
            request.inMainThread().subscribe(
                object : BaseObserver<ResponseUserSocialActionContainer>() {
                    override fun onSuccess(t: ResponseUserSocialActionContainer) {
                        ShouldRefreshRequestManager.apply {
                            // The kind is judged from dataValue, so any Production that is not a
                            // Movie counts as a series. Both its seen and want-to-see lists are
                            // marked stale along with the user.
                            if (dataValue is Movie) {
                                isSeenMovieListInvalidated = true
                                isWantToSeeMovieListInvalidated = true
                            } else {
                                isSeenSeriesListInvalidated = true
                                isWantToSeeSeriesListInvalidated = true
                            }
                            isUserInvalidated = true
                        }
                        // The listener hears the new state only after the server confirms it.
                        onMACButtonStateChangeListener?.onMACButtonStateChange(isOn().value == true)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        // Undoes the early flip, so a failed add goes back from true to false.
                        isOn().value = isOn().value?.not()
                        toastError()
                    }
                })
        }
    }

    override fun shouldButtonBeOn(data: Production) {
        // NETWORK CALL!!!
        if (bypassNetworkCallToSetButtonState.get() || !MACLoginManager.isLoggedIn()) {
            isOn().value = false
            return
        }

        // With no stored user, the state is left untouched.
        UserSharedPreferences.currentUser?.let { currentUser ->
            getRequest(data, currentUser)
                .map { it.typedList }
                .inMainThread()
                .subscribe(
                    { list ->
                        isOn().value = list.dataList.any { it.id == data.id }
                    },
                    {
                        // A failed check is only logged, and the button keeps its previous state.
                        Log.d("error", "error")
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Queries the user's want-to-see list narrowed to this item's id. The caller treats any
     * returned entry with the same id as on. The branch tests dataValue rather than the data
     * parameter.
     */
    private fun getRequest(data: Production, currentUser: User): Single<out EntityActionsList<out Production>> {
        val request = if (dataValue is Movie) {
            Requester.macWantToSeeMoviesList(
                MACWantToSeeMoviesListQueryWrapper(
                    id = currentUser.id,
                    movieIds = listOf(data.id),
                )
            )
        } else {
            Requester.macWantToSeeSeriesList(
                MACWantToSeeSeriesListQueryWrapper(
                    id = currentUser.id,
                    serieId = data.id,
                )
            )
        }
        return request
    }

    /**
     * Both states share one title, so only the icon and background tell them apart.
     */
    override val textOn get() = getString(R.string.bam_want_to_see_title)
    override val textOff get() = getString(R.string.bam_want_to_see_title)

    override val iconOn get() = R.drawable.ic_mac_bookmark_white

    override val iconOff get() = R.drawable.ic_mac_bookmark_grey

    /**
     * The colour string is parsed again on every read of this property.
     */
    override val backgroundColorOff get() = ColorStateList.valueOf(
        Color.parseColor(
            "#BFCDCDCD"
        )
    )

    /**
     * Each read loads a fresh drawable from the context.
     */
    override val backgroundOn: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.selected_svod_recom_mac_bg)

    override val backgroundOff: Drawable? get() = ContextCompat.getDrawable(context, R.drawable.unselected_svod_recom_mac_bg)
}
