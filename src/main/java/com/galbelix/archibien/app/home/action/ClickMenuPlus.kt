/*
 * A data-class Action holding a MutableLiveData of NoConfig; it keeps the inherited
 * canBeIntercepted value.
 */
package com.galbelix.archibien.app.home.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.config.NoConfig

data class ClickMenuPlus(
    val episode: MutableLiveData<NoConfig>
) : Action()
