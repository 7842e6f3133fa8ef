/*
 * Action subclass whose single field is a live Theater holder shared with whoever creates it.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickTheaterFavorite(val theater : MutableLiveData<Theater>) : Action()
