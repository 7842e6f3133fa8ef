/*
 * This action hands over the LiveData holder itself, so a handler reads its current value.
 */
package com.galbelix.archibien.app.myallocine.collection.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.action.Action

class ClickAuthorCollection(val collection: MutableLiveData<Collection>): Action()
