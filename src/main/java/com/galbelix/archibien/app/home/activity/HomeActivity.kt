/*
 * Home screen activity that hosts the tabbed home page and an embedded video player. onCreate has
 * a set order: it builds the layout, ties billing to the lifecycle and configures the player. It
 * then creates the HomeViewCompositor over a bundle filled from saved state and later from
 * deeplinks, and runs the messaging, consent, dark mode, location and login checks. onPostCreate
 * starts the compositor. Player mode changes show or hide the navigation and set the orientation,
 * which the setRequestedOrientation override filters. The companion flag isHpActive is set in
 * every onStart and cleared in onDestroy.
 */
package com.galbelix.archibien.app.home.activity

import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_SENSOR
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.galbelix.archibien.app.home.view.HomeViewCompositor
import com.galbelix.archibien.app.login.composable.LoginNavPath
import com.galbelix.archibien.app.login.fragment.LoginBottomSheetFragment
import com.galbelix.archibien.app.movielist.activity.MovieBestRatedListActivity
import com.galbelix.archibien.app.movielist.activity.MovieComingSoonActivity
import com.galbelix.archibien.app.movielist.activity.MovieKidsListActivity
import com.galbelix.archibien.app.movielist.activity.MovieStillPlayingListActivity
import com.galbelix.archibien.app.movielist.activity.MovieWeekReleasesListActivity
import com.galbelix.archibien.app.movielist.activity.ThematicListActivity
import com.galbelix.archibien.app.player.NewVideoPlayerActivity
import com.galbelix.archibien.app.premium.ui.PremiumActivity
import com.galbelix.archibien.app.serieslist.activity.SeriesBestRatedActivity
import com.galbelix.archibien.app.speednoter.activity.MACSpeedNoterActivity
import com.galbelix.archibien.app.theater.activity.MACTheatersActivity
import com.galbelix.archibien.app.theaterlist.activity.NearbyTheatersActivity
import com.galbelix.archibien.app.video.VideoTaggingInterface
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.app.videolist.activity.MovieTrailersListActivity
import com.galbelix.archibien.app.videolist.activity.SeriesTrailersListActivity
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.base.ads.model.graph.OperationMain
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.deeplink.isGalbelix
import com.galbelix.archibien.base.extensions.enableAll
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.premium.BillingClientLifecycle
import com.galbelix.archibien.base.premium.PremiumManager
import com.galbelix.archibien.base.util.CmpHelper
import com.galbelix.archibien.base.util.DeviceConfig
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.databinding.PageHomeBinding
import com.galbelix.archibien.old.data.DataManager
import com.batch.android.Batch
import com.batch.android.BatchMessage
import com.gardenor.analytics.TagManager
import com.gardenor.core.player.PlayerFragment
import com.gardenor.core.player.dailymotion.DailymotionPlayerFragment
import com.gardenor.core.player.evdevio.EstatAppSerial
import com.gardenor.core.player.evdevio.EstatConfig
import com.gardenor.core.player.model.PlayerConfig
import com.gardenor.core.player.model.QualitySource
import com.gardenor.util.context.toAppCompatActivity
import io.didomi.sdk.Didomi
import io.didomi.sdk.events.ConsentChangedEvent
import io.didomi.sdk.events.EventListener

/**
 * The overridden properties satisfy VideoTaggingInterface; this class gives them initial values
 * and itself reads only playerFragment, originalVideo and videoDisplayContext's fallback.
 */
class HomeActivity : BaseActivity(), VideoTaggingInterface {

    // region VARIABLES
    lateinit var binding: PageHomeBinding
    private lateinit var billingClientLifecycle: BillingClientLifecycle

    lateinit var homeViewCompositor: HomeViewCompositor

    override var event25HasBeenConsumed = false
    override var event50HasBeenConsumed = false
    override var event75HasBeenConsumed = false
    override var isPostRoll = false
    override var skipNextPlayEvent = 0
    /**
     * Created with the activity but configured only in onCreate through initPlayer, so the
     * overrides below assume onCreate has run.
     */
    override var playerFragment: PlayerFragment = DailymotionPlayerFragment()
    override var originalPlayList: MutableList<Video> = mutableListOf()


    /** Original video model of the video being played. */
    override var originalVideo: Video? = null

    /**
     * Unless a value has been set, this is worked out from the active tab each time it is read.
     */
    override var videoDisplayContext: VideoDisplayContextTag? = null
        get() = field ?: getTagPage()

    /** Available operations that can be displayed while the current video is displayed. */
    override var sponsoredOperation: NullSafeList<OperationMain>? = null
    // endregion

    private val homeViewCompositorBundle = Bundle()

    // region Activity life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        debugShowLaunchDuration()
        super.onCreate(savedInstanceState)

        binding = PageHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The billing object is owned by the application; adding it as an observer makes it follow
        // this activity's lifecycle events.
        billingClientLifecycle = (application as GalbelixApplication).billingClientLifecycle
        lifecycle.addObserver(billingClientLifecycle)
        // The player starts in "dedicated" mode, muted and without autoplay, using the dedicated
        // and PiP containers from the layout; the eStat consent is read once here and refreshed
        // later by consentChangedListener.
        val config = PlayerConfig.Builder()
            .setStartingMode("dedicated")
            .setAutoPlay(false)
            .setMuteAtStart(true)
            .hasVideoList(true)
            .setDedicatedView(binding.dedicatedPlayerView)
            .setPipView(binding.playerPipContainer)
            .setEvdevioEstatConfig(EstatConfig(EstatAppSerial.APP_GALBELIX, CmpHelper.getUserEvdevioConsent()))
            .setEvdevioEnabled(true)
            .build()
        // The activity itself is passed in, and the overrides in the Player Event Listener region
        // react to the player's mode and readiness.
        playerFragment.initPlayer(config, this, supportFragmentManager)
        if (null != savedInstanceState) {
            // Saved keys are copied into the same bundle that handleDeeplink writes to, so a
            // deeplink handled later overwrites keys with the same name, such as
            // "active_fragment_id".
            homeViewCompositorBundle.putAll(savedInstanceState)
        }
        // The compositor gets the bundle object itself, not a copy of its values, so later puts
        // into homeViewCompositorBundle land in the object it holds.
        homeViewCompositor = HomeViewCompositor(binding, homeViewCompositorBundle)
        homeViewCompositor.createViewStartable(NoConfig())

        Batch.Messaging.setDoNotDisturbEnabled(false)
        // Turning do-not-disturb off first lets a message held back earlier be popped and shown
        // here; when none is pending nothing is displayed.
        val message: BatchMessage? = Batch.Messaging.popPendingMessage()
        if (message != null) {
            // The message must be shown
            Batch.Messaging.show(this, message)
        }
        // The listener is added on every onCreate; onDestroy removes the same listener object.
        CmpHelper.addEventListener(consentChangedListener)

        // Night mode is forced only while the current DDay operation is active and marked
        // dark-mode-only; otherwise the app's night mode setting is left unchanged.
        if (DDayOpe.currentDDayOpe.isActivated() && DDayOpe.currentDDayOpe.darkModeOnlyDDay) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Location is requested only when the GPS provider is on and permission is already
        // granted; if either check fails, nothing is requested and no permission prompt is shown
        // here.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            && PermissionsManager.isLocationPermissionGranted(this)
        ) {
            com.galbelix.archibien.common.location.LocationManager.requestLocation(this)
        }

        // Logged-in users never see the deeplink login sheet.
        if (!MACLoginManager.isLoggedIn()) openLoginBottomSheetFromDeeplink()
    }

    /**
     * Open the login bottom sheet when the launching intent asks for the speed noter login
     * redirection or for the password recovery.
     */
    private fun openLoginBottomSheetFromDeeplink() {

        // Both extras default to false, so a launch intent without them opens no sheet.
        val openSpeedNoterFromDeeplink =
            intent.getBooleanExtra("LOGIN_REDIRECT_SPEEDNOTER", false)

        val passwordRecoveryFromDeeplink =
            intent.getBooleanExtra("LOGIN_PASSWORD_RECOVERY", false)

        if (openSpeedNoterFromDeeplink || passwordRecoveryFromDeeplink) {
            // The lambda is handed to the sheet and reads the intent only when it is invoked, so
            // it sees the intent current at that time.
            val loginBottomSheet = LoginBottomSheetFragment.newInstance {
                // Open speed noter if needed
                if (openSpeedNoterFromDeeplink) {
                    val speednoterIdExtra =
                        intent.getSerializableExtra("speednoter_id") as? String
                    // A missing or non-String extra falls back to an empty id, which is still
                    // passed on to MACSpeedNoterActivity.
                    val speednoterId = speednoterIdExtra ?: ""
                    startActivity(
                        Intent(
                            TagManager.context,
                            MACSpeedNoterActivity::class.java
                        ).putExtra("speednoter_id", speednoterId)
                    )
                }
            }

            // If user arrived with forgotten password deeplink then open the forgotten password
            // screen
            if (passwordRecoveryFromDeeplink) {
                // Set before show so the sheet's navigation begins at the forgotten password
                // screen; if both extras are true, recovery opens first and the speed noter opens
                // when the callback runs.
                loginBottomSheet.loginVM.startDestination = LoginNavPath.ForgottenPasswordContent.route
            }

            val activity = this.toAppCompatActivity()
            loginBottomSheet.show(
                activity!!.supportFragmentManager,
                LoginBottomSheetFragment::class.simpleName
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After the base handling, the result goes only to the tab fragment active at that moment.
        homeViewCompositor.activeFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The player gets the first chance to consume back; only if it does not does the
        // compositor decide, and the activity closes through super only when the compositor
        // returns true.
        if (!playerFragment.onBackPressed()) {
            if (homeViewCompositor.onBackPressed()) {
                super.onBackPressed()
            }
        }
        // This runs in every case, so back pauses the player even when the player or a tab
        // consumed the press.
        playerFragment.pause()
    }

    /**
     * Enable or not all components
     *
     * @param enable true pour activer
     */
    fun changeHpComponentsState(enable: Boolean) {
        // Disabling draws a half-transparent dark overlay over the bottom bar and app bar;
        // enabling removes it by setting the foreground to null.
        binding.bottomNavigation.foreground =
            if (enable) null else ColorDrawable(Color.parseColor("#80222222"))
        binding.appbarLayout.foreground =
            if (enable) null else ColorDrawable(Color.parseColor("#80222222"))
        binding.bottomNavigation.enableAll(enable)
        binding.appbarLayout.enableAll(enable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared here rather than in onStop, so the flag stays true while the home screen is
        // stopped in the background.
        isHpActive = false
        Didomi.getInstance().removeEventListener(consentChangedListener)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after onCreate has built the compositor and filled its bundle; the notation popup
        // check follows the start.
        homeViewCompositor.start()
        displayNotationPopupIfNeeded()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The compositor writes its own state into outState, which onCreate copies back into the
        // bundle when the activity is recreated.
        homeViewCompositor.saveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        isHpActive = true
    }

//endregion

    // region PRIVATE METHODS

    private fun debugShowLaunchDuration() {
    }

    /**
     * Maps the active tab to a tagging context, for example R.id.actus gives NEWS_TAB and
     * R.id.profile falls to DEFAULT; before onCreate the result is MOVIES_TAB.
     */
    private fun getTagPage(): VideoDisplayContextTag {
        // Guards against the lateinit read throwing when called before onCreate has built the
        // compositor.
        return if (::homeViewCompositor.isInitialized) {
            when (homeViewCompositor.activeFragment.id) {
                R.id.at_home -> VideoDisplayContextTag.AT_HOME_TAB
                R.id.actus -> VideoDisplayContextTag.NEWS_TAB
                R.id.cinema -> VideoDisplayContextTag.MOVIES_TAB
                else -> VideoDisplayContextTag.DEFAULT
            }
        } else {
            VideoDisplayContextTag.MOVIES_TAB
        }
    }



    companion object {
        /**
         * Held in the companion object, so one value is shared by every HomeActivity instance in
         * the process.
         */
        var isHpActive = false
    }

    /**
     * Handle the deeplink / *universalLink* state.
     *
     * @param destinationInfo
     */
    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        // Select the right tab in the bottom navigation
        // First based on the "section" (to understand which tab is concerned)
        // Then based on other action, in order to open the corresponding list / action
        val section = destinationInfo.section()

        // Define which tab has to be highlighted
        val activeFragmentId = when (section) {
            "person", "movie" -> R.id.cinema
            "athome", "toptvseries", "topmovie",  "streaming", "topmoviekids",
            "thematic" -> R.id.at_home
            "news", "programs" -> R.id.actus
            else -> R.id.profile
        }
        // The tab, section and filter are stored for the compositor; a section not in the mapping,
        // such as "tvseries", selects R.id.profile while still opening its list below.
        homeViewCompositorBundle.run {
            putInt(
                "active_fragment_id",
                activeFragmentId
            )
            // Save data from the deeplink in the bundle, needed if the activated fragment has
            // parameters depending on what was selected by the deeplink
            putString(
                "active_section",
                destinationInfo.section()
            )
            putString(
                "active_filter",
                destinationInfo.filter()
            )
        }

        // Open the right list / action based on the section and its filter
        when (section) {
            "movie" -> {
                // Example: section "movie" with filter "trailers" selects the cinema tab and
                // starts the trailers list with the deeplink's "list" extra; an unknown filter
                // only selects the tab.
                when (destinationInfo.filter()) {
                    "mytheaters" -> MACTheatersActivity.startActivity(this)
                    "outthisweek" -> MovieWeekReleasesListActivity.startActivity(this)
                    "trailers" -> startActivity(
                        MovieTrailersListActivity.getStartIntent(this)
                            .putExtra("list", destinationInfo.list())
                    )
                    "comingsoon" -> startActivity(
                        MovieComingSoonActivity.getStartIntent(this)
                            .putExtra("list", destinationInfo.list())
                    )
                    "theatercount" -> startActivity(
                        MovieStillPlayingListActivity.getStartIntent(this)
                            .putExtra("rating", destinationInfo.rating())
                    )
                    "theaternearby" -> NearbyTheatersActivity.startActivity(this)
                }
            }
            "tvseries" -> {
                // "bestrated" and "top" lead to the same screen, both with the deeplink's rating
                // extra.
                when (destinationInfo.filter()) {
                    "trailers" -> SeriesTrailersListActivity.startActivity(this)
                    "bestrated", "top" -> startActivity(
                        SeriesBestRatedActivity.getStartIntent(this)
                            .putExtra("rating", destinationInfo.rating())
                    )
                }
            }
            "topmovie" -> {
                // Both top lists pass the deeplink's rating under the key "rating".
                startActivity(
                    MovieBestRatedListActivity.getStartIntent(this)
                        .putExtra("rating", destinationInfo.rating())
                )
            }
            "toptvseries" -> {
                startActivity(
                    SeriesBestRatedActivity.getStartIntent(this)
                        .putExtra("rating", destinationInfo.rating())
                )
            }
            "topmoviekids" -> {
                MovieKidsListActivity.startActivity(this)
            }
            "thematic" -> {
                // The thematic list opens with the name DataManager currently holds.
                ThematicListActivity.startActivity(this, DataManager.getThematicListName())
            }
        }
    }

    // endregion

    //region SPONSORED OPERATION RELATED STUFF

    override fun taggingContext() = this
    //endregion

    /** Open the video player */
    override fun playVideo(video: com.gardenor.core.player.model.Video, originalVideoModel: Video?, adUnit: Int?, disablePreroll: Boolean?, mode: String, tagEmergence: Boolean) {
        // Stored before branching so both paths and the tagging properties see the video being
        // played.
        this.originalVideo = originalVideoModel

        // With a non-empty Dailymotion id the video plays in this activity in dedicated mode; a
        // null model or a null or empty id opens NewVideoPlayerActivity with the model's
        // internalId and 0 instead.
        if (!this.originalVideo?.dailymotionId.isNullOrEmpty()) {
            super.playVideo(video, originalVideo, adUnit, disablePreroll, mode, tagEmergence)
            playerFragment.switchToMode("dedicated")
        } else {
            NewVideoPlayerActivity.openMe(this, this.originalVideo?.internalId, 0)
        }

    }

    // region orientation
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Ignore unspecified orientation requests on phones when the player is not in dedicated mode
        if (requestedOrientation == SCREEN_ORIENTATION_UNSPECIFIED
            && playerFragment.currentMode != "dedicated"
            && !DeviceConfig.isTablet(this)
        ) {
            // Returning early leaves the current orientation in place, for example on a phone
            // while the player is in "hidden" mode; tablets and dedicated mode let the request
            // through.
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * Reads the current configuration orientation on each access rather than a stored value.
     */
    override val activityOrientation: Int? get() = resources.configuration.orientation


    // endregion

    //region Player Event Listener
    override fun onQualityButtonClick(
        qualities: List<QualitySource>,
        selectedQualityIndex: Int
    ): Boolean {
        // Premium users, and the case where isGalbelix(this) is false, get the normal quality
        // picker. Others are sent to PremiumActivity, and true is returned without calling super.
        return if (PremiumManager.isPremium() || !this.isGalbelix) {
            // Here the base class handles the click and its result is returned unchanged.
            super.onQualityButtonClick(
                qualities,
                selectedQualityIndex
            )
        } else {
            PremiumActivity.startActivity(this)
            true
        }
    }


    override fun onPlayerReady() {
        super.onPlayerReady()
        // Players that cannot show an "embed" mode are moved to "hidden" once ready.
        if (!playerFragment.supportsMode("embed"))
            playerFragment.switchToMode("hidden")
    }

    override fun onPlayerModeChanged(mode: String) {
        if (mode == "dedicated") {
            // Dedicated mode hides both navigation bars; every other mode shows them again.
            binding.bottomNavigation.visibility = View.GONE
            binding.appbarLayout.visibility = View.GONE
        } else {
            binding.bottomNavigation.visibility = View.VISIBLE
            binding.appbarLayout.visibility = View.VISIBLE
        }
        // Dedicated mode allows sensor rotation, other modes lock to portrait; this assignment
        // goes through the setRequestedOrientation override, which lets these two values pass
        // because it only filters UNSPECIFIED.
        requestedOrientation = if (mode == "dedicated") SCREEN_ORIENTATION_SENSOR else SCREEN_ORIENTATION_PORTRAIT
    }
    //endregion

    private var consentChangedListener = object : EventListener() {
        override fun consentChanged(event: ConsentChangedEvent) {
            super.consentChanged(event)
            // Each consent change re-reads the eStat consent and pushes it to the player,
            // replacing the value given at initPlayer.
            playerFragment.updateEstatConsent(CmpHelper.getUserEvdevioConsent())
        }
    }
}
