package com.galbelix.archibien.app.production.composable

import com.galbelix.archibien.app.myallocine.collection.state.CollectionItemState
import com.galbelix.archibien.app.myallocine.collection.viewmodel.ProductionAddToCollectionVM
import com.galbelix.archibien.app.myallocine.common.model.Collection

private class UpdateMutedCollectionEffect(
    private val vm: ProductionAddToCollectionVM,
    private val data: Collection,
    private val state: CollectionItemState
) : SuspendFunction0<Unit> {
    override suspend fun invoke() {
        // Reads isSelected when the effect runs, so the current selection is what gets stored.
        vm.updateMutedCollectionsMap(data, state.isSelected.value)
    }
}
