/*
 * Draws a yellow circular progress indicator in a full-width box, meant to be used as an item
 * inside a lazy grid.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.galbelix.archibien.R

internal object ComposableSingletonsListKt11 {
  @Composable
  fun invoke(item: LazyGridItemScope) {
    // The box aligns its content to TopStart, but the indicator's own align modifier overrides
    // that, so the spinner sits at the centre.
    Box(Modifier.Companion.fillMaxWidth(), contentAlignment = Alignment.Companion.TopStart) {
      // The colour is read from the yellow colour resource, so it changes with the app's resource
      // values.
      CircularProgressIndicator(modifier = Modifier.Companion.align(Alignment.Companion.Center), color = colorResource(id = R.color.yellow))
    }
  }
}
