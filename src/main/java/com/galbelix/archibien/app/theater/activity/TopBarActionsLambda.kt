package com.galbelix.archibien.app.theater.activity

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.theater.viewmodel.TheaterShowtimesVM

internal class TopBarActionsLambda(
    private val vm: TheaterShowtimesVM,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // A new share handler is built on each composition. It reads the theater data when tapped,
        // not when it is composed.
        IconButton(onClick = ShareTheaterLambda(vm, context)) {
            Icon(imageVector = Icons.Default.Share, contentDescription = null)
        }
    }
}
