package com.galbelix.archibien.app.series.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.episode.action.ClickEpisode
import com.galbelix.archibien.app.episode.composable.EpisodeBottomSheetContent
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddToCollectionAction
import com.galbelix.archibien.app.myallocine.common.actions.MACSerieFollowUnfollowItemClick
import com.galbelix.archibien.app.myallocine.common.actions.MACSeriesFollowUnfollowModalClick
import com.galbelix.archibien.app.myallocine.myseries.composable.UnfollowSeriesBottomSheet
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.production.composable.ProductionAddToCollectionSheetContent
import com.galbelix.archibien.app.production.composable.ProductionShareSheetContent
import com.galbelix.archibien.app.production.composable.ProductionSynopsisSheetContent
import com.galbelix.archibien.app.production.composable.ReviewBombingBottomSheetContent
import com.galbelix.archibien.app.review.actions.ClickReview
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.app.review.composable.ReviewSheetContent
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.viewmodel.SeriesPageVM
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.app.svod.state.SvodProviderBottomSheetState
import com.galbelix.archibien.app.trivia.actions.ClickTrivia
import com.galbelix.archibien.app.trivia.composable.TriviaBottomSheetContent
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.share.ShareApp
import com.galbelix.archibien.base.util.share.ShareEntityClick
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.androidsdk.utils.MetaModel

class SeriesActivity : VideoPlayerWrapperComposableActivity() {

    val vm = SeriesPageVM(this, this)
    private lateinit var seriesIdentifier: EntityIdentifier

    override val fitSystemWindows: Boolean = false
    override var videoDisplayContext: VideoDisplayContextTag? = VideoDisplayContextTag.TVSERIES_PAGE
    override var adUnit = R.string.dfp_ad_unit_series_page

    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        val code = destinationInfo.code()
        // The legacy id is written into the intent, where onCreate reads it through
        // extractLegacyId as it would for a normal start. Without a code the intent is left
        // unchanged.
        code?.also {
            BundleManager().attachLegacyId(LegacyIdentifier(code, MetaModel.MODEL_TYPE.tvserie)).into(intent)
        }
    }

    override fun retrieveBottomSheetState(): BottomSheetState? {
        return vm.bottomSheetState
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickTrivia -> {
                {
                    // A null trivia leaves the selection unchanged and opens no sheet.
                    action.trivia.value?.also { trivia ->
                        vm.mediaSectionState.selectedTrivia.value = trivia
                        vm.bottomSheetState?.openSheet("trivia")
                    }
                }
            }
            is ClickRatingReview -> {
                {
                    vm.bamVM.userRatingReviewVM.setData(
                        action.production,
                        action.rating,
                        action.review
                    )
                    vm.bamVM.reviewModerationDialogState.isVisible.value = false
                    vm.bottomSheetState?.openSheet("bam_rating")
                }
            }
            is ClickReview -> {
                {
                    // Attaches this activity's result launcher to the review, so a RESULT_OK
                    // result updates macUserLocalRating and macUserLocalReview.
                    vm.ratingsReviewSectionState.selectedReview.value = action.review.apply {
                        this.launcher.value = onReviewRatingResultLauncher
                    }
                    vm.bottomSheetState?.openSheet("review")
                }
            }
            is ClickAddToCollectionAction -> {
                {
                    // Cleared on every open, so the sheet never starts with entries from an
                    // earlier opening.
                    vm.bamVM.productionAddToCollectionVM.entityInCollectionsMap.value = mapOf()
                    vm.bottomSheetState?.openSheet("add_to_collection")
                }
            }
            is ClickEpisode -> {
                {
                    // A null episode leaves the selection unchanged and opens no sheet.
                    action.episode.value?.also { episode ->
                        vm.selectedEpisode.value = episode
                        vm.bottomSheetState?.openSheet("episode")
                    }
                }
            }
            is ShareEntityClick -> {
                {
                   vm.onShareClick(action.context)
                }
            }
            is MACSeriesFollowUnfollowModalClick -> {
                {
                    vm.bottomSheetState?.openSheet("unfollow")
                }
            }
            is MACSerieFollowUnfollowItemClick -> {
                {
                    // The same three steps run either way. When logged out they run only after a
                    // successful login, from the callback. production must already hold a Series,
                    // since the cast throws otherwise.
                    if (MACLoginManager.isLoggedIn()) {
                        vm.seriesProgressionVM.removeProgression()
                        vm.bamVM.updateFollowStatus(vm.bamVM.followingToggleState.value, vm.bamVM.production.value as Series, animate = false)
                        vm.bottomSheetState?.closeSheet()
                    } else {
                        // Unfollow once the user has logged in
                        action.context.showLoginBottomSheet {
                            vm.seriesProgressionVM.removeProgression()
                            vm.bamVM.updateFollowStatus(vm.bamVM.followingToggleState.value, vm.bamVM.production.value as Series, animate = false)
                            vm.bottomSheetState?.closeSheet()
                        }
                    }
                }
            }
            else -> {
                super.getHandler(action)
            }
        }
    }

    /**
     * Switches to the player bar only when the embedded player is hidden; a null visibility value
     * throws.
     */
    override fun shouldSwitchToPlayerBar() =
        !vm.trailersSectionState.isEmbedPlayerViewVisible.value!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleManager = BundleManager().from(this)
        val tvSeriesId = bundleManager.extractSeriesId()
        val legacyId = bundleManager.extractLegacyId()

        // Without either id there is nothing to load, so the activity closes. Returning here also
        // keeps the code below from reading seriesIdentifier, which would still be uninitialized.
        if (tvSeriesId == null && legacyId == null) {
            finish()
            return
        }
        seriesIdentifier = EntityIdentifier(tvSeriesId, legacyId)

        vm.start(seriesIdentifier.graphId)
        vm.productionShareSheetState.onPictureReadyToShare = {
            when(it) {
                // Only Instagram and Facebook are shared from here; other ShareApp values are
                // ignored.
                ShareApp.INSTAGRAM,
                ShareApp.FACEBOOK -> ShareManager.shareToApp(this, it)
            }
        }
        // Each screen name here must match a string passed to openSheet; an unmatched name opens
        // nothing from this list.
        vm.bottomSheetState = BottomSheetState(
            listOf(
                getLoginBottomSheetScreen(),
                BottomSheetScreen("reviewBombing") {
                    ReviewBombingBottomSheetContent(vm, false)
                },
                BottomSheetScreen("synopsis") {
                    ProductionSynopsisSheetContent(
                        vm = vm.data,
                        modalBottomSheetState = vm.modalBottomSheetState!!
                    )
                },
                BottomSheetScreen("trivia") {
                    TriviaBottomSheetContent(
                        vm = vm.data,
                        trivia = vm.mediaSectionState.selectedTrivia,
                        modalBottomSheetState = vm.modalBottomSheetState!!
                    )
                },
                BottomSheetScreen("bam_rating") {
                    ReviewRatingSheetContent(
                        vm = vm.bamVM.userRatingReviewVM,
                        modalBottomSheetState = vm.modalBottomSheetState!!,
                        isSeries = true
                    )
                },
                BottomSheetScreen("providers") {
                    // The cast throws unless providersBottomSheetState holds an
                    // SvodProviderBottomSheetState. The unfollow screen instead uses as? and
                    // passes null.
                    SvodProviderBottomSheet(presentation = vm.providersBottomSheetState.value as SvodProviderBottomSheetState)

                },
                BottomSheetScreen("review") {
                    ReviewSheetContent(
                        production = vm.data,
                        reviewItemState = vm.ratingsReviewSectionState.selectedReview.value,
                        modalBottomSheetState = vm.modalBottomSheetState!!
                    )
                },
                BottomSheetScreen("add_to_collection") {
                    ProductionAddToCollectionSheetContent(vm.bamVM.productionAddToCollectionVM)
                },
                BottomSheetScreen("share") {
                    ProductionShareSheetContent(shareSheet = vm.productionShareSheetState)
                },
                BottomSheetScreen("episode") {
                    EpisodeBottomSheetContent(
                        vm.selectedEpisode,
                        vm.seriesProgressionVM,
                        vm.modalBottomSheetState!!,
                        false
                    )
                },
                BottomSheetScreen("unfollow") {
                    UnfollowSeriesBottomSheet(
                        bottomSheetState = it,
                        bamVM = vm.bamVM,
                        series = vm.bamVM.production.value as? Series
                    )
                }
            )
        )
        setContent {
            DSTheme {
                // The sheet screens dereference modalBottomSheetState with !!, so they work only
                // after this composition has run and set it.
                vm.modalBottomSheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = true
                )
                SeriesPage(vm = vm, videoPlayerState = playerState)
            }
        }
        // bamVM is restarted after every successful login.
        addLoginSuccessCallback {
            vm.bamVM.restart()
        }

        // Tagging uses graphId, so it must come after seriesIdentifier is set above.
        TaggingModule(MetaInfoRequester.metaInfo(seriesIdentifier.graphId))
        .tag(BatchScreenTagger("TVSeries_Page"))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so progression is reloaded
        // each time the page comes back into view.
        vm.seriesProgressionVM.restart()
    }

    /**
     * registerForActivityResult must be called before the activity is started; a property
     * initializer runs at construction, which meets that rule.
     */
    private val onReviewRatingResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A missing extra yields 0f, not null; the rating is null only when the result
                // carries no data Intent.
                val extractRating: Float? = it.data?.getFloatExtra("ARG_PRODUCTION_USER_RATING", 0f)
                val extractReview: String? = it.data?.getStringExtra("ARG_PRODUCTION_USER_REVIEW")
                vm.bamVM.macUserLocalRating.value = extractRating
                vm.bamVM.macUserLocalReview.value = extractReview
            }
        }

    companion object {

        @JvmStatic
        fun startActivity(context: Context, seriesId: String) {
            context.startActivity(getStartIntent(context, seriesId))
        }

        @JvmStatic
        fun startActivity(context: Context, seriesLegacyId: LegacyIdentifier) {
            context.startActivity(getStartIntent(context, seriesLegacyId))
        }

        fun getStartIntent(context: Context, seriesId: String) =
            Intent(context, SeriesActivity::class.java).also {
                BundleManager().attachSeriesId(seriesId).into(it)
            }

        fun getStartIntent(context: Context, seriesLegacyId: LegacyIdentifier) =
            Intent(context, SeriesActivity::class.java).also {
                // Only this variant sets FLAG_ACTIVITY_NEW_TASK, which lets it be started from a
                // non-Activity context; the seriesId variant has no flags.
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BundleManager().attachLegacyId(seriesLegacyId).into(it)
            }
    }
}
