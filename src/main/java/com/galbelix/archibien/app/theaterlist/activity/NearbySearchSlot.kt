package com.galbelix.archibien.app.theaterlist.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.galbelix.archibien.app.theaterlist.composable.NearbyTheatersSearch
import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersSearchVM
import com.galbelix.archibien.base.action.ActionHandler

/**
 * Composable slot that draws the theater search screen inside the given padding, with the action
 * handler passed through.
 */
private class NearbySearchSlot(
    private val searchVM: NearbyTheatersSearchVM,
    private val actionHandler: ActionHandler,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        NearbyTheatersSearch(searchVM, actionHandler, padding)
    }
}
