package com.galbelix.archibien.app.myallocine.myseries.progression.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.MACMySeriesProgressionVM
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonProgressionStatus
import com.galbelix.archibien.app.myallocine.myseries.progression.viewmodel.SeasonProgressionStatusItem
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.composable.DSChips
import com.galbelix.archibien.common.composable.DSTheme

internal class SeasonsRowItem(
  private val seasonsList: List<SeasonProgressionStatusItem>,
  private val vm: MACMySeriesProgressionVM,
) : @Composable LazyItemScope.() -> Unit {

  @Composable
  override fun LazyItemScope.invoke() {
    LazyRow(
      modifier = Modifier
        .padding(top = spacing_8),
      contentPadding = PaddingValues(
        horizontal = spacing_16
      ),
      horizontalArrangement = Arrangement.spacedBy(spacing_8),
    ) {
      // With key = null, chips are tracked by position rather than by season, so reordering
      // seasonsList reuses chip state by index. A chip is selected only when its number equals
      // vm.seasonSelected, and a click writes that number back.
      itemsIndexed(
        items = seasonsList,
        key = null,
      ) { _, season ->
        DSChips(
          selected = vm.seasonSelected.value == season.number,
          text = season.name,
          contentDescription = when (season.status.value) {
            // The status icon is passed as contentDescription: a check for complete, a dot for
            // partial, nothing for unseen. This when is an expression, so a new status value fails
            // to compile until it gets a branch.
            SeasonProgressionStatus.COMPLETE -> DSIcon.Check
            SeasonProgressionStatus.PARTIAL -> DSIcon.Dot
            SeasonProgressionStatus.NOT_SEEN -> null
          },
          tint = DSTheme.colors.content.content_brand,
          onClick = {
            vm.seasonSelected.value = season.number
          }
        )
      }
    }
  }
}
