/*
 * A data-class Action carrying a MutableLiveData of NoConfig, shaped like ClickClearSearch, with
 * interception turned off.
 */
package com.galbelix.archibien.app.home.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.config.NoConfig

data class ClickSearch(
    val episode: MutableLiveData<NoConfig>
) : Action() {
    /**
     * Starts false for every instance instead of taking the inherited value.
     */
    override var canBeIntercepted: Boolean = false
}
