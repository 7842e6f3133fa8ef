/*
 * Holds the observable Compose state of one generic alert dialog and updates it from dispatched
 * actions. getHandler maps a ShowAlertDialogAction to a handler that copies its texts and confirm
 * action into the fields and then shows the dialog. It maps DismissAlertDialog to a handler that
 * only hides it, and passes any other action to BaseState.
 */
package com.galbelix.archibien.common.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.ShowAlertDialogAction

/**
 * State class holding all the attributes necessary to show a generic AlertDialog
 */
@Stable
class AlertDialogState : BaseState() {

    val isVisible: MutableState<Boolean> = mutableStateOf(false)
    val title: MutableState<String?> = mutableStateOf(null)
    val message: MutableState<String?> = mutableStateOf(null)
    val confirmLabel: MutableState<String?> = mutableStateOf(null)
    val dismissLabel: MutableState<String?> = mutableStateOf(null)
    val confirmAction: MutableState<Action?> = mutableStateOf(null)

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ShowAlertDialogAction -> {
                {
                    title.value = action.title
                    message.value = action.text
                    confirmLabel.value = action.confirmText
                    dismissLabel.value = action.dismissText
                    confirmAction.value = action.confirmAction
                    // Visibility is set last, so the texts and confirm action are already written
                    // when isVisible turns true. Dismissing keeps the old values until the next
                    // show.
                    isVisible.value = true
                }
            }
            is DismissAlertDialog -> {
                {
                    isVisible.value = false
                }
            }
            else -> super.getHandler(action)
        }
    }
}
