/*
 * Memberless action, matched by type in getHandler to commit the alerting-push confirmation
 * dialog.
 */
package com.galbelix.archibien.app.plus.viewmodel

import com.galbelix.archibien.base.action.Action

class ConfirmAlertingNotif : Action()
