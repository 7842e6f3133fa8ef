/*
 * Adapts Series to SynopsisVM by mapping series fields onto each hook the base class asks for, and
 * supplies the click action built from the current data.
 */
package com.galbelix.archibien.app.series.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.fiche.moreinfo.synopsis.ClickSynopsis
import com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.model.Country
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString

import org.threeten.bp.Duration

class SeriesSynopsisVM : SynopsisVM<Series>() {

  override fun duration(data: Series): Duration? = data.episodeLength
  override fun gender(data: Series): List<String>? = data.genres?.map { it.translation }
  override fun nationality(data: Series): List<Country>? = data.countries
  /**
   * Returns null when the original title equals the title ignoring case, for example title "Dark"
   * and original title "DARK"; otherwise it formats it with the styled string resource.
   */
  override fun originalTitle(data: Series): CharSequence? =
      data.originalTitle?.takeUnless { data.title.equals(it, true) }
          ?.let { context.getMagicString(R.string.tag_styled_fiche_original_title, Args(it)) }
  override fun synopsis(data: Series): String? = data.synopsis_2

  override fun updateCellClickAction(): ClickSynopsis = ClickSynopsis(data)
}
