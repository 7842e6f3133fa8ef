/*
 * Draws a loading cell for a lazy grid: a full-width Box holding a yellow
 * CircularProgressIndicator; lambda_4 wraps this value.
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

internal val ComposableSingletonsListKt7: @Composable LazyGridItemScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = (Alignment.TopStart)) {
      // The Center align modifier overrides the box's TopStart content alignment for the
      // indicator, so it sits horizontally centered across the full width.
      CircularProgressIndicator(color=(colorResource(R.color.yellow)), modifier= Modifier.align(
          (Alignment.Center)))
    }
}
