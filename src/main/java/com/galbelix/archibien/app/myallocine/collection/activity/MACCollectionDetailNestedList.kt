package com.galbelix.archibien.app.myallocine.collection.activity

import androidx.compose.foundation.lazy.LazyListScope
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM

private class MACCollectionDetailNestedList(private val vm: MACCollectionDetailVM): (LazyListScope) -> Unit {

    /**
     * Adds only the header items to the list scope it is given.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        macCollectionDetailHeader(lazyListScope, vm)
    }
}
