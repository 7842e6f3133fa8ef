/*
 * Page fragment listing the collections of the user whose id arrives in the fragment arguments.
 * onCreate extracts that id, and createView and getParams pass it to the compositor and query
 * wrapper, falling back to an empty string when it is null. The fragment also owns the collection
 * options bottom sheet. openOptionBottomSheet shows the sheet with a caller-supplied bundle.
 * onOptionSelected applies the chosen option to the bundled collection, refreshes the view's
 * startables through a callback, and dismisses the sheet.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.MACCollectionOptionsBottomSheetDialogFragment
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.model.CollectionOptions
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.util.onCollectionBottomSheetOptionSelected
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.viewcompositor.MACPersonalCollectionsPageCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.fragment.OptionsBottomSheetDialogFragment
import com.galbelix.archibien.databinding.PageMacPersonalCollectionsBinding

class MACPersonalCollectionsPageFragment : BaseViewFragment<MACPersonalCollectionsPageCompositor, MACPersonalCollectionsListQueryWrapper>(),
    OptionsBottomSheetDialogFragment.OptionBottomSheetOwner<CollectionOptions> {

    /**
     * Holds the most recently shown sheet so onOptionSelected can dismiss it; each open replaces
     * it.
     */
    var bottomSheetFragment: MACCollectionOptionsBottomSheetDialogFragment? = null
    var userId: String? = null

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): MACPersonalCollectionsPageCompositor {
        val binding = PageMacPersonalCollectionsBinding.inflate(inflater, container, false)
        return MACPersonalCollectionsPageCompositor(binding, userId ?: "", this)
    }

    override fun getParams(): MACPersonalCollectionsListQueryWrapper = MACPersonalCollectionsListQueryWrapper(userId ?: "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the id written by getArguments; until this runs, userId stays null.
        userId = BundleManager().from(this).extractUserId()
    }

    override fun openOptionBottomSheet(bundle: Bundle?) {
        bottomSheetFragment = MACCollectionOptionsBottomSheetDialogFragment.newInstance().apply {
            this.arguments = bundle
            // Registering this fragment as owner routes the sheet's selections back to
            // onOptionSelected.
            bottomSheetOwner = this@MACPersonalCollectionsPageFragment
            show(childFragmentManager, COLLECTION_OPTIONS_BOTTOM_SHEET)
        }
    }

    override fun onOptionSelected(option: CollectionOptions?, bundle: Bundle?) {
        // A null option does nothing, and the sheet stays open.
        option?.also {
            // The collection comes from the "key_collection" entry; a missing entry passes null,
            // while a value of another type fails the cast.
            onCollectionBottomSheetOptionSelected(
                context,
                it,
                bundle?.get("key_collection") as Collection?,
                userId
            ) {
                // Runs only when baseView is non-null, re-running its startables after the option
                // is handled.
                baseView?.updateStartables()
            }
            // Dismissed right after the handler is called, without waiting for the callback.
            bottomSheetFragment?.dismiss()
        }
    }

    companion object {
        const val COLLECTION_OPTIONS_BOTTOM_SHEET = "sort_bottom_sheet"

        /**
         * Builds the arguments bundle whose user id onCreate extracts.
         */
        fun getArguments(userId: String): Bundle = BundleManager().attachUserId(userId).bundle
    }
}
