/*
 * SVoD countdown click action passing the LiveData holder itself, so handlers can read or update
 * it.
 */
package com.galbelix.archibien.common.ads.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.CountdownSVoDModel

data class ClickCountdownSvod(val countdown: MutableLiveData<CountdownSVoDModel>) : Action()
