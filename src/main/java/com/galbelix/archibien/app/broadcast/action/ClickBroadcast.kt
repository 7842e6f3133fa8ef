/*
 * Action raised on a broadcast click, carrying the LiveData that holds the broadcast.
 */
package com.galbelix.archibien.app.broadcast.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.base.action.Action

data class ClickBroadcast(val broadcast: MutableLiveData<Broadcast>) : Action()
