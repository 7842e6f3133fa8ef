/*
 * Defines the action raised on a long press of a collection, carrying that collection in a
 * MutableLiveData.
 */
package com.galbelix.archibien.app.myallocine.mycollections.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.action.Action

class LongClickCollectionAction(val collection: MutableLiveData<Collection>) : Action()
