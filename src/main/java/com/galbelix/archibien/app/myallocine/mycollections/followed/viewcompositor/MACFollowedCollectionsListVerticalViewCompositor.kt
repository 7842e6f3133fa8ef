/*
 * Composes the vertical recycler of followed collections. It uses one adapter whose cell actions
 * come back to this compositor, a pageable view model loading pages for the query wrapper, a
 * vertical layout whose column count adapts to tablets, default decoration and an empty-state
 * model. When the empty state's action fires, the handler opens the add-collection screen; every
 * other action goes to the base handler.
 */
package com.galbelix.archibien.app.myallocine.mycollections.followed.viewcompositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivity
import com.galbelix.archibien.app.myallocine.mycollections.followed.adapter.MACFollowedCollectionsVerticalAdapter
import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACFollowedCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.followed.viewmodel.MACFollowedCollectionsPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACFollowedCollectionsListVerticalViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<MACFollowedCollectionsListQueryWrapper>(binding) {
    override fun composeRecycler(params: MACFollowedCollectionsListQueryWrapper) {
        addAdapter(MACFollowedCollectionsVerticalAdapter(this@MACFollowedCollectionsListVerticalViewCompositor))
        addRecyclerPageableVM(MACFollowedCollectionsPageableVM::class, params) as MACFollowedCollectionsPageableVM
        setLayoutManager(VerticalLayoutManager(getTabletCompatibleColumnsCount()))
        // Reads recycler.layoutManager, so it has to run after setLayoutManager for the decoration
        // to match the chosen columns.
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))
        setEmptyAdapter()
    }

    private fun setEmptyAdapter() {
        multiAdapter.addEmptyAdapter(MACEmptyAdapter(this),
                MACEmptyModel(ctx.getString(R.string.mac_no_collection_followed), ""))
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        if(action is MACEmptyAction) {
            // Returns a deferred lambda; the add screen opens only when the caller invokes it.
            return {
                MACAddEditCollectionActivity.startAddCollectionActivity(ctx)
            }
        }
        return super.getHandler(action)
    }
}
