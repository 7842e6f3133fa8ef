/*
 * Note-click action for a production list item, carrying its Production as data.
 */
package com.galbelix.archibien.app.myallocine.common.actions

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class MACProductionListItemNoteClick(
    val data: Production
) : Action()
