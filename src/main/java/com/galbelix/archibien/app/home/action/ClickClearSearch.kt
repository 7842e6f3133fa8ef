/*
 * A data-class Action carrying a MutableLiveData of NoConfig that receivers can post to, and
 * fixing its interception flag.
 */
package com.galbelix.archibien.app.home.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.config.NoConfig

data class ClickClearSearch(
    val episode: MutableLiveData<NoConfig>
) : Action() {
    /**
     * A var initialised to false, so each instance starts out non-interceptable but could be
     * changed later.
     */
    override var canBeIntercepted: Boolean = false
}
