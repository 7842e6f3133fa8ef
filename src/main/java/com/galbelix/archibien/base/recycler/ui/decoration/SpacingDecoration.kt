/*
 * Insets RecyclerView items by a configured CellSpace and picks the spacing scheme from the
 * parent's layout manager. getItemOffsets first asks the delegated view-type selector whether the
 * child should be decorated. It then resolves the adapter position and, for a MultiBindingAdapter,
 * the item's index among items of its own view type. That index decides the first and last cases
 * in the linear schemes and the first-row case in the grid scheme. Nothing is applied until
 * generalCellSpace is set, either by a secondary constructor or by setCellSpace.
 */
package com.galbelix.archibien.base.recycler.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.galbelix.archibien.base.extensions.isVertical
import com.galbelix.archibien.base.recycler.adapter.MultiBindingAdapter
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.ViewTypeSelectiveDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.ViewTypeSelector
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * The selector members come from a ViewTypeSelector created per decoration instance, so each
 * decoration keeps its own view-type selection.
 */
open class SpacingDecoration() : RecyclerView.ItemDecoration(),
        ViewTypeSelectiveDecoration by ViewTypeSelector(), SizingDecoration {

    /**
     * includeEdge means different things per scheme: in grids it gives the outer edges spacing,
     * and in linear lists it turns on the cross-axis sides. The fields are var, so a stored
     * instance can be changed after it is set.
     */
    data class CellSpace(
            var horizontalSpacing: Int = 0,
            var topSpacing: Int = 0,
            var bottomSpacing: Int = 0,
            var includeEdge: Boolean = true
    )

    /**
     * include is called before the spacing is stored, even when no view types are passed.
     */
    constructor(horizontalSpacingValue: Int, topSpacingValue: Int, bottomSpacingValue: Int, isIncludingEdge: Boolean = true, vararg viewTypes: Int) : this() {
        this.include(*viewTypes)
        this.setCellSpace(CellSpace(horizontalSpacingValue, topSpacingValue, bottomSpacingValue, isIncludingEdge))
    }

    /**
     * vSpacing is used as both the top and the bottom spacing.
     */
    constructor(hSpacing: Int, vSpacing: Int, includeEdge: Boolean = true, vararg viewType: Int) : this(hSpacing, vSpacing, vSpacing, includeEdge, *viewType)

    /**
     * While this is null, getItemOffsets returns without touching outRect. The no-argument
     * constructor leaves it null.
     */
    var generalCellSpace: CellSpace? = null

    /**
     * Only a trailing right gap is set. Top and bottom are halved so that two wrapped lines meet
     * at about the full spacing: top 20 and bottom 20 give 10 + 10.
     */
    private fun getFlexboxItemOffsets(cellSpace: CellSpace, outRect: Rect, positionInViewType: Int) {
        outRect.right = cellSpace.horizontalSpacing
        outRect.top = cellSpace.topSpacing / 2
        outRect.bottom = cellSpace.bottomSpacing / 2
    }

    private fun getGridItemOffsets(cellSpace: CellSpace,
                                   outRect: Rect,
                                   positionInViewType: Int,
                                   column: Int,
                                   spanCount: Int) {
        // With spacing 30 the outer edges get 30 and an inner gap adds up to 30, while every column
        // gets the same left plus right; an odd value may lose a pixel to integer division.
        if (cellSpace.includeEdge) {
            // With spacing 30 and 3 spans, column 0 gets left 30 and right 10, column 1 gets 20
            // and 20, and column 2 gets 10 and 30. With a single span, column 0 matches the first
            // branch and gets 30 on both sides.
            when (column) {
                0 -> {
                    outRect.left = cellSpace.horizontalSpacing
                    outRect.right = cellSpace.horizontalSpacing / spanCount
                }
                spanCount - 1 -> {
                    outRect.left = cellSpace.horizontalSpacing - column * cellSpace.horizontalSpacing / spanCount
                    outRect.right = cellSpace.horizontalSpacing
                }
                else -> {
                    outRect.left = cellSpace.horizontalSpacing - column * cellSpace.horizontalSpacing / spanCount
                    outRect.right = (column + 1) * cellSpace.horizontalSpacing / spanCount
                }
            }

            // Every row, first and last included, gets full top and bottom, so adjacent rows are
            // separated by bottomSpacing plus topSpacing.
            outRect.top = cellSpace.topSpacing
            outRect.bottom = cellSpace.bottomSpacing
        } else {
            // With spacing 30 and 3 columns, column 0 gets 0 and 20, column 1 gets 10 and 10, and
            // column 2 gets 20 and 0. The outer sides touch the parent and each inner gap is 30.
            outRect.left = column * cellSpace.horizontalSpacing / spanCount
            outRect.right = (spanCount - 1 - column) * cellSpace.horizontalSpacing / spanCount
            // Items in the first spanCount positions of their view type get no top gap. Bottom is
            // never set here, so rows are separated by topSpacing alone.
            if (positionInViewType >= spanCount) {
                outRect.top = cellSpace.topSpacing
            }
        }
    }


    /**
     * Spacing 30 gives the first item 30 on the left and 15 on the right, middle items 15 on each
     * side, and the last item 15 and 30, so each gap totals 30. A single item matches the first
     * branch.
     */
    private fun getHorizontalLinearItemOffsets(cellSpace: CellSpace,
                                               outRect: Rect,
                                               positionInViewType: Int,
                                               state: RecyclerView.State) {
        when (positionInViewType) {
            0 -> {
                outRect.left = cellSpace.horizontalSpacing
                outRect.right = cellSpace.horizontalSpacing / 2
            }
            state.itemCount - 1 -> {
                outRect.left = cellSpace.horizontalSpacing / 2
                outRect.right = cellSpace.horizontalSpacing
            }
            else -> {
                outRect.right = cellSpace.horizontalSpacing / 2
                outRect.left = cellSpace.horizontalSpacing / 2
            }
        }

        // Without includeEdge, top and bottom keep the values RecyclerView passed in.
        if (cellSpace.includeEdge) {
            outRect.top = cellSpace.topSpacing
            outRect.bottom = cellSpace.bottomSpacing
        }
    }

    /**
     * Top 20 and bottom 20 give the first item 20 and 10, middle items 10 and 10, and the last
     * item 10 and 20. Neighbouring items are therefore 20 apart, and the list ends get the full
     * spacing.
     */
    private fun getVerticalLinearItemOffsets(cellSpace: CellSpace,
                                             outRect: Rect,
                                             positionInViewType: Int,
                                             state: RecyclerView.State) {
        if (cellSpace.includeEdge) {
            outRect.left = cellSpace.horizontalSpacing
            outRect.right = cellSpace.horizontalSpacing
        }

        when (positionInViewType) {
            0 -> {
                outRect.top = cellSpace.topSpacing
                outRect.bottom = cellSpace.bottomSpacing / 2
            }
            state.itemCount - 1 -> {
                outRect.top = cellSpace.topSpacing / 2
                outRect.bottom = cellSpace.bottomSpacing
            }
            else -> {
                outRect.top = cellSpace.topSpacing / 2
                outRect.bottom = cellSpace.bottomSpacing / 2
            }
        }
    }

    /**
     * Retrieve any offsets for the given item. Each field of `outRect` specifies
     * the number of pixels that the item view should be inset by, similar to padding or margin.
     *
     *
     * The offsets depend on the layout manager of [parent] and on the item's position
     * among the items of its view type.
     *
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Items rejected by the selector return before any position lookup.
        if (!shouldDecorate(view, parent, state)) return

        val childPosition = parent.getChildAdapterPosition(view)

        // Views whose adapter position can't be resolved get no offsets.
        if (childPosition == RecyclerView.NO_POSITION) return

        val viewType = parent.adapter!!.getItemViewType(childPosition)
        // Any adapter that isn't a MultiBindingAdapter falls back to the plain adapter position.
        val positionInViewType = (parent.adapter as? MultiBindingAdapter)
                ?.getPositionInViewType(viewType, childPosition) ?: childPosition

        val cellSpace = generalCellSpace ?: return

        val layoutManager = parent.layoutManager
        val isGrid = layoutManager is GridLayoutManager

        // When the isVertical extension holds and there is one span, the grid is handled as a
        // vertical list, so the first and last items get full top and bottom.
        if (isGrid && (layoutManager as LinearLayoutManager).isVertical()
                && (layoutManager as GridLayoutManager).spanCount == 1) {
            getVerticalLinearItemOffsets(cellSpace, outRect, positionInViewType, state)
        } else if (isGrid) {
            // The column comes from the adapter position: position 7 with 3 spans gives column 1.
            val gridSpanCount = (layoutManager as GridLayoutManager).spanCount
            getGridItemOffsets(cellSpace, outRect,
                    positionInViewType, childPosition % gridSpanCount, gridSpanCount)
        } else if (layoutManager is FlexboxLayoutManager) {
            getFlexboxItemOffsets(cellSpace, outRect, positionInViewType)
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // Staggered grids don't fill columns in adapter order, so the column is read from the
            // item's spanIndex instead.
            val gridSpanCount = layoutManager.spanCount
            val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            // column should be spanIndex in this case
            getGridItemOffsets(cellSpace, outRect,
                    positionInViewType, params.spanIndex, gridSpanCount)
        } else if (layoutManager is LinearLayoutManager) {
            // GridLayoutManager was matched above, so only other LinearLayoutManager types reach
            // this branch.
            if (layoutManager.orientation == RecyclerView.HORIZONTAL) {
                getHorizontalLinearItemOffsets(cellSpace, outRect, positionInViewType, state)
            } else {
                getVerticalLinearItemOffsets(cellSpace, outRect, positionInViewType, state)
            }
        }
    }

    /**
     * Later getItemOffsets calls use the new spacing. Items already laid out keep their offsets
     * until RecyclerView asks for them again.
     */
    fun setCellSpace(cellSpace: CellSpace) {
        this.generalCellSpace = cellSpace
    }
}
