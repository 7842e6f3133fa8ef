package com.galbelix.archibien.app.theaterlist.activity

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController

import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersSearchVM

private class CloseSearchAction(
    private val localFocus: FocusManager,
    private val searchVM: NearbyTheatersSearchVM,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        localFocus.clearFocus()
        // The query is reset before popping, so the next search starts empty.
        searchVM.query.value = ""
        navController.popBackStack()
    }
}
