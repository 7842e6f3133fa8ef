/*
 * This action carries no data, so a handler can only match it by type.
 */
package com.galbelix.archibien.app.myallocine.collection.action

import com.galbelix.archibien.base.action.Action

class ClickAddProductionToCollectionAction() : Action()
