/*
 * Action subclass that passes a MutableLiveData<Theater> to receivers, which may read or update
 * its value.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickTheaterEclairColor(val theater : MutableLiveData<Theater>) : Action()
