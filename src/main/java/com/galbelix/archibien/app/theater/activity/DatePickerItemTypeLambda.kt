package com.galbelix.archibien.app.theater.activity

import com.galbelix.archibien.app.theater.state.DateItemState

class DatePickerItemTypeLambda(
    private val items: List<DateItemState>,
) : (Int) -> Any? {
    /**
     * Every valid index gives null, so all date cells share one content type.
     */
    override fun invoke(index: Int): Any? {
        // The item is only looked up; no content type is set.
        items[index]
        return null
    }
}
