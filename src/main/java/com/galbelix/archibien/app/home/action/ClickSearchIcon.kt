/*
 * A data-class Action with a MutableLiveData of NoConfig payload; it likewise sets
 * canBeIntercepted to false on creation.
 */
package com.galbelix.archibien.app.home.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.config.NoConfig

data class ClickSearchIcon(
    val episode: MutableLiveData<NoConfig>
) : Action() {
    override var canBeIntercepted: Boolean = false
}
