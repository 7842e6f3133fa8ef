/*
 * Builds the Compose screen for another user's profile and opens that user's lists when a section
 * header is tapped. createViewStartable stores the given graphId as userId, starts MACHomePageVM
 * with it, sets up a one-screen review bottom sheet, then composes the header, movies, series and
 * opinions sections, each with isCurrentUser false. Header taps come back to getHandler, which
 * compares the tapped title with string resources and starts the matching activity for userId.
 * Because userId is lateinit, createViewStartable must run before any header click is handled.
 */
package com.galbelix.archibien.app.myallocine.macProfile.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.activities.MACProductionListPageTabs
import com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACHomePageVM
import com.galbelix.archibien.app.myallocine.macOpinion.activity.MACOpinionActivity
import com.galbelix.archibien.app.myallocine.mymovies.activity.MACMovieListActivity
import com.galbelix.archibien.app.myallocine.myseries.activity.MACSerieListActivity
import com.galbelix.archibien.app.review.composable.ReviewSheetContent
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.composable.BottomSheetScreen
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACHeaderSection
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACMyMovieSection
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACMySeriesSection
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACOpinionSection
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.spacing_56

class MACProfileViewCompositor(binding: ViewComposeOnlyBinding) :
    BaseViewCompositor<ViewComposeOnlyBinding, EntityIdentifier>(binding) {

    /**
     * ClickOnHeader gets a lambda that runs later, on the click; every other action falls through
     * to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickOnHeader -> {
            {
                // The clicked header's title decides which of the user's lists to open
                val title = action.headerTitle.value?.title
                val context = action.context
                when (title) {
                    // Matching is by exact equality with the localized strings, so a null title or
                    // any other text ends in the empty else branch. The movie and series lists
                    // both open on their WANT_TO_SEE tab.
                    applicationContext.getString(R.string.mac_user_movies_nav_bar_title) ->
                        MACMovieListActivity.startActivity(context, userId, MACProductionListPageTabs.WANT_TO_SEE)
                    applicationContext.getString(R.string.mac_user_profile_tvshows_navbar_title) ->
                        MACSerieListActivity.startActivity(context, userId, MACProductionListPageTabs.WANT_TO_SEE)
                    applicationContext.getString(R.string.mac_user_reviews_title) ->
                        MACOpinionActivity.startActivity(action.context, userId)
                    else -> { }
                }
            }
        }

        else -> super.getHandler(action)
    }

    /**
     * Reading this before createViewStartable assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userId: String

    val vm = MACHomePageVM()

    override fun createViewStartable(params: EntityIdentifier) {
        super.createViewStartable(params)
        // userId is assigned before vm.start so that the header-click lambdas and
        // MACFriendHomePage read the same id the view model loads.
        userId = params.graphId
        vm.start(userId)
        // Registering this compositor lets actions raised from userState reach getHandler.
        vm.userState.setActionHandler(this)
        // The "review" screen's content lambda uses modalBottomSheetState!!, which is only
        // assigned inside setContent below. The !! therefore depends on composition having run
        // before this lambda is invoked.
        vm.macRatingSheetVM.bottomSheetState = BottomSheetState(
            listOf(
                BottomSheetScreen("review") {
                    ReviewSheetContent(
                        entityLiveData = vm.macOpinionSectionState.production,
                        state = vm.macOpinionSectionState.selectedReview.value,
                        modalBottomSheetState = vm.macRatingSheetVM.modalBottomSheetState!!,
                        actionHandler = vm.macRatingSheetVM
                    )
                })
        )

        binding.content.setContent {
            val scrollState = rememberScrollState()

            // This is reassigned on every composition, but rememberModalBottomSheetState returns
            // the same remembered state each time. skipHalfExpanded limits the sheet to hidden or
            // fully expanded.
            vm.macRatingSheetVM.modalBottomSheetState = rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden, skipHalfExpanded = true
            )

            DSTheme {
                // bottomSheetState was set in createViewStartable before setContent, so the !!
                // holds here.
                WithBottomSheetScreenTemplate(vm.macRatingSheetVM.bottomSheetState!!) {
                    Box(
                        Modifier.fillMaxSize(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The sections share one vertically scrolling column with spacing_24
                        // between them.
                        Column(
                            Modifier
                                .background(DSTheme.colors.background.background_primary)
                                .verticalScroll(scrollState),
                            verticalArrangement = Arrangement.spacedBy(spacing_24),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Passing the compositor as the ActionHandler sends actions from the
                            // opinion section back to getHandler.
                            MACFriendHomePage(vm, userId, this@MACProfileViewCompositor)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Emits the sections straight into the caller's Column, in order, with a spacing_56 spacer below
 * the last one.
 */
@Composable
private fun MACFriendHomePage(vm: MACHomePageVM, userId: String, actionHandler: ActionHandler) {
    MACHeaderSection(vm.userState, isCurrentUser = false)
    MACMyMovieSection(vm.userState, vm.macWantToSeeMovieVM.wantToSeeMovieState, vm.macSeenMovieVM.seenMovieState, isCurrentUser = false)
    MACMySeriesSection(vm.userState, vm.macWantToSeeSeriesVM.wantToSeeSerieState, vm.macSeenSeriesVM.seenSerieState, isCurrentUser = false)
    MACOpinionSection(vm.macOpinionSectionState, userId, vm.macRatingSheetVM, actionHandler, isCurrentUser = false)
    Spacer(modifier = Modifier.height(spacing_56))
}
