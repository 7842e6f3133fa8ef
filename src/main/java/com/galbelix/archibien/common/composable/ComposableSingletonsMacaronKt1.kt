/*
 * Lays out five DSMacaron items in a row, starting at the left and aligned to the top, each with
 * its own ratio and MacaronSize.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

internal val ComposableSingletonsMacaronKt1: @Composable () -> Unit = {
    Row(horizontalArrangement = (Arrangement.Start), verticalAlignment = (Alignment.Top)) {
      DSMacaron(ratio=0.82F, macaronSize=MacaronSize.LARGE)
      DSMacaron(ratio=0.62F, macaronSize=MacaronSize.MEDIUM)
      DSMacaron(ratio=0.42F, macaronSize=MacaronSize.SMALL)
      DSMacaron(ratio=0.12F, macaronSize=MacaronSize.SMALL)
      // The ratio is paired with the XSMALL size here, so the ratios do not drop steadily as the
      // sizes shrink.
      DSMacaron(ratio=0.82F, macaronSize=MacaronSize.XSMALL)
    }
}
