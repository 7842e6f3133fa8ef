/*
 * Row version of the grid loading cell for a lazy list: a full-width Box with a yellow spinner,
 * wrapped by lambda_5.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galbelix.archibien.R

internal val ComposableSingletonsListKt8: @Composable LazyItemScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = (Alignment.TopStart)) {
      // Align Center takes precedence over the box's TopStart content alignment, so the indicator
      // ends up horizontally centered.
      CircularProgressIndicator(color=(colorResource(R.color.yellow)), modifier= Modifier.align(
          (Alignment.Center)))
    }
}
