/*
 * This action carries only the id of the collection it targets.
 */
package com.galbelix.archibien.app.myallocine.collection.action

import com.galbelix.archibien.base.action.Action

class ClickAddRemoveItemToCollection(val collectionId: String) : Action()
