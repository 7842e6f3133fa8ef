/*
 * Progression click action for a series list item, carrying its Production.
 */
package com.galbelix.archibien.app.myallocine.common.actions

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class MACSerieListItemProgressionClick(
    val data: Production
) : Action()
