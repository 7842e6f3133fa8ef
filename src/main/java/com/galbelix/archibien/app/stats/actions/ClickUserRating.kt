/*
 * Action event carrying a holder for a nullable production; the out projection accepts holders of
 * Production subtypes.
 */
package com.galbelix.archibien.app.stats.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class ClickUserRating(val production: MutableLiveData<out Production?>): Action()
