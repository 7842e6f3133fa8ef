package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.ActionHandler

/**
 * Adapts the prologue item to the LazyItemScope lambda type, so it can be passed directly as lazy
 * list item content.
 */
internal class SeriesPrologueItemContent(
  private val series: Series,
  private val vm: MACMySeriesProgressionVM,
  private val actionHandler: ActionHandler
) : @Composable LazyItemScope.() -> Unit {

  @Composable
  override fun LazyItemScope.invoke() {
    MACMySeriesPrologueItem(
      series = series,
      vm = vm,
      actionHandler = actionHandler
    )
  }
}
