package com.galbelix.archibien.app.theater.activity

import com.galbelix.archibien.app.theater.state.DateItemState

class DatePickerItemKey(
    private val key: (Int, DateItemState) -> Any,
    private val items: List<DateItemState>,
) : (Int) -> Any {
    /**
     * The index must be within items; the key builder gets both the index and the item at it.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
