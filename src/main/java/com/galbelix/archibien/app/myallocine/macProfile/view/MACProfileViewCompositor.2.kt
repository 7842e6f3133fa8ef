package com.galbelix.archibien.app.myallocine.macProfile.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACHeaderSection
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACMyMovieSection
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACMySeriesSection
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACOpinionSection
import com.galbelix.archibien.app.myallocine.homepage.viewmodel.MACHomePageVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.compose.spacing_56

/**
 * Lays out another user's profile. Every section gets fromCurrentUser = false, and sections appear
 * in call order, so reordering these calls reorders the page.
 */
@Composable
private fun MACFriendHomePage(vm: MACHomePageVM, userId: String, actionHandler: ActionHandler) {
    MACHeaderSection(vm.userState, fromCurrentUser = false)
    MACMyMovieSection(vm.userState, vm.macWantToSeeMovieVM.wantToSeeMovieState, vm.macSeenMovieVM.seenMovieState, fromCurrentUser = false)
    MACMySeriesSection(vm.userState, vm.macWantToSeeSeriesVM.wantToSeeSerieState, vm.macSeenSeriesVM.seenSerieState, fromCurrentUser = false)
    // The opinion section is the only one that receives userId and the action handler.
    MACOpinionSection(vm.macOpinionSectionState, userId, vm.macRatingSheetVM, actionHandler, fromCurrentUser = false)
    // Fixed spacing_56 gap after the last section.
    Spacer(modifier = Modifier.height(spacing_56))
}
