/*
 * Binds a Collection into an inflated CellCollectionBinding row for a recycler delegate.
 * Subclasses supply the row view model through cellVM. On each bind, the view model is started
 * with the item and then autobound with the position and action handler. Poster URLs from the
 * collection's entities feed the illustration. When the collection is not the current user's, a
 * fresh follow-button view model is attached.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.FollowCollectionButtonVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellCollectionBinding

abstract class MACPersonalCollectionsBaseAdapter(
    var actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<Collection>() {

    abstract val cellVM: SingleAsyncUpdatableBindingVM<Collection>

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: Collection,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // The getter may build a new VM on each call, so the started one is kept for binding.
        val cellVM = cellVM
        // The item is wrapped in a SingleJustConfig and started before autobind receives the view
        // model.
        cellVM.start(SingleJustConfig(item))
        view.autobind(cellVM, position, actionHandler)

        // Skipped when entities is null; entities without a poster map to null URLs, so the list
        // keeps one entry per entity.
        item.entities?.let { entity ->
            (view as CellCollectionBinding).collectionIllustration.setup(entity.typedList.dataList.map { it.poster?.url })
        }

        // Set up the follow button for collection.
        // Only do it when the collection doesn't belong to the current user.
        (view as CellCollectionBinding).followButton
            .takeUnless { UserSharedPreferences.isThisUserIsCurrentUser(item.owner?.id) == true }
            ?.apply {
                // takeUnless skips the button only when the check returns exactly true; false or
                // null both lead here, and each bind creates and starts a new view model.
                val followCollectionButtonVM = FollowCollectionButtonVM().also {
                    it.start(SingleJustConfig(item))
                }
                setVm(followCollectionButtonVM)
            }
    }
}
