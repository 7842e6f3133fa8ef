/*
 * Builds the cinema home screen as one Compose tree inside a view-binding host and routes the taps
 * it produces. HomeCinemaViewCompositor fires ad and sponsored-content requests in
 * createViewStartable and writes their results into HomeCinemaVM. It then sets the Compose
 * content: rows of theaters, movie lists, trailers, news, ad slots and a push call-to-action,
 * drawn by the top-level composables further down. The list composables subscribe their paging
 * VMs' actions to the compositor, so taps come back to getHandler, which opens an activity or the
 * login sheet. On first composition a notifications sheet may be offered, and only when it is not,
 * a Google One Tap sign-in; both are gated by counters in UserSharedPreferences.
 */
package com.galbelix.archibien.app.home.view

import android.Manifest
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.home.composable.FooterComposable
import com.galbelix.archibien.app.home.composable.LaunchNotificationSheetComposable
import com.galbelix.archibien.app.home.composable.PushAtHome
import com.galbelix.archibien.app.home.viewmodel.FooterComposableVM
import com.galbelix.archibien.app.home.viewmodel.HomeCinemaVM
import com.galbelix.archibien.app.home.viewmodel.HomeLoginVM
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.request.MovieListQueryWrapper
import com.galbelix.archibien.app.production.state.ProductionPosterBottomRightInfoType
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.theater.action.ClickMACUserTheater
import com.galbelix.archibien.app.theater.activity.MACTheatersActivity
import com.galbelix.archibien.app.theater.activity.TheaterActivity
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.app.theaterlist.activity.NearbyTheatersActivity
import com.galbelix.archibien.app.movielist.activity.MovieComingSoonActivity
import com.galbelix.archibien.app.movielist.activity.MovieIndeListActivity
import com.galbelix.archibien.app.movielist.activity.MovieMoviesOfTheUniverseActivity
import com.galbelix.archibien.app.movielist.activity.MovieStillPlayingListActivity
import com.galbelix.archibien.app.movielist.activity.MovieWeekReleasesListActivity
import com.galbelix.archibien.app.news.activity.NewsCinemaHpListActivity
import com.galbelix.archibien.app.videolist.activity.MovieTrailersListActivity
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.AdsRequester
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import com.galbelix.archibien.base.ads.viewmodel.operation.BoxShowtimesVM
import com.galbelix.archibien.base.ads.viewmodel.operation.CountdownSvodVM
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.EmergenceTheatricalVM
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_20
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.list.viewmodel.SimpleListOrientation
import com.galbelix.archibien.base.list.viewmodel.SimpleListVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.CustomNativeAdRequester
import com.galbelix.archibien.base.network.NativeAdRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.toEmergenceTheatricalModel
import com.galbelix.archibien.base.network.toBoxShowtimesModel
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.ga.ga4EmergenceTracking
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.ads.composable.BoxShowtime
import com.galbelix.archibien.common.ads.composable.CountdownSvod
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.ads.composable.EasyBannerType
import com.galbelix.archibien.common.ads.composable.EmergenceTheatrical
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.gardenor.util.context.toAppCompatActivity
import request.type.SpecialOperationCode
import request.type.SpecialOperationTargetCode
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movielist.viewmodel.DDayMoviesVM
import com.galbelix.archibien.app.movielist.viewmodel.MovieDdayListPagingVM
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.newslist.viewmodel.NewsHorizontalListPagingVM
import com.galbelix.archibien.app.production.composable.DSProductionHorizontalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.rememberProductionItemState
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theaterlist.viewmodel.MACTheaterListPagingVM
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.state.VideoItemState
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.viewmodel.VideoHorizontalListPagingVM
import com.galbelix.archibien.app.news.state.NewsItemState
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.view.SoutienViewCompositor
import com.galbelix.archibien.base.compose.DSColors
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.common.composable.MediaCard
import com.galbelix.archibien.common.composable.RowListWithHeader
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.ShimmerItem
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewSoutienBinding

/**
 * Owns the home-cinema state and acts as the ActionHandler for every row it composes. It must be
 * created with a HomeActivity, because a property initializer casts the activity to that type as
 * soon as the object is built.
 */
class HomeCinemaViewCompositor(binding: ViewComposeOnlyBinding) :
    BaseViewCompositor<ViewComposeOnlyBinding, NoConfig>(binding) {

    /**
     * Launch thresholds for the notifications sheet, plus One Tap limits and the request code for
     * its result.
     */
    companion object {
        /**
         * Launch-counter values on which the notifications sheet opens again, read by
         * shouldShowNotificationsSheet; the counter value 1 is handled apart from these.
         */
        private const val NOTIF_LAUNCHES_TO_WAIT_THREE = 3
        private const val NOTIF_LAUNCHES_TO_WAIT_SEVEN = 7
        private const val NOTIF_LAUNCHES_TO_WAIT_TEN = 10
        /**
         * Once the stored One Tap cancel count reaches this value, shouldShowOneTap returns false
         * for good until the app version changes and the counts are cleared.
         */
        const val ONE_TAP_SIGN_IN_CANCEL_MAX = 2
        /**
         * Divisor applied to the stored session count, so One Tap runs only when that count is a
         * multiple of four.
         */
        const val ONE_TAP_SIGN_IN_SESSION_NUMBER = 4
        /**
         * Request code passed to startIntentSenderForResult, so the activity result of the One Tap
         * UI can be matched to it.
         */
        const val ONE_TAP_SUCCESS_TOKEN = 9003
    }

    /**
     * Shared between the asynchronous ad callbacks in createViewStartable, which fill its
     * sponsored fields, and the composables that read them.
     */
    val vm = HomeCinemaVM()
    /**
     * Its visibility is switched on by the alertingAvailable callback and drives FooterComposable
     * at the bottom of the Box.
     */
    val footerVM = FooterComposableVM()
    /**
     * Assigned in createViewStartable before setContent; until then it is null and
     * openNotificationsBottomSheet does nothing.
     */
    var bottomSheetState: SingleBottomSheetState? = null
    /**
     * Both flags are handed to LaunchNotificationSheetComposable; the callbacks registered in
     * createViewStartable react to any change, whatever the new value.
     */
    private val alertingAvailable = ObservableBoolean()
    private val notifSettingsAvailable = ObservableBoolean()
    /**
     * Registered when the compositor is built, because androidx only allows
     * registerForActivityResult before the activity reaches STARTED. A granted notification
     * permission triggers a session update tag; a refusal has no effect.
     */
    private val requestPermissionLauncher = (activity as HomeActivity).registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) {
            GalbelixApplication.APP.tagUpdateSession()
        }
    }
    /**
     * Both are assigned only inside launchOneTapSignIn, so reading them before the first One Tap
     * attempt throws UninitializedPropertyAccessException.
     */
    lateinit var oneTapClient: SignInClient
    lateinit var signInRequest: BeginSignInRequest
    /**
     * Set in createViewStartable to the HomeLoginVM wired to the activity's Google sign-in
     * launcher and result handler.
     */
    lateinit var loginVm: HomeLoginVM

    /**
     * The three affinity lists are refetched only when another screen has flagged them stale, and
     * the flag is then cleared so later resumes skip the refetch.
     */
    override fun onResume() {
        super.onResume()

        with(ShouldRefreshRequestManager) {
            if (isCinemaHpAffinityListsInvalidated) {
                with(vm) {
                    weekReleasePagingVM.refresh(MovieListQueryWrapper.weekReleasesList())
                    stillPlayingPagingVM.refresh(MovieListQueryWrapper.stillPlayingList())
                    comingSoonPagingVM.refresh(MovieListQueryWrapper.comingSoonList())
                }
                // Cleared after the refresh calls, so a flag raised later is not lost.
                isCinemaHpAffinityListsInvalidated = false
            }
        }
    }

    /**
     * Reloads the user's theater row with the current user id, which is null when no user is
     * stored, and marks the theater list as fresh. It is called after login succeeds by both login
     * paths.
     */
    fun refreshTheaters() {
        with(ShouldRefreshRequestManager) {
            vm.macTheatersPagingVM.refresh(
                MACTheatersListQueryWrapper(
                    UserSharedPreferences.getCurrentUser()?.id
                )
            )
            isCinemaHpTheaterListInvalidated = false
        }
    }

    /**
     * Returns a deferred lambda for the three actions handled here; any other action falls through
     * to the base compositor, which may return null.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickMACUserTheater -> {
                {
                    // A tap whose theater LiveData is empty does nothing. Cell kinds are
                    // recognised by comparing the theater name with localized labels, so those
                    // placeholder entries must carry exactly these strings.
                    action.theater.value?.let { theater ->
                        val theaterCellType: TheaterCellType = when {
                            // The three label checks come first; only a real theater reaches the
                            // login test. Logged out gives HISTORY, logged in gives FAVORITE, and
                            // both open TheaterActivity through the else branch.
                            theater.name == action.context.getString(R.string.hp_theater_near_title) ->
                                TheaterCellType.NEARBY

                            theater.name == action.context.getString(R.string.movie_hp_addTheater_button) ->
                                TheaterCellType.ADD_TO_FAVORITE

                            theater.name == action.context.getString(R.string.hp_theater_userList_title) ->
                                TheaterCellType.MY_THEATERS

                            !MACLoginManager.isLoggedIn() -> TheaterCellType.HISTORY

                            else -> TheaterCellType.FAVORITE
                        }
                        // NEARBY and ADD_TO_FAVORITE both open NearbyTheatersActivity, but
                        // ADD_TO_FAVORITE and MY_THEATERS require a logged-in user and otherwise
                        // show the login sheet.
                        when (theaterCellType) {
                            TheaterCellType.NEARBY -> {
                                // The context must resolve to an AppCompatActivity, otherwise the
                                // cast throws.
                                NearbyTheatersActivity.startActivityForResult(
                                    action.context,
                                    action.context.activity() as AppCompatActivity
                                )
                            }

                            // Opens the user's theater list for a result when logged in; the login
                            // sheet's success callback later calls refreshTheaters.
                            TheaterCellType.MY_THEATERS -> {
                                if (MACLoginManager.isLoggedIn()) {
                                    MACTheatersActivity.startActivityForResult(
                                        action.context,
                                        action.context.activity() as AppCompatActivity
                                    )
                                } else {
                                    launchLoginBottomSheet(action.context)
                                }
                            }

                            TheaterCellType.ADD_TO_FAVORITE -> {
                                if (MACLoginManager.isLoggedIn()) {
                                    NearbyTheatersActivity.startActivityForResult(
                                        action.context,
                                        action.context.activity() as AppCompatActivity
                                    )
                                } else {
                                    launchLoginBottomSheet(action.context)
                                }
                            }

                            else -> TheaterActivity.startActivity(action.context, theater.id)
                        }
                    }
                }
            }

            is ClickVideo -> {
                {
                    // A sponsored video produces an emergence click event only when an emergence
                    // operation was stored by the OTHERTRAILERS request.
                    action.video.value?.let { video ->
                        if (video.isSponsored && vm.emergenceTrailerOperation != null) {
                            ga4EmergenceTracking(
                                "emergence_click",
                                "othertrailers",
                                vm.emergenceTrailerOperation
                            )
                        }
                    }

                    // The ad unit is set on the action before delegating, so the base handler
                    // plays the video with the home movies ad unit.
                    action.adUnit = R.string.dfp_ad_unit_home_movies_page

                    // Default video handling is reused by invoking the base lambda; it is skipped
                    // if the base returns null.
                    super.getHandler(action)?.invoke()
                }
            }

            is ClickOnHeader -> {
                {
                    val context = action.context
                    // Header titles are matched against localized strings, and a title that
                    // matches none of them does nothing.
                    when (action.headerTitle.value?.title) {
                        context.getString(R.string.hp_weekReleases_title) ->
                            MovieWeekReleasesListActivity.startActivity(action.context)

                        context.getString(R.string.general_trailers_title) ->
                            MovieTrailersListActivity.startActivity(action.context)

                        context.getString(R.string.hp_stillInTheater_title) ->
                            MovieStillPlayingListActivity.startActivity(action.context)

                        context.getString(R.string.hp_nextReleases_title) ->
                            MovieComingSoonActivity.startActivity(action.context)

                        context.getString(R.string.hp_dday_title) ->
                            MovieMoviesOfTheUniverseActivity.startActivity(action.context)

                        context.getString(R.string.hp_cinema_inde_list_title) ->
                            MovieIndeListActivity.startActivity(action.context)

                        context.getString(R.string.hp_cinema_news_list_title) ->
                            NewsCinemaHpListActivity.startActivity(action.context)
                    }
                }
            }

            else -> super.getHandler(action)
        }
    }

    /**
     * Opens the sheet built in createViewStartable and sends a notifications_choice event, even if
     * the state is still null.
     */
    private fun openNotificationsBottomSheet() {
        bottomSheetState?.openSheet()
        TaggingModule().tag(GA4Tagger("notifications_choice"))
    }

    /**
     * Builds a One Tap request that accepts saved passwords or Google ID tokens for this app's
     * server client id, with auto-select on, and stores the client and request in the lateinit
     * fields.
     */
    private fun launchOneTapSignIn() {
        oneTapClient = Identity.getSignInClient(activity)
        signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build())
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true)
                    .setServerClientId(ctx.getString(R.string.google_client_id)).build()
            )
            .setAutoSelectEnabled(true).build()
        // On success the returned pending intent is launched for a result under
        // ONE_TAP_SUCCESS_TOKEN; a failure to start it and a failed beginSignIn are only logged.
        oneTapClient.beginSignIn(signInRequest).addOnSuccessListener { result ->
            try {
                activity.startIntentSenderForResult(
                    result.pendingIntent.intentSender, ONE_TAP_SUCCESS_TOKEN, null, 0, 0, 0, null
                )
            } catch (e: IntentSender.SendIntentException) {
                Log.e("TAG_ACF", "Couldn't start One Tap UI: " + e.localizedMessage)
            }
        }.addOnFailureListener { e ->
            Log.d("TAG_ACF", e.localizedMessage ?: "One tap failure")
        }
    }

    /**
     * Requests POST_NOTIFICATIONS at runtime only when it is not yet granted, and does nothing
     * once it is; the launcher callback handles the answer.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun openNotificationSystemSettings() {
        if (ContextCompat.checkSelfPermission(
                ctx, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }


    /**
     * Sets up the whole screen in this order: ad requests, the notifications sheet state, the flag
     * callbacks, login wiring, and finally the Compose content. The content dereferences
     * bottomSheetState with !!, so that state must be built before setContent runs.
     */
    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)

        // Filled by the native ad request below; HomeCinemaSoutien reads this state and draws
        // nothing while it is null.
        val sponsoredAd: MutableState<NativeAd?> = mutableStateOf(null)


        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager


        // Read once here and passed to BoxShowtimesVM, so a GPS change while the screen is open is
        // not reflected in that box.
        val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

        // The native ad, the trailer operation and the news operation are requested only when ads
        // are enabled; the independent-cinema list request after this block always runs.
        if (AdsManager.isEnabled()) {
            NativeAdRequester()
                .getAd(R.string.dfp_ad_unit_home_movies_page, R.string.dfp_value_target_native_soutien)
                .subscribe(object : BaseObserver<NativeAd>() {
                    override fun onSuccess(t: NativeAd) {
                        sponsoredAd.value = t
                    }
                })

            // For the OTHERTRAILERS operation, the first target video is marked sponsored and
            // published for the trailer row.
            AdsRequester.operation(
                OperationQueryWrapper(
                    target = SpecialOperationTargetCode.OTHERTRAILERS
                )
            ).subscribe(object : BaseObserver<Operation>() {
                override fun onSuccess(t: Operation) {

                    t.target?.firstOrNull()?.video?.let { video ->
                        video.isSponsored = true
                        vm.sponsoredVideo.value = video
                    }

                    // An impression is tracked and the operation stored only when the first main
                    // entry is a Movie; ClickVideo later needs this stored operation to send its
                    // click event.
                    if ((t.main?.getOrNull(0)?.entity as? Movie) != null) {
                        ga4EmergenceTracking(
                            "emergence_impression",
                            "othertrailers",
                            t.main?.getOrNull(0)
                        )
                        vm.emergenceTrailerOperation = t.main?.getOrNull(0)
                    }

                }
            })

            // The first target news item is marked sponsored for the news row, and the first main
            // entity is kept as the sponsored production. Nothing is stored when there is no news
            // target.
            AdsRequester.operation(
                OperationQueryWrapper(
                    target = SpecialOperationTargetCode.NEWS
                )
            ).subscribe(object : BaseObserver<Operation>() {
                override fun onSuccess(t: Operation) {

                    t.target?.firstOrNull()?.news?.let { news ->
                        news.isSponsored = true
                        vm.sponsoredNews.value = news
                        vm.sponsoredProduction.value = t.main?.getOrNull(0)?.entity
                    }
                }
            })
        }

        // Entries of the homepage roller operation that are Movies are appended to indeMovieList,
        // and non-movie or null entities are dropped. Repeated successes append again, because
        // addAll does not remove duplicates.
        AdsRequester.operation(
            OperationQueryWrapper(
                code = SpecialOperationCode.INDELEBILE_HOME,
                target = SpecialOperationTargetCode.HOMEPAGE_ROLLER_1
            )
        ).subscribe(object : BaseObserver<Operation>() {

            override fun onSuccess(t: Operation) {
                t.target?.let { target ->
                    vm.indeMovieList.addAll(target.mapNotNull { it.entity }
                        .filterIsInstance<Movie>())
                }
            }
        })

        // The sheet content receives a close lambda remembered per sheet state, so the same
        // instance is reused across recompositions.
        bottomSheetState = SingleBottomSheetState(
            bottomSheetScreen = { sheetState ->
                val closeSheet = remember(sheetState) {
                    {
                        sheetState.closeSheet()
                    }
                }

                LaunchNotificationSheetComposable(
                    dismiss = closeSheet,
                    alertingFooterObservable = alertingAvailable,
                    notifSettingsObservable = notifSettingsAvailable
                )
            },
        )

        // Any property change, whatever the value, makes the footer visible.
        alertingAvailable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                footerVM.visibility.value = true
            }
        })

        // Any change on this flag starts the notification permission request. The callback is
        // annotated for API 33, matching openNotificationSystemSettings.
        notifSettingsAvailable.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            @RequiresApi(Build.VERSION_CODES.TIRAMISU)
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                openNotificationSystemSettings()
            }
        })

        // Links the activity's Google sign-in launcher and result handler to a new HomeLoginVM and
        // keeps it in loginVm. A successful login refreshes the theater row and the profile
        // fragment, as launchLoginBottomSheet does.
        val homeLoginVM = HomeLoginVM()
        (activity as BaseActivity).apply {
            googleSIgnInResultHandler = homeLoginVM::handleGoogleSignInResult
            homeLoginVM.googleSignInLauncher = googleSignInResultLauncher
            homeLoginVM.googleSignInClient = LoginComposeVM.googleSignInClientFromActivity(this)
            homeLoginVM.loginSuccessCallback = {
                refreshTheaters()
                (activity as HomeActivity).homeViewCompositor.refreshProfileFragment()
            }
            loginVm = homeLoginVM
        }

        // Rows are stacked in a vertically scrolling Column spaced by spacing_20; the footer is
        // drawn over it at the bottom of the enclosing Box.
        binding.content.setContent {

            DSTheme {
                WithBottomSheetScreenTemplate(
                    bottomSheetState = bottomSheetState!!,
                ) {
                    Box(
                        Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            Modifier
                                .background(DSTheme.colors.background.background_primary)
                                .verticalScroll(rememberScrollState())
                                .padding(bottom = spacing_20),
                            verticalArrangement = Arrangement.spacedBy(spacing_20),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The top banner is loaded unless the user is premium, according to
                            // the extension's name; its ad unit comes from the view model.
                            val bannerWithPlaceholderState = rememberEasyDfpBannerContainerState()
                            bannerWithPlaceholderState.loadBannersIfNotPremium(
                                bannerArgs = AdsManager.easyDfpBannerArgs(
                                    context = LocalContext.current,
                                    adUnit = vm.adUnit
                                )
                            )
                            EasyBannerContainerWithPlaceholder(
                                state = bannerWithPlaceholderState,
                                modifier = Modifier.fillMaxWidth(),
                            )

                            // region Theater List Header
                            HomeCinemaTheaterList(vm = vm, actionHandler = this@HomeCinemaViewCompositor)
                            // endregion

                            MoviesRowList(
                                vm.weekReleasePagingVM,
                                stringResource(R.string.hp_weekReleases_title),
                                pillsType = ProductionPosterPillsType.NONE,
                                bottomRightInfoType = ProductionPosterBottomRightInfoType.RE_RELEASE,
                                actionHandler = this@HomeCinemaViewCompositor
                            )

                            // The emergence ad is requested while composing; its impression is
                            // recorded when the mapped ad arrives, before it becomes the display
                            // model.
                            if (AdsManager.isEnabled()) {
                                val emergenceTheatricalVM = EmergenceTheatricalVM()
                                EmergenceTheatrical(Modifier.align(Alignment.CenterHorizontally), emergenceTheatricalVM)

                                emergenceTheatricalVM.start(
                                    SingleConfig(
                                        CustomNativeAdRequester.getAd(
                                            adUnit = R.string.dfp_ad_unit_home_movies_page,
                                            templateId = R.string.dfp_native_emergence_theatrical_template_id,
                                            positionValue = R.string.dfp_value_target_emergence_theatrical
                                        ).map { nativeAd ->
                                            nativeAd.recordImpression()
                                            nativeAd.toEmergenceTheatricalModel()
                                        }
                                    )
                                )
                            }

                            // region MovieTrailersList
                            HomeCinemaMovieTrailers(actionHandler = this@HomeCinemaViewCompositor, vm = vm)
                            // endregion

                            MoviesRowList(
                                vm.stillPlayingPagingVM,
                                stringResource(R.string.hp_stillInTheater_title),
                                bottomRightInfoType = ProductionPosterBottomRightInfoType.RELEASE_WEEK,
                                actionHandler = this@HomeCinemaViewCompositor
                            )

                            if (AdsManager.isEnabled()) {
                                // The showtimes box receives the GPS state captured at startup,
                                // and its impression is recorded on arrival in the same way.
                                BoxShowtimesVM(isGpsEnabled).also { boxShowtimeVM ->
                                    boxShowtimeVM.start(
                                        SingleConfig(
                                            CustomNativeAdRequester.getAd(
                                                R.string.dfp_ad_unit_home_movies_page,
                                                R.string.dfp_native_box_showtimes_template_id, R.string.dfp_value_target_box_showtimes
                                            ).map { nativeAd ->
                                                nativeAd.recordImpression()
                                                nativeAd.toBoxShowtimesModel()
                                            }
                                        )
                                    )

                                    BoxShowtime(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(start = spacing_16),
                                        vm = boxShowtimeVM
                                    )
                                }

                                // Shows the native soutien ad once the request at the top of
                                // createViewStartable has filled sponsoredAd.
                                HomeCinemaSoutien(
                                    sponsoredAd,
                                )

                                // A second, rectangle-sized banner slot, using a prebid id and the
                                // discovery arguments rather than the top banner's.
                                val bannerWithPlaceholderState = rememberEasyDfpBannerContainerState()
                                bannerWithPlaceholderState.loadBannersIfNotPremium(
                                    bannerArgs = AdsManager.easyDfpDiscoveryArgs(
                                        context = ctx,
                                        adUnit = R.string.dfp_ad_unit_home_movies_page,
                                        prebidId = R.string.prebid_rectangle_id,
                                        null
                                    )
                                )
                                EasyBannerContainerWithPlaceholder(
                                    state = bannerWithPlaceholderState,
                                    modifier = Modifier.fillMaxWidth(),
                                    type = EasyBannerType.RECTANGLE
                                )

                                // The D-Day row is composed only when the current operation is
                                // active and has related productions; it sits inside the
                                // ads-enabled block, so it is hidden when ads are disabled.
                                if (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe
                                        .relatedProductionList().isNotEmpty()
                                ) {
                                    HomeCinemaDdayMovieList(
                                        actionHandler = this@HomeCinemaViewCompositor
                                    )
                                }
                            }

                            // The independent-cinema row appears only if indeMovieList is
                            // non-empty when this part composes; a copy of the list feeds a
                            // horizontal SimpleListVM.
                            remember { vm.indeMovieList }.takeIf { it.isNotEmpty() }?.let { indeList ->
                                MoviesRowList(
                                    pagingVM = SimpleListVM(
                                        list = indeList.toList(),
                                        orientation = SimpleListOrientation.HORIZONTAL
                                    ),
                                    title = stringResource(R.string.hp_cinema_inde_list_title),
                                    pillsType = ProductionPosterPillsType.NONE,
                                    bottomRightInfoType = ProductionPosterBottomRightInfoType.RE_RELEASE,
                                    actionHandler = this@HomeCinemaViewCompositor
                                )
                            }

                            MoviesRowList(
                                vm.comingSoonPagingVM,
                                stringResource(R.string.hp_nextReleases_title),
                                pillsType = ProductionPosterPillsType.DAY_COUNT,
                                isUpcoming = true,
                                actionHandler = this@HomeCinemaViewCompositor
                            )

                            HomeCinemaNewsRowList(
                                vm.newsPagingVM,
                                vm, actionHandler = this@HomeCinemaViewCompositor,
                            )

                            if (AdsManager.isEnabled()) {
                                // The countdown VM is remembered so it survives recomposition, and
                                // start is called with the view model's ad unit.
                                val countdownSvodVM = remember {
                                    CountdownSvodVM()
                                }

                                CountdownSvod(
                                    modifier = Modifier.padding(horizontal = spacing_16),
                                    vm = countdownSvodVM
                                )

                                countdownSvodVM.start(vm.adUnit)
                            }

                            // region push at home cta
                            Divider(
                                modifier = Modifier.padding(horizontal = spacing_16, vertical = spacing_24),
                                color = DSTheme.colors.border.border_primary
                            )
                            // The context is read during composition because the PushAtHome
                            // callback runs later outside it; the cast is safe-called, so a
                            // non-HomeActivity host makes the tap do nothing.
                            val context = LocalContext.current
                            PushAtHome {
                                (context.activity() as? HomeActivity)?.homeViewCompositor?.openAtHomeFragment()
                            }
                            // endregion
                        }
                        // Drawn after the Column inside the same Box, so the footer overlays the
                        // bottom of the scrolling content.
                        FooterComposable(
                            vm = footerVM,
                            modifier = Modifier.align(Alignment.BottomCenter)
                        )
                    }

                    // Runs once when this content enters composition. One Tap is tried only when
                    // the notifications sheet was not shown, so a launch never shows both prompts.
                    LaunchedEffect(true) {
                        val hasShownNotificationsSheet = shouldShowNotificationsSheet()
                        if (!hasShownNotificationsSheet) {
                            shouldShowOneTap()
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the login bottom sheet on the activity of the given context; that context must resolve
     * to an AppCompatActivity or the !! throws. On success it refreshes theaters and the profile
     * fragment.
     */
    internal fun launchLoginBottomSheet(context: Context) {
        val bottomSheet = LoginBottomSheetFragment.newInstance(
            onLoginSuccess = {
                refreshTheaters()
                (activity as HomeActivity).homeViewCompositor.refreshProfileFragment()
            })
        val activity = context.toAppCompatActivity()!!
        bottomSheet.show(
            activity.supportFragmentManager, LoginBottomSheetFragment::class.simpleName
        )
    }

    /**
     * Returns true, and starts One Tap, only for a logged-out user with fewer than two cancels
     * whose stored session count before this call is a multiple of four. Each call that passes the
     * login and cancel checks adds one to that count.
     */
    internal fun shouldShowOneTap(): Boolean {
        // Reset count if user updated the app
        val currentVersion = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName
        // A different versionName clears both counters and stores the new version, so the next
        // check starts over at session count zero.
        if (UserSharedPreferences.lastSeenOneTapSignInVersion() != currentVersion) {
            UserSharedPreferences.clearOneTapSignInSessionCount()
            UserSharedPreferences.clearOneTapSignInCancelCount()
            UserSharedPreferences.setLastSeenOneTapSignInVersion(currentVersion!!)
        }
        // Logged-in users and users who cancelled too often return early without changing the
        // session count.
        if (MACLoginManager.isLoggedIn() || UserSharedPreferences.oneTapSignInCancelCount() >= ONE_TAP_SIGN_IN_CANCEL_MAX) return false
        // The count is read before it is incremented: stored values 0, 4 and 8 show One Tap, while
        // 1, 2, 3, 5, 6 and 7 only increment it.
        val oneTapCount = UserSharedPreferences.oneTapSignInSessionCount()
        UserSharedPreferences.addOneTapSignInSessionCount()
        // One Tap is only offered on every ONE_TAP_SIGN_IN_SESSION_NUMBER-th session
        return (oneTapCount % ONE_TAP_SIGN_IN_SESSION_NUMBER == 0).also {
            if (it) {
                launchOneTapSignIn()
            }
        }
    }

    internal fun shouldShowNotificationsSheet(): Boolean {
        // Below API 33 the sheet is never offered and the launch counter is never touched.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            false
        } else {
            // Once the user has accepted the sheet, the method returns false without reading or
            // incrementing the launch counter.
            if (UserSharedPreferences.hasAcceptedNotificationsSheet()) {
                return false
            }

            // When isGalbelix(activity) is false, the sheet is skipped and the launch counter
            // is left unchanged.
            if (!activity.isGalbelix) {
                return false
            }

            // The sheet is offered on the 1st, 3rd, 7th and 10th launches
            val launchCount = UserSharedPreferences.launchNumberSessionCount()
            // Trace: 1 opens the sheet and stores 2; 2 stores 3 and returns false; 3 opens and
            // stores 4; 4, 5 and 6 step through; 7 and 10 open again; 10 stores 11. From 11 on the
            // last branch returns false and the counter stays put. A counter at 0 falls into the
            // second branch and steps to 1.
            when {
                launchCount == 1 -> {
                    openNotificationsBottomSheet()
                    UserSharedPreferences.addLaunchNumberCount()
                    true
                }

                // Covers every value up to 10 except 1, including 0 or negative counts; the
                // acceptance check repeats the one above.
                launchCount <= NOTIF_LAUNCHES_TO_WAIT_TEN -> {
                    if (UserSharedPreferences.hasAcceptedNotificationsSheet() == true) {
                        return false
                    }
                    when (launchCount) {
                        NOTIF_LAUNCHES_TO_WAIT_THREE -> {
                            openNotificationsBottomSheet()
                            UserSharedPreferences.addLaunchNumberCount()
                            true
                        }

                        NOTIF_LAUNCHES_TO_WAIT_SEVEN -> {
                            openNotificationsBottomSheet()
                            UserSharedPreferences.addLaunchNumberCount()
                            true
                        }

                        NOTIF_LAUNCHES_TO_WAIT_TEN -> {
                            openNotificationsBottomSheet()
                            UserSharedPreferences.addLaunchNumberCount()
                            true
                        }

                        else -> {
                            // Launches that fall between thresholds still advance the counter, so
                            // the thresholds count launches rather than sheet openings.
                            UserSharedPreferences.addLaunchNumberCount()
                            false
                        }
                    }
                }

                else -> {
                    // Past the last threshold the counter is left unchanged, so the sheet never
                    // returns.
                    false
                }
            }
        }
    }
}

/**
 * Shows the D-Day production row under the current operation's title. The requested movie list
 * only decides whether the row appears, and the items shown come from a new MovieDdayListPagingVM.
 */
@Composable
fun HomeCinemaDdayMovieList(actionHandler: ActionHandler) {
    val context = LocalContext.current
    val ddayMovieList: MutableState<List<Movie>> = remember { mutableStateOf(emptyList()) }

    // The request is started from the composable body, so each recomposition subscribes again; a
    // success writes the list into the remembered state.
    DDayMoviesVM()
        .makeRequest()
        .subscribe(object : BaseObserver<List<Movie>?>() {
            override fun onSuccess(t: List<Movie>) {
                ddayMovieList.value = t
            }
        })

    // The row stays hidden until a non-empty list arrives; an empty result or a failure leaves it
    // hidden.
    if (!ddayMovieList.value.isEmpty()) {
        // Taps on the row's items are sent to the given handler for the lifecycle of the current
        // owner.
        val vm = MovieDdayListPagingVM()
        vm.setActionSubscription(LocalLifecycleOwner.current, actionHandler)

        RowListWithHeader(
            pagingVM = vm,
            header = BlockHeader(
                title = stringResource(id = DDayOpe.currentDDayOpe.relatedProductionListTitle(context)),
                useDdayFont = DDayOpe.currentDDayOpe.isActivated()
            ),
            shimmerEffectLoading = ShimmerEffectLoading(dataClass = Production::class, isVertical = false),
            content = { data, _, _ ->
                DSProductionHorizontalItem(
                    state = rememberProductionItemState(production = data),
                    size = PosterSize.LARGE
                )
            }
        )
    }
}

@Composable
fun HomeCinemaMovieTrailers(vm: HomeCinemaVM, actionHandler: ActionHandler) {
    // Observing the LiveData recomposes this function whenever the sponsored video changes.
    val trailersLiveData = vm.sponsoredVideo.observeAsState()

    // This local vm shadows the parameter from here on, and a new paging VM is built on each
    // recomposition with the current sponsored video.
    val vm = VideoHorizontalListPagingVM(
        queryWrapper = VideoListQueryWrapper.moviesTopTrailers(),
        sponsoredVideo = trailersLiveData.value
    )
    vm.setActionSubscription(LocalLifecycleOwner.current, actionHandler)

    // Regular trailer cards get a null ad unit and no action handler set on their state, while the
    // sponsored card below gets both.
    RowListWithHeader(
        pagingVM = vm,
        paddingValues = PaddingValues(horizontal = spacing_16),
        listDecoration = SpacingDecoration(spacing_8),
        header = BlockHeader(
            title = stringResource(id = R.string.general_trailers_title),
            useDdayFont = DDayOpe.currentDDayOpe.isActivated()
        ),
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Video::class, isVertical = false),
        headersListItemScope = if (trailersLiveData.value != null) {
            {
                // When a sponsored video exists it is placed as a leading item before the paged
                // trailers, using the home movies ad unit and the given action handler.
                item {
                    MediaCard(
                        state = VideoItemState(
                            video = trailersLiveData.value!!,
                            adUnit = R.string.dfp_ad_unit_home_movies_page
                        ).apply {
                            this.setActionHandler(actionHandler)
                        },
                        isVertical = false
                    )
                }
            }
        } else null,
        content = { data, _, _ ->
            MediaCard(
                state = VideoItemState(
                    video = data,
                    adUnit = null
                )
            )
        }
    )
}

@Composable
fun HomeCinemaNewsRowList(pagingVM: NewsHorizontalListPagingVM, vm: HomeCinemaVM, actionHandler: ActionHandler) {
    // The remembered LiveData is read directly through value, not observed, so this composable
    // does not subscribe to changes of the sponsored news.
    val newsLiveData = remember { vm.sponsoredNews }

    // Item actions from the paging VM go to the given handler while the current lifecycle owner is
    // active.
    pagingVM.setActionSubscription(LocalLifecycleOwner.current, actionHandler)

    RowListWithHeader(
        pagingVM = pagingVM,
        paddingValues = PaddingValues(horizontal = spacing_16),
        listDecoration = SpacingDecoration(spacing_8),
        header = BlockHeader(
            title = stringResource(id = R.string.hp_cinema_news_list_title),
            useDdayFont = DDayOpe.currentDDayOpe.isActivated()
        ),
        headersListItemScope = if (newsLiveData.value != null) {
            {
                // The sponsored news item, when set, is shown as a leading card with the action
                // handler attached.
                item {
                    MediaCard(
                        state = NewsItemState(
                            news = newsLiveData.value!!
                        ).apply {
                            this.setActionHandler(actionHandler)
                        },
                        isVertical = false
                    )
                }
            }
        } else null,
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = News::class, isVertical = false),
        content = { _, _, _ ->
        }
    )
}

/**
 * Inflates the soutien layout only when a native ad is present; the update block runs a new
 * SoutienViewCompositor on the bound view with that ad.
 */
@Composable
fun HomeCinemaSoutien(nativeSoutien: MutableState<NativeAd?>) {
    val nativeAd: NativeAd? = nativeSoutien.value

    if (nativeAd != null) {
        AndroidViewBinding(
            factory = ViewSoutienBinding::inflate,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            update = {
                SoutienViewCompositor(this)
                    .createViewStartable(SingleJustConfig(nativeAd))
            }
        )
    }
}

/**
 * Draws one 105 dp wide theater tile whose image, overlay, border and icon depend on the cell
 * type; a tap sends ClickMACUserTheater through the given paging VM.
 */
@Composable
fun HomeCinemaTheaterCell(
    theater: Theater,
    image: Int?,
    cellType: TheaterCellType,
    pagingVM: MACTheaterListPagingVM
) {
    Column(
        Modifier
            .width(105.dp)
            .clip(DSTheme.shapes.radius_8)
            .actionClick(
                action = ClickMACUserTheater(theater = MutableLiveData(theater)),
                vm = pagingVM
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Stroke width is given in pixels, so the dashed border is 2 px wide, drawn as 10 px
        // dashes separated by 10 px gaps.
        val strokeWidthDp = 2

        // Parameters required to draw a dashed border around a Composable
        val stroke = Stroke(
            width = strokeWidthDp.toFloat(),
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
        )
        // Read here in composable scope, because the drawBehind lambda below runs outside
        // composition and cannot read DSTheme.
        val borderColor = DSTheme.colors.border.border_primary

        // The dashed rounded border is added only for ADD_TO_FAVORITE, through the conditional
        // extension.
        Box(
            modifier = Modifier
                .width(105.dp)
                .height(72.dp)
                .clip(DSTheme.shapes.radius_8)
                .conditional(
                    cellType == TheaterCellType.ADD_TO_FAVORITE
                ) {
                    drawBehind {
                        drawRoundRect(
                            color = borderColor,
                            cornerRadius = CornerRadius(8.dp.toPx()),
                            style = stroke
                        )
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The image fills the 105 by 72 dp box; ADD_TO_FAVORITE has no image, so only its
            // dashed border and pill show.
            if (image != null) {
                Image(
                    painter = painterResource(id = image),
                    contentDescription = null,
                    modifier = Modifier
                        .matchParentSize()
                )
            }
            // Every type except NEARBY gets a 48 by 32 dp pill behind the icon, account-coloured
            // for ADD_TO_FAVORITE and semi-opaque for the others.
            if (cellType != TheaterCellType.NEARBY) {
                val backgroundColor = if (cellType == TheaterCellType.ADD_TO_FAVORITE) {
                    DSTheme.colors.background.background_account
                } else {
                    DSTheme.colors.background.background_opacity
                }
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(48.dp, 32.dp)
                        .clip(DSTheme.shapes.radius_100)
                        .background(
                            color = backgroundColor,
                            shape = DSTheme.shapes.radius_100
                        )
                )
            }
            // NEARBY uses a 19 by 27 dp pin tinted with the primary content colour; the other
            // types use 16 dp white icons: plus, history, or heart for FAVORITE and MY_THEATERS.
            DSIconImg(
                icon = when (cellType) {
                    TheaterCellType.ADD_TO_FAVORITE -> DSIcon.Plus
                    TheaterCellType.NEARBY -> DSIcon.Pin
                    TheaterCellType.HISTORY -> DSIcon.History
                    else -> DSIcon.Heart
                },
                width = if (cellType == TheaterCellType.NEARBY) 19.dp else 16.dp,
                height = if(cellType == TheaterCellType.NEARBY) 27.dp else 16.dp,
                modifier = Modifier.align(Alignment.Center),
                iconTint = if (cellType == TheaterCellType.NEARBY) {
                    DSTheme.colors.content.content_primary
                } else {
                    DSColors.white
                }
            )
        }
        // A missing name shows as an empty string; longer names are cut to two lines with an
        // ellipsis.
        Text(
            text = theater.name ?: "",
            modifier = Modifier
                .padding(top = spacing_8),
            color = DSTheme.colors.content.content_primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = DSTheme.typography.body_caption_bold
        )
    }
}

/**
 * A shimmer placeholder sized like HomeCinemaTheaterCell: a 72 dp image area plus two caption
 * lines within a 114 dp height.
 */
@Composable
fun HomeCinemaTheaterCellLoading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(105.dp)
            .height(114.dp)
            .clip(DSTheme.shapes.radius_8),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The shorter end padding on the first line and the longer one on the second give the
            // two placeholder lines different widths.
            ShimmerItem(
                width = 105.dp,
                height = 72.dp
            )
            ShimmerItem(
                modifier = Modifier
                    .padding(top = spacing_8, end = spacing_8),
                style = DSTheme.typography.body_caption_bold
            )
            ShimmerItem(
                modifier = Modifier
                    .padding(top = spacing_4, end = spacing_32),
                style = DSTheme.typography.body_caption_bold
            )
        }
    }
}

/**
 * Composes the theater row, deciding each cell's type and cover image from its name, its position
 * and the login state.
 */
@Composable
fun HomeCinemaTheaterList(vm: HomeCinemaVM, actionHandler: ActionHandler) {
    vm.macTheatersPagingVM.setActionSubscription(LocalLifecycleOwner.current, actionHandler)
    // Covers for HISTORY and FAVORITE cells rotate by position: position 4 gives 4 % 3 = 1, the
    // purple cover.
    val theaterPlaceholders = listOf(
        R.drawable.theater_cover_orange,
        R.drawable.theater_cover_purple,
        R.drawable.theater_cover_pink
    )

    RowListWithHeader(
        pagingVM = vm.macTheatersPagingVM,
        paddingValues = PaddingValues(horizontal = spacing_16),
        listDecoration = SpacingDecoration(spacing_8),
        header = BlockHeader(
            title = stringResource(id = R.string.hp_theaters_title),
            useDdayFont = DDayOpe.currentDDayOpe.isActivated()
        ),
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Theater::class, isVertical = false),
        content = { data, pos, _ ->
            val type = when {
                // The same localized labels as in getHandler mark the special cells, so data and
                // handler must agree on these strings.
                data.name == stringResource(id = R.string.hp_theater_near_title) -> TheaterCellType.NEARBY
                data.name == stringResource(id = R.string.movie_hp_addTheater_button) -> TheaterCellType.ADD_TO_FAVORITE
                data.name == stringResource(id = R.string.hp_theater_userList_title) -> TheaterCellType.MY_THEATERS
                else -> if (MACLoginManager.isLoggedIn() && !vm.macTheatersPagingVM.isDataSetHistory) TheaterCellType.FAVORITE else TheaterCellType.HISTORY
            }

            val image: Int? = when (type) {
                // FAVORITE is used only when logged in and the list is not marked as history data;
                // otherwise real theaters become HISTORY cells.
                TheaterCellType.HISTORY,
                TheaterCellType.FAVORITE -> theaterPlaceholders[pos % theaterPlaceholders.size]

                TheaterCellType.NEARBY -> R.drawable.theater_nearby_hp

                TheaterCellType.MY_THEATERS -> R.drawable.theater_cover_red
                else -> null
            }

            HomeCinemaTheaterCell(
                theater = data,
                image = image,
                cellType = type,
                pagingVM = vm.macTheatersPagingVM
            )
        }
    )
}

/**
 * Shared horizontal movie row. Unless overridden, posters show rating pills, no bottom-right info
 * and non-upcoming styling, using large posters and a production shimmer while loading.
 */
@Composable
fun MoviesRowList(
    pagingVM: BasePagingListVM<Movie, *, *>,
    title: String,
    pillsType: ProductionPosterPillsType = ProductionPosterPillsType.RATING,
    isUpcoming: Boolean = false,
    bottomRightInfoType: ProductionPosterBottomRightInfoType = ProductionPosterBottomRightInfoType.NONE,
    actionHandler: ActionHandler
) {
    // Subscribes item actions to the handler for the current lifecycle owner before composing the
    // list.
    pagingVM.setActionSubscription(LocalLifecycleOwner.current, actionHandler)
    RowListWithHeader(
        pagingVM = pagingVM,
        paddingValues = PaddingValues(horizontal = spacing_16),
        listDecoration = SpacingDecoration(spacing_8),
        header = BlockHeader(
            title = title,
            useDdayFont = DDayOpe.currentDDayOpe.isActivated()
        ),
        shimmerEffectLoading = ShimmerEffectLoading(dataClass = Production::class, isVertical = false),
        content = { data, _, _ ->
            DSProductionHorizontalItem(
                state = rememberProductionItemState(
                    production = data,
                    params = ProductionItemParams(
                        isUpcoming = isUpcoming,
                        pillsType = pillsType,
                        bottomRightInfoType = bottomRightInfoType
                    )
                ),
                size = PosterSize.LARGE
            )
        }
    )
}
