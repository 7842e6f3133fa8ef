/*
 * Emergence theatrical click action carrying the model's mutable LiveData rather than a captured
 * model value.
 */
package com.galbelix.archibien.common.ads.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.EmergenceTheatricalModel

data class ClickEmergenceTheatrical(val emergence: MutableLiveData<EmergenceTheatricalModel>) : Action()
