package com.galbelix.archibien.app.showtime.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeFullScreenMapVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeVM
import com.galbelix.archibien.common.composable.SearchNavPath

private class MapContentRouteLambda(
    private val vm: ShowtimeVM,
    private val fullScreenMapVM: ShowtimeFullScreenMapVM,
) {

    operator fun invoke(
        navGraphBuilder: NavGraphBuilder,
        paddingValues: PaddingValues
    ) {
        // Registers the full-screen map under the MapContent route. The padding is the value given
        // at registration, not one read when the route opens.
        navGraphBuilder.composable(SearchNavPath.MapContent.route) {
            ShowtimeFullScreenMap(vm, fullScreenMapVM, paddingValues)
        }
    }
}
