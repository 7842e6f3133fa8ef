/*
 * Drives a floating action button that stays hidden until bound with a collection whose entity
 * list is non-empty. Its click action is a ClickAddProductionToCollectionAction.
 */
package com.galbelix.archibien.app.myallocine.collection.viewmodel

import com.galbelix.archibien.app.myallocine.collection.action.ClickAddProductionToCollectionAction
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.viewmodel.BaseFabVM

/**
 * FAB viewModel for adding a production to a collection, shown only when the collection has entities
 */
class MACAddProductionToCollectionFabVM: BaseFabVM<Collection>() {

    override fun updateCellClickAction(): Action? {
        return ClickAddProductionToCollectionAction()
    }

    override fun updateBinding(data: Collection) {
        super.updateBinding(data)
        // Any null along the chain counts as empty, so the button stays hidden.
        val isEnable = data.entities?.typedList?.dataList?.isNotEmpty() == true
        updateVisibility(isEnable)
    }

    /**
     * Starts hidden until a bound collection turns it on in updateBinding.
     */
    override fun initialVisibility(): Boolean = false
}
