/*
 * Backs the screen that creates or edits a collection, holding the name and description as Compose
 * state that the form fields read and write. When one of its two click actions is dispatched,
 * getHandler returns a lambda that sends an add or an update request through Requester and
 * observes the result on the main thread. On success, every path goes through showDetailActivity,
 * which marks cached collection lists stale, raises finishActivity and opens the detail screen. On
 * failure, the base observer's error handling runs and then a toast is shown.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel

import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickEditCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickValidateCollectionAction
import com.galbelix.archibien.app.myallocine.collection.activity.MACCollectionDetailActivity
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.request.MACAddCollectionOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACUpdateCollectionOperationWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.extensions.inMainThread
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.BaseComposeVM

class MACAddEditCollectionComposeVM : BaseComposeVM() {

    /**
     * Only the edit handler in this class reads this value. A screen that edits must set the real
     * id before the action fires, or this default string is sent as the id.
     */
    var collectionId: String = "add_collection"
    /**
     * The handlers read these values when they run, not when the action was built, so the request
     * carries the latest typed text.
     */
    var collectionName = mutableStateOf("")
    var collectionDescription = mutableStateOf("")
    /**
     * The host observes this to close the screen, and it turns true only after a successful
     * request.
     */
    var finishActivity = MutableLiveData(false)

    /**
     * The handler returns a lambda, so no request starts until the caller invokes it. Actions it
     * does not match fall through to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickEditCollectionAction -> {
                {
                    // The update request carries collectionId, name and description, and the
                    // result comes back on the main thread because onSuccess sets LiveData and
                    // starts an activity.
                    Requester
                        .macUpdateCollection(
                            MACUpdateCollectionOperationWrapper(
                                collectionId, collectionName.value, collectionDescription.value
                            )
                        )
                        .inMainThread()
                        .subscribe(object : BaseObserver<Collection>() {
                            override fun onError(e: Throwable) {
                                // The base error handling runs before the toast.
                                super.onError(e)
                                toastError()
                            }

                            override fun onSuccess(collection: Collection) {
                                showDetailActivity(true, action.context, collection)
                            }
                        })
                }
            }
            is ClickValidateCollectionAction -> {
                {
                    // Unlike the update request, the add request sends no id, only name and
                    // description.
                    Requester
                        .macAddCollection(
                            MACAddCollectionOperationWrapper(collectionName.value, collectionDescription.value)
                        )
                        .inMainThread()
                        .subscribe(object : BaseObserver<Collection>() {
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                toastError()
                            }

                            override fun onSuccess(collection: Collection) {
                                showDetailActivity(false, action.context, collection)
                            }
                        })
                }
            }
            else -> super.getHandler(action)
        }
    }

    // Invalidates the cached collection lists, closes this screen and opens the collection detail.
    private fun showDetailActivity(isEditMode: Boolean, context: Context, collection: Collection) {
        // These three flags are raised before the screen closes, so the screens that check them
        // reload instead of showing the old lists.
        ShouldRefreshRequestManager.isPersonalCollectionListInvalidated = true
        ShouldRefreshRequestManager.isCollectionInvalidated = true
        ShouldRefreshRequestManager.isPersonalCollectionMACListInvalidated = true
        finishActivity.value = true
        MACCollectionDetailActivity.startActivity(context, collection)
    }
}
