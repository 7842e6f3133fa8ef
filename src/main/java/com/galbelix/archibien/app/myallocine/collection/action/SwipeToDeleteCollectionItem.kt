/*
 * This action carries the collection id and an optional production id, which may be null.
 */
package com.galbelix.archibien.app.myallocine.collection.action

import com.galbelix.archibien.base.action.Action

class SwipeToDeleteCollectionItem(val collectionId: String, val productionId: String?) : Action()
