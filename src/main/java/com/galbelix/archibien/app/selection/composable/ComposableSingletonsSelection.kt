package com.galbelix.archibien.app.selection.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.shimmerEffect
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Singletons for Selection.kt
 */
internal object ComposableSingletonsSelection {

  //region lambda-1
  @JvmField
  val lambda1: @Composable () -> Unit = {
    Column(
      modifier = Modifier.fillMaxHeight(),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Start,
    ) {
      // Loading skeleton: a 40dp picture, an 8dp gap, then the title and subtitle bars, with the
      // whole row centred vertically.
      Row(
        horizontalArrangement = Arrangement.spacedBy(spacing_8),
        verticalAlignment = Alignment.CenterVertically,

        ) {

        //picture
        Box(
          modifier = Modifier.size(40.dp)
            .clip(CircleShape)
            .clip(DSTheme.shapes.radius_8)
            .shimmerEffect()

        )

        //title & subtitle
        Column(
          verticalArrangement = Arrangement.spacedBy(spacing_4),
          horizontalAlignment = Alignment.Start,
        ) {

          // Clip comes before shimmerEffect so whatever it draws stays inside the rounded shape;
          // fillMaxWidth takes the width left after the picture and gap.
          Box(
            modifier = Modifier
              .height(20.dp)
              .fillMaxWidth()
              .clip(DSTheme.shapes.radius_8)
              .shimmerEffect()
          )

          // Fixed 50dp subtitle bar, 4dp below the title.
          Box(
            modifier = Modifier
              .height(15.dp)
              .width(50.dp)
              .clip(DSTheme.shapes.radius_8)
              .shimmerEffect()
          )

        }

      }
    }
  }
  //endregion


}
