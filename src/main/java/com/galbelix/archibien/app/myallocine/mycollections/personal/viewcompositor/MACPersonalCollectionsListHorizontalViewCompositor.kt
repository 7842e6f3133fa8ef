/*
 * Builds the horizontal, paged strip of a user's personal collections, with a header and an empty
 * state. composeRecycler sets up the adapter, the pageable view model, the layout and the header
 * from the query's userId. setEmptyAppearance decides what an empty result looks like, based on
 * whether that user is the signed-in one. getHandler turns list actions into lambdas: a long click
 * opens the options sheet through bottomSheetOwner, a header click opens the full collections
 * screen, and the empty action opens collection creation. updateStartables restarts the query
 * while ShouldRefreshRequestManager reports the collection data as invalidated.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.viewcompositor

import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivity
import com.galbelix.archibien.app.myallocine.mycollections.action.LongClickCollectionAction
import com.galbelix.archibien.app.myallocine.mycollections.personal.MACTempPersonalCollectionsActivity
import com.galbelix.archibien.app.myallocine.mycollections.personal.adapter.MACPersonalCollectionsHorizontalAdapter
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.MACCollectionOptionsBottomSheetDialogFragment
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.model.CollectionOptions
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel.MACPersonalCollectionsPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.common.fragment.OptionsBottomSheetDialogFragment
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACPersonalCollectionsListHorizontalViewCompositor(binding: ViewRecyclerCommonBinding, var bottomSheetOwner: OptionsBottomSheetDialogFragment.OptionBottomSheetOwner<CollectionOptions>) :

        Herve<MACPersonalCollectionsListQueryWrapper>(binding) {


    /**
     * Evaluated on each call from the userId in the current params' query variables; the result is
     * not cached.
     */
    private fun isCurrentUser() = UserSharedPreferences.isThisUserIsCurrentUser(params.finalQuery.variables().userId())

    private fun setEmptyAppearance() {
        // For the signed-in user an empty result shows the empty view with a create-collection
        // prompt; for anyone else the strip is hidden and the prompt text is left blank.
        appearanceBehavior = if (isCurrentUser())
            AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT else AppearanceBehavior.HIDE_IF_NO_RESULT

        multiAdapter.addEmptyAdapter(MACEmptyAdapter(this), MACEmptyModel(ctx.getString(R.string.mac_no_collection_created), if (isCurrentUser()) ctx.getString(R.string.mac_create_a_collection) else ""))
    }


    override fun composeRecycler(params: MACPersonalCollectionsListQueryWrapper) {
        val userID = params.finalQuery.variables().userId()

        addAdapter(MACPersonalCollectionsHorizontalAdapter(this, userID))
        addRecyclerPageableVM(MACPersonalCollectionsPageableVM::class, params) as MACPersonalCollectionsPageableVM
        layoutManager = HorizontalLayoutManager()
        // The decoration is derived from recycler.layoutManager as read at this point, after the
        // HorizontalLayoutManager assignment on the line above.
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))
        headerDelegate.addMACHeader(
                BlockHeader(if (UserSharedPreferences.isThisUserIsCurrentUser(userID)) ctx.getString(R.string.mac_my_collections) else ctx.getString(R.string.mac_their_collections),
                        subtitle =  ctx.getString(R.string.mac_create_organize_share_your_collections)), false)

        // Called at the end of composition; it reads the params property rather than the argument
        // passed into composeRecycler.
        setEmptyAppearance()
    }

    /* *** OVERRIDES *** */

    override fun updateStartables() {
        super.updateStartables()
        // The flag is only read here, not reset, so every updateStartables call restarts the query
        // while the flag stays set.
        if (ShouldRefreshRequestManager.isCollectionInvalidated) {
            restart(params)
        }
    }
    /**
     * Returns a lambda to run later instead of acting now; unmatched actions fall back to the base
     * handler. A long click puts collection.value under the key that
     * MACCollectionOptionsBottomSheetDialogFragment reads from its arguments.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is LongClickCollectionAction ->
                {{ bottomSheetOwner.openOptionBottomSheet(bundleOf(MACCollectionOptionsBottomSheetDialogFragment.KEY_COLLECTION to action.collection.value)) }}
            is ClickOnHeader -> {{ MACTempPersonalCollectionsActivity.startActivity(action.context,
                    params.finalQuery.variables().userId()) }}
            is MACEmptyAction -> {{MACAddEditCollectionActivity.startAddCollectionActivity(ctx)}}
            else -> super.getHandler(action)
        }
    }
}
