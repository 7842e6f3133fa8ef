package com.galbelix.archibien.common.composable

import android.content.res.Configuration
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Dp

/**
 * Grid columns given either as a fixed count or as a cell width, with the column count they give.
 */
class WrappedGridCell private constructor(private val count: Int?, private val cellWidth: Dp?) {

    constructor(columnCount: Int) : this(columnCount, null)

    constructor(maxWidth: Dp) : this(null, maxWidth)

    val gridCells: GridCells = count?.let { GridCells.Fixed(it) } ?: GridCells.Adaptive(cellWidth!!)

    fun getColumnCount(configuration: Configuration): Int =
        count ?: (configuration.screenWidthDp / cellWidth!!.value).toInt().coerceAtLeast(1)
}
