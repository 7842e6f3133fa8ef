/*
 * Action that carries a mutable live ActionMode, so whatever handles the tooltip click can read or
 * change the mode.
 */
package com.galbelix.archibien.app.useraffinity.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.useraffinity.model.ActionMode
import com.galbelix.archibien.base.action.Action

class ClickTooltipAction(
    val actionMode: MutableLiveData<ActionMode>
) : Action()
