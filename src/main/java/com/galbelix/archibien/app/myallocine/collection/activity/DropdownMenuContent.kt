package com.galbelix.archibien.app.myallocine.collection.activity

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM

class DropdownMenuContent(private val vm: MACCollectionDetailVM, private val context: Context) :
    @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The menu's ColumnScope becomes the receiver, so both items lay out in the menu's column.
        scope.apply {
            CollectionDetailDropdownMenu(R.string.mac_collections_action_edit_button, EditCollectionClick(context, vm))
            // Kept for each view model so the same delete action survives recompositions. The edit
            // action is rebuilt on each recomposition.
            val deleteAction: () -> Unit = remember(vm) { DeleteCollectionClick(vm) }
            CollectionDetailDropdownMenu(R.string.mac_collections_action_delete_button, deleteAction)
        }
    }
}
