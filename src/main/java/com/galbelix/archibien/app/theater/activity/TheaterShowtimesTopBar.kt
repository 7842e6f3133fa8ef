package com.galbelix.archibien.app.theater.activity

import android.content.Context
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.theater.viewmodel.TheaterShowtimesVM
import com.galbelix.archibien.common.composable.DSTopAppBar

internal class TheaterShowtimesTopBar(
    private val vm: TheaterShowtimesVM,
    private val context: Context,
) {
    @Composable
    operator fun invoke() {
        // The title is left empty; the share button is the only action placed in the bar.
        DSTopAppBar("") {
            TopBarActionsLambda(vm, context).invoke(this)
        }
    }
}
