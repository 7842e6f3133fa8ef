/*
 * Formats a BoxOffice entry into the date text, percentage and cumulative text of a box-office
 * cell. updateBinding lets the base class store the data first, then recomputes each field from
 * dataValue, so the helper methods read the entry just set.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.movie.request.BoxOfficeCountry
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.BoxOffice
import java.text.NumberFormat

class CellBoxOfficeVM : SingleAsyncUpdatableBindingVM<BoxOffice>() {

    fun dateText(): String {
        return ReadableFormat.formatBoxOfficeWeek(dataValue?.range?.startsAt, dataValue?.range?.endsAt)
    }

    fun value(): Int {
        // Share of totalCumul as a whole percent: value 250 over totalCumul 1000 gives 25.0, then
        // 25; a missing value counts as 0 and a missing total as 1.
        return ((dataValue?.value ?: 0).toFloat() / (dataValue?.totalCumul ?: 1) * 100).toInt()
    }

    fun cumulative(): String {
        // With no entry or no cumulative the text is empty; FR gets a locale-grouped count with a
        // suffix, US a dollar prefix, and any other country an empty string.
        val count = dataValue?.cumulative?.toInt() ?: return ""

        return when {
            dataValue?.boxOfficeCountry == BoxOfficeCountry.FR -> NumberFormat.getInstance().format(count) + " entr."
            dataValue?.boxOfficeCountry == BoxOfficeCountry.US -> {
                "$" + NumberFormat.getInstance().format(count)
            }
            else -> ""
        }
    }

    val dateText = MutableLiveData<String>()
    val value = MutableLiveData<Int>()
    val cumulative = MutableLiveData<String>()

    override fun updateBinding(data: BoxOffice) {
        super.updateBinding(data)
        dateText.value = dateText()
        value.value = value()
        cumulative.value = cumulative()
    }
}
