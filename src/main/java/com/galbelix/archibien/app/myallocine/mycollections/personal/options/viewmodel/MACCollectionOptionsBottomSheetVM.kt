/*
 * Backs the options bottom sheet. Each click method wraps its CollectionOptions value together
 * with the same bundle, so whoever handles the ClickBottomSheetOptionAction receives both the
 * chosen option and the collection that the fragment passed in.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.options.viewmodel

import android.os.Bundle
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.model.CollectionOptions
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.actions.ClickBottomSheetOptionAction

class MACCollectionOptionsBottomSheetVM(
        val bundle: Bundle? = null
) : SingleAsyncUpdatableBindingVM<CollectionOptions>() {

    fun clickEditCollection() = ClickBottomSheetOptionAction(CollectionOptions.EDIT_COLLECTION, bundle)

    fun clickShareCollection() = ClickBottomSheetOptionAction(CollectionOptions.SHARE_COLLECTION, bundle)

    fun clickDeleteCollection()   = ClickBottomSheetOptionAction(CollectionOptions.DELETE_COLLECTION, bundle)

}
