/*
 * Holds the Compose-observable state of one theater card or page and turns UI actions into
 * navigation, sharing, analytics and favorite mutations. setData copies a Theater into the
 * MutableState fields and builds the Action objects the UI dispatches, and getHandler maps those
 * actions back to lambdas. The favorite flag is read from the cached user theaters and flipped
 * locally when the add or delete mutation succeeds. A ClickLoginWithPendingAction stores a
 * favorite action and opens the login sheet, and setData replays that action once the user is
 * logged in. Lifecycle events re-read the favorite flag when the user changes and dispose location
 * subscriptions on destroy.
 */
package com.galbelix.archibien.app.theater.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.theater.action.ClickAccessibilityPlatform
import com.galbelix.archibien.app.theater.action.ClickLoginWithPendingAction
import com.galbelix.archibien.app.theater.action.ClickTheater
import com.galbelix.archibien.app.theater.action.ClickTheaterDolby
import com.galbelix.archibien.app.theater.action.ClickTheaterFavorite
import com.galbelix.archibien.app.theater.action.ClickTheaterImax
import com.galbelix.archibien.app.theater.action.ClickTheaterMap
import com.galbelix.archibien.app.theater.action.ClickTheaterShare
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.model.ga4Parameters
import com.galbelix.archibien.app.theater.model.tagGA4TheaterFavorite
import com.galbelix.archibien.app.theater.model.technoGA4Tagging
import com.galbelix.archibien.app.theater.request.MACAddUserTheaterOperationWrapper
import com.galbelix.archibien.app.theater.request.MACDeleteUserTheaterOperationWrapper
import com.galbelix.archibien.app.theater.viewmodel.TheaterInfoTechnoAnchor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.extensions.composeActivity
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchAttributeTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.archibien.common.model.Coordinates
import com.galbelix.archibien.common.webview.WebViewActivity
import com.galbelix.archibien.old.data.DataManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import request.type.UserTheaterInput

/**
 * Of the constructor flags, the code here reads only isClickable, and only setData copies it into
 * isClickableState.
 */
@Stable
class TheaterState(
    val hasFavorite: Boolean = false,
    val isClickable: Boolean = true,
    val technoAnchor: TheaterInfoTechnoAnchor = TheaterInfoTechnoAnchor.BOTTOM,
    val isTheaterActivity: Boolean = false,
) : BaseState() {

    /**
     * Every display field stays null until setData runs, so null means no theater has been loaded
     * yet.
     */
    val picture: MutableState<String?> = mutableStateOf(null)
    val id: MutableState<String?> = mutableStateOf(null)
    val name: MutableState<String?> = mutableStateOf(null)
    val address: MutableState<String?> = mutableStateOf(null)
    /**
     * Null until setData runs. The mutation observer flips it with not(), so a null value stays
     * null.
     */
    val isFavorite: MutableState<Boolean?> = mutableStateOf(null)
    val isClickableState: MutableState<Boolean?> = mutableStateOf(null)
    val hasPreview: MutableState<Boolean?> = mutableStateOf(null)
    val hasBooking: MutableState<Boolean?> = mutableStateOf(null)
    val distance: MutableState<String?> = mutableStateOf(null)
    val technoLogo: MutableState<Int?> = mutableStateOf(null)
    val isImax: MutableState<Boolean?> = mutableStateOf(null)
    val isDolby: MutableState<Boolean?> = mutableStateOf(null)
    val isAtmos: MutableState<Boolean?> = mutableStateOf(null)
    val isAccessibilityPlatform: MutableState<Boolean?> = mutableStateOf(null)
    /**
     * Each action field is rebuilt on every setData call, wrapping the new theater in a fresh
     * MutableLiveData.
     */
    var favoriteButtonAction: MutableState<Action?> = mutableStateOf(null)
    /**
     * The Dolby and IMAX actions are private. The UI reaches them only through technoClickAction.
     */
    private var dolbyClickAction: MutableState<Action?> = mutableStateOf(null)
    private var imaxClickAction: MutableState<Action?> = mutableStateOf(null)
    var mapClickAction: MutableState<Action?> = mutableStateOf(null)
    var technoClickAction: MutableState<Action?> = mutableStateOf(null)
    var accessibilityPlatformClick: MutableState<Action?> = mutableStateOf(null)
    var theaterClick: MutableState<Action?> = mutableStateOf(null)
    /**
     * The last theater passed to setData. The handlers read it instead of the action's payload,
     * except for sharing.
     */
    var theaterData: MutableState<Theater?> = mutableStateOf(null)

    /**
     * A snapshot of the user at construction time. ON_RESUME compares it with the current user to
     * notice an account change.
     */
    var userId: String? = UserSharedPreferences.currentUser?.id

    /**
     * A favorite click saved before login. It is replayed by emitPendingAction.
     */
    private var pendingAction: Action?=null
    /**
     * Collects the location subscriptions and is disposed on ON_DESTROY. Once disposed, RxJava
     * disposes any Disposable that is added to it later.
     */
    private val disposable = CompositeDisposable()
    private var locationDisposable: Disposable? = null
    /**
     * Shared by both the add request and the delete request, so success toggles the flag rather
     * than setting a fixed value.
     */
    private val macMutationObserver = object : BaseObserver<Theater>() {
        override fun onError(e: Throwable) {
            toastError()
        }

        override fun onSuccess(response: Theater) {
            // The request was chosen from the old value, so success inverts it: true sent a
            // delete, and the flag becomes false.
            isFavorite.value = isFavorite.value?.not()
            response.tagGA4TheaterFavorite(isFavorite.value == true,name.value,theaterData.value?.internalId)
            if(isFavorite.value == true){
                // The stored theater count follows each toggle, +1 on add and -1 on remove. Only
                // an add sends the Batch event.
                UserSharedPreferences.theaterTotalCount+=1
                BatchAttributeTagger().sendEventData("Add_Cinema",mutableMapOf(
                    Pair("theater_id", theaterData.value?.internalId),
                    Pair("theater_name", name.value),
                    Pair("theater_city", theaterData.value?.location?.city),
                    Pair("theater_link", theaterData.value?.getLink())
                ))
            }else{
                UserSharedPreferences.theaterTotalCount-=1
            }

        }
    }

    /**
     * Returns before clearing when logged out, so the pending action survives until a later
     * setData finds the user logged in. After 500 ms it runs only if the theater is not already a
     * favorite, so an add is never sent as a delete.
     */
    private fun emitPendingAction() {
        if (!MACLoginManager.isLoggedIn()) return
        pendingAction?.let {
            CoroutineScope(Dispatchers.Main).launch {
                delay(500)
                if (isFavorite.value != true) handle(it)
            }
        }
        pendingAction = null
    }

    /**
     * Returns a lambda to run for the given action, or defers unmatched actions to BaseState.
     */
    override fun getHandler(action: Action): (() -> Unit)? {

        return when (action) {

            is ClickTheaterImax -> {
                {
                    // Passing true selects the IMAX event names.
                    tagTechno(action, true)
                    TaggingModule().tag(BatchScreenTagger("Theater_Page_Imax"))
                    WebViewActivity.startActivity(
                        action.context,
                        action.context.getString(R.string.imax_url),
                        theaterData.value?.technoGA4Tagging()
                    )
                }
            }

            is ClickTheaterDolby -> {
                {
                    // Does nothing, not even tagging, when no Dolby URL is cached.
                    DataManager.dolbyCinemaUrl?.let { url ->
                        tagTechno(action, false)
                        WebViewActivity.startActivity(
                            action.context,
                            url,
                            theaterData.value?.technoGA4Tagging()
                        )
                    }
                }
            }

            is ClickTheaterFavorite -> {
                {
                    updateTheaterFavorite()
                }
            }
            is ClickLoginWithPendingAction -> {
                {
                    // Saves a favorite click for the current theater, to be replayed after login
                    // through setData.
                    pendingAction = ClickTheaterFavorite(MutableLiveData(theaterData.value))
                    action.context.showLoginBottomSheet()
                }
            }
            is ClickTheaterShare -> {

                {
                    // Uses the theater carried by the action, not theaterData.
                    action.theater.value?.let {
                        ShareManager.onShareClick(action.context, it)
                    }

                }
            }
            is ClickAccessibilityPlatform ->{
                {
                    // Does nothing when the theater has no accessibility-platform URL.
                    theaterData.value?.accessibilityPlatform?.url?.let {
                        WebViewActivity.startActivity(action.context, it)
                    }
                }
            }

            else -> super.getHandler(action)
        }

    }

    fun onLifeCycleStateChange(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if(MACLoginManager.isLoggedIn() && MACLoginManager.isUserActivated()) {
                    // Re-reads the favorite flag only when a different account is active, for
                    // example after logging in as another user while this screen was paused.
                    if (userId != UserSharedPreferences.currentUser?.id) {
                        userId = UserSharedPreferences.currentUser?.id
                        theaterData.value?.let {
                            isFavorite.value = isFavorite(it)
                        }
                    }
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                disposable.dispose()
            }
            else -> {
            }
        }
    }

    /**
     * Replaces the whole state with the given theater. It can be called again for a new theater.
     */
    fun setData(theater: Theater) {
        // Runs first, but the replayed handler fires after its delay, so it sees the isFavorite
        // value computed below.
        emitPendingAction()

        id.value = theater.id
        picture.value = theater.poster?.url
        name.value = theater.name
        address.value = theater.location?.commonAddress()
        isFavorite.value = isFavorite(theater)
        isClickableState.value = isClickable
        hasPreview.value = theater.flags?.hasPreview
        hasBooking.value = theater.flags?.hasBooking

        // Any previous location subscription is removed, which also disposes it, so an older
        // theater's distance stops updating this state.
        theater.coordinates?.let { targetCoordinate ->
            locationDisposable?.let { disposable.remove(it) }
            locationDisposable = LocationManager.cachedLocation.subscribe { event ->
                val distanceMeter = event.location?.let {
                    Coordinates(
                        latitude = it.latitude,
                        longitude = it.longitude,
                    ).getDistanceTo(targetCoordinate)
                }
                distanceMeter?.let {
                    distance.value = ReadableFormat.formatDistance(applicationContext, it)
                }

            }.also { disposable.add(it) }
        }


        technoLogo.value = technoLogo(theater)
        isImax.value = theater.isImax
        isDolby.value = theater.isDolby
        isAtmos.value = theater.isAtmos
        // Counts as accessible only when a URL exists, which matches the no-op check in the
        // accessibility handler.
        isAccessibilityPlatform.value = theater.accessibilityPlatform?.url != null

        //Action
        theaterData.value = theater
        favoriteButtonAction.value = ClickTheaterFavorite(MutableLiveData(theater))
        dolbyClickAction.value = ClickTheaterDolby(MutableLiveData(theater))
        imaxClickAction.value = ClickTheaterImax(MutableLiveData(theater))
        mapClickAction.value = ClickTheaterMap(MutableLiveData(theater))
        // Must run after the Dolby and IMAX actions are set, or it would pick up the previous
        // theater's action.
        technoClickAction.value = technoActionClick(theater)
        accessibilityPlatformClick.value = ClickAccessibilityPlatform(MutableLiveData(theater))
        theaterClick.value = ClickTheater(MutableLiveData(theater))
    }

    /**
     * Returns without tagging when no theater has been set, through the elvis return.
     */
    fun tagScreen() {
        TaggingModule().tag(
            GA4Tagger(
                "theaterpage/infos",
                theaterData.value?.ga4Parameters()?:return
            )
        )
    }

    /**
     * IMAX has priority. Otherwise Dolby or Atmos picks the Dolby action, and anything else falls
     * back to IMAX. For example, isImax false and isAtmos true gives the Dolby action.
     */
    private fun technoActionClick(data: Theater): Action? {
        return when {
            data.isImax -> imaxClickAction.value
            data.isDolby || data.isAtmos -> dolbyClickAction.value
            else -> imaxClickAction.value
        }

    }

    /**
     * The event name depends on the hosting activity: theater page, showtimes page, or the list
     * for any other host.
     */
    private fun tagTechno(action: Action, isImax: Boolean) {

        if (isImax) {
            TaggingModule().tag(
                GA4Tagger(
                    when (action.context.composeActivity()) {
                        is TheaterActivity -> "theaterpage_imax_click"
                        is ShowtimeActivity -> "showtimespage_imax_click"
                        else -> "theaterpagelist_imax_click"
                    },
                        theaterData.value?.ga4Parameters()?: bundleOf(),
                    type = GA4Tagger.GA4TaggerType.EVENT
                )
            )
        } else {
            TaggingModule().tag(
                GA4Tagger(
                    when (action.context.composeActivity()) {
                        is TheaterActivity -> "theaterpage_dolby_click"
                        is ShowtimeActivity -> "showtimespage_dolby_click"
                        else -> "theaterpagelist_dolby_click"
                    },
                    theaterData.value?.ga4Parameters()?: bundleOf(),
                    type = GA4Tagger.GA4TaggerType.EVENT
                )
            )
        }

    }

    /**
     * IMAX with Dolby shows the IMAX logo, Dolby alone shows the Dolby Cinema logo, and every
     * other case, Atmos-only included, shows the IMAX logo.
     */
    private fun technoLogo(data: Theater): Int =
         when {
            data.isImax && data.isDolby -> R.drawable.brand_imax
            data.isDolby -> R.drawable.brand_dolby_cinema
            else -> R.drawable.brand_imax
        }

    /**
     * True only when logged in and the cached user theaters contain this theater's id. An empty
     * cache gives false.
     */
    private fun isFavorite(data: Theater) =
        if (MACLoginManager.isLoggedIn() && UserSharedPreferences.userTheaters.isNotEmpty()) {
            UserSharedPreferences.userTheaters.find { it.id == data.id } != null
        } else false

    /**
     * Sends a delete when the theater is currently a favorite and an add otherwise, and marks the
     * cached theater list as invalid so it is fetched again.
     */
    private fun updateTheaterFavorite() {
        val input = UserTheaterInput.builder().id_theater(theaterData.value?.id ?: "").build()

        (if (isFavorite.value == true)
            Requester.macDeleteUserTheater(MACDeleteUserTheaterOperationWrapper(input))
        else
            Requester.macAddUserTheater(MACAddUserTheaterOperationWrapper(input)))
            .also { ShouldRefreshRequestManager.isMacTheatersInvalidated = true }
            .subscribe(macMutationObserver)
        ShouldRefreshRequestManager.isMacTheatersInvalidated = true
    }


}
