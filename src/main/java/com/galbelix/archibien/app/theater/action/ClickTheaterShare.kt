/*
 * Action subclass with one MutableLiveData<Theater> field; data class equals, hashCode and
 * toString use only it.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickTheaterShare(val theater : MutableLiveData<Theater>) : Action()
