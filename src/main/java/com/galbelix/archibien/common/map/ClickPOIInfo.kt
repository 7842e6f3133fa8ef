/*
 * Action wrapping a POI LiveData; the out projection lets receivers read the value but not set it.
 */
package com.galbelix.archibien.common.map

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.POI

class ClickPOIInfo(val poi: MutableLiveData<out POI>) : Action()
