/*
 * Chooses a spacing decoration to match a layout manager. Grids get the vertical variant for their
 * span count, linear managers get horizontal or single-column vertical spacing by orientation, and
 * other or null managers get null.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galbelix.archibien.base.extensions.isHoriztonal

object DefaultDecoration {

    fun getDecoration(context : Context, layoutManager : RecyclerView.LayoutManager?) : RecyclerView.ItemDecoration? {
        return when {
            // `GridLayoutManager` extends `LinearLayoutManager`, so this branch must be tested
            // first or grids would be treated as one column.
            layoutManager is GridLayoutManager -> getVerticalDecoration(context, layoutManager.spanCount)
            layoutManager is LinearLayoutManager -> {
                if (layoutManager.isHoriztonal()) getHorizontalDecoration(context)
                else getVerticalDecoration(context, 1)
            }
            else -> null
        }
    }

    fun getHorizontalDecoration(context : Context) = HorizontalSpacingDecoration(context)

    /**
     * Only 1 to 3 columns have a decoration. A span count of 4 returns null, leaving the list
     * without spacing.
     */
    fun getVerticalDecoration(context : Context, columnCount : Int) : RecyclerView.ItemDecoration? {
        return when (columnCount) {
            1 -> VerticalSpacingDecorationOneCol(context)
            2 -> VerticalSpacingDecorationTwoCol(context)
            3 -> VerticalSpacingDecorationThreeCol(context)
            else -> null
        }
    }
}
