/*
 * Shows the options bottom sheet for one personal collection. The shared
 * OptionsBottomSheetDialogFragment base gets its view model and its layout from the two overrides
 * here. getVM passes the collection found under KEY_COLLECTION in the fragment arguments on to
 * MACCollectionOptionsBottomSheetVM, and getBinding inflates the option selector layout.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.model.CollectionOptions
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.viewmodel.MACCollectionOptionsBottomSheetVM
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.fragment.OptionsBottomSheetDialogFragment
import com.galbelix.archibien.databinding.ViewMacCollectionOptionSelectorBinding

@Suppress("UNCHECKED_CAST")
class MACCollectionOptionsBottomSheetDialogFragment :
        OptionsBottomSheetDialogFragment<CollectionOptions>() {

    companion object {

        /**
         * Argument key read in getVM; the compositor stores the long-clicked collection under this
         * same key.
         */
        const val KEY_COLLECTION = "key_collection"

        /**
         * Sets no arguments, so KEY_COLLECTION is present only if arguments are attached to the
         * instance elsewhere.
         */
        fun newInstance() =
                MACCollectionOptionsBottomSheetDialogFragment()
    }

    override fun getVM(): SingleAsyncUpdatableBindingVM<CollectionOptions> {
        // Only this one key is forwarded to a fresh Bundle; when arguments is null the bundle
        // still holds the key, mapped to null.
        val bundle = bundleOf(
                KEY_COLLECTION to arguments?.get(KEY_COLLECTION)
        )
        return MACCollectionOptionsBottomSheetVM(bundle)
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewDataBinding {
        return ViewMacCollectionOptionSelectorBinding.inflate(inflater, container, false)
    }
}
