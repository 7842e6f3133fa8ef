/*
 * Shows a seven-day date window with back and forward arrows and their click actions. start
 * subscribes to the config's single and, on success, copies the emitted time into startDate and
 * pushes that date to the binding. The emitted date therefore becomes both the lower bound and the
 * first window shown. Every mapped property below recomputes text, drawables or enablement from
 * each new data value.
 */
package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.minusSevenDays
import com.galbelix.archibien.base.extensions.plusSevenDays
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.actions.ClickDateRangeLeftArrow
import com.galbelix.archibien.common.actions.ClickDateRangeRightArrow
import com.galbelix.archibien.common.config.SingleConfig
import java.util.Date

open class DateRangeSelectorVM : SingleAsyncUpdatableBindingVM<Date>() {
    /**
     * Holds the creation time until the single succeeds; after that it is the earliest date the
     * left arrow may step back from.
     */
    var startDate = Date()

    /**
     * Formats the window's first day with dayDateFormat and its last day (data plus seven days,
     * unless plusDateRange is overridden) with dayMonthYearDateFormat into the title string.
     */
    open fun dateRangeText(data : Date) : String? = context.getString(R.string.movies_nextRelease_agenda_dateRange_title, ReadableFormat.dayDateFormat.format(data), ReadableFormat.dayMonthYearDateFormat.format(plusDateRange(data)))

    fun leftArrowTint(data : Date) : Drawable? {
        return if (isLeftArrowActivated(data)) ContextCompat.getDrawable(context, R.drawable.ic_arrow_back) else ContextCompat.getDrawable(context, R.drawable.ic_arrow_back_disabled)
    }

    open fun minusDateRange(data : Date) : Date{
        return data.minusSevenDays()
    }

    open fun plusDateRange(data : Date) : Date {
        return data.plusSevenDays()
    }

    fun rightArrowClick() : Action?{
        return ClickDateRangeRightArrow(data)
    }

    fun rightArrowTint(data : Date) : Drawable? {
        return ContextCompat.getDrawable(context, R.drawable.ic_chevron_forward)
    }

    /**
     * Both sides have their hours removed, so any time on startDate's own day gives false and the
     * left arrow is disabled; one week later gives true.
     */
    fun isLeftArrowActivated(data: Date) : Boolean{
        return data.removeHours().after(startDate.removeHours())
    }

    override fun start(params: SingleConfig<out Date>) {
        super.start(params)
        params.single.subscribe(object : BaseObserver<Date>() {
            override fun onSuccess(t: Date) {
                // Sets the time on the existing startDate instance rather than replacing it.
                startDate.time = (t.time)
                updateBinding(t)
            }
        })
    }

    val dateRangeText = Transformations.map(data) {dateRangeText(it)}
    val arrowLeft = Transformations.map(data) {leftArrowTint(it)}
    val arrowRight = Transformations.map(data) {rightArrowTint(it)}
    val isLeftArrowActivated = Transformations.map(data) {isLeftArrowActivated(it)}

    /**
     * Re-evaluated whenever enablement changes; it reads the current value and yields null when
     * the arrow is disabled, so no left click action is bound.
     */
    val leftArrowClick = Transformations.map(isLeftArrowActivated) {
        val date = dataValue
        if (date != null && isLeftArrowActivated(date!!)) {
            ClickDateRangeLeftArrow(data)
        } else null
    }

}
