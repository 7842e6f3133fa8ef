/*
 * Action subclass carrying a live Theater holder, so the receiver sees the current Theater, not a
 * copy.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickTheaterPreview(val theater : MutableLiveData<Theater>) : Action()
