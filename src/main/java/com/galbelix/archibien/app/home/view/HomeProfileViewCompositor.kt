/*
 * Hosts the home profile page: a login screen in Compose until the user is logged in and
 * activated, then a MACHomePageViewCompositor built into the macLayout. Construction links a
 * HomeLoginVM to the host BaseActivity's Google sign-in launcher and result handler.
 * createViewStartable then sets the login callback, the observer that opens the login sheet, and
 * the Compose tree. showMacHomeIfNeeded runs from start, from later resumes and after login. It
 * can launch onboarding once and stores user totals in UserSharedPreferences.
 */
package com.galbelix.archibien.app.home.view

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galbelix.archibien.app.home.viewmodel.HomeLoginVM
import com.galbelix.archibien.app.login.composable.LoginNavHost
import com.galbelix.archibien.app.login.viewmodel.LoginComposeVM
import com.galbelix.archibien.app.maconboarding.activity.MACOnBoardingActivity
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACHomePageViewCompositor
import com.galbelix.archibien.app.theater.request.MACUserTotalCountQueryWrapper
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageHomeProfileBinding
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.login.composable.LoginPage
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate

class HomeProfileViewCompositor(binding: PageHomeProfileBinding) :
    BaseViewCompositor<PageHomeProfileBinding, NoConfig>(binding) {

    var loginVM: HomeLoginVM

    @OptIn(ExperimentalMaterialApi::class)
    var modalBottomSheetState: ModalBottomSheetState? = null

    private var bottomSheetState: SingleBottomSheetState? = null

    private var macHomeViewCompositor: MACHomePageViewCompositor? = null
    private var userIdentifier: EntityIdentifier? = null

    /**
     * The host activity must be a BaseActivity or the cast throws. Sign-in results from the
     * activity are routed to the view model's handler, and the launcher and client it needs are
     * handed back to it.
     */
    init {
        val vm = HomeLoginVM()
        (activity as BaseActivity).run {
            googleSIgnInResultHandler = vm::handleGoogleSignInResult
            vm.googleSignInLauncher = googleSignInResultLauncher
            vm.googleSignInClient = LoginComposeVM.googleSignInClientFromActivity(this)
        }
        loginVM = vm
    }

    /**
     * Throws NullPointerException when no user is stored, so it is only called after
     * MACLoginManager reports a logged-in user.
     */
    private fun getIdentifier(): EntityIdentifier =
        UserSharedPreferences.getCurrentUser()?.let {
            EntityIdentifier(it.id, it.legacyId)
        }!!

    /**
     * Runs without keeping the subscription and writes only the counts the response contains.
     * Combined totals are saved only when both parts are present, e.g. 3 movies plus 2 series to
     * see stores 5.
     */
    private fun queryUserTotalCount() {
        UserSharedPreferences.getCurrentUser().let {
            Requester.macUserTotalCountApollo(MACUserTotalCountQueryWrapper(it?.id))
                .subscribe(object : BaseObserver<User>() {
                    override fun onSuccess(user: User) {
                        user.social?.theatersList?.totalCount?.let { total ->
                            UserSharedPreferences.setTheaterTotalCount(total.toInt())
                        }
                        val wantToSeeMovieTotalCount = user.social?.relatedEntities?.moviesWantToSee?.totalCount
                        val wantToSeeTVTotalCount = user.social?.relatedEntities?.seriesWantToSee?.totalCount
                        val movieRatingTotalCount = user.social?.relatedEntities?.movieRating?.totalCount
                        val seriesRatingTotalCount = user.social?.relatedEntities?.seriesRating?.totalCount
                        if (wantToSeeMovieTotalCount != null && wantToSeeTVTotalCount != null) {
                            UserSharedPreferences.setWantToSeeTotalCount(wantToSeeMovieTotalCount + wantToSeeTVTotalCount)
                        }
                        if (movieRatingTotalCount != null && seriesRatingTotalCount != null) {
                            UserSharedPreferences.setContentRatedTotalCount(movieRatingTotalCount + seriesRatingTotalCount)
                        }
                        if (movieRatingTotalCount != null) {
                            UserSharedPreferences.setMovieRatedTotalCount(movieRatingTotalCount)
                        }
                    }
                })
        }
    }

    /**
     * The seen flag makes this launch onboarding at most once across calls.
     */
    private fun showMACOnboarding() {
        if (!UserSharedPreferences.hasSeenMacOnBoarding()) {
            MACOnBoardingActivity.startActivity(ctx)
            UserSharedPreferences.setSeenMacOnBoarding()
        }
    }

    fun getBottomSheetState(): SingleBottomSheetState? = bottomSheetState

    fun setBottomSheetState(bottomSheetState: SingleBottomSheetState?) {
        this.bottomSheetState = bottomSheetState
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped because start already calls showMacHomeIfNeeded(false).
        if (!isFirstOnResume) showMacHomeIfNeeded(false)
    }

    /**
     * The login callback passes true so cached friend, theater and affinity data reload for the
     * new user, while start and resume keep the caches.
     */
    fun showMacHomeIfNeeded(invalidateRequests: Boolean = true) {
        if (MACLoginManager.isLoggedIn() && MACLoginManager.isUserActivated()) {
            loginVM.isUserLogged.value = true
            if (invalidateRequests) {
                ShouldRefreshRequestManager.apply {
                    isMacBamFriendsInvalidated = true
                    isMacTheatersInvalidated = true
                    invalidateUserAffinity()
                }
            }
            // Built only once, and only after start, so a call from an earlier login callback does
            // not create it too early.
            if (macHomeViewCompositor == null && hasBeenStart()) {
                userIdentifier = getIdentifier()
                macHomeViewCompositor = MACHomePageViewCompositor(binding.macLayout).apply {
                    userIdentifier?.let { createViewStartable(it) }
                    start()
                }
            }
            // Besides the seen flag, this path needs willDisplayOnboarding, which is reset first
            // so it fires once.
            if (!UserSharedPreferences.hasSeenMacOnBoarding() && ShouldRefreshRequestManager.willDisplayOnboarding) {
                ShouldRefreshRequestManager.willDisplayOnboarding = false
                MACOnBoardingActivity.startActivity(ctx)
                UserSharedPreferences.setSeenMacOnBoarding()
            }
            queryUserTotalCount()
        }
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        loginVM.apply {
            // After showMacHomeIfNeeded runs, showMACOnboarding does nothing if that call already
            // set the seen flag.
            loginSuccessCallback = {
                showMacHomeIfNeeded(true)
                showMACOnboarding()
                TaggingModule().tag(GA4Tagger("account/profile"))
                bottomSheetState?.closeSheet()
            }
            // The compositor is the lifecycle owner. Clearing data before opening means each sheet
            // starts from a fresh login form.
            shouldOpenLoginBottomSheet.observe(this@HomeProfileViewCompositor) {
                if (it) {
                    clearData()
                    bottomSheetState?.openSheet()
                }
            }
        }
        // Must be assigned before setContent below, which force-unwraps it. Closing from inside
        // the navigation host closes this same sheet.
        bottomSheetState = SingleBottomSheetState {
            LoginNavHost(
                loginVM, loginVM.startDestination,
            ) { it.closeSheet() }
        }

        binding.content.apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to window
            // detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                @OptIn(ExperimentalMaterialApi::class)
                modalBottomSheetState = rememberModalBottomSheetState(
                    ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true,
                )
                DSTheme {
                    HomeLoginPage(
                        vm = loginVM,
                        bottomSheetState = bottomSheetState!!,
                        modalBottomSheetState = modalBottomSheetState!!,
                    )
                }
            }
        }
        // Exposes the same view model to the data-binding layout as the Compose tree.
        binding.vm = loginVM
    }

    override fun start(params: NoConfig) {
        super.start(params)
        showMacHomeIfNeeded(false)
    }
}

/**
 * The HomeLoginVM is passed here as a LoginComposeVM. LoginPage is drawn inside a template that
 * also shows the given bottom sheet under the modal state.
 */
@Composable
private fun HomeLoginPage(vm: LoginComposeVM, bottomSheetState:BottomSheetState, modalBottomSheetState:ModalBottomSheetState) {
    WithBottomSheetScreenTemplate(bottomSheetState, modalBottomSheetState) {
        LoginPage(vm)
    }
}
