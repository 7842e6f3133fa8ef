/*
 * A view model for a search suggestion cell that shows one Theater. It maps the bound theater into
 * LiveData for the poster, title, two text lines and an icon, and tracks whether the user has the
 * theater as a favorite. updateBinding takes the favorite flag from the data when it is present,
 * and otherwise asks the server. A heart click reaches getHandler as ClickTheaterFavorite, which
 * adds or deletes the user theater (after a login sheet if needed) and then flips favorite.
 * Changes to favorite drive backgroundColor and heartColor.
 */
package com.galbelix.archibien.app.search.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.theater.action.ClickTheater
import com.galbelix.archibien.app.theater.action.ClickTheaterFavorite
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.MACAddUserTheaterOperationWrapper
import com.galbelix.archibien.app.theater.request.MACDeleteUserTheaterOperationWrapper
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.gardenor.util.context.toAppCompatActivity
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import request.type.UserTheaterInput

open class CellSearchTheaterSuggestionVM : SingleAsyncUpdatableBindingVM<Theater>(), LifecycleObserver {

    val placeHolderTheater = R.drawable.theater_my_theater

    /**
     * Each of these maps is recomputed from data whenever a new theater is bound, so the cell's
     * text and image follow the current binding.
     */
    var image: LiveData<String?> = Transformations.map(data) { it.poster?.url }

    var title: LiveData<String?> = Transformations.map(data) { it.name }

    var secondLine: LiveData<CharSequence?> = Transformations.map(data) { secondLine(it) }

    var thirdLine: LiveData<CharSequence?> = Transformations.map(data) {
        thirdLine(it)
    }

    var thirdLineIcon: LiveData<Drawable?> = Transformations.map(data) {
        thirdLineIcon(it)
    }

    /**
     * It starts as false, so the color observers below set an unfavorited color as soon as the
     * object is built.
     */
    val favorite = MutableLiveData<Boolean>().apply { value = false }

    val secondLineMaxLines = Transformations.map(data) { secondLineMaxLines() }

    val backgroundColor = MutableLiveData<Int>().apply {
        // observeForever is not tied to a lifecycle, so this observer lasts as long as favorite
        // does.
        favorite.observeForever { isFavorite ->
            value = if (isFavorite == true) ContextCompat.getColor(context, R.color.light_blue) else ContextCompat.getColor(context, R.color.disabled_color)
        }
    }

    val heartColor = MutableLiveData<Int>().apply {
        favorite.observeForever { isFavorite ->
            value = if (isFavorite == true) ContextCompat.getColor(context, R.color.blue) else ContextCompat.getColor(context, R.color.bam_icon_disabled_color)
        }
    }

    private fun checkTheaterFavorite(theater: Theater) {
        // If there is no current user id, no query is sent and favorite keeps its value.
        val id = UserSharedPreferences.getCurrentUser()?.id ?: return

        // The query is built from the currently bound dataValue, not from the theater argument.
        // The success check below compares the two.
        val query = MACTheatersListQueryWrapper(dataValue?.internalId, id)

        Requester.macTheatersListApollo(query).inMainThread().doOnSuccess {
            // Theaters are matched by internalId, not id. On error favorite is left unchanged, and a
            // reply for a theater the cell no longer shows is ignored.
            if (dataValue?.internalId == theater.internalId) {
                favorite.value = it.dataList.map { theater -> theater.internalId }.contains(theater.internalId)
            }
        }.subscribe({
        }, {

        })
    }

    private fun updateTheaterFavorite(context: Context, data: Theater, loginDoneCallback: Boolean = false) {

        // When the user is logged out, a login sheet retries this call with loginDoneCallback set
        // to true. If the user is still logged out on that retry, the call just returns and no
        // second sheet is shown.
        if (!MACLoginManager.isLoggedIn()) {
            if (!loginDoneCallback) {
                LoginBottomSheetFragment.newInstance {
                    updateTheaterFavorite(context, data, true)
                }.show(context.toAppCompatActivity()!!.supportFragmentManager, LoginBottomSheetFragment::class.simpleName)
            }
            return
        }

        val input = UserTheaterInput.builder()
                .id_theater(data.id)
                .build()

        // The current favorite value chooses the request: true deletes the user theater, while
        // false or null adds it.
        val observable: Single<Theater> = if (favorite.value == true) {
            Requester.macDeleteUserTheater(MACDeleteUserTheaterOperationWrapper(input))
        } else {
            Requester.macAddUserTheater(MACAddUserTheaterOperationWrapper(input))
        }

        // This flag is set before the request completes, so it is set even if the request fails.
        ShouldRefreshRequestManager.isMacTheatersInvalidated = true

        observable.inMainThread().subscribe({ theater: Theater ->
            favorite.value = favorite.value?.not()

            if (favorite.value == true) {
                // The stored count goes up on add and down on remove, for example 3 becomes 4
                // here.
                UserSharedPreferences.setTheaterTotalCount(UserSharedPreferences.getTheaterTotalCount() + 1)

                val dataTagMap = mutableMapOf(
                        "theater_id" to data.internalId,
                        "theater_name" to data.name,
                        "theater_city" to data.location?.city,
                        "theater_link" to data.getLink()
                )

                BatchAttributeTagger().sendEventData("Add_Cinema", dataTagMap)
            } else {
                UserSharedPreferences.setTheaterTotalCount(UserSharedPreferences.getTheaterTotalCount() - 1)
                // If the removed theater is the stored first favorite, that entry is cleared.
                if (data.internalId == UserSharedPreferences.getUserFirstTheaterFavorite()?.internalId) {
                    UserSharedPreferences.setUserFirstTheaterFavorite(null)
                }
            }
        }, {
            // On failure favorite is not flipped and an error toast is shown.
            toastError()
        }).addTo(compositeDisposable)
    }

    /**
     * This passes the data LiveData itself, so the handler reads the theater that is bound when
     * the click is handled.
     */
    fun favoriteClickAction() = ClickTheaterFavorite(data)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {

            is ClickTheater -> ({
                (action.theater.value)?.let {
                    // For ClickTheater, this handler only records the theater in the search
                    // history.
                    SearchSharedPreferences.addToHistory(it)
                }
            })

            is ClickTheaterFavorite -> ({
                (data.value)?.let {
                    updateTheaterFavorite(context = action.context, data = it)
                }
            })

            else -> super.getHandler(action)
        }
    }

    /**
     * The open line methods below are hooks that subclasses can override to change the cell's
     * content. They are called from the data maps above.
     */
    open fun secondLineMaxLines(): Int {
        return 1
    }

    open fun secondLine(data: Theater): CharSequence? {
        return data.location?.address
    }

    open fun thirdLineIcon(data: Theater): Drawable? {
        return null
    }

    open fun thirdLine(data: Theater): CharSequence? {
        // The zip code and city are joined with a space to form the third line.
        return "".join(" ", data.location?.zip, data.location?.city)
    }

    override fun updateBinding(data: Theater) {
        super.updateBinding(data)
        // A favorite flag that comes with the data is used as is, and the server query is only
        // made when it is null.
        if (data.favorite != null) {
            favorite.value = data.favorite
        } else {
            checkTheaterFavorite(data)
        }
    }
}
