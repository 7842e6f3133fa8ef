/*
 * Exposes one season row: a season label, the completion percent and a seen/total episode counter,
 * all mapped from the same SeasonProgression, plus an expandSeason flag that expandSeason() sets
 * to true.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.progression.model.SeasonProgression
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class SeriesProgressionItemVM : SingleAsyncUpdatableBindingVM<SeasonProgression>() {
  val expandSeason = MutableLiveData<Boolean>()
  var decimalFormat = "%02d"
  val seasonNumber: LiveData<String?> = data.map {
    // Padding is decided by the series' last season number. With 12 seasons, season 3 renders as
    // 03; the printed number still comes from the season itself.
    val number = it.season?.series?.lastSeason?.number ?: it.season?.number

    when {
      number == null -> null
      number >= 10 -> context.getString(R.string.season_X, String.format(decimalFormat, it.season?.number))
      else -> context.getString(R.string.season_X, it.season?.number.toString())
    }
  }
  val progression: LiveData<Int?> = data.map { it.percent }

  val episodeProgressionCounter: LiveData<String> = data.map {
    val episodes = it.episodeSeenStatus

    // Counts the episodes with seen == true. For example, 3 seen out of 8 renders as 03 and 08.
    context.getString(
      R.string.episode_progression_counter,
      String.format(decimalFormat, episodes?.count { e -> e.seen == true }),
      String.format(decimalFormat, episodes?.size)
    )
  }

  fun expandSeason() {
    expandSeason.value = true
  }
}
