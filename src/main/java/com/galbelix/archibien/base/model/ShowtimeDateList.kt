/*
 * Typed ArrayList of showtime dates, built only by copying a list or presizing.
 */
package com.galbelix.archibien.base.model

import com.galbelix.archibien.app.showtime.model.ShowtimeDate

class ShowtimeDateList : ArrayList<ShowtimeDate> {

    constructor(list: List<ShowtimeDate>) : super(list)

    constructor(size: Int) : super(size)
}
