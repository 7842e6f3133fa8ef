/*
 * Data-class action wrapping a mutable live Production, which a receiver can read or update.
 */
package com.galbelix.archibien.app.product.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class ClickProductionVOD(val production: MutableLiveData<Production>) : Action()
