package com.galbelix.archibien.app.myallocine.collection.activity

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.action.ClickAddProductionToCollectionAction
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDetailVM
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.NestedLazyList

class DetailPageContent(
    private val vm: MACCollectionDetailVM,
    private val showDropDownMenu: MutableState<Boolean>,
    private val context: Context
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        // Children stack in order: list, add button, menu anchor, then the dialog drawn on top.
        Box(Modifier.padding(padding).fillMaxSize()) {
            NestedLazyList(
                refreshCallback = remember(vm) { CollectionDetailListCallback(vm) },
                content = DataListContent(vm)
            )
            // Sits over the list, bottom-centred and lifted by Spacing_24.
            DSButton(
                buttonTitle = R.string.mac_collections_add_in_collection_title,
                size = ButtonSize.LARGE,
                type = ButtonType.BRAND,
                modifier = Modifier
                    .padding(bottom = spacing_24)
                    .align(Alignment.BottomCenter),
                clickModifier = Modifier.actionClick(action = ClickAddProductionToCollectionAction(), vm = vm)
            )
            // Filling the box and then wrapping to TopEnd anchors the dropdown at the top-right
            // corner.
            Box(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.TopEnd)) {
                // The value is read here, so toggling the flag recomposes only this box.
                val showMenu: Boolean = showDropDownMenu.value
                // Remembered once. It holds the state object rather than its value, so closing
                // always writes the current flag.
                val closeMenu: () -> Unit = remember { CloseDropdownMenu(showDropDownMenu) }
                DropdownMenu(
                    expanded = showMenu, onDismissRequest = closeMenu,
                    content = DropdownMenuContent(vm, context)
                )
            }
            // The dialog exists only while visible. Its texts are read from view model state on
            // each recomposition.
            if (vm.alertDialogVisibility.value) {
                val title = vm.alertDialogTitle.value
                val message = vm.alertDialogMessage.value
                val positiveActionTitle = vm.alertDialogConfirmText.value
                val negativeActionTitle = vm.alertDialogDismissText.value
                DSAlertDialog(
                    dismissCallback = remember(vm) { DismissAlertDialogAction(vm) },
                    title = title,
                    message = message,
                    positiveActionTitle = positiveActionTitle,
                    positiveActionClick = Modifier.actionClick(action = vm.alertDialogConfirmAction.value, vm = vm),
                    negativeActionTitle = negativeActionTitle,
                    negativeActionClick = Modifier.actionClick(action = DismissAlertDialog(), vm = vm)
                )
            }
        }
    }
}
