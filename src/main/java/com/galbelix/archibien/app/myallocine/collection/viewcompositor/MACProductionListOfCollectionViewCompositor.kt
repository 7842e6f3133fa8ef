/*
 * Builds a collection's page as a vertical list with two sections: a description fed by one
 * pageable view model, then the productions fed by a second. Both sections are queried by the
 * collection's graph id, and an error adapter is added whose text says the list holds no movies or
 * series. An optional edit mode attaches a Long-keyed selection tracker to the shared
 * multi-adapter and passes each selection change to the listener given to the constructor. restart
 * clears the adapter before delegating, and restartFeeds swaps in a fresh query for every
 * registered feed.
 */
package com.galbelix.archibien.app.myallocine.collection.viewcompositor

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.adapter.MACCollectionDescriptionAdapter
import com.galbelix.archibien.app.myallocine.collection.adapter.MACProductionListOfCollectionAdapter
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.collection.selection.MyItemDetailsLookup
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACCollectionDescriptionPageableVM
import com.galbelix.archibien.app.myallocine.collection.viewmodel.MACProductionListOfCollectionPageableVM
import com.galbelix.archibien.app.myallocine.common.search.activity.MACProductionSearchActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.model.EntityCollectionIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.multiselection.KeyProvider
import com.galbelix.archibien.base.recycler.adapter.multiselection.Selection
import com.galbelix.archibien.base.recycler.adapter.multiselection.SelectionPredicates
import com.galbelix.archibien.base.recycler.adapter.multiselection.SelectionTracker
import com.galbelix.archibien.base.recycler.adapter.multiselection.StorageStrategy
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.MACErrorAdapter
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.empty.actions.MACEmptyAction
import com.galbelix.archibien.common.empty.model.MACErrorModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class MACProductionListOfCollectionViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val onSelectionChangedListener: OnSelectionChangedListener? = null
) : Herve<EntityCollectionIdentifier>(binding) {

    /**
     * Reads the compositor's params property rather than any method argument, so the query follows
     * whatever params are current when it is called.
     */
    private fun getCollectionQueryWrapper() = MACCollectionQueryWrapper(
        params.collectionIdentifier.graphId
    )

    private fun setEmptyAdapter() {
        // The add-titles prompt is filled in only when the entity's graph id matches the current
        // user.
        val isCurrentUser = UserSharedPreferences.isThisUserIsCurrentUser(params.entityIdentifier.graphId)
        val adapter = MACErrorAdapter(this)
        val model = MACErrorModel(
            ctx.getString(R.string.mac_no_movie_serie_in_your_list),
            if (isCurrentUser) ctx.getString(R.string.mac_add_movies_series) else ""
        )
        multiAdapter.addErrorAdapter(adapter, model)
    }

    /**
     * Returns a lambda to run later instead of acting now: MACEmptyAction opens the mixed
     * production search for this collection, and any other action falls back to the base
     * compositor.
     */
    override fun getHandler(action: Action) = when (action) {
        is MACEmptyAction -> {
            {
                MACProductionSearchActivity.startActivityMixedProduction(
                    ctx,
                    params.collectionIdentifier.graphId
                )
            }
        }
        else -> {
            super.getHandler(action)
        }
    }

    /**
     * Built on first use, once recycler exists; keys are Long values kept with long storage, and
     * the predicate lets any item be selected.
     */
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
     * Keeps a second observer from being registered when edit mode is entered again, which would
     * notify the listener twice for each change.
     */
    private var isSelectionObserverAdded = false

    fun startEditMode() {
        tracker.startTouchInputHandler(recycler)
        val selectionObserver = object : SelectionTracker.SelectionObserver<Long>() {
            override fun onSelectionChanged() {
                super.onSelectionChanged()
                onSelectionChangedListener?.onSelectionChanged(tracker.selection)
            }
        }
        if (!isSelectionObserverAdded) {
            tracker.addObserver(selectionObserver)
            isSelectionObserverAdded = true
        }
        // Handing the tracker to the adapter and rebinding every row lets rows show selection
        // state; stopEditMode undoes both steps, but the observer stays registered.
        multiAdapter.tracker = tracker
        multiAdapter.notifyDataSetChanged()
    }

    fun stopEditMode() {
        tracker.stopTouch(recycler)
        multiAdapter.tracker = null
        multiAdapter.notifyDataSetChanged()
    }

    /**
     * The order of the addAdapter calls sets the order of the sections. Both queries use the
     * collection's graph id, while the production view model also gets the entity's graph id as
     * userId.
     */
    override fun composeRecycler(params: EntityCollectionIdentifier) {
        addAdapter(
            MACCollectionDescriptionAdapter(
                this, params.entityIdentifier.graphId
            )
        )
        addAdapter(
            MACProductionListOfCollectionAdapter(
                this, params.entityIdentifier.graphId
            )
        )
        setEmptyAdapter()
        addRecyclerPageableVM(
            MACCollectionDescriptionPageableVM::class,
            getCollectionQueryWrapper()
        )
        (addRecyclerPageableVM(
            MACProductionListOfCollectionPageableVM::class,
            getCollectionQueryWrapper()
        ) as MACProductionListOfCollectionPageableVM).apply {
            userId = params.entityIdentifier.graphId
        }
        layoutManager = VerticalLayoutManager()

        addDecoration(
            LineSeparatorDecoration(
                R.color.dark_grey,
                0,
                R.dimen.half_smallest
            )
        )
    }

    override fun restartFeeds(params: EntityCollectionIdentifier) {
        // The params argument is not read; each feed keeps its place and gets a new wrapper built
        // from the params property.
        multiPageable.feeds.forEach {
            it.params = getCollectionQueryWrapper()
        }
    }

    override fun restart(params: EntityCollectionIdentifier) {
        // Clearing first drops the previous items before the base restart runs.
        multiAdapter.clear()
        super.restart(params)
    }
    interface OnSelectionChangedListener {
        fun onSelectionChanged(selection: Selection<Long>)
    }
}
