/*
 * Want-to-see click action for a production list item, carrying its Production.
 */
package com.galbelix.archibien.app.myallocine.common.actions

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class MACProductionListItemWantToSeeClick(
    val data: Production
) : Action()
