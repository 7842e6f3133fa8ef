/*
 * Spacing decoration for RecyclerView items, with an optional divider drawn under the children of
 * a vertical list. getItemOffsets sends grid layouts to offsetGrid and every other layout to
 * offsetList, which casts to LinearLayoutManager. Items at the outer edges get the full left and
 * right (or top and bottom) value, and between neighbours each side gets half, so two adjacent
 * halves add up to one full gap. Items before startIndex get no offsets. In grids, items whose
 * view type was passed to excludedViewType get no offsets and are left out of the column count.
 */
package com.galbelix.androidapp.ui.common;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    public int left;
    public int right;
    public int top;
    public int bottom;
    public Drawable mDivider;
    /**
     * Adapter positions below this get zero offsets in both layouts. In grids it also shifts the
     * column calculation.
     */
    public int startIndex = 0;
    /**
     * View types that offsetGrid leaves without offsets; offsetList ignores this list.
     */
    public List<Integer> listExcludedViewType = new ArrayList<>();
    /**
     * Recomputed for each grid item as the number of excluded items between startIndex and that
     * item.
     */
    public int countExcluded = 0;

    public SpacesItemDecoration(final int top, final int bottom, final int left, final int right) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.startIndex = 0;
    }

    public void excludedViewType(final Integer... types) {

        for (int i = 0; i < types.length; i++) {
            listExcludedViewType.add(types[i]);
        }
    }

    public void excludedViewType(final int vtype) {

        listExcludedViewType.add(vtype);
    }

    public SpacesItemDecoration(final float top, final float bottom, final float left, final float right) {
        // Fractional pixel values are truncated toward zero, so 7.9f becomes 7.
        this((int) top, (int) bottom, (int) left, (int) right);
    }

    public SpacesItemDecoration(final int bottom, final int right) {
        // In the two-value form, the first value is used for top and bottom and the second for
        // left and right.
        this(bottom, bottom, right, right);
    }

    public SpacesItemDecoration(final float bottom, final float right) {
        this((int) bottom, (int) right);
    }

    public SpacesItemDecoration(final int padding) {
        this(padding, padding);
    }

    public SpacesItemDecoration(final float padding) {
        this((int) padding);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            offsetGrid(outRect, view, parent, state);
        } else {
            offsetList(outRect, view, parent, state);
        }
    }

    public void offsetList(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {

        // The cast expects a LinearLayoutManager, since getItemOffsets routes every non-grid
        // manager here.
        final LinearLayoutManager llm = (LinearLayoutManager) parent.getLayoutManager();

        // A view being removed can report NO_POSITION (-1). That is below a startIndex of 0, so it
        // gets no offsets.
        int index = parent.getChildAdapterPosition(view);

        if (index < startIndex) {
            return;
        }

        if (llm.getOrientation() == LinearLayoutManager.HORIZONTAL) {

            // With left 16 and right 16, the first item gets 16 and 8, middle items get 8 and 8,
            // and the last gets 8 and 16, so every gap between items is 16.
            if (index == 0) {

                outRect.left = left;
                outRect.right = right / 2;
            } else if (index == state.getItemCount() - 1) {

                outRect.left = left / 2;
                outRect.right = right;
            } else {

                outRect.right = right / 2;
                outRect.left = left / 2;
            }
            outRect.bottom = bottom;
            outRect.top = top;
        } else if (llm.getOrientation() == LinearLayoutManager.VERTICAL) {

            // In a one-item list, index 0 takes this first branch, so the item gets bottom/2 below
            // it rather than the full bottom.
            if (index == 0) {

                outRect.top = top;
                outRect.bottom = bottom / 2;
            } else if (index == state.getItemCount() - 1) {

                outRect.top = bottom / 2;
                outRect.bottom = bottom;
            } else {

                outRect.top = bottom / 2;
                outRect.bottom = bottom / 2;
            }

            outRect.left = left;
            outRect.right = right;
        }
    }

    public void offsetGrid(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final GridLayoutManager llm = (GridLayoutManager) parent.getLayoutManager();

        int index = parent.getChildAdapterPosition(view);

        if (index < startIndex) {
            return;
        }

        // Needs an adapter to be set on the parent.
        final int viewType = parent.getAdapter().getItemViewType(index);

        if (listExcludedViewType.contains(viewType)) {
            // Excluded view types get no offsets. Excluded items before an item are subtracted
            // from its index.
            countExcluded++;
            return;
        }

        final int span = llm.getSpanCount();

        // Reset and recounted on each call, because RecyclerView asks for offsets in no fixed
        // order.
        countExcluded = 0;
        for (int i = startIndex; i < index; i++) {
            if (listExcludedViewType.contains(parent.getAdapter().getItemViewType(i))) {
                countExcluded++;
            }
        }

        // E.g. startIndex 1, countExcluded 1: adapter position 3 becomes index 1.
        index = index - startIndex - countExcluded;

        // After the shift, the first span items form the top row and get the top margin.
        if (index < span) {
            outRect.top = top;
        }

        // With span 3, shifted indexes 0 and 3 get the full left, 2 and 5 get the full right, and
        // 1 and 4 get half on both sides. With span 1, every index takes the first branch.
        if ((index) % span == 0) {

            outRect.left = left;
            outRect.right = right / 2;
        } else if ((index + 1) % span == 0) {

            outRect.left = left / 2;
            outRect.right = right;
        } else {

            outRect.left = left / 2;
            outRect.right = right / 2;
        }

        // Every counted grid item gets the full bottom, so rows are separated by the bottom value.
        outRect.bottom = bottom;
    }

    public int getStartIndex() {

        return startIndex;
    }

    public void setStartIndex(final int startIndex) {

        this.startIndex = startIndex;
    }

    public int getRight() {

        return right;
    }

    public int getLeft() {

        return left;
    }

    public int getBottom() {

        return bottom;
    }

    public int getTop() {

        return top;
    }

    public void setDrawable(final Drawable drawable) {
        mDivider = drawable;
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        // Without a divider drawable, only the spacing applies.
        if (mDivider == null) {
            super.onDraw(c, parent, state);
            return;
        }

        int left, right, top, bottom;
        int orientation;
        // Other layout managers get no divider.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        } else {
            return;
        }

        // Dividers are only drawn for vertical lists
        if (orientation != LinearLayoutManager.VERTICAL) {
            return;
        }

        // Dividers span the parent's width inside its horizontal padding.
        left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();

        // Will draw the divider below each child
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            // Each divider starts at the child's bottom edge and is as tall as the bottom value;
            // the last attached child gets none.
            top = child.getBottom();
            bottom = child.getBottom() + this.bottom;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}
