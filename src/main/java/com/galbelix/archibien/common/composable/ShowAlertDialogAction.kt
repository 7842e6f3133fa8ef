package com.galbelix.archibien.common.composable

import com.galbelix.archibien.base.action.Action

/**
 * Holds the alert dialog configuration (texts and actions).
 *
 * All parameters are optional.
 */
open class ShowAlertDialogAction(
    val title: String? = null,
    val text: String? = null,
    val confirmText: String? = null,
    val dismissText: String? = null,
    val confirmAction: Action? = null
) : Action()
