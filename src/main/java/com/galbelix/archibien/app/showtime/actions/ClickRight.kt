/*
 * Right click action with no payload. Its optional field defaults to null.
 */
package com.galbelix.archibien.app.showtime.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action

data class ClickRight(val nothing: MutableLiveData<Nothing>? = null) : Action()
