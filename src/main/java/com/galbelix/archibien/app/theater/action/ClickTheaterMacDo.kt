/*
 * Action subclass holding a mutable Theater holder that receivers can read or post new values to.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickTheaterMacDo(val theater : MutableLiveData<Theater>) : Action()
