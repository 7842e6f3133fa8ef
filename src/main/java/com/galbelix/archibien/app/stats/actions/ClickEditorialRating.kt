/*
 * Action event carrying a holder for a nullable production; the out projection lets a holder of
 * any Production subtype be passed.
 */
package com.galbelix.archibien.app.stats.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class ClickEditorialRating(val production: MutableLiveData<out Production?>): Action()
