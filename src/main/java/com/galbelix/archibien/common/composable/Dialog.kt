/*
 * Shows modal dialogs in the design-system theme, with visibility driven by the flag in a shared
 * DialogState. DSDialog is the shell: while dialogState.dialogOpen is true it draws a Surface
 * holding a close icon above the caller's content, and both ways of dismissing it set that flag
 * back to false. DSTextDialog and DSClickableTextDialog wrap DSDialog around plain or clickable
 * styled text. They draw nothing when there is no text to show. Callers open a dialog by setting
 * the flag to true on the state they pass in.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.contentColorFor

@Composable
fun DSClickableTextDialog(
    dialogState: DialogState,
    text: AnnotatedString? = null,
    buildAnnotatedStringWithSpoilers: ((List<String>) -> AnnotatedString)? = null,
    onClick: ((Int) -> Unit)? = null
) {
    // Renders when the text is non-empty or a builder is given, so an empty or null text with a
    // null builder shows nothing even if the flag is true.
    if (text?.isNotEmpty() == true || buildAnnotatedStringWithSpoilers != null) {
        DSTheme {
            DSDialog(dialogState) {
                ClickableStyledText(
                    style = DSTheme.typography.body_text_medium.copy(
                        color = contentColorFor(DSTheme.colors.background.background_primary)
                    ),
                    onClick = onClick,
                    text = text,
                    buildAnnotatedStringWithSpoilers = buildAnnotatedStringWithSpoilers,
                )
            }
        }
    }
}

@Composable
fun DSDialog(dialogState: DialogState, dialogContent: @Composable () -> Unit) {
    DSTheme {
        // Captured per DialogState, so a new state passed in is read from then on.
        // Reading .value here makes this recompose when the flag flips.
        val dialogOpen = remember(dialogState) { dialogState.dialogOpen }
        if (dialogOpen.value) {
            // A back press or outside tap clears the same flag, so the dialog leaves composition
            // on the next recomposition.
            val onCloseClick = remember(dialogState) { { dialogState.dialogOpen.value = false } }
            Dialog(
                onDismissRequest = onCloseClick,
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                // Kept in a local so the icon tint below is derived from the same background and
                // stays in contrast with it.
                val backgroundColor = DSTheme.colors.background.background_primary
                Surface(color = backgroundColor) {
                    Column {
                        // Close button dismisses the dialog
                        IconButton(
                            onClick = remember(dialogState) { { dialogState.dialogOpen.value = false } },
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_close_white),
                                contentDescription = null,
                                tint = contentColorFor(backgroundColor),
                            )
                        }
                        dialogContent()
                    }
                }
            }
        }
    }
}

@Composable
fun DSTextDialog(text: String, dialogState: DialogState) {
    // An empty string skips the dialog entirely, even while the state says it is open.
    if (text.isNotEmpty()) {
        DSTheme {
            DSDialog(dialogState) {
                Text(
                    text = text,
                    style = DSTheme.typography.body_text_medium.copy(
                        color = contentColorFor(DSTheme.colors.background.background_primary)
                    ),
                )
            }
        }
    }
}
