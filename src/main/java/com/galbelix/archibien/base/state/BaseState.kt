/*
 * Common base for screen states, holding the current ActionHandler in Compose state so readers
 * update when setActionHandler replaces it.
 */
package com.galbelix.archibien.base.state

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.actions.CommonActionHandler

// getHandler, handle and isHandling come from the CommonActionHandler defaults
@Stable
abstract class BaseState: CommonActionHandler {

    val actionHandler = mutableStateOf<ActionHandler?>(null)

    fun setActionHandler(handler: ActionHandler) {
        this.actionHandler.value = handler
    }
}
