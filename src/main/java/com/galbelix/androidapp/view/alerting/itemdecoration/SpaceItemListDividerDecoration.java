/*
 * Item decoration for a vertical list that pads each item and paints a thin translucent grey bar
 * under visible items. getItemOffsets reserves the space and onDraw paints into it, and both use
 * the same space values and DIVIDER_HEIGHT. The two flags decide whether the first and last
 * adapter positions get a bar.
 */
package com.galbelix.androidapp.view.alerting.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Height in pixels of the painted bar, also added to each item's bottom offset so the bar has
     * room.
     */
    public final static int DIVIDER_HEIGHT = 3;
    public final Paint paintLine = new Paint();
    public boolean mShowFirstItem;
    public boolean mShowLastItem;
    public int spaceTop;
    public int spaceBottom;
    public int spaceLeft;
    public int spaceRight;

    public SpaceItemListDividerDecoration(int spaceVertical, int spaceHorizontal, boolean showFirstItem, boolean showLastItem) {
        mShowFirstItem = showFirstItem;
        mShowLastItem = showLastItem;
        paintLine.setStyle(Paint.Style.FILL_AND_STROKE);
        paintLine.setColor(Color.argb(102, 204, 204, 204));
        paintLine.setStrokeWidth(2);
        // Each side gets half of the requested spacing, so with spaceVertical 20 both spaceTop and
        // spaceBottom become 10.
        spaceTop = spaceBottom = spaceVertical / 2;
        spaceLeft = spaceRight = spaceHorizontal / 2;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        offsetGrid(outRect, view, parent, state);
    }

    public void offsetGrid(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Top and bottom are halved again: with spaceTop and spaceBottom at 10 the item gets 5
        // above and 5 + 3 = 8 below. Left and right use the full half-spacing.
        outRect.top = spaceTop / 2;
        outRect.left = spaceLeft;
        outRect.right = spaceRight;
        outRect.bottom = (spaceBottom / 2) + DIVIDER_HEIGHT;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Requires a LinearLayoutManager, and bars are drawn only for positions that are currently
        // visible.
        LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
        int firstVisibleItemIndex = manager.findFirstVisibleItemPosition();
        int lastVisibleItemIndex = manager.findLastVisibleItemPosition();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        RecyclerView.Adapter adapter = parent.getAdapter();

        for (int i = firstVisibleItemIndex; i <= lastVisibleItemIndex; i++) {

            // Position 0 is skipped unless mShowFirstItem is set, and the last position is skipped
            // unless mShowLastItem is set. For example, with 5 items and mShowLastItem false, i =
            // 4 fails the test 4 > 4.
            if ((mShowFirstItem || i != 0) && (mShowLastItem || ((adapter.getItemCount() - 1) > i))) {
                View child = manager.findViewByPosition(i);

                int top = child.getBottom() + child.getPaddingBottom();

                // The top terms cancel, leaving (spaceBottom + DIVIDER_HEIGHT) / 2, so with
                // spaceBottom 10 the bar starts 6 pixels below the child's bottom edge plus its
                // padding.
                int l = (top + spaceBottom + DIVIDER_HEIGHT - top) / 2;
                top = top + l;
                c.drawRect(left, top, right, top + DIVIDER_HEIGHT, paintLine);
            }
        }
    }
}
