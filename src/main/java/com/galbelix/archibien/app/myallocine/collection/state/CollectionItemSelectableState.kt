/*
 * Turns a collection card into a selectable one: its selection starts true when the given
 * production is already in the collection, and a click toggles that flag instead of running the
 * base card's click handling.
 */
package com.galbelix.archibien.app.myallocine.collection.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.myallocine.collection.action.ClickSelectCollection
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

@StabilityInferred(parameters = 1)
class CollectionItemSelectableState(collection: Collection, val productionId: String?) :
    CollectionItemState(collection) {

    private val selectable = true
    /**
     * Reads data set by the superclass constructor, which runs first; it is computed once, so
     * later changes to the collection's entities do not update it.
     */
    private val selectedState: MutableState<Boolean> = mutableStateOf(isEntityInCollection())

    override val collectionClickAction: Action = ClickSelectCollection(MutableLiveData(collection))

    override fun isSelectable(): Boolean {
        return selectable
    }

    override fun isSelected(): MutableState<Boolean> {
        return selectedState
    }

    // True when the production is already part of this collection
    private fun isEntityInCollection(): Boolean {
        // A null productionId matches an entry whose entity is null or has a null id.
        return data.entities?.dataList?.firstOrNull { (it.entity as Production?)?.id == productionId } != null
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        when (action) {
            is ClickSelectCollection -> {
                return {
                    selectedState.value = !selectedState.value
                }
            }
            else -> return super.getHandler(action)
        }
    }

}
