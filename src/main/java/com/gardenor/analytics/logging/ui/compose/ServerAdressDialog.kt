/*
 * Shows a dialog for editing the analytics server host, driven by a ServerAddressDialogState that
 * callers toggle. The outer composable holds the edited text and does the confirm work, while the
 * dialog lambda only renders it, so callers can swap in their own UI. Confirm updates Logging,
 * stores the host and hides the dialog; dismissing only hides it.
 */
package com.gardenor.analytics.logging.ui.compose

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.edit
import com.gardenor.analytics.logging.Logging
import com.gardenor.analytics.logging.getHost
import com.gardenor.analytics.logging.setHost

@Composable
fun AnalyticsAdressDialog(
    state: ServerAddressDialogState = rememberServerAddressDialogState(),
    dialog: @Composable (ServerAddressDialogState, String, String, (String) -> Unit, () -> Unit) -> Unit = { s, l, v, vc, c ->
        SimpleServerAddressDialog(
            state = s,
            label = l,
            value = v,
            valueChange = vc,
            confirm = c,
        )
    }
) {
    val context = LocalContext.current
    // The host is read once, on first composition, and later edits live only here. After a
    // dismiss, the reopened dialog shows the unsaved text rather than the stored host.
    val (logHost, onLogHostChange) = remember { mutableStateOf(Logging.getHost()) }
    if (state.isShown) {
        dialog(
            state,
            "Adresse du serveur d'analytics",
            logHost,
            onLogHostChange,
        ) {
            // Apply the new host and persist it for later launches
            Logging.setHost(logHost)
            // Stored in the private analytics preferences file under analyticsServer; the KTX edit
            // helper applies the change asynchronously by default.
            context.getSharedPreferences("analytics", Context.MODE_PRIVATE).edit {
                putString("analyticsServer", logHost)
            }
            state.isShown = false
        }
    }
}

@Composable
fun rememberServerAddressDialogState(isShown: Boolean = false) =
    remember { ServerAddressDialogState(isShown) }

/**
 * Text field dialog: confirm applies the value, dismissing hides the dialog.
 */
@Composable
fun SimpleServerAddressDialog(
    state: ServerAddressDialogState,
    label: String,
    value: String,
    valueChange: (String) -> Unit,
    confirm: () -> Unit,
) {
    // Dismissing leaves the typed value untouched in the caller's state; only the OK button runs
    // confirm.
    AlertDialog(
        onDismissRequest = { state.isShown = false },
        title = { Text(label) },
        text = { TextField(value = value, onValueChange = valueChange, singleLine = true) },
        confirmButton = { TextButton(onClick = confirm) { Text(stringResource(android.R.string.ok)) } },
    )
}
