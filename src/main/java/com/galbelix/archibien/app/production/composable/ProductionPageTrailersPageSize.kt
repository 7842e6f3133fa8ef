package com.galbelix.archibien.app.production.composable

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density

/**
 * With 400 available and spacing 16, each page is 368.
 */
internal class ProductionPageTrailersPageSize : PageSize {
    // Leaves one page spacing visible on each side of the page
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int =
        availableSpace - (pageSpacing * 2)
}
