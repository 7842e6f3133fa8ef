/*
 * Presents one theater to the UI. updateBinding copies the bound Theater's fields into LiveData,
 * shows the Dolby flag only when the theater is not IMAX, and starts the IMAX line sub-model.
 * Favorite state comes from the Theater itself or, if that is null, from a query of the current
 * user's theater list, after which the tooltip sub-model is started. A favorite click sends an add
 * or delete request and asks for login first when no user is logged in, and backgroundColor and
 * heartColor track favorite through forever-observers.
 */
package com.galbelix.archibien.app.theater.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.theater.action.ClickTheaterDolby
import com.galbelix.archibien.app.theater.action.ClickTheaterEclairColor
import com.galbelix.archibien.app.theater.action.ClickTheaterFavorite
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.MACAddUserTheaterOperationWrapper
import com.galbelix.archibien.app.theater.request.MACDeleteUserTheaterOperationWrapper
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig
import com.gardenor.util.context.toAppCompatActivity
import io.reactivex.rxkotlin.addTo
import request.type.UserTheaterInput

open class TheaterPrologueVM: SingleAsyncUpdatableBindingVM<Theater>(), LifecycleObserver {
    /**
     * The last Theater given to updateBinding, which is the same object as data there, so the
     * favorite flag written back in checkTheaterFavorite lets a later binding of that object skip
     * the query.
     */
    var theater: Theater? = null
    val theaterPicture = MutableLiveData<String>()
    val theaterName = MutableLiveData<String>()
    val address = MutableLiveData<String>()
    /**
     * Holds true only when the theater is Dolby and imax() returns exactly false; if dolby() is
     * null the previous value is kept.
     */
    val dolby  = MutableLiveData<Boolean>()
    val eclairColor  = MutableLiveData<Boolean>()
    val imax  = MutableLiveData<Boolean>()
    val imaxVM  = ImaxLineVM()
    val tooltip = TheaterTooltipVM()
    val bookingAvailable = MutableLiveData<Boolean>()
    val bookingIcon = MutableLiveData<Drawable>()
    /**
     * Starts false, so both colour LiveData below get their not-favorite colour as soon as their
     * observers register.
     */
    val favorite = MutableLiveData(false)
    val placeHolderTheater = R.drawable.theater_my_theater
    /**
     * An explicit false here stops checkTheaterFavorite from querying or starting the tooltip;
     * null or true lets it proceed.
     */
    open val favoriteVisible = MutableLiveData(true)
    open val myTheaterFavoriteVisible = MutableLiveData(false)

    /**
     * Recomputed on every change of favorite by an observer added during construction, so context
     * must already be usable at that point.
     */
    val backgroundColor = MutableLiveData<Int>().apply {
        favorite.observeForever {
            value = if (it == true) {
                ContextCompat.getColor(context, R.color.light_blue)
            } else {
                ContextCompat.getColor(context, R.color.disabled_color)
            }
        }
    }

    val heartColor = MutableLiveData<Int>().apply {
        favorite.observeForever {
            value = if (it == true) {
                ContextCompat.getColor(context, R.color.blue)
            } else {
                ContextCompat.getColor(context, R.color.bam_icon_disabled_color)
            }
        }
    }


    fun theaterPicture(): String? {
        return dataValue?.poster?.url
    }

    private fun theaterName(): String? {
        return dataValue?.name
    }

    private fun address(): String? {
        return dataValue?.location?.commonAddress()
    }

    open fun dolby(): Boolean? {
        return dataValue?.isDolby
    }

    open fun imax(): Boolean? {
        return dataValue?.isImax
    }

    private fun bookingAvailable(): Boolean? {
        return dataValue?.isBookable
    }

    private fun eclairColor(): Boolean? {
        return dataValue?.isEclairColor
    }

    private fun bookingIcon(): Drawable {
        val resId = R.drawable.ic_ticket_yellow
        // mutate() gives this drawable its own state, so the yellow tint does not spread to other
        // drawables loaded from the same resource.
        return (ContextCompat.getDrawable(context, resId)!!).mutate().also {
            DrawableCompat.setTint(it, ContextCompat.getColor(context, R.color.yellow))
        }
    }

    private fun checkTheaterFavorite() {
        if (favoriteVisible.value == false) return

        // Without a logged-in user, the tooltip is shown right away
        (UserSharedPreferences.currentUser?.id?.let { userId ->
                Requester.macTheatersListApollo(
                    MACTheatersListQueryWrapper(
                        dataValue?.internalId,
                        userId
                    )
                ).inMainThread()
                    .doOnSuccess {
                        // Membership uses Theater equality against the stored theater, and the
                        // result is copied onto that object so updateBinding can read
                        // data.favorite next time.
                        favorite.value = it.dataList.contains(theater)
                        theater?.let { theater ->
                            this.theater?.favorite = favorite.value
                            setTooltip(theater)
                        }

                    }.subscribe({}, {})
        })?: setTooltip(theater)



    }

    /**
     * Does nothing for a null theater; otherwise starts the tooltip with an empty config before
     * handing it the theater.
     */
    private fun setTooltip(theater: Theater?) {
        theater?.let {
            tooltip.start(NoConfig())
            tooltip.setTheater(it)
        }
    }

    /**
     * loginDoneCallback is true only on the retry after a successful login; if the user is still
     * not logged in then, no branch runs, so the login sheet is not shown again.
     */
    private fun updateTheaterFavorite(context: Context, data: Theater, loginDoneCallback: Boolean = false) {
        when {
            MACLoginManager.isLoggedIn() -> {
                UserTheaterInput.builder().id_theater(data.id).build().run {
                    // Deletes when the theater is currently a favorite and adds otherwise; the
                    // local flag flips only after the request succeeds.
                    if (favorite.value == true) Requester.macDeleteUserTheater(
                        MACDeleteUserTheaterOperationWrapper(
                            this
                        )
                    )
                    else Requester.macAddUserTheater(
                        MACAddUserTheaterOperationWrapper(this)
                    )
                }.also { ShouldRefreshRequestManager.isMacTheatersInvalidated = true }
                    .inMainThread()
                    .subscribe({
                        favorite.value = favorite.value?.not()
                        if (favorite.value == true) {
                            // Kept in step with the server: incremented on each successful add,
                            // decremented on each successful delete.
                            UserSharedPreferences.theaterTotalCount++
                            BatchAttributeTagger().sendEventData(
                                "Add_Cinema", mutableMapOf(
                                    "theater_id" to data.internalId,
                                    "theater_name" to data.name,
                                    "theater_city" to data.location?.city,
                                    "theater_link" to data.getLink()
                                )
                            )
                        } else UserSharedPreferences.theaterTotalCount--
                    }, { toastError() }).addTo(compositeDisposable)
                // Raised both before and after subscribing, so cached theater lists are refreshed
                // whatever the request outcome.
                ShouldRefreshRequestManager.isMacTheatersInvalidated = true
            }
            !loginDoneCallback -> {
                // On login success, the same theater is retried with loginDoneCallback set.
                LoginBottomSheetFragment.newInstance(onLoginSuccess = {
                    updateTheaterFavorite(context, data, true)
                }).show(
                    context.toAppCompatActivity()!!.supportFragmentManager,
                    LoginBottomSheetFragment::class.simpleName
                )
            }
        }
    }

    /**
     * The base binding runs first, so dataValue already reflects data when the private getters
     * below read it.
     */
    override fun updateBinding(data: Theater) {
        super.updateBinding(data)
        this.theater = data
        theaterPicture()?.run {
            theaterPicture.value = this
        }
        theaterName.value = theaterName()
        address.value = address()
        dolby()?.run {
            dolby.value = this && imax() == false
        }
        imax.value = imax() ?: false
        bookingAvailable.value = bookingAvailable()
        eclairColor.value = eclairColor()
        bookingIcon.value = bookingIcon()
        // A known favorite value is used directly; null triggers the remote lookup, which also
        // starts the tooltip.
        data.favorite?.run {
                favorite.value = this
        } ?: checkTheaterFavorite()
        imaxVM.start(startableParams)
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when(action) {
            is ClickTheaterFavorite -> {
                {
                    (data.value as Theater?)?.let {
                        updateTheaterFavorite(
                            action.context,
                            it
                        )
                    }
                    // Runs on every favorite click, even when there is no Theater to update.
                    tooltip.discardTooltip()
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Open so subclasses can supply a different click action for the Dolby badge.
     */
    open fun dolbyClickAction() = ClickTheaterDolby(data)

    open fun eclairColorClickAction() = ClickTheaterEclairColor(data)

    fun favoriteClickAction() = ClickTheaterFavorite(data)



}
