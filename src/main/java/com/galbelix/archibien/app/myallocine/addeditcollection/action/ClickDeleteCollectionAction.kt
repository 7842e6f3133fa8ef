/*
 * Action type carrying a collection id that may be null.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.action

import com.galbelix.archibien.base.action.Action

class ClickDeleteCollectionAction(val collectionId: String?) : Action()
