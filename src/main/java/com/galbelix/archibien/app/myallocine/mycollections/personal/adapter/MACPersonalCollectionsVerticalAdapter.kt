/*
 * Vertical variant that keeps the base cell inflation with its layout-defined size, and builds a
 * fresh MACPersonalCollectionCellVM with userId on each read of cellVM.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.adapter

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel.MACPersonalCollectionCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class MACPersonalCollectionsVerticalAdapter(
    actionHandler: ActionHandler? = null,
    val userId: String
) : MACPersonalCollectionsBaseAdapter(actionHandler) {

    override val cellVM: SingleAsyncUpdatableBindingVM<Collection>
        get() = MACPersonalCollectionCellVM(userId)
}
