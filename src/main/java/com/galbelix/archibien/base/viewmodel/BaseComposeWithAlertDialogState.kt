/*
 * Holds the observable alert dialog fields for a Compose screen state and maps two dialog actions
 * to handlers that update them. A show action copies its title, text, button labels and confirm
 * action into the fields, then makes the dialog visible. A dismiss action only hides it. Any other
 * action goes to the parent's handler.
 */
package com.galbelix.archibien.base.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.ShowAlertDialogAction

abstract class BaseComposeWithAlertDialogState : BaseState() {
    var alertDialogVisibility = mutableStateOf(false)
    val alertDialogTitle = mutableStateOf<String?>(null)
    val alertDialogMessage = mutableStateOf<String?>(null)
    val alertDialogConfirmText = mutableStateOf<String?>(null)
    val alertDialogDismissText = mutableStateOf<String?>(null)
    val alertDialogConfirmAction = mutableStateOf<Action?>(null)

    /**
     * Returns a lambda instead of running it, so the caller decides when the state change happens.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ShowAlertDialogAction -> {
            {
                alertDialogTitle.value = action.title
                alertDialogMessage.value = action.text
                alertDialogConfirmText.value = action.confirmText
                alertDialogDismissText.value = action.dismissText
                alertDialogConfirmAction.value = action.confirmAction
                // Visibility is switched on only after every content field has been filled from
                // the action.
                alertDialogVisibility.value = true
            }
        }

        is DismissAlertDialog -> {
            {
                // Title, text, labels and confirm action keep their old values until the next show
                // action overwrites them.
                alertDialogVisibility.value = false
            }
        }

        else -> super.getHandler(action)
    }
}
