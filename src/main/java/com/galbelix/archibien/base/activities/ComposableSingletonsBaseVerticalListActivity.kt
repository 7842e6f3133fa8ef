/*
 * Holds one composable lambda that draws the shared no-data placeholder: a picture, a localized
 * title and top padding. Because it is a val in an object, the same lambda instance is reused on
 * every access.
 */
package com.galbelix.archibien.base.activities

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.spacing_40
import com.galbelix.archibien.common.composable.DSEmptyView
import com.galbelix.archibien.common.composable.DSEmptyViewPicture

/**
 * The suppression covers the lambda1 property name, which breaks the usual property naming rule.
 */
@Suppress("ObjectPropertyName")
object ComposableSingletonsBaseVerticalListActivityKt {

  // Empty view shown when the list has no data
  internal val lambda1: @Composable () -> Unit = {
    DSEmptyView(
      DSEmptyViewPicture.PulpFiction,
      title = stringResource(
        R.string.empty_view_no_data_title
      ),
      modifier = Modifier.padding(top = spacing_40),
    )
  }
}
