/*
 * Supplies a floating action button view model, typed on Any, whose cell click action is a new
 * ClickAddCollectionAction.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel

import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddCollectionAction
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.viewmodel.BaseFabVM

class MACAddCollectionFabVM : BaseFabVM<Any>() {

    override fun updateCellClickAction(): Action? = ClickAddCollectionAction()
}
