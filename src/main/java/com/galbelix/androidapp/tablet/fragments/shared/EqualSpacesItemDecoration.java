/*
 * Item decoration for RecyclerView. GridLayoutManager layouts get per-column offsets that split
 * the inner gaps; any other layout manager gets the list offsets.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;

public class EqualSpacesItemDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public EqualSpacesItemDecoration(final Context c) {
        this((int) c.getResources().getDimension(R.dimen.default_item_space_recycler));
    }

    public EqualSpacesItemDecoration(final int spaceSize) {
        this.space = spaceSize;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final RecyclerView.LayoutManager lManager = parent.getLayoutManager();
        if (lManager instanceof GridLayoutManager) {
            offsetGrid(outRect, view, parent, state);
        } else {
            offsetList(outRect, view, parent, state);
        }
    }

    public void offsetGrid(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        final int col = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        final int pos = parent.getChildPosition(view);
        // Only first-row items get a top offset; later rows rely on the bottom offset of the row
        // above, so rows are one space apart rather than two.
        if (pos < col) {
            outRect.top = space;
        }
        // Example with 3 columns and space 10: position 3 starts a row (left 10, right 5),
        // position 5 ends it (left 5, right 10), and position 4 gets 5 on each side, so
        // neighbouring halves add up to 10. A single column gets the full space on both sides.
        if (pos % col == 0) {
            outRect.left = space;
            outRect.right = col == 1 ? space : space / 2;
        } else if ((pos + 1) % col == 0) {
            outRect.left = space / 2;
            outRect.right = space;
        } else {
            outRect.left = space / 2;
            outRect.right = space / 2;
        }
        outRect.bottom = space;
    }

    public void offsetList(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        // Only the first item gets a top offset, so items are separated by a single bottom space.
        if (parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
