/*
 * Edit-mode view model. When the loaded collection arrives, it copies the name and description
 * into the form fields. On validate it sends an update request with the loaded collection's id and
 * the current field values. On success it flags the personal collection list and the collection as
 * stale, opens the detail screen, notifies the listener and sends an analytics tag. On failure it
 * shows an error toast, and the in-progress flag is cleared on both outcomes.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel

import android.content.Context

import com.galbelix.archibien.app.myallocine.collection.activity.MACCollectionDetailActivity
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.request.MACUpdateCollectionOperationWrapper
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.gardenor.analytics.ga.Category

class MACEditCollectionVM : MACAddEditCollectionVM() {

    /**
     * This runs when the collection request delivers data: the base binding is updated first, then
     * the form fields are prefilled.
     */
    override fun updateBinding(data: Collection) {
        super.updateBinding(data)
        name.value = data?.name
        description.value = data?.description
    }

    override fun onValidate(context: Context) {
        creatingEditingCollection.value = true
        // This throws if no collection has loaded yet or the name is unset. The id comes from the
        // loaded data, not from the form.
        Requester.macUpdateCollection(MACUpdateCollectionOperationWrapper(data.value?.id!!, name.value!!, description.value)).inMainThread()
            .subscribe(object : BaseObserver<Collection>() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    toastError()
                    creatingEditingCollection.value = false
                }

                override fun onSuccess(collection: Collection) {
                    ShouldRefreshRequestManager.isPersonalCollectionListInvalidated = true
                    // Unlike create, this invalidates the collection itself instead of the user.
                    ShouldRefreshRequestManager.isCollectionInvalidated = true
                    MACCollectionDetailActivity.startActivity(context, collection)
                    onCollectionCreatedListener?.onCollectionCreatedOrEdited()
                    creatingEditingCollection.value = false
                    TaggingModule().tag(GATagger(Category.CRM, "Ratings", "My_Collection_Edit"))
                }
            })
    }
}
