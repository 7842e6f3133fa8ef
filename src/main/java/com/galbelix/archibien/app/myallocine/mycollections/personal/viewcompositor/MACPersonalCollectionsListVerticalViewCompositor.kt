/*
 * Shows one user's personal collections as a paged vertical list with an empty state.
 * composeRecycler wires everything from the query wrapper: an adapter and a pageable view model
 * both take the wrapper's user id or params, then come a column-aware layout manager, a decoration
 * and the empty-state adapter. When the collection-invalidated flag is set during
 * updateStartables, the list restarts with its current params, and restart clears the adapter
 * before the base restart. restartFeeds only hands new params to the existing feeds.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.viewcompositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivity
import com.galbelix.archibien.app.myallocine.mycollections.personal.adapter.MACPersonalCollectionsVerticalAdapter
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel.MACPersonalCollectionsPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACPersonalCollectionsListVerticalViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val actionHandler: ActionHandler,
) : Herve<MACPersonalCollectionsListQueryWrapper>(binding) {

    /**
     * The empty-state action gets its own handler that opens the add-collection screen; every
     * other action falls through to the base handler.
     */
    override fun getHandler(action: Action) =
        if (action is MACEmptyAction) {
            {
                MACAddEditCollectionActivity.startAddCollectionActivity(context = ctx)
            }
        } else {
            super.getHandler(action)
        }

    override fun updateStartables() {
        super.updateStartables()
        // The list restarts only when collections were flagged as invalidated; otherwise the
        // loaded pages are kept.
        if (ShouldRefreshRequestManager.isCollectionInvalidated) {
            restart(params = params)
        }
    }

    override fun composeRecycler(params: MACPersonalCollectionsListQueryWrapper) {
        addAdapter(
            adapter = MACPersonalCollectionsVerticalAdapter(
                actionHandler = actionHandler,
                userId = params.finalQuery.variables().userId()
            )
        )
        addRecyclerPageableVM(MACPersonalCollectionsPageableVM::class, params = params) as MACPersonalCollectionsPageableVM
        val nbColumns = getTabletCompatibleColumnsCount()
        setLayoutManager(VerticalLayoutManager(nbColumns))
        // The decoration is built from recycler.layoutManager, so it must be added after
        // setLayoutManager on the line above.
        addDecoration(decoration = DefaultDecoration.getDecoration(ctx, recycler.layoutManager))
        setEmptyAdapter()
    }

    private fun setEmptyAdapter() {
        // Only a viewer looking at their own list gets the create-collection label in the empty
        // state; another user's empty list passes an empty label instead.
        val currentUser = UserSharedPreferences.isThisUserIsCurrentUser(
            userId = params.finalQuery.variables().userId()
        )
        multiAdapter.addEmptyAdapter(
            MACEmptyAdapter(this@MACPersonalCollectionsListVerticalViewCompositor),
            MACEmptyModel(
                ctx.getString(R.string.mac_no_collection_created),
                if (currentUser) ctx.getString(R.string.mac_create_a_collection) else ""
            )
        )
    }

    override fun restartFeeds(params: MACPersonalCollectionsListQueryWrapper) {
        // Each feed receives the new params here, but nothing is reloaded by this method itself.
        multiPageable.feeds.forEach { it.params = params }
    }

    override fun restart(params: MACPersonalCollectionsListQueryWrapper) {
        // The adapter is emptied first, so no items from the previous params remain when the base
        // restart runs.
        multiAdapter.clear()
        super.restart(params = params)
    }
}
