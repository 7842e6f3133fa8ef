package com.galbelix.archibien.app.theaterlist.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersFullScreenMapVM
import com.galbelix.archibien.app.theaterlist.viewmodel.NearbyTheatersVM
import com.galbelix.archibien.common.composable.SearchNavPath

/**
 * Adds the full-screen map destination to a navigation graph.
 */
private class NearbyTheatersMapGraph(
    private val vm: NearbyTheatersVM,
    private val fullScreenMapVM: NearbyTheatersFullScreenMapVM,
) : (NavGraphBuilder, PaddingValues) -> Unit {
    override fun invoke(
        graph: NavGraphBuilder,
        padding: PaddingValues,
    ) {
        // The route must equal SearchNavPath.MapContent, or navigating to that path will not reach
        // this map.
        graph.composable(
            route = SearchNavPath.MapContent.route,
            content = {
                NearbyTheatersMap(vm, fullScreenMapVM, padding)
            },
        )
    }
}
