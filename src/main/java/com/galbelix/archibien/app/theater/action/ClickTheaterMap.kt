/*
 * Action subclass with one MutableLiveData<Theater> field, passed by reference rather than as a
 * Theater snapshot.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickTheaterMap(val theater : MutableLiveData<Theater>) : Action()
