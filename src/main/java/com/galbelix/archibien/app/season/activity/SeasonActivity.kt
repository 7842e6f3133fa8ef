package com.galbelix.archibien.app.season.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.composable.EpisodeBottomSheetContent
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.production.composable.ProductionSynopsisSheetContent
import com.galbelix.archibien.app.review.actions.ClickReview
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.app.review.composable.ReviewSheetContent
import com.galbelix.archibien.app.season.viewmodel.SeasonPageVM
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.androidsdk.utils.MetaModel

class SeasonActivity : VideoPlayerWrapperComposableActivity() {
    private var videoDisplayContext: VideoDisplayContextTag? =
        VideoDisplayContextTag.SEASON_PAGE
    private var adUnit = R.string.dfp_ad_unit_seriespage_seasonpage
    private var fitSystemWindows = false

    val vm = SeasonPageVM(this, this)

    companion object {

        fun getStartIntent(context: Context, seasonId: String): Intent {
            return Intent(context, SeasonActivity::class.java).also {
                BundleManager().attachSeasonId(seasonId).into(it)
            }
        }

        @JvmStatic
        fun startActivity(context: Context, seasonId: String) {
            context.startActivity(getStartIntent(context, seasonId))
        }

        @JvmStatic
        fun startActivity(context: Context, seasonLegacyId: LegacyIdentifier) {
            context.startActivity(getStartIntent(context, seasonLegacyId))
        }

        // FLAG_ACTIVITY_NEW_TASK lets this intent be started from a non-activity context; the
        // seasonId overload does not set it.
        fun getStartIntent(
            context: Context, seasonLegacyId: LegacyIdentifier
        ): Intent {
            return Intent(context, SeasonActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
                .also {
                    BundleManager().attachLegacyId(seasonLegacyId).into(it)
                }
        }
    }

    private lateinit var seasonIdentifier: EntityIdentifier

    override fun setVideoDisplayContext(videoDisplayContext: VideoDisplayContextTag?) {
        this.videoDisplayContext = videoDisplayContext
    }

    override fun setAdUnit(adUnit: Int) {
        this.adUnit = adUnit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundleManager = BundleManager().from(this)
        val id = bundleManager.extractSeasonId()
        val legacyId = bundleManager.extractLegacyId()

        // With neither identifier there is nothing to load, and returning here leaves
        // seasonIdentifier unset, so nothing below may run.
        if (id == null && legacyId == null) {
            finish()
            return
        }

        // WARNING: id or legacyId can be null here
        seasonIdentifier = EntityIdentifier(id, legacyId)

        vm.start(seasonIdentifier.graphId)

        // Every sheet lambda dereferences vm.modalBottomSheetState, which is only assigned inside
        // setContent, so a sheet must not be opened before the first composition. The route names
        // must match the strings passed to openSheet in getHandler.
        vm.bottomSheetState = BottomSheetState(
            listOf(
                loginBottomSheetScreen,
                BottomSheetScreen("synopsis") { ProductionSynopsisSheetContent(vm.data, modalBottomSheetState = vm.modalBottomSheetState!!) },
                BottomSheetScreen("bam_rating") { ReviewRatingSheetContent(vm.bamVM.userRatingReviewVM, modalBottomSheetState = vm.modalBottomSheetState!!, fromBam = true) },
                BottomSheetScreen("providers") { SvodProviderBottomSheet(vm.providersBottomSheetState.value as SvodProviderBottomSheetState) },
                BottomSheetScreen("review") {
                    ReviewSheetContent(vm.data, vm.ratingsReviewSectionState.selectedReview.value, modalBottomSheetState = vm.modalBottomSheetState!!)
                },
                BottomSheetScreen("episode") {
                    EpisodeBottomSheetContent(vm.moreInfoSectionState.selectedEpisode, vm.seriesProgressionVM, modalBottomSheetState = vm.modalBottomSheetState!!, hasSeenButton = vm.moreInfoSectionState.hasSeenButton.value)
                }
            )
        )

        // Set before composition so the more-info section can launch its screen with the result
        // coming back to onMoreInfoResultLauncher.
        vm.moreInfoSectionState.launcher.value = onMoreInfoResultLauncher

        setContent {
            DSTheme {
                // This runs again on each recomposition; rememberModalBottomSheetState hands back
                // the same remembered state, so the sheets keep one instance.
                vm.modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
                SeasonPage(vm = vm, videoPlayer = playerState)
            }
        }

        // Both models hold user-specific data, so they are reloaded once the user signs in.
        addLoginSuccessCallback {
            vm.bamVM.restart()
            vm.seriesProgressionVM.restart()
        }

        TaggingModule.create(
            MetaInfoRequester.metaInfo(seasonIdentifier.graphId)
        ).apply {
            tag(BatchScreenTagger("Season_Page"))
            tag(GA4Tagger("seasonpage"))
        }
    }

    /**
     * While the embedded trailer player is visible, playback stays in place instead of moving to
     * the player bar.
     */
    override fun shouldSwitchToPlayerBar(): Boolean {
        return !vm.trailersSectionState.isEmbedPlayerViewVisible.value
    }

    override fun getFitSystemWindows(): Boolean = fitSystemWindows

    override fun getVideoDisplayContext(): VideoDisplayContextTag? = videoDisplayContext

    override fun getAdUnit(): Int = adUnit
    override fun retrieveBottomSheetState(): BottomSheetState? = vm.bottomSheetState

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickRatingReview -> {
                {
                    vm.bamVM.userRatingReviewVM.setData(action.production, action.rating, action.review)
                    // The moderation dialog is hidden first so it does not stay over the rating
                    // sheet.
                    vm.bamVM.reviewModerationDialogState.isVisible.value = false
                    vm.bottomSheetState?.openSheet("bam_rating")
                }
            }
            is ClickReview -> {
                {
                    // The review is changed in place so that a rating screen it opens reports back
                    // to onReviewRatingResultLauncher.
                    vm.ratingsReviewSectionState.selectedReview.value = action.review.apply { launcher.value = onReviewRatingResultLauncher }
                    vm.bottomSheetState?.openSheet("review")
                }
            }
            is ClickEpisode -> {
                {
                    val episode = action.episode.value
                    // An episode click carrying no episode opens nothing.
                    if (episode != null) {
                        vm.moreInfoSectionState.selectedEpisode.value = episode
                        vm.bottomSheetState?.openSheet("episode")
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity is started. A missing rating extra reads as 0f; a result without data sets both
     * rating and review to null.
     */
    private val onReviewRatingResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val rating =
                data?.getFloatExtra("ARG_PRODUCTION_USER_RATING", 0f)
            val review =
                data?.getStringExtra("ARG_PRODUCTION_USER_REVIEW")
            vm.bamVM.macUserLocalRating.value = rating
            vm.bamVM.macUserLocalReview.value = review
        }
    }

    /**
     * Series progression is reloaded only when the returned extras flag it as invalidated; any
     * other result leaves it as is.
     */
    private val onMoreInfoResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                if (BundleManager().from(it).extractSeriesProgressionInvalidation()) {
                    vm.seriesProgressionVM.restart()
                }
            }
        }
    }

    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)

        // A deeplink code is written into this activity's intent as a season legacy id, replacing
        // any previous one; without a code the intent is left untouched.
        destinationInfo.code()?.let {
            BundleManager().attachLegacyId(LegacyIdentifier(it, MetaModel.MODEL_TYPE.season)).into(intent)
        }
    }
}
