/*
 * Supplies the header image and texts for a SeasonProgression. Most getters return null when data
 * or the needed field is missing.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.myseries.progression.model.SeasonProgression
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.util.text.ReadableFormat

class SeasonProgressionHeaderVM : SeasonHeaderVM<SeasonProgression>() {
  override fun getImage(data: SeasonProgression?): String? {
    // Falls back to the series poster when the season has none.
    return data?.season?.poster?.url ?: data?.season?.series?.poster?.url
  }

  override fun getTitle(data: SeasonProgression?): String? {
    return data?.season?.number?.let { context.getString(R.string.season_X, it.toString()) }
  }

  override fun getProductionWording(data: SeasonProgression?): String? {
    return data?.season?.status?.translation
  }

  override fun getFirstLine(data: SeasonProgression?): String? {
    // Always returns a string, even for null data: the episode count is then passed as null, and
    // the year is empty when startsAt is missing.
    return context.getString(
      R.string.season_progression_first_line,
      data?.episodeSeenStatus?.size,
      data?.season?.startsAt?.let {ReadableFormat.yearFormat.format(it)} ?: "")
  }

  override fun getBottomOverlayText(data: SeasonProgression?): TextViewUI? {
    return data?.season?.status?.textUI
  }
}
