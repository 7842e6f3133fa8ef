/*
 * Wraps one ShowtimeDate for a date picker: it splits the formatted date text into display parts,
 * copies the activated flag and keeps a Compose-observable selection flag that the list state can
 * clear.
 */
package com.galbelix.archibien.app.theater.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.showtime.model.ShowtimeDate
import com.galbelix.archibien.base.state.BaseDataState
import com.galbelix.archibien.base.util.text.ReadableFormat

@Stable
class DateItemState(
    date: ShowtimeDate,
    selectedByDefault: Boolean = false,
    val uniqueSelectionToken: Int? = null
) : BaseDataState<ShowtimeDate>(data = date) {

    val dayStr: List<String> =
        ReadableFormat.datePickerFormat.format(data.date).split("\n")
    /**
     * The second line of the formatted text is split on spaces; if the format yields no line
     * break, indexing [1] throws IndexOutOfBoundsException during construction.
     */
    val dayMonth: List<String> = dayStr[1].split(" ")
    val isActivated: Boolean = data.activated
    val isSelected: MutableState<Boolean> = mutableStateOf(selectedByDefault)
}
