/*
 * Action that carries which pending action type to resume once login finishes.
 */
package com.galbelix.archibien.app.bam.action

import com.galbelix.archibien.app.bam.viewmodel.BAMPendingActionType

data class ClickLoginWithPendingAction(val pendingActionType: BAMPendingActionType) : BamAction()
