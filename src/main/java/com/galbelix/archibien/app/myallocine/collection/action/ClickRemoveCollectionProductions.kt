/*
 * An Action that carries a MutableLiveData holding a Selection of Long values, for whichever
 * handler receives it to read or update.
 */
package com.galbelix.archibien.app.myallocine.collection.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.adapter.multiselection.Selection

class ClickRemoveCollectionProductions(val selection: MutableLiveData<Selection<Long>>) : Action()
