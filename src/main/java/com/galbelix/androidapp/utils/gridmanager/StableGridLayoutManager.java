/*
 * Grid layout manager that declines every request to scroll a child rectangle into view, so a
 * child gaining focus or asking to be shown does not move the grid. Construction passes straight
 * to GridLayoutManager.
 */
package com.galbelix.androidapp.utils.gridmanager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StableGridLayoutManager extends GridLayoutManager {

    public StableGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public StableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public StableGridLayoutManager(Context context, int spanCount, int orientation,
                                   boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    /**
     * Returning false reports that no scroll was done; both overloads do this, covering either
     * call path.
     */
    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) { return false; }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
        return false;
    }
}
