/*
 * Spacing for horizontal lists, with the horizontal, top and bottom gaps read from dimension
 * resources as whole pixels.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.content.Context
import com.galbelix.archibien.R

class HorizontalSpacingDecoration(context : Context) : SpacingDecoration(
    context.resources.getDimensionPixelOffset(R.dimen.horizontal_list_spacing),
    context.resources.getDimensionPixelOffset(R.dimen.top_horizontal_cell_margin),
    context.resources.getDimensionPixelOffset(R.dimen.bottom_card_elevation_spacing)
)
