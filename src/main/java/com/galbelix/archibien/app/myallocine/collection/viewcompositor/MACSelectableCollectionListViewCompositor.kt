/*
 * Shows the current user's personal collections as a selectable vertical list for one entity,
 * queried with that entity's graph id so that each collection can report whether it holds it.
 * Tapping a collection flips its membership count in place and records its state before the first
 * tap in collections, so callers can compare original and current membership. Selection tracking
 * is switched on in start, and each change goes to the optional listener. An empty state offers to
 * create a collection.
 */
package com.galbelix.archibien.app.myallocine.collection.viewcompositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.activity.MACAddEditCollectionActivity
import com.galbelix.archibien.app.myallocine.collection.action.ClickSelectCollection
import com.galbelix.archibien.app.myallocine.collection.adapter.MACSelectableCollectionListAdapter
import com.galbelix.archibien.app.myallocine.collection.selection.MyItemDetailsLookup
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel.MACPersonalCollectionsPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.multiselection.KeyProvider
import com.galbelix.archibien.base.recycler.adapter.multiselection.SelectionPredicates
import com.galbelix.archibien.base.recycler.adapter.multiselection.SelectionTracker
import com.galbelix.archibien.base.recycler.adapter.multiselection.StorageStrategy
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACEmptyAdapter
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACEmptyModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACSelectableCollectionListViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val onSelectionChangedListener: MACProductionListOfCollectionViewCompositor.OnSelectionChangedListener? = null
) : Herve<EntityIdentifier>(binding) {

    /**
     * Each branch returns a lambda to run later; actions with no branch here go to the base
     * compositor.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickSelectCollection -> {
            {
                // Nothing happens when the clicked collection's value is null.
                action.collection.value?.let {
                    // Remembers the initial state of a collection the first time it is clicked
                    if (!collections.contains(it)) {
                        // A collection with no hasEntity data is recorded as not originally
                        // holding the entity.
                        collections[it] = it.hasEntity?.hasEntity() ?: false
                    }
                    // Toggles the membership: 0 if the entity was in the collection, 1 otherwise
                    it.hasEntity?.totalCount = if (it.hasEntity?.hasEntity() == true) 0 else 1
                }
            }
        }
        is MACEmptyAction -> {
            {
                MACAddEditCollectionActivity.startAddCollectionActivity(ctx)
            }
        }
        else -> {
            super.getHandler(action)
        }
    }

    val tracker by lazy {
        SelectionTracker.Builder<Long>(
            "mySelection",
            recycler,
            KeyProvider(recycler),
            MyItemDetailsLookup(recycler),
            StorageStrategy.createLongStorage()
        ).withSelectionPredicate(
            SelectionPredicates.createSelectAnything()
        ).build()
    }

    /**
     * Holds an entry only for a collection that has been clicked at least once, mapped to whether
     * it held the entity before that first click.
     */
    val collections = mutableMapOf<Collection, Boolean>()

    /**
     * Selection is live as soon as the compositor starts, after the base start. Each call
     * registers one more observer, and every registered observer forwards each change to the
     * listener.
     */
    override fun start() {
        super.start()
        tracker.startTouchInputHandler(recycler)
        val selectionObserver = object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                onSelectionChangedListener?.onSelectionChanged(tracker.selection)
            }
        }
        tracker.addObserver(selectionObserver)
        multiAdapter.tracker = tracker
        multiAdapter.notifyDataSetChanged()
    }

    override fun composeRecycler(params: EntityIdentifier) {
        addAdapter(
            MACSelectableCollectionListAdapter(this)
        )

        // The !! throws when no current user is stored; the one-element list names the entity to
        // look for in each collection.
        addRecyclerPageableVM(
            MACPersonalCollectionsPageableVM::class,
            MACPersonalCollectionsListQueryWrapper(
                UserSharedPreferences.getCurrentUser()?.id!!,
                listOf(params.graphId)
            )
        )
        layoutManager = VerticalLayoutManager()
        // The empty-state texts say no collection exists and offer to create one; getHandler opens
        // the add-collection screen for MACEmptyAction.
        multiAdapter.addEmptyAdapter(
            MACEmptyAdapter(this),
            MACEmptyModel(
                ctx.getString(R.string.mac_no_collection_created),
                ctx.getString(R.string.mac_create_a_collection)
            )
        )
    }
}
