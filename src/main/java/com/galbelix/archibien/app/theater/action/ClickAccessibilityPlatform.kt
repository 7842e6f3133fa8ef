/*
 * Action subclass whose only field is a live Theater holder, which receivers can read or replace.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickAccessibilityPlatform(val theater: MutableLiveData<Theater>) : Action()
