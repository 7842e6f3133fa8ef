/*
 * Handles the choice made in a personal collection's options sheet. Delete goes to a confirmation
 * dialog whose positive button sends the delete request, edit opens the edit screen, and share
 * goes to shareCollection. A successful delete marks the personal collection list and the user as
 * stale in ShouldRefreshRequestManager before it runs the caller's callback, so other screens can
 * reload.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.options.util

import android.app.AlertDialog
import android.content.Context
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivity
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.model.CollectionOptions
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.gardenor.analytics.ga.Category

/**
 * Returns null when EDIT_COLLECTION is chosen with a null collection, because let is skipped;
 * otherwise it returns the chosen branch's result. onDeleteCollection runs only after the server
 * delete succeeds, not when the dialog is confirmed.
 */
fun onCollectionBottomSheetOptionSelected(context: Context, option: CollectionOptions,
                                          collection: Collection?, userId: String?,
                                          onDeleteCollection: () -> Unit):Unit? {
    return when(option) {
        CollectionOptions.DELETE_COLLECTION ->
            displayConfirmationPopup(context, collection, userId) { onDeleteCollection() }
        CollectionOptions.EDIT_COLLECTION ->
            collection?.let { MACAddEditCollectionActivity.startEditCollectionActivity(context, it) }
        CollectionOptions.SHARE_COLLECTION -> shareCollection()
    }
}

fun displayConfirmationPopup(context: Context, collection: Collection?, userId: String?, onSuccess: () -> Unit) {
    // A null collection shows no dialog and never calls onSuccess; userId is not read anywhere in
    // this function.
    if (collection != null) {
        AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.mac_sure_to_delete_collection))
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .setPositiveButton(R.string.delete) { _, _ ->
                    Requester.macDeleteCollection(MACDeleteCollectionOperationWrapper(collection.id)).inMainThread()
                            .subscribe(object : BaseObserver<ResponseUserSocialActionContainer>() {
                                // On failure a toast is shown after the base observer's own error
                                // handling; no refresh flag is set and onSuccess is not called.
                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                    toastError()
                                }

                                override fun onSuccess(response: ResponseUserSocialActionContainer) {
                                    // Both flags are set before onSuccess, so any code run by the
                                    // callback already sees the collection list and the user as
                                    // invalidated.
                                    ShouldRefreshRequestManager.isPersonalCollectionListInvalidated = true;
                                    ShouldRefreshRequestManager.isUserInvalidated = true;
                                    onSuccess()
                                    TaggingModule().tag(GATagger(Category.CRM, "Ratings", "My_Collection_Delete"))
                                }
                            })
                }
                .create().show()
    }
}

fun shareCollection() {
    // Sharing is not implemented yet
}
