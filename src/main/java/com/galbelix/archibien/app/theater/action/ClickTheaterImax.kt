/*
 * Action subclass carrying a MutableLiveData<Theater>; receivers read the Theater value at
 * handling time.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickTheaterImax(val theater : MutableLiveData<Theater>) : Action()
