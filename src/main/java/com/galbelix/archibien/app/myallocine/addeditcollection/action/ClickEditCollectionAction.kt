/*
 * Fieldless action that the add/edit page's button sends when an existing collection is open.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.action

import com.galbelix.archibien.base.action.Action

class ClickEditCollectionAction : Action()
