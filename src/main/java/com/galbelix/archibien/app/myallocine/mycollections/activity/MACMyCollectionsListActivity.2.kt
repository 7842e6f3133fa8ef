package com.galbelix.archibien.app.myallocine.mycollections.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddNewCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickDeleteCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickEditCollectionAction
import com.galbelix.archibien.app.myallocine.collection.action.ClickCollection
import com.galbelix.archibien.app.myallocine.collection.composable.CardItemCollection
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.action.LongClickCollectionAction
import com.galbelix.archibien.app.myallocine.mycollections.state.MACCollectionListItemState
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACMyCollectionsListVM
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.combinedActionClick
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.ShowAlertDialogAction
import com.galbelix.archibien.common.composable.SingleBottomSheetState
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate

import java.util.Locale

@Composable
private fun MACMyCollectionsEmptyView() {
    DSEmptyView(
        emptyViewPicture = DSEmptyViewPicture.ForestGump,
        title = stringResource(R.string.mac_hp_collection_emptyView_title),
        subtitle = stringResource(R.string.mac_hp_collection_emptyView_subtitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing_64),
        false,
    )
}

/**
 * Option buttons for the bottom sheet. Every click is sent to vm as an action, not handled here.
 */
@Composable
private fun MACMyCollectionsListBottomSheet(vm: MACMyCollectionsListVM) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Deleting is not immediate: this only asks vm to show the confirmation dialog, and the
        // delete action is sent from that dialog.
        DSButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            text = R.string.mac_collections_action_delete_button,
            icon = DSIcon.Trash,
            buttonSize = ButtonSize.MEDIUM,
            buttonType = ButtonType.BRAND,
            modifiers = Modifier.actionClick(ShowAlertDialogAction(), vm),
        )

        // Sends the edit action straight to vm, with no confirmation step.
        DSButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing_16),
            text = R.string.mac_collections_action_edit_button,
            icon = DSIcon.Pen,
            buttonSize = ButtonSize.MEDIUM,
            buttonType = ButtonType.BRAND,
            modifiers = Modifier.actionClick(ClickEditCollectionAction(), vm),
        )
    }
}

@Composable
fun MACMyCollectionsPage(vm: MACMyCollectionsListVM, bottomSheetState: SingleBottomSheetState) {
    // The page content is wrapped so the bottom sheet controlled by bottomSheetState can be shown
    // over it.
    WithBottomSheetScreenTemplate(
        bottomSheetState,
    )
    {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {},
            backgroundColor = DSTheme.colors.background.background_primary
        ) { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {

                // The 64dp bottom content padding lets the last card scroll above the add button
                // that is overlaid at the bottom of this Box. The empty view is used when the
                // paging list has no items.
                BaseVerticalTypedList(
                    pagingVM = vm.pagingVM,
                    modifier = Modifier.padding(paddingValues),
                    contentPadding = PaddingValues(top = spacing_16, bottom = spacing_64),
                    spacingDecoration = SpacingDecoration(spacing_24),
                    emptyView = { MACMyCollectionsEmptyView() }
                ) { item: Collection, _, _ ->
                    CardItemCollection(
                        state = remember { MACCollectionListItemState(item) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = spacing_12)
                            .combinedActionClick(
                                action = ClickCollection(MutableLiveData(item)),
                                longAction = LongClickCollectionAction(MutableLiveData(item)),
                                vm = vm
                            )
                    )
                }

                // Declared after the list so it draws on top of it. It stays visible whether or
                // not the list is empty.
                DSButton(
                    buttonModifier = Modifier
                        .padding(bottom = spacing_24)
                        .align(Alignment.BottomCenter),
                    text = R.string.mac_collections_empty_view_button,
                    buttonType = ButtonType.BRAND,
                    buttonSize = ButtonSize.LARGE,
                    modifiers = Modifier.actionClick(ClickAddNewCollectionAction(), vm)
                )

                // The confirmation dialog exists only while this flag is true. Tapping outside it
                // clears the flag directly, without sending an action to vm.
                if (vm.alertDialogVisibility.value) {
                    // The id is read from vm.collectionLongClick each time the dialog composes, so
                    // it is null if no collection was long-pressed. Both button labels are
                    // upper-cased with Locale.ROOT so the casing does not change with the device
                    // language.
                    DSAlertDialog(
                        onDismissRequest = {
                            vm.alertDialogVisibility.value = false
                        },
                        title = stringResource(R.string.mac_sure_to_delete_collection),
                        confirmText = stringResource(R.string.general_delete_button).uppercase(
                            Locale.ROOT
                        ),
                        confirmActionModifier = Modifier.actionClick(
                            ClickDeleteCollectionAction(
                                vm.collectionLongClick?.id
                            ), vm
                        ),
                        dismissText = stringResource(R.string.general_cancel_button).uppercase(
                            Locale.ROOT
                        ),
                        dismissActionModifier = Modifier.actionClick(DismissAlertDialog(), vm)
                    )
                }
            }
        }
    }
}
