/*
 * Builds the message shown when a series has no progression to display. followedSeries and wording
 * both map the same data. wording takes the first series, or the not-followed text if there is
 * none. getViewWording then chooses the no-episode text or a not-yet-aired text, formatted by how
 * precise the first air date is.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.model.SerieAndActionsList
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class SeriesEmptyProgressionVM : SingleAsyncUpdatableBindingVM<SerieAndActionsList>() {
  /**
   * This is true only when the first entry has a non-null subscribe; an empty list gives false.
   */
  val followedSeries: LiveData<Boolean> = data.map { data -> data.dataList.firstOrNull()?.subscribe != null }
  val wording: LiveData<String> = data.map { data ->
    data.typedList.dataList.firstOrNull()?.let { getViewWording(it) }
        ?: getString(R.string.empty_progression_not_followed)
  }

  fun getViewWording(series: Series): String {
    // Only an explicit false short-circuits here. A null value falls through to the date checks.
    if (followedSeries.value == false) {
      return getString(R.string.empty_progression_not_followed)
    }


    val date = series.originalBroadcast?.firstAiredDate?.date

    // For example, precision "month" prints only the month and year in the in-date wording. An
    // unknown precision with a date falls back to the no-episode text.
    return when {
        date == null -> getString(R.string.empty_progression_no_episode)
        series.originalBroadcast?.firstAiredDate?.precision == "day" -> context.getString(
            R.string.empty_progression_not_aired_with_the_date,ReadableFormat.dayMonthYearDateFormat.format(date))
        series.originalBroadcast?.firstAiredDate?.precision == "month" -> context.getString(
            R.string.empty_progression_not_aired_with_in_date, ReadableFormat.monthYearDateFormat.format(date))
        series.originalBroadcast?.firstAiredDate?.precision == "year" -> context.getString(
            R.string.empty_progression_not_aired_with_in_date, ReadableFormat.yearFormat.format(date))
        else -> getString(R.string.empty_progression_no_episode)
    }
  }
}
