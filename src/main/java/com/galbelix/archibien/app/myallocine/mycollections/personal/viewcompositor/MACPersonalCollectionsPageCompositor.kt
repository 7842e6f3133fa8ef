/*
 * Hosts the personal-collections page. createViewStartable registers the vertical list compositor
 * and the add-collection button's view model, passing this page as the list's action handler. As a
 * result, long-clicks on list items reach getHandler, which opens an options bottom sheet carrying
 * the collection under "key_collection", and add-collection clicks start the add screen. On each
 * resume the page tags the screen name with two taggers. When the personal-list-invalidated flag
 * is set, updateStartables finds the registered list compositor by class and restarts it with the
 * page params.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.viewcompositor

import android.view.View

import androidx.core.os.bundleOf

import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivity
import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.myallocine.mycollections.action.LongClickCollectionAction
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.model.CollectionOptions
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel.MACAddCollectionFabVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.fragment.OptionsBottomSheetDialogFragment
import com.galbelix.archibien.databinding.PageMacPersonalCollectionsBinding

class MACPersonalCollectionsPageCompositor(
    binding: PageMacPersonalCollectionsBinding,
    private val userId: String,
    private val bottomSheetOwner: OptionsBottomSheetDialogFragment.OptionBottomSheetOwner<CollectionOptions>?
) : BaseViewCompositor<PageMacPersonalCollectionsBinding, MACPersonalCollectionsListQueryWrapper>(binding = binding) {

    /**
     * The request is built from the page's current params, so calling this before params are set
     * would use whatever params holds at that moment.
     */
    fun getConfig(): SingleConfig<CollectionsList> =
        SingleConfig(Requester.macPersonalCollectionsList(params))

    /**
     * Each branch returns a lambda to run later rather than acting at once; unhandled actions
     * defer to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
        when (action) {
            is LongClickCollectionAction -> {
                {
                    // The owner is nullable, so with no owner a long-click does nothing; the
                    // collection's value travels in the bundle under "key_collection".
                    bottomSheetOwner?.openOptionBottomSheet(
                        bundleOf(
                            "key_collection" to action
                                .collection
                                .value
                        )
                    )
                }
            }
            is ClickAddCollectionAction -> {
                {
                    MACAddEditCollectionActivity.startAddCollectionActivity(context = ctx)
                }
            }
            else -> super.getHandler(action)
        }

    override fun onResume() {
        super.onResume()
        // A new TaggingModule is created on every resume, and both taggers receive the same
        // "My_Collections" screen name.
        TaggingModule().apply {
            tag(GATagger("My_Collections"))
            tag(BatchScreenTagger("My_Collections"))
        }
    }

    override fun updateStartables() {
        super.updateStartables()
        if (ShouldRefreshRequestManager.isPersonalCollectionListInvalidated) {
            // The list compositor is looked up by class; if none was registered, the safe call
            // skips the restart.
            val viewStartable =
                viewCompoManager.getStartableView(MACPersonalCollectionsListVerticalViewCompositor::class)
            viewStartable?.restart(params = params)
        }
    }

    override fun createViewStartable(params: MACPersonalCollectionsListQueryWrapper) {
        super.createViewStartable(params)

        // Passing this page as actionHandler routes the list's actions back to getHandler above.
        val collectionsListCompositor = MACPersonalCollectionsListVerticalViewCompositor(
            binding.collectionsList,
            actionHandler = this
        )
        viewCompoManager.addStartableView(collectionsListCompositor, params)

        viewCompoManager.addStartableVM(MACAddCollectionFabVM::class, binding.fabAddCollection, NoConfig())

        // Visibility is only ever set to VISIBLE here; for other users the container keeps the
        // visibility it already has.
        if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) {
            binding.fabContainer.visibility = View.VISIBLE
        }
    }
}
