/*
 * Series prologue for the progression screen. It passes its defaults (not selectable, not
 * selected, no user id) up to the parent, always shows the star rating and builds its cell click
 * as a ClickSerie.
 */
package com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.app.series.actions.ClickSerie
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

class SeriesProgressionPrologueVM(isSelectable: Boolean = false, isSelected: Boolean = false, userId: String? = null) : SimpleProductionPrologueVM(isSelectable, isSelected, userId) {
  override fun getRatingVisibility() = StarRatingVMDelegate.Visibility.FORCE_SHOW

  /**
   * Creates a new ClickSerie over the data LiveData on each call.
   */
  override fun updateCellClickAction() = ClickSerie(data as MutableLiveData<Series>)
}
