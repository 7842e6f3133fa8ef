package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.map

import com.galbelix.archibien.base.extensions.minusSevenDays
import com.galbelix.archibien.base.extensions.plusXDays
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

import java.util.Date

open class DateRangePickerVM: BaseAsyncUpdatableVM<Date>() {

    /** Used by is left arrow activated. Defaults to the creation date, then takes the date given on start. */
    var startDate = Date()

    /**
     * data must never hold null here, or the !! throws.
     */
    val isLeftArrowActivated = data.map{ date -> isLeftArrowActivated(date!!) }

    /**
     * The left arrow is only active when the date's day is after the start date's day.
     */
    private fun isLeftArrowActivated(data: Date): Boolean {
        // Both sides drop their hours so only days compare: a later hour on the start day still
        // leaves the arrow off.
        return data.removeHours().after(startDate.removeHours())
    }


    override fun start(params: SingleConfig<out Date>) {
        // Only on the first start, so a later start does not move startDate.
        if (!hasBeenStarted) {
            params.single.subscribe(object : BaseObserver<Date>() {
                override fun onSuccess(t: Date) {
                    // Mutates the existing Date rather than replacing it, so anything holding this
                    // startDate reference sees the new day.
                    startDate.time = t.time
                }
            })
        }
        super.start(params)
    }

    /**
     * Moves the date back seven days.
     */
    open fun minusDateRange(data: Date): Date {
        return data.minusSevenDays()
    }

    /**
     * Moves the date forward by the given number of days, seven by default.
     */
    open fun plusDateRange(data: Date, amount: Long = 7L): Date {
        return data.plusXDays(amount)
    }
}
