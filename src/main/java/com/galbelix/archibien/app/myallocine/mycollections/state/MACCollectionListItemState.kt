/*
 * Adapts the shared collection item state for collection lists by dropping the inherited click
 * action and handling ClickCollection itself, so a click opens the detail screen for the clicked
 * collection.
 */
package com.galbelix.archibien.app.myallocine.mycollections.state

import com.galbelix.archibien.app.myallocine.collection.action.ClickCollection
import com.galbelix.archibien.app.myallocine.collection.activity.MACCollectionDetailActivity
import com.galbelix.archibien.app.myallocine.collection.state.CollectionItemState
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.action.Action

/**
 * A collection item, without author, whose click opens the collection detail screen
 */
class MACCollectionListItemState(

        collection: Collection

) : CollectionItemState(collection) {

    /**
     * Returning null replaces whatever click action the parent state would have supplied.
     */
    override val collectionClickAction: Action? = null

    /**
     * Returns a lambda rather than running it, so the caller decides when to launch; the
     * collection value is read only when the lambda runs.
     */
    override fun getHandler(action: Action): (() -> Unit)? = if (action is ClickCollection) {
        { MACCollectionDetailActivity.startActivity(action.context, action.collection.value) }
    } else {
        // Every other action keeps the parent's handling.
        super.getHandler(action)
    }
}
