/*
 * One festival block for the list: a header plus that festival's selections.
 */
package com.galbelix.archibien.app.selection.model

import com.galbelix.archibien.base.recycler.header.BlockHeader

data class SelectionByFestival(
    var header: BlockHeader? = null,
    var selectionList: List<Selection>? = null
)
