/*
 * Uses the one-column spacing dimension for every side, or a caller-supplied top spacing in
 * pixels, with edges included.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.content.Context
import com.galbelix.archibien.R

class VerticalSpacingDecorationOneCol(context: Context, topSpacing: Int? = null) : SpacingDecoration(
        horizontalSpacingValue = context.resources.getDimensionPixelOffset(R.dimen.one_column_spacing),
        topSpacingValue = topSpacing ?: context.resources.getDimensionPixelOffset(R.dimen.one_column_spacing),
        bottomSpacingValue = context.resources.getDimensionPixelOffset(R.dimen.one_column_spacing)
) {
    /**
     * Adds the given view types to the selector after the primary constructor has run.
     */
    constructor(context: Context, topSpacing: Int? = null, vararg viewTypes: Int) : this(context, topSpacing) {
        include(*viewTypes)
    }
}
