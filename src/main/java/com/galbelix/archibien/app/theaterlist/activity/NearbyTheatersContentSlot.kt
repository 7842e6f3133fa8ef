package com.galbelix.archibien.app.theaterlist.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersVM
import com.galbelix.archibien.common.ads.macdo.McDoAdsDealVM
import com.galbelix.archibien.common.viewmodel.MiniMapVM

private class NearbyTheatersContentSlot(
    private val vm: NearbyTheatersVM,
    private val mcDoAdsDealVM: McDoAdsDealVM,
    private val miniMapVM: MiniMapVM,
    private val navController: NavHostController,
    private val isUserLocated: State<Boolean?>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Only true shows the theater content; both false and null fall through to the
        // no-geolocation empty view.
        if (isUserLocated.value == true) {
            NearbyTheatersContent(vm, mcDoAdsDealVM, miniMapVM, padding, navController)
        } else {
            NearbyTheatersNoGeolocEmptyView(vm, padding)
        }
    }
}
