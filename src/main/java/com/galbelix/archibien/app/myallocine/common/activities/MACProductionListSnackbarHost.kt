package com.galbelix.archibien.app.myallocine.common.activities

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Snackbar host for the SnackBar displayed when a user swipe a production out of the list.
 */
@Composable
internal fun MACProductionListSnackbarHost(
    snackbarHostState: SnackbarHostState
) {
    // Shows whatever the shared state emits, including the remove-item snackbar and its Cancel
    // action.
    SnackbarHost(hostState = snackbarHostState) { data ->
        Snackbar(snackbarData = data)
    }
}
