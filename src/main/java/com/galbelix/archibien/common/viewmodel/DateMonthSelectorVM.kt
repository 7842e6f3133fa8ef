/*
 * Steps a date selector by whole months and labels the current date as month and year.
 */
package com.galbelix.archibien.common.viewmodel

import com.galbelix.archibien.base.extensions.minusOneMonth
import com.galbelix.archibien.base.extensions.plusOneMonth
import com.galbelix.archibien.base.util.text.ReadableFormat

import java.util.Date

class DateMonthSelectorVM: DateRangeSelectorVM() {

    override fun dateRangeText(data: Date): String? {
        return ReadableFormat.monthYearDateFormat.format(data)
    }

    override fun plusDateRange(data: Date): Date {
        // Delegates calendar arithmetic to the extension, so month-end handling follows its rules.
        return data.plusOneMonth()
    }

    override fun minusDateRange(data: Date): Date {
        return data.minusOneMonth()
    }
}
