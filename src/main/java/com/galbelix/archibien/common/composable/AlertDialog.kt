/*
 * Draws the app's alert dialog on top of the Material 3 AlertDialog, using theme typography and
 * colors, and adds a wrapper driven by state. DSAlertDialogWithState reads the observable fields
 * of an AlertDialogState and forwards them to DSAlertDialog while the visible flag is true. A
 * dismiss request sets that flag back to false, and the next recomposition removes the dialog.
 * Buttons are plain Text, so clicks come only from the click modifiers passed in.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import com.galbelix.archibien.base.compose.contentColorFor
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.state.AlertDialogState

/**
 * A null title, text, confirmText or dismissText leaves that slot empty rather than drawing blank
 * text. The buttons have no click handling of their own, so a label whose click modifier is left
 * at the default does nothing when tapped.
 */
@Composable
fun DSAlertDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = {},
    title: String? = null,
    text: String? = null,
    confirmText: String? = null,
    confirmActionClickModifier: Modifier = Modifier,
    dismissText: String? = null,
    dismissActionClickModifier: Modifier = Modifier,
    shape: Shape = DSTheme.shapes.radius_8,
    backgroundColor: Color = DSTheme.colors.background.background_secondary,
    properties: DialogProperties = DialogProperties()
) {
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        confirmButton = {
            if (confirmText != null) Text(
                text = confirmText,
                style = DSTheme.typography.body_caption_medium,
                color = DSTheme.colors.content.content_brand,
                modifier = confirmActionClickModifier
            )
        },
        dismissButton = {
            if (dismissText != null) Text(
                text = dismissText,
                style = DSTheme.typography.body_caption_medium,
                color = DSTheme.colors.content.content_brand,
                modifier = dismissActionClickModifier
            )
        },
        title = {
            if (title != null) Text(
                modifier = Modifier
                    .padding(bottom = spacing_8)
                    .fillMaxWidth(),
                text = title,
                color = contentColorFor(DSTheme.colors.background.background_secondary),
                style = DSTheme.typography.body_caption_medium,
                textAlign = TextAlign.Center
            )
        },
        text = {
            if (text != null) Text(
                text = text,
                color = contentColorFor(DSTheme.colors.background.background_secondary),
                style = DSTheme.typography.body_caption_bold,
                textAlign = TextAlign.Center
            )
        },
        shape = shape,
        containerColor = backgroundColor,
        properties = properties
    )
}

@Composable
fun DSAlertDialogWithState(
    state: AlertDialogState,
) {
    // Each remember keeps the state's own observable holder, and the by delegate reads its current
    // value, so a write to any of these fields in the state recomposes this function.
    val isVisible by remember { state.isVisible }
    val title by remember { state.title }
    val message by remember { state.message }
    val confirmLabel by remember { state.confirmLabel }
    val dismissLabel by remember { state.dismissLabel }
    val confirmAction by remember { state.confirmAction }

    // While hidden nothing is composed, so the dialog leaves the screen as soon as isVisible
    // becomes false.
    if (isVisible) {
        // The dismiss lambda is remembered per state, so it keeps the same identity across
        // recompositions. Confirm passes the current confirmAction, and dismiss passes a new
        // DismissAlertDialog; each goes to actionClick together with the state.
        DSAlertDialog(
            onDismiss = remember(state) { { state.isVisible.value = false } },
            title = title,
            text = message,
            confirmText = confirmLabel,
            confirmActionClickModifier = Modifier.actionClick(confirmAction, state),
            dismissText = dismissLabel,
            dismissActionClickModifier = Modifier.actionClick(DismissAlertDialog(), state)
        )
    }
}
