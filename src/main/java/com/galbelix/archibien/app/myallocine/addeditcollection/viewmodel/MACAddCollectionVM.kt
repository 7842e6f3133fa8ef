/*
 * Create-mode view model. On validate it sends an add-collection request with the current name and
 * description. On success it flags the personal collection list and the user as stale, opens the
 * new collection's detail screen, notifies the listener and sends an analytics tag. The
 * in-progress flag is raised before the request and lowered on both failure and success.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel

import android.content.Context

import com.galbelix.archibien.app.myallocine.collection.activity.MACCollectionDetailActivity
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionOperationWrapper
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.gardenor.analytics.ga.Category

class MACAddCollectionVM : MACAddEditCollectionVM() {

    override fun onValidate(context: Context) {
        creatingEditingCollection.value = true
        // This throws if the name LiveData was never set, while the description may go out as
        // null.
        Requester.macAddCollection(MACAddCollectionOperationWrapper(name.value!!, description.value)).inMainThread()
            .subscribe(object : BaseObserver<Collection>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    toastError()
                    // Lowering the flag on failure means the in-progress state does not stay set
                    // after an error.
                    creatingEditingCollection.value = false
                }

                override fun onSuccess(collection: Collection) {
                    // These invalidation flags are set before the detail screen starts, so screens
                    // that check them can reload the list and the user data.
                    ShouldRefreshRequestManager.isPersonalCollectionListInvalidated = true
                    ShouldRefreshRequestManager.isUserInvalidated = true
                    MACCollectionDetailActivity.startActivity(context, collection)
                    // This is called after the detail screen starts; the compositor's listener
                    // finishes the form activity.
                    onCollectionCreatedListener?.onCollectionCreatedOrEdited()
                    creatingEditingCollection.value = false
                    TaggingModule().tag(GATagger(Category.CRM, "Ratings", "My_Collection_Create"))
                }
            })
    }
}
