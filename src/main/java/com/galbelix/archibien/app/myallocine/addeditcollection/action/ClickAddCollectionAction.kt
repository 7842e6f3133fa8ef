/*
 * Marker action with no members of its own, used as a distinct action type.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.action

import com.galbelix.archibien.base.action.Action

class ClickAddCollectionAction : Action()
