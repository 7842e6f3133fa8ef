package com.galbelix.archibien.app.movie.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.rememberModalBottomSheetState
import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.movie.actions.ClickClub300
import com.galbelix.archibien.app.movie.viewmodel.MoviePageVM
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddToCollectionAction
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.player.VideoPlayerWrapperComposableActivity
import com.galbelix.archibien.app.production.composable.ProductionAddToCollectionSheetContent
import com.galbelix.archibien.app.production.composable.ProductionShareSheetContent
import com.galbelix.archibien.app.production.composable.ProductionSynopsisSheetContent
import com.galbelix.archibien.app.production.composable.ReviewBombingBottomSheetContent
import com.galbelix.archibien.app.review.actions.ClickReview
import com.galbelix.archibien.app.review.composable.ReviewRatingSheetContent
import com.galbelix.archibien.app.review.composable.ReviewSheetContent
import com.galbelix.archibien.app.showtimelist.composable.ShowtimesBottomSheetContent
import com.galbelix.archibien.app.svod.composable.SvodProviderBottomSheet
import com.galbelix.archibien.app.trivia.actions.ClickTrivia
import com.galbelix.archibien.app.trivia.composable.TriviaBottomSheetContent
import com.galbelix.archibien.app.video.model.VideoDisplayContextTag
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.compose.darkDSColors
import com.galbelix.archibien.base.compose.lightDSColors
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.share.ShareEntityClick
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.isSystemOrDDayForMovieInDarkTheme
import com.galbelix.archibien.common.location.LocationManager
import com.galbelix.androidsdk.utils.MetaModel

@Suppress("unused")
class MovieActivity : VideoPlayerWrapperComposableActivity() {

    companion object {
        fun getStartIntent(context: Context, movieId: String): Intent {
            val intent = Intent(context, MovieActivity::class.java)
            BundleManager().attachMovieId(movieId).into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, moviesId: String) {
            context.startActivity(
                getStartIntent(
                    context,
                    moviesId
                )
            )
        }

        @JvmStatic
        fun startActivity(context: Context, moviesLegacyId: LegacyIdentifier) {
            context.startActivity(getStartIntent(context, moviesLegacyId))
        }

        fun getStartIntent(context: Context, moviesLegacyId: LegacyIdentifier): Intent {
            val intent = Intent(context, MovieActivity::class.java).apply {
                // Needed when the caller's context is not an Activity. Only the legacy-id intent
                // sets this flag; the movie-id intent does not.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                BundleManager().attachLegacyId(moviesLegacyId).into(this)
            }
            return intent
        }
    }

    // State
    private lateinit var movieIdentifier: EntityIdentifier

    override val fitSystemWindows = false
    override var adUnit = R.string.dfp_ad_unit_movie_page
    override var videoDisplayContext: VideoDisplayContextTag? =
        VideoDisplayContextTag.MOVIE_PAGE
    val vm = MoviePageVM(this, this)

    /**
     * Writes the legacy id into this activity's own intent, which is where the BundleManager
     * extraction in onCreate reads from. A deeplink without a code leaves the intent untouched.
     */
    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        val movieCode = destinationInfo.code()
        if (movieCode != null) {
            BundleManager().attachLegacyId(
                LegacyIdentifier(
                    movieCode,
                    MetaModel.MODEL_TYPE.movie
                )
            ).into(intent)
        }
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickClub300 -> {
                {
                    // Nothing happens while the movie is not loaded or when it has no
                    // club300NewsPageId.
                    action.movie.value?.let { movie ->
                        val clubId = movie.club300NewsPageId
                        if (clubId != null) {
                            NewsPagerActivity.startActivity(
                                action.context,
                                arrayListOf(clubId),
                                clubId,
                                false,
                                0
                            )
                        }
                    }
                }
            }

            is ClickTrivia -> {
                {
                    action.trivia.value?.let {
                        // The trivia sheet reads selectedTrivia, so it is set before the sheet
                        // opens. A click with no trivia value opens nothing.
                        vm.mediaSectionState.selectedTrivia.value = it
                        vm.bottomSheetState?.openSheet("trivia")
                    }
                }
            }

            is ClickRatingReview -> {
                {
                    vm.bamVM.userRatingReviewVM.setData(
                        action.production,
                        action.rating,
                        action.review,
                    )
                    // Hides the moderation dialog so it is not left showing over the rating sheet.
                    vm.bamVM.reviewModerationDialogState.isVisible.value = false
                    vm.bottomSheetState?.openSheet("bam_rating")
                }
            }

            is ClickReview -> {
                {
                    action.review.let {
                        // Gives the review the launcher so a rating activity started from its
                        // sheet reports back to onReviewRatingResultLauncher.
                        it.launcher.value = onReviewRatingResultLauncher
                        vm.ratingsReviewSectionState.selectedReview.value = it
                        vm.bottomSheetState?.openSheet("review")
                    }
                }
            }

            is ClickAddToCollectionAction -> {
                {
                    // Clears the collection memberships before the sheet opens, so entries from an
                    // earlier opening are not shown.
                    vm.bamVM.productionAddToCollectionVM.entityInCollectionsMap.value = emptyMap()
                    vm.bottomSheetState?.openSheet("add_to_collection")
                }
            }

            is ShareEntityClick -> {
                { vm.onShareClick(action.context) }
            }

            else -> {
                super.getHandler(action)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleManager = BundleManager().from(this)
        val movieId = bundleManager.extractMovieId()
        val legacyId = bundleManager.extractLegacyId()

        // Without either id there is nothing to load. Returning here leaves movieIdentifier
        // unassigned, so nothing after this point may run for such an intent.
        if (movieId == null && legacyId == null) {
            finish()
            return
        }

        // Either id may be null here, but not both.
        movieIdentifier = EntityIdentifier(movieId, legacyId)
        vm.start(movieIdentifier.graphId)
        vm.ratingsReviewSectionState.launcher.value = onReviewRatingResultLauncher
        vm.productionShareSheetState.setOnPictureReadyToShare {
            ShareManager.shareToApp(this, it)
        }

        if (PermissionsManager.isLocationPermissionGranted(this)) {
            LocationManager.requestLocation(this)
        }

        val sheetScreens = listOf(
            loginBottomSheetScreen,
            BottomSheetScreen("age") {
                MoviePageAgeRestrictionSheetContent(it, vm.headerState)
            },
            BottomSheetScreen("kids", kidsSheetContent),
            BottomSheetScreen("indes", indesSheetContent),
            BottomSheetScreen("reviewBombing") {
                ReviewBombingBottomSheetContent(vm)
            },
            BottomSheetScreen("synopsis") {
                // Non-null only once setContent has composed; see the assignment further down.
                ProductionSynopsisSheetContent(vm.data, vm.modalBottomSheetState!!)
            },
            BottomSheetScreen("SHOWTIMES") {
                ShowtimesBottomSheetContent(
                    vm.showtimeSectionState.selectedShowtimeItemState,
                    it,
                    vm.showtimeSectionState.mcDoAdsDealState
                )
            },
            BottomSheetScreen("trivia") {
                TriviaBottomSheetContent(
                    vm.data,
                    vm.mediaSectionState.selectedTrivia,
                    vm.modalBottomSheetState!!
                )
            },
            BottomSheetScreen("bam_rating") {
                ReviewRatingSheetContent(
                    vm.bamVM.userRatingReviewVM,
                    vm.modalBottomSheetState!!,
                    isMovie = true
                )
            },
            BottomSheetScreen("providers") {
                SvodProviderBottomSheet(vm.providersBottomSheetState.value)
            },
            BottomSheetScreen("review") {
                ReviewSheetContent(
                    vm.data,
                    vm.ratingsReviewSectionState.selectedReview.value,
                    vm.modalBottomSheetState!!,
                )
            },
            BottomSheetScreen("add_to_collection") {
                ProductionAddToCollectionSheetContent(vm.bamVM.productionAddToCollectionVM)
            },
            BottomSheetScreen("share") {
                ProductionShareSheetContent(vm.productionShareSheetState)
            }
        )
        // Handlers reach this through a safe call, so openSheet requests made before this
        // assignment do nothing. Every key passed to openSheet must match one of the screen names
        // listed above.
        vm.bottomSheetState = BottomSheetState(sheetScreens)

        setContent {
            DSTheme(
                if (isSystemOrDDayForMovieInDarkTheme(movieIdentifier.graphId)) darkDSColors() else lightDSColors()
            ) {
                // Assigned during composition, not in onCreate. The sheet contents above
                // dereference it with !!, which relies on a sheet only being shown after this
                // first composition.
                vm.modalBottomSheetState =
                    rememberModalBottomSheetState(
                        initialValue = androidx.compose.material.ModalBottomSheetValue.Hidden,
                        skipHalfExpanded = true
                    )
                MoviePage(
                    vm,
                    playerState
                )
            }
        }

        // The rating and collection state depends on the signed-in user, so it is reloaded after a
        // login succeeds.
        addLoginSuccessCallback {
            vm.bamVM.restart()
        }

        TaggingModule(MetaInfoRequester.metaInfo(movieIdentifier.graphId)).tag(
            BatchScreenTagger("Movie_Page")
        )
    }

    /**
     * Registered as a property initializer so it exists at construction, before onCreate passes it
     * to the review state. It is shared by the section state and each clicked review. On a non-OK
     * result nothing changes. On OK with no data intent, both values become null, and a missing
     * rating extra reads as 0.
     */
    private val onReviewRatingResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            vm.bamVM.macUserLocalRating.value =
                activityResult.data?.getFloatExtra("ARG_PRODUCTION_USER_RATING", 0F)
            vm.bamVM.macUserLocalReview.value =
                activityResult.data?.getStringExtra("ARG_PRODUCTION_USER_REVIEW")
        }
    }

    override fun retrieveBottomSheetState(): BottomSheetState? = vm.bottomSheetState

    /**
     * The player bar is used only while the embedded trailer player is not visible.
     */
    override fun shouldSwitchToPlayerBar(): Boolean =
        !vm.trailersSectionState.isEmbedPlayerViewVisible.value

    override fun onResume() {
        super.onResume()
        // Both refreshes run only when the matching list was flagged as invalidated. The
        // collection refresh is skipped while the paging VM is still null.
        if (ShouldRefreshRequestManager.isCinemaHpTheaterListInvalidated) {
            vm.showtimeSectionState.refreshState()
        }
        if (ShouldRefreshRequestManager.isPersonalCollectionListInvalidated) {
            vm.bamVM.productionAddToCollectionVM.userCollectionListPagingVM.value?.refresh(
                true
            )
        }
    }
}
