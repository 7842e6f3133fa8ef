/*
 * Declares the state contract for an emergence card: a subclass pulls each field from an
 * Operation, and the page load state is handed to the load-aware base.
 */
package com.galbelix.archibien.base.ads.viewmodel.operation.emergence.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
abstract class BaseEmergenceState(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState(pageLoadState) {

    abstract fun date(data: Operation): String?
    abstract fun image(data: Operation): String?
    abstract fun countdown(data: Operation): String?
    abstract fun title(data: Operation): String?
    abstract fun genders(data: Operation): String?
    abstract fun caption(data: Operation): String?
    abstract fun creator(data: Operation): String?
    abstract fun trailer(data: Operation): Video?

    open fun isVisible(data: Operation): Boolean = true

    /**
     * By default no action is attached to the trailer.
     */
    open fun trailerClickAction(data: Operation): Action? = null
}
