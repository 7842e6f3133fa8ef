/*
 * Uses the three-column spacing dimension for both horizontal and vertical spacing, with edges
 * included.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.content.Context
import com.galbelix.archibien.R

class VerticalSpacingDecorationThreeCol(context: Context) : SpacingDecoration(
    context.resources.getDimensionPixelOffset(R.dimen.three_column_spacing),
    context.resources.getDimensionPixelOffset(R.dimen.three_column_spacing)
)
