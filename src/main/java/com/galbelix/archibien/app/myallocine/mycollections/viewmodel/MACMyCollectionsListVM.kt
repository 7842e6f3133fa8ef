/*
 * Turns UI actions into deferred handlers for the personal collections list screen. The add action
 * opens the add-collection screen. The edit action opens the edit screen for whichever collection
 * is held in collectionLongClick. The show and dismiss dialog actions flip a Compose state flag,
 * and any other action falls through to the base view model.
 */
package com.galbelix.archibien.app.myallocine.mycollections.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddNewCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickEditCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivityCompose
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.ShowAlertDialogAction

class MACMyCollectionsListVM : BaseComposeVM() {
    /**
     * These lateinit fields must be assigned before anything reads them, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagingVM: MACMyCollectionsListPagingVM
    lateinit var query:MACPersonalCollectionsListQueryWrapper
    lateinit var userId: String
    /**
     * The last long-pressed collection; its id goes to the edit screen, and while this is null the
     * edit screen receives a null id.
     */
    var collectionLongClick: Collection? = null
    /**
     * This is Compose state, so writing value recomposes any composable that reads it to show or
     * hide the dialog.
     */
    var alertDialogVisibility: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Returns a lambda instead of running it, so the caller decides when the side effect happens;
     * unmatched actions return whatever the base class gives.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {

            is ClickAddNewCollectionAction -> {
                {
                    MACAddEditCollectionActivityCompose.startAddCollectionActivity(action.context)
                }
            }
            is ClickEditCollectionAction -> {
                {MACAddEditCollectionActivityCompose.startEditCollectionActivity(action.context,
                    collectionLongClick?.id)
                }
            }


            is ShowAlertDialogAction -> {
                {alertDialogVisibility.value = true}
            }

            is DismissAlertDialog -> {
                {alertDialogVisibility.value = false}
            }
            else -> super.getHandler(action)
        }
    }




}
