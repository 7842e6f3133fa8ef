/*
 * Handles a click on the broadcast section header by opening the broadcast list for the current
 * series, and passes every other action to BaseState.
 */
package com.galbelix.archibien.app.series.state

import androidx.compose.runtime.MutableState
import com.galbelix.archibien.app.broadcastlist.activity.BroadcastListActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.state.BaseState
import com.galbelix.archibien.common.header.actions.ClickOnHeader

class SeriesBroadcastSectionState(
    val seriesId: MutableState<String?>
) : BaseState() {

    override fun getHandler(action: Action): (() -> Unit)? =
        when(action) {
            is ClickOnHeader -> {{
                // seriesId is read when the click runs, not when the handler is created, so the
                // latest value is used; while it is still null the click does nothing.
                seriesId.value?.let { BroadcastListActivity.startActivity(action.context, it) }
            }}
            else -> super.getHandler(action)
        }

}
